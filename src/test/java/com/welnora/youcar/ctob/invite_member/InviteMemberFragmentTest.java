/*
 * Robolectric test that stores an invitation for a new circle through the API before opening the
 * member invite screen. It then checks that the first fragment the screen holds shows exactly that
 * one invitation in its list. The circle's id is found by looking up its name among the user's
 * circles.
 */
package com.welnora.youcar.ctob.invite_member;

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
 * 邀请记录页: the circle's invitations appear in the member-invite screen's first page.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteMemberFragmentTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008133");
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
    public void listsTheCirclesInvitations() {
        int circleId = createCircle("邀请记录圈");
        // The invitation exists before the screen opens, so the fragment's first load already
        // includes it.
        api().inviteCirclePerson(token(), circleId, "13912340002").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteMemberActivity.class).putExtra("circleId", circleId);
        InviteMemberActivity screen = Robolectric.buildActivity(InviteMemberActivity.class, intent).setup().get();
        // Assumes the fragment at index 0 is the invitation list; the cast fails if the screen
        // adds a different fragment first.
        InviteMemberFragment first = (InviteMemberFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The fragment's view and its adapter contents appear only after loading, so both the null
        // check and the item count sit inside the wait condition.
        TestBackend.await(() -> first.getView() != null
                && ((RecyclerView) first.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1);
    }
}
