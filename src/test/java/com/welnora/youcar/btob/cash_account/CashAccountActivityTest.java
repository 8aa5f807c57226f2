/*
 * Checks that a signed-in user with no cash account sees the set-password prompt on the cash
 * account screen, and that tapping the prompt starts CashPayPwdActivity. The wait needs both a
 * non-null tag and the prompt text on the view, so the layout's initial state alone does not
 * satisfy it.
 */
package com.welnora.youcar.btob.cash_account;

import com.welnora.youcar.TestYouCarApp;

import android.view.View;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.cash_pay_pwd.CashPayPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 现金账户:没有账户时提示设置账户密码,点击后进入设置密码页
 */
@RunWith(RobolectricTestRunner.class)
public class CashAccountActivityTest {

    /**
     * The shadow of this application records the activities that the tapped view starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005103");
    }

    @Test
    public void userWithoutAccountIsAskedToSetThePassword() {
        CashAccountActivity activity = Robolectric.buildActivity(CashAccountActivity.class).setup().get();
        TextView setPwd = activity.findViewById(R.id.tv_setpwd);
        // contentEquals compares the CharSequence directly, without converting the view's text to
        // a String first.
        TestBackend.await(() -> setPwd.getTag() != null && "设置账户密码>>".contentEquals(setPwd.getText()));

        tap(setPwd);
        // getNextStartedActivity removes and returns the earliest started intent; if nothing was
        // started it returns null, and getComponent then fails.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CashPayPwdActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        // This is called before every performClick, so consecutive taps within one test each reach
        // their listener.
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
