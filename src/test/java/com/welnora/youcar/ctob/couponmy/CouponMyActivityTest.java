/*
 * Opens my-coupons for a fresh account and waits until the total reads 全部（0） and the empty view
 * (bt_refresh) is shown, then checks that the adapter is empty. tvNum and recyclerView are read
 * directly as the activity's fields.
 */
package com.welnora.youcar.ctob.couponmy;

import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 我的优惠券：读取优惠券列表和总数；没有优惠券时显示"全部（0）"和空视图
 */
@RunWith(RobolectricTestRunner.class)
public class CouponMyActivityTest {

    @Test
    public void showsTheCountAndTheEmptyView() {
        TestBackend.start();
        TestBackend.signIn("13800002102");
        CouponMyActivity page = Robolectric.buildActivity(CouponMyActivity.class).setup().get();
        // The count text carries the total in full-width brackets, for example 全部（0） for none.
        TestBackend.await(() -> "全部（0）".equals(page.tvNum.getText().toString()));
        View empty = page.findViewById(R.id.bt_refresh);
        TestBackend.await(empty::isShown);
        assertEquals(0, page.recyclerView.getAdapter().getItemCount());
    }
}
