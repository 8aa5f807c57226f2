/*
 * Runs the login screen under Robolectric against the test backend. Each test opens
 * NewLoginActivity through its route and fills in a phone number, then requests a code. It types
 * either the code the backend recorded or a wrong one, ticks the agreement box and taps login. It
 * then checks where the app went and what was stored.
 */
package com.peldetec.modulelogin.ui.login;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.peldetec.modulelogin.R;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.HomeTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in: the login screen that ResultModel's code 99 opens by its route asks the stand-in for a
 * code, and logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private NewLoginActivity login;

    @Before
    public void openLoginByItsRoute() {
        TestBackend.start();
        // Opening by route records a started intent, which is taken from Robolectric's queue and
        // built into a live activity, so the route mapping is exercised as well.
        ARouterUtil.goActivity("/login/newLogin");
        Intent intent = shadowOf(app).getNextStartedActivity();
        login = Robolectric.buildActivity(NewLoginActivity.class, intent).setup().get();
    }

    private void signIn(String phone, String code) {
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        login.findViewById(R.id.send_tv).performClick();
        // Sending the code is asynchronous, so the test waits until the backend has recorded one
        // for this phone before reading it.
        TestBackend.await(() -> TestBackend.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.login_et_code)).setText(code == null ? TestBackend.lastCode(phone) : code);
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        // Draining the main looper lets the work queued by the send tap run before the login tap.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void theSentCodeSignsInAndOpensTheHomeTabs() {
        signIn("13700000001", null);
        // Login is asynchronous too, so the test waits for the screen to finish before reading the
        // next started intent.
        TestBackend.await(login::isFinishing);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, home.getIntExtra("index", 0));
        assertFalse(SpUtil.getToken().isEmpty());
    }

    @Test
    public void aWrongCodeShowsTheMessageAndStays() {
        signIn("13700000002", "000000");
        // The wait ends on the toast text, so the assertions below run only after the backend has
        // answered.
        TestBackend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(SpUtil.getToken() == null || SpUtil.getToken().isEmpty());
    }
}
