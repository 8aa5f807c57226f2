/*
 * Opens the coupon picker with type 1 for a new account and checks that it shows zero coupons: the
 * total text must be 全部（0） and the adapter must hold no items.
 */
package com.welnora.youcar.ctob.couponmy;

import android.content.Intent;

import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * 选择优惠券（开店支付打开，type=1）：新用户没有可用的优惠券，显示"全部（0）"且列表为空
 */
@RunWith(RobolectricTestRunner.class)
public class CouponUnUseMyActivityTest {

    @Test
    public void showsNoCouponsForANewUser() {
        TestBackend.start();
        TestBackend.signIn("13944440002");
        Intent intent = new Intent(RuntimeEnvironment.application, CouponUnUseMyActivity.class).putExtra("type", 1);
        CouponUnUseMyActivity page = Robolectric.buildActivity(CouponUnUseMyActivity.class, intent).setup().get();
        // The wait only needs the label to start with 全部, so a wrong count fails on the exact
        // assertion below rather than as a timeout.
        TestBackend.await(() -> page.tvNum.getText().toString().startsWith("全部"));
        assertEquals("全部（0）", page.tvNum.getText().toString());
        assertEquals(0, page.recyclerView.getAdapter().getItemCount());
    }
}
