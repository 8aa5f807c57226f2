/*
 * Drives the "me" tab of the home tabs activity in two states. Signed out, the stored token is
 * removed, the page's fields must show placeholder figures, and the coupon entry must start the
 * coupon activity. Signed in, a nickname and two quotations are saved through the API first. The
 * test then waits for the nickname, checks the counts, opens the quotation list, and follows the
 * store-management entry through its confirmation dialog to the open-store screen. The page helper
 * finds the fragment by type, so the tab index extra decides which page exists.
 */
package com.welnora.youcar.btob.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.TestYouCarApp;
import com.welnora.youcar.btob.HomeTabActivity;
import com.welnora.youcar.btob.goods_quotation.GoodsQuotationListActivity;
import com.welnora.youcar.btob.store.OpenStoreMergeActivity;
import com.welnora.youcar.ctob.couponmy.CouponMyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * "我的"标签：未登录时显示登录按钮和全为0的数字，"未开通"店铺和"去开通"按钮；优惠券入口打开我的优惠券。
 * 登录后显示用户中心的昵称和数字(我的报价数)，数字入口打开对应的列表
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void showsTheSignedOutFiguresAndOpensTheCoupons() {
        // Removing the stored token is what makes the page render as signed out. No backend is
        // started for this case.
        SpUtil.spUtils.remove("TOKEN");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabActivity.class);
        // Index 3 selects the me tab, so its fragment is created during setup.
        intent.putExtra("index", 3);
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        MeFragment page = page(tabs);
        // Lets queued main-thread work settle before the view fields are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, page.loginBtn.getVisibility());
        assertEquals(View.INVISIBLE, page.headIv.getVisibility());
        assertEquals("未开通", page.storeLastDaysTv.getText().toString());
        assertEquals("去开通 >>", page.renewBtn.getText().toString());
        assertEquals("0", page.securityDepositTv.getText().toString());
        assertEquals("0", page.couponsNumTv.getText().toString());
        assertEquals("0", page.inSaleCarsNumTv.getText().toString());
        assertEquals(View.GONE, page.linear4Store.getVisibility());

        // The coupon entry is expected to open even without a sign-in.
        page.getView().findViewById(R.id.ivCoup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CouponMyActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheSignedInFiguresAndOpensTheQuotations() {
        TestBackend.start();
        String token = TestBackend.signIn("13800002004");
        Map<String, String> name = new HashMap<>();
        name.put("userName", "王车商");
        Api.getInstance().getApi().updateUserInfo(name, token).blockingFirst();
        // Two offers are saved so that the offer count below reads 2. No car is published, so the
        // in-sale count stays 0.
        Api.getInstance().getApi().saveOfferPriceInfo(token, 1, 120000, 1).blockingFirst();
        Api.getInstance().getApi().saveOfferPriceInfo(token, 2, 98000, 1).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabActivity.class);
        intent.putExtra("index", 3);
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        MeFragment page = page(tabs);
        // The nickname is filled in asynchronously. The other figures are read only after this
        // wait.
        TestBackend.await(() -> "王车商".equals(page.nickTv.getText().toString()));

        assertEquals(View.GONE, page.loginBtn.getVisibility());
        assertEquals("2", page.offerNumTv.getText().toString());
        assertEquals("0", page.inSaleCarsNumTv.getText().toString());
        // For this user the purchase count is hidden altogether rather than showing 0.
        assertEquals(View.GONE, page.buyNumTv.getVisibility());

        page.getView().findViewById(R.id.offerNum_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GoodsQuotationListActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        // the store entries ask a user without a store to open one first
        TestYouCarApp.enableClicks();
        page.getView().findViewById(R.id.staff_manage_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is a dialog fragment added to the page's child fragment manager under
        // the tag MeFragment, and its dialog is an AlertDialog.
        AlertDialog ask = (AlertDialog) ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("MeFragment")).getDialog();
        assertEquals("亲，您还未开通店铺哦", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This start is read from the application's shadow, unlike the earlier starts, which were
        // read from the tabs activity.
        assertEquals(OpenStoreMergeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the me fragment among the activity's fragments, and fails the test if the tab did
     * not create one.
     */
    private static MeFragment page(HomeTabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) return (MeFragment) f;
        }
        throw new AssertionError("no me page");
    }
}
