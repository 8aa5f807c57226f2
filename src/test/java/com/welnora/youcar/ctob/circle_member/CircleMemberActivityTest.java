/*
 * Follows one invited member from the circle detail to its removal. The test creates a circle,
 * invites a phone through the API, opens the detail as a level 1 store user and waits for the
 * member line. It then opens the member page from the detail's started intent. Deleting the single
 * row and confirming must empty both the shown list and the stored members, while the circle keeps
 * its name.
 */
package com.welnora.youcar.ctob.circle_member;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import android.support.v7.widget.RecyclerView;

import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.ctob.circle_detail.CircleDetailActivity;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 圈子成员: an invited member is named in the circle's detail, listed on its member page, and the owner
 * can delete it there; the circle stays.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleMemberActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008131");
    }

    /**
     * Creates a circle and returns the id of the first listed circle with that name; a name not
     * found fails the test.
     */
    private static int createCircle(String name) {
        api().createCircle(token(), name, 30, 1, 0, 0, "欢迎加入", 2).blockingFirst();
        for (com.peldetec.moudlelib.bean.btob.CarCircle c : api().getCircles(token()).blockingFirst().getContent()) {
            if (name.equals(c.getCircleName())) {
                return c.getCircleId();
            }
        }
        throw new AssertionError("circle not stored: " + name);
    }

    @Test
    public void theOwnerDeletesAnInvitedMember() {
        SpUtil.saveCtoBStoreUserLevel(1);
        int circleId = createCircle("成员圈");
        // The invite is made before the detail opens, so the detail's member line can show this
        // phone.
        api().inviteCirclePerson(token(), circleId, "13912345678").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class).putExtra("circleId", circleId);
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        TestBackend.await(() -> "成员：13912345678".equals(text(detail, R.id.tvAddress)));
        tap(detail, R.id.tvMore);

        CircleMemberActivity screen = Robolectric.buildActivity(CircleMemberActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> count(screen, R.id.recycler_view) == 1);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Rows become child views only after layout, which the button lookup in the first row
        // needs.
        layout(list);
        list.getChildAt(0).findViewById(R.id.view_btn).performClick();
        confirm();
        TestBackend.await(() -> "删除成功".equals(lastToast()) && count(screen, R.id.recycler_view) == 0);
        assertTrue(api().getCirclePersons(token(), circleId, 1, 10).blockingFirst().getContent().getBuyCirclePersonVos().isEmpty());
        // Reading the circle's name afterwards shows the delete removed only the member.
        assertEquals("成员圈", api().getCircleDetail(token(), circleId, 1, 10).blockingFirst().getContent().getCircleName());
    }
}
