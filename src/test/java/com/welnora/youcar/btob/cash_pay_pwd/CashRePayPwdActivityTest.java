/*
 * Covers the reset-password screen. A phone number shorter than 11 digits is refused on confirm.
 * The full flow requests an SMS code, reads the issued code back from TestBackend, types it in
 * with a new six-digit password and confirms, then expects a success toast and the page closing.
 * PHONE is both the signed-in user and the number the code is requested for, which is what lets
 * lastCode find the code.
 */
package com.welnora.youcar.btob.cash_pay_pwd;

import com.welnora.youcar.TestYouCarApp;

import android.view.View;
import android.os.Looper;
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 重置账户密码:手机号须满11位;取短信验证码后,用验证码和新的6位密码重置并关闭页面
 */
@RunWith(RobolectricTestRunner.class)
public class CashRePayPwdActivityTest {

    private static final String PHONE = "13800005102";

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn(PHONE);
    }

    /**
     * Finds the view by id and taps it with the shared helper.
     */
    private static void click(CashRePayPwdActivity activity, int id) {
        tap(activity.findViewById(id));
    }

    @Test
    public void shortPhoneIsRejected() {
        CashRePayPwdActivity activity = Robolectric.buildActivity(CashRePayPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1380000");
        click(activity, R.id.view_btn);
        assertTrue(ShadowToast.showedToast("手机号位数不够"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void smsCodeAndNewPasswordResetThePassword() {
        CashRePayPwdActivity activity = Robolectric.buildActivity(CashRePayPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        click(activity, R.id.send_tv);
        // The code request is answered asynchronously, so the test waits for its success toast
        // before reading the code.
        TestBackend.await(() -> ShadowToast.showedToast("获取验证码成功"));
        // After a successful request, the send button is no longer clickable.
        assertFalse(((TextView) activity.findViewById(R.id.send_tv)).isClickable());

        // Reads the code the backend issued for this phone; null means no code was issued.
        String code = TestBackend.lastCode(PHONE);
        assertNotNull(code);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_sure_pwd)).setText("246810");
        click(activity, R.id.view_btn);
        // The wait ends when the page finishes; the success toast is then looked up among all
        // toasts shown so far.
        TestBackend.await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("修改支付密码成功"));
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
