/*
 * Robolectric tests for the bind-an-employee screen. `@Before` starts the backend and signs in the
 * store account before each test. The first test follows the whole flow: enter the phone, send a
 * code, read that code back from the backend, type it in, bind, and wait for the screen to close.
 * The second checks that a phone number that is too short is refused with a toast.
 */
package com.welnora.youcar.btob.employee_bind;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindEmployeeActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13860000008");
    }

    @Test
    public void bindsAnEmployeeWithTheCodeSentToTheirPhone() {
        BindEmployeeActivity screen = Robolectric.buildActivity(BindEmployeeActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.phone_et);
        EditText code = screen.findViewById(R.id.verifyCode_et);
        TextView send = screen.findViewById(R.id.send_tv);
        // With both fields empty, the bind button starts disabled.
        assertFalse(screen.findViewById(R.id.bind_btn).isEnabled());

        phone.setText("13960000008");
        // An 11-digit number is enough to enable the send button, before any code exists.
        assertTrue(send.isEnabled());
        click(send);
        // `lastCode` stays null until the backend has issued a code for this phone, so the poll
        // ends once the send request has reached it.
        TestBackend.await(() -> TestBackend.lastCode("13960000008") != null);

        code.setText(TestBackend.lastCode("13960000008"));
        assertTrue(screen.findViewById(R.id.bind_btn).isEnabled());
        click(screen.findViewById(R.id.bind_btn));
        // The screen finishing is the only sign of a successful bind that the test checks.
        TestBackend.await(screen::isFinishing);
    }

    @Test
    public void shortPhoneNumberGetsNoCode() {
        BindEmployeeActivity screen = Robolectric.buildActivity(BindEmployeeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.phone_et)).setText("1396000");
        click(screen.findViewById(R.id.send_tv));
        // The toast is read right after the tap and looper idle, with no wait, so the length check
        // happens within the tap itself.
        assertEquals("手机号位数不够", ShadowToast.getTextOfLatestToast());
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
