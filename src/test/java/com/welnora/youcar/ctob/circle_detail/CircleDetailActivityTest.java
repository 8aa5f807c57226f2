/*
 * Checks the circle detail screen and who may act on it. Rights come from values saved in SpUtil
 * before the screen is built. A store user level of 2 with staff max auth 0 is refused both edit
 * and members with a toast and no new screen, while level 1 is let through. The last test creates
 * a circle, publishes a car into it and opens it from the circle list. It then checks the header,
 * the single car and the extras handed to the edit screen.
 */
package com.welnora.youcar.ctob.circle_detail;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.ctob.car_circle.CarCircleActivity;
import com.welnora.youcar.ctob.circle_create.CircleUpdateActivity;
import com.welnora.youcar.ctob.circle_member.CircleMemberActivity;
import com.welnora.youcar.ctob.publish_car.TestCars;
import android.support.v7.widget.RecyclerView;

import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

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
 * 圈子详情: a circle tapped in the circle list shows its header and the cars published to it; only the
 * store's owner or a staff member with full rights may edit the circle or see its members.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008202");
    }

    @Test
    public void withoutRightsEditingAndMembersAreRefused() {
        // Both rights values are written before setup so the screen sees them; this pair must be
        // refused.
        SpUtil.saveCtoBStoreUserLevel(2);
        SpUtil.saveCtoBStaffMaxAuth(0);
        // a circle id that names no record (other tests' records share the stand-in): the title stays
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class).putExtra("circleId", 999999);
        CircleDetailActivity screen = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        assertEquals("圈子详情", text(screen, R.id.title_back_tv_center));

        screen.findViewById(R.id.title_back_tv_right).performClick();
        assertEquals("您没有该操作的权限", lastToast());
        // No started activity shows the refusal stopped the navigation, not only that a toast
        // appeared.
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap(screen, R.id.tvMore);
        assertEquals("您没有该操作的权限", lastToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void ownerSeesTheMembers() {
        // Level 1 alone opens the members page here; no staff value is set in this test.
        SpUtil.saveCtoBStoreUserLevel(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class).putExtra("circleId", 5);
        CircleDetailActivity screen = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        tap(screen, R.id.tvMore);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CircleMemberActivity.class.getName(), next.getComponent().getClassName());
        // The circle id given to the detail screen must be passed on unchanged to the member page.
        assertEquals(5, next.getIntExtra("circleId", 0));
    }

    @Test
    public void theCircleListOpensTheCircleForItsOwner() {
        SpUtil.saveCtoBStoreUserLevel(1);
        api().createCircle(token(), "精品车友圈", 30, 1, 0, 0, "只收精品", 2).blockingFirst();
        Map<String, String> car = TestCars.form("宝马530Li 2020款");
        // The car's circleIds field takes the id of the first circle the API lists, which ties the
        // published car to that circle.
        car.put("circleIds", String.valueOf(api().getCircles(token()).blockingFirst().getContent().get(0).getCircleId()));
        TestCars.publish(token(), car);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CarCircleActivity.class)
                .putExtra("isCircleCreate", 1).putExtra("isCircle", 1).putExtra("isCircleTrade", 0);
        CarCircleActivity circles = Robolectric.buildActivity(CarCircleActivity.class, start).setup().get();
        TestBackend.await(() -> count(circles, R.id.recycler_view) > 0);
        clickRow((RecyclerView) circles.findViewById(R.id.recycler_view), 0);

        // The intent the list row started is fed into a new detail screen, so the circle id it
        // carries comes from the list.
        CircleDetailActivity screen = Robolectric.buildActivity(CircleDetailActivity.class, shadowOf(circles).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> "精品车友圈".equals(text(screen, R.id.tvStoreName)));
        assertEquals("备注：只收精品", text(screen, R.id.tvRemark));
        assertEquals("人数：30人", text(screen, R.id.tvNickname));
        assertEquals("普通", text(screen, R.id.tvLevel));
        // Exactly one row is expected: the car published into this circle.
        TestBackend.await(() -> count(screen, R.id.recycler_view) == 1);

        screen.findViewById(R.id.title_back_tv_right).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(CircleUpdateActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the shown name and head count as extras, the values it prefills
        // its form from.
        assertEquals("精品车友圈", edit.getStringExtra("circleName"));
        assertEquals(30, edit.getIntExtra("personNum", 0));
    }
}
