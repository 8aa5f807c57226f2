package com.welnora.youcar.ctob.circle_detail_invite;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.welnora.youcar.ctob.invite_member.InviteMemberActivity;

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
 * 圈子详情(邀请): inviting members opens the invite screen for this circle.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailInviteActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008203");
    }

    @Test
    public void moreOpensTheInviteScreenForTheCircle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailInviteActivity.class).putExtra("circleId", 6);
        CircleDetailInviteActivity screen = Robolectric.buildActivity(CircleDetailInviteActivity.class, intent).setup().get();
        tap(screen, R.id.tvMore);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InviteMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("circleId", 0));
    }
}
