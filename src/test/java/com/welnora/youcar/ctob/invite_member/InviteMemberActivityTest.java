/*
 * Robolectric tests for the member invite screen. Each case signs a user in, creates a circle
 * through the app's API and opens the screen with that circle's id. One case types a seven-digit
 * phone and expects the eleven-digit warning toast. The other invites a full number, waits for the
 * success toast, then checks that the phone field was cleared and that the circle now lists one
 * person.
 */
package com.welnora.youcar.ctob.invite_member;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import android.widget.EditText;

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
 * 邀请成员: a phone is checked, then invited into the circle.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteMemberActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008132");
    }

    /**
     * Creates the circle, then finds its id by scanning the user's circles for a matching name,
     * because the create call's result is not used for the id. Fails the test if no circle has
     * that name, and each test uses its own name so the match is unambiguous.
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

    private static InviteMemberActivity open(int circleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteMemberActivity.class).putExtra("circleId", circleId);
        return Robolectric.buildActivity(InviteMemberActivity.class, intent).setup().get();
    }

    @Test
    public void shortPhoneIsRefused() {
        InviteMemberActivity screen = open(createCircle("邀请圈一"));
        ((EditText) screen.findViewById(R.id.etPhone)).setText("1391234");
        tap(screen, R.id.btnInvite);
        assertEquals("请输入正确的11位手机号码", lastToast());
    }

    @Test
    public void invitedPhoneBecomesAMember() {
        int circleId = createCircle("邀请圈二");
        InviteMemberActivity screen = open(circleId);
        ((EditText) screen.findViewById(R.id.etPhone)).setText("13912340001");
        tap(screen, R.id.btnInvite);
        // The invite reaches the backend asynchronously, so the test waits for the success toast
        // before checking the cleared field and the member count.
        TestBackend.await(() -> "发送邀请成功，等待回应".equals(lastToast()));
        assertEquals("", ((EditText) screen.findViewById(R.id.etPhone)).getText().toString());
        // Reads page 1 (size 10) of the circle's persons straight from the API, confirming that
        // the invite was stored and not only announced.
        assertEquals(1, api().getCirclePersons(token(), circleId, 1, 10).blockingFirst().getContent().getBuyCirclePersonVos().size());
    }
}
