/*
 * Checks that the top-up screen refuses an empty amount and an amount of 0, each with its own
 * toast. Both cases type into the price field of one activity and tap the pay button.
 */
package com.welnora.youcar.btob.cash_pay;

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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 现金账户充值:金额为空或小于1时不下单
 */
@RunWith(RobolectricTestRunner.class)
public class CashPayActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005104");
    }

    /**
     * Replaces the amount text, then taps pay; the same activity is reused between calls, so
     * earlier input does not remain.
     */
    private static void pay(CashPayActivity activity, String money) {
        ((EditText) activity.findViewById(R.id.et_price)).setText(money);
        tap(activity.findViewById(R.id.pay_btn));
    }

    @Test
    public void emptyOrZeroAmountIsRejected() {
        CashPayActivity activity = Robolectric.buildActivity(CashPayActivity.class).setup().get();
        pay(activity, "");
        // showedToast searches every toast shown so far, not only the latest one, so the second
        // check does not depend on the first toast being cleared.
        assertTrue(ShadowToast.showedToast("请输入充值金额"));
        pay(activity, "0");
        // "0" is not empty, so it passes the first check and is refused by the amount check.
        assertTrue(ShadowToast.showedToast("输入金额必须大于0"));
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
