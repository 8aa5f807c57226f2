package com.welnora.youcar.ctob.circle_detail;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.ctob.circle_member.CircleMemberActivity;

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
 * 圈子详情: only the store's owner or a staff member with full rights may edit the circle or see its members.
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
        SpUtil.saveCtoBStoreUserLevel(2);
        SpUtil.saveCtoBStaffMaxAuth(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class).putExtra("circleId", 5);
        CircleDetailActivity screen = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        assertEquals("圈子详情", text(screen, R.id.title_back_tv_center));

        screen.findViewById(R.id.title_back_tv_right).performClick();
        assertEquals("您没有该操作的权限", lastToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap(screen, R.id.tvMore);
        assertEquals("您没有该操作的权限", lastToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void ownerSeesTheMembers() {
        SpUtil.saveCtoBStoreUserLevel(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class).putExtra("circleId", 5);
        CircleDetailActivity screen = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        tap(screen, R.id.tvMore);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CircleMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("circleId", 0));
    }
}
