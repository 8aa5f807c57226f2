/*
 * Checks the invite variant of the circle detail. A detail started with a circle id must open the
 * invite screen with that same id when more is tapped. The second test creates a circle through
 * the API, opens it from the alliance circle list's first row, and checks the header name and the
 * add-members button. Inviting a phone there must store that phone as an invite of the circle.
 */
package com.welnora.youcar.ctob.circle_detail_invite;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.welnora.youcar.ctob.alliance_circle.AllianceCircleActivity;
import com.welnora.youcar.ctob.invite_member.InviteMemberActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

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
 * 圈子详情(邀请): a circle tapped in the circle list shows its header; adding members opens the invite
 * screen for this circle, which invites a phone.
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
        // Circle id 6 is only handed on, so no stored circle is needed for this check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailInviteActivity.class).putExtra("circleId", 6);
        CircleDetailInviteActivity screen = Robolectric.buildActivity(CircleDetailInviteActivity.class, intent).setup().get();
        tap(screen, R.id.tvMore);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InviteMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("circleId", 0));
    }

    @Test
    public void aCircleOfTheListInvitesAMember() {
        // Created before the list screen is built, so the list has this circle to show.
        api().createCircle(token(), "西南车友圈", 30, 1, 0, 0, "欢迎加入", 2).blockingFirst();
        AllianceCircleActivity circles = Robolectric.buildActivity(AllianceCircleActivity.class).setup().get();
        TestBackend.await(() -> count(circles, R.id.recycler_view) > 0);
        clickRow((RecyclerView) circles.findViewById(R.id.recycler_view), 0);

        // The row tap's started intent carries the circle id into the detail.
        CircleDetailInviteActivity screen = Robolectric.buildActivity(CircleDetailInviteActivity.class, shadowOf(circles).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> "西南车友圈".equals(text(screen, R.id.tvStoreName)));
        assertEquals("添加成员", text(screen, R.id.tvMore));
        tap(screen, R.id.tvMore);

        Intent next = shadowOf(screen).getNextStartedActivity();
        InviteMemberActivity invite = Robolectric.buildActivity(InviteMemberActivity.class, next).setup().get();
        ((EditText) invite.findViewById(R.id.etPhone)).setText("13912340011");
        tap(invite, R.id.btnInvite);
        TestBackend.await(() -> "发送邀请成功，等待回应".equals(lastToast()));
        // The stored invite is read back with the circle id from the intent the detail gave the
        // invite screen, so it is the same circle; its first invite must hold the typed phone.
        assertEquals("13912340011", api().getInviteCirclePersons(token(), next.getIntExtra("circleId", 0), 2)
                .blockingFirst().getContent().get(0).getInvitePhone());
    }
}
