/*
 * Tests the phone-change screen while signed in with the old number. The first test types both
 * numbers and taps send, then waits until the backend holds a code for the old phone and the send
 * button is no longer clickable. It moves the clock one second to see the countdown, then submits
 * the code and checks that the result intent carries the new number. The second test submits a
 * seven-digit new number and expects a refusal toast, with the screen left open.
 */
package com.welnora.youcar.btob.user_phone;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 修改手机号:给原手机号发验证码(开始倒计时),填上验证码提交,成功后把新号码带回上一页
 */
@RunWith(RobolectricTestRunner.class)
public class UserPhoneEditActivityTest {

    /**
     * Both numbers have 11 digits; the old one is also the signed-in account, which is why the
     * code is looked up under it.
     */
    private static final String OLD_PHONE = "13800000541";
    private static final String NEW_PHONE = "13900000541";

    private UserPhoneEditActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(OLD_PHONE);
        activity = Robolectric.buildActivity(UserPhoneEditActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changesPhoneWithCodeSentToOldPhone() {
        type(R.id.oldPhone_et, OLD_PHONE);
        type(R.id.newPhone_et, NEW_PHONE);
        TextView send = activity.findViewById(R.id.send_tv);
        send.performClick();
        TestBackend.await(() -> TestBackend.lastCode(OLD_PHONE) != null && !send.isClickable());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Moves the paused main looper's clock forward one second without real waiting, so one
        // countdown tick has run when the label is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("59", send.getText().toString());

        type(R.id.code_et, TestBackend.lastCode(OLD_PHONE));
        activity.findViewById(R.id.update_btn).performClick();
        // The result checks below depend on the screen having finished, so the test waits for that
        // first.
        TestBackend.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent());
        assertEquals(NEW_PHONE, shadowOf(activity).getResultIntent().getStringExtra(UserPhoneEditActivity.NEWPHONE));
    }

    @Test
    public void shortNewPhoneIsRefused() {
        type(R.id.oldPhone_et, OLD_PHONE);
        // Seven digits, four short of a full 11-digit number.
        type(R.id.newPhone_et, "1390000");
        type(R.id.code_et, "123456");
        activity.findViewById(R.id.update_btn).performClick();
        // Runs the queued main-looper work, so the toast has been shown before its text is read.
        ShadowLooper.idleMainLooper();

        assertEquals("手机号位数不够", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
