/*
 * Walks through the deposit-payment checks in order: an empty amount, then 0, then a valid amount
 * of 2000 before the store's deposit information exists. Each pay call types the amount, clicks
 * pay and idles the main looper, and the latest toast is compared after each step. settle waits
 * for the backend reply that the third check depends on.
 */
package com.welnora.youcar.ctob.deposit_pay;

import android.content.Intent;
import android.os.Looper;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 支付投标保证金：金额为空、不大于0、或还没取到店铺的保证金信息时不发起支付
 */
@RunWith(RobolectricTestRunner.class)
public class DepositPayActivityTest {

    @Test
    public void checksTheAmountAndTheStoreBeforePaying() {
        TestBackend.start();
        TestBackend.signIn("13800002104");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositPayActivity.class);
        intent.putExtra("buyStoreId", 9901);
        DepositPayActivity page = Robolectric.buildActivity(DepositPayActivity.class, intent).setup().get();
        assertEquals("支付投标保证金", ((android.widget.TextView) page.findViewById(R.id.title_back_tv_center)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        pay(page, "");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        pay(page, "0");
        assertEquals("输入金额必须大于0", ShadowToast.getTextOfLatestToast());
        // the answer about store 9901's deposit (none stored) has come back by now
        settle();
        pay(page, "2000");
        assertEquals("获取店铺信息失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Idles the main looper 25 times with 20 ms sleeps, about half a second in all, so background
     * replies get posted and run; an interrupt is rethrown unchecked.
     */
    private static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * etPrice is written directly as the activity's field, then idling lets the click's toast
     * show.
     */
    private static void pay(DepositPayActivity page, String amount) {
        page.etPrice.setText(amount);
        page.findViewById(R.id.pay_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
