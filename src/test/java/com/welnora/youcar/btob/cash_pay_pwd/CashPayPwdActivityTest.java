/*
 * Drives the set-password screen through its two password fields and its confirm button.
 * Mismatched entries and a five-digit entry are each refused with a toast, and the page stays
 * open. Two identical six-digit entries create the account, and the activity finishes once the
 * backend answers.
 */
package com.welnora.youcar.btob.cash_pay_pwd;

import com.welnora.youcar.TestYouCarApp;

import android.view.View;
import android.os.Looper;
import android.widget.EditText;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设置账户密码:两次输入须为相同的6位数字,通过后创建现金账户并关闭页面
 */
@RunWith(RobolectricTestRunner.class)
public class CashPayPwdActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005101");
    }

    /**
     * Fills both fields, replacing any earlier text, then taps confirm.
     */
    private static void type(CashPayPwdActivity activity, String first, String second) {
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(first);
        ((EditText) activity.findViewById(R.id.et_sure_pwd)).setText(second);
        tap(activity.findViewById(R.id.view_btn));
    }

    @Test
    public void differentPasswordsAreRejected() {
        CashPayPwdActivity activity = Robolectric.buildActivity(CashPayPwdActivity.class).setup().get();
        // The entries have the right length but differ, so only the match check can refuse them.
        type(activity, "123456", "654321");
        assertTrue(ShadowToast.showedToast("两次密码输入的不同！"));
        // Both entries match here, so only the six-digit rule can refuse them.
        type(activity, "12345", "12345");
        assertTrue(ShadowToast.showedToast("请输入6位支付密码！"));
        // Neither refusal closes the page.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void samePasswordsCreateTheAccountAndClose() {
        CashPayPwdActivity activity = Robolectric.buildActivity(CashPayPwdActivity.class).setup().get();
        type(activity, "123456", "123456");
        // Finishing follows the backend reply, so the test waits for it; the assertion after the
        // wait fails if the activity never finished.
        TestBackend.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
