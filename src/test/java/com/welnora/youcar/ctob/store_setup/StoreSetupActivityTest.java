/*
 * Robolectric test of the store settings screen. Once the settings load and scrollView is shown,
 * the outside-charges and third-party rows still show their unset labels. Switching the circle
 * push off is recorded through SpUtil. The two rows then open OutChargesSetupActivity and
 * StoreBindThirdActivity in turn, and click drains the main looper after each tap.
 */
package com.welnora.youcar.ctob.store_setup;

import android.content.Intent;
import android.os.Looper;

import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.out_charges_setup.OutChargesSetupActivity;
import com.welnora.youcar.ctob.store_bind_third.StoreBindThirdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 店铺设置：读取设置后显示内容(没设过外部费用和第三方账号时保留"未设置""未绑定")，
 * 关掉圈子车源推送会记下来，两个入口分别打开外部费用设置和第三方账号绑定
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSetupActivityTest {

    @Test
    public void showsTheSettingsAndOpensThem() {
        TestBackend.start();
        TestBackend.signIn("13800002109");
        StoreSetupActivity page = Robolectric.buildActivity(StoreSetupActivity.class).setup().get();
        // scrollView becoming shown is the sign that the settings have loaded, so the labels are
        // read only after it.
        TestBackend.await(page.scrollView::isShown);
        assertEquals("未设置 >", page.tvOutCharges.getText().toString());
        assertEquals("未绑定 >", page.tvRelation.getText().toString());

        // For this account the switch starts checked.
        assertTrue(page.swCircle.isChecked());
        click(page.swCircle);
        // After switching off, SpUtil.getCircleCarSetup returns true while the switch reads
        // unchecked, so the stored flag runs opposite to the switch.
        assertTrue(SpUtil.getCircleCarSetup());
        assertFalse(page.swCircle.isChecked());

        click(page.tvOutCharges);
        // Each getNextStartedActivity call takes the next recorded intent, so the two taps are
        // checked in the order they happened.
        Intent fee = shadowOf(page).getNextStartedActivity();
        assertEquals(OutChargesSetupActivity.class.getName(), fee.getComponent().getClassName());
        click(page.tvRelation);
        assertEquals(StoreBindThirdActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks and idles the main looper, so work posted by the click has run before the assertions.
     */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
