package com.welnora.youcar.ctob.circle_member;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;

/**
 * 圈子成员: a circle's invited members are listed; a member the server gave no circle-user id can't
 * be deleted, and stays listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleMemberActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008131");
    }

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
    public void membersAreListedAndKeptWhenTheyCannotBeDeleted() {
        int circleId = createCircle("成员圈");
        api().inviteCirclePerson(token(), circleId, "13912345678").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleMemberActivity.class).putExtra("circleId", circleId);
        CircleMemberActivity screen = Robolectric.buildActivity(CircleMemberActivity.class, intent).setup().get();
        TestBackend.await(() -> count(screen, R.id.recycler_view) == 1);

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        layout(list);
        list.getChildAt(0).findViewById(R.id.view_btn).performClick();
        confirm();
        assertEquals("该成员暂无法删除", lastToast());
        assertEquals(1, count(screen, R.id.recycler_view));
    }
}
