package com.welnora.youcar.btob.me;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.btob.HomeTabActivity;
import com.welnora.youcar.ctob.couponmy.CouponMyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * "我的"标签：未登录时显示登录按钮和全为0的数字，"未开通"店铺和"去开通"按钮；优惠券入口打开我的优惠券
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void showsTheSignedOutFiguresAndOpensTheCoupons() {
        SpUtil.spUtils.remove("TOKEN");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabActivity.class);
        intent.putExtra("index", 3);
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        MeFragment page = page(tabs);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, page.loginBtn.getVisibility());
        assertEquals(View.INVISIBLE, page.headIv.getVisibility());
        assertEquals("未开通", page.storeLastDaysTv.getText().toString());
        assertEquals("去开通 >>", page.renewBtn.getText().toString());
        assertEquals("0", page.securityDepositTv.getText().toString());
        assertEquals("0", page.couponsNumTv.getText().toString());
        assertEquals("0", page.inSaleCarsNumTv.getText().toString());
        assertEquals(View.GONE, page.linear4Store.getVisibility());

        page.getView().findViewById(R.id.ivCoup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CouponMyActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    private static MeFragment page(HomeTabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) return (MeFragment) f;
        }
        throw new AssertionError("no me page");
    }
}
