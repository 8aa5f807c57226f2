/*
 * Robolectric test of the retail sold-cars page for a signed-in user who has no store. Tapping
 * manage must raise an AlertDialog asking the user to open a store and leave the cancel button
 * hidden. soldPage finds the RetailCarHasSaleListFragment's view among the activity's fragments,
 * or returns null while it is missing.
 */
package com.welnora.youcar.btob.marketing_retail_car;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RetailCarHasSaleListFragmentTest {

    @Test
    public void multiCarShareAsksAUserWithoutAStoreToOpenOne() {
        TestBackend.start();
        // Unlike the wholesale multi-share test, no store is saved and haveStore is not set in
        // SpUtil.
        TestBackend.signIn("13860000018");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingRetailCarActivity.class);
        intent.putExtra("car_type", "retail");
        intent.putExtra("moduleId", 5);
        intent.putExtra("moduleName", "零售车源");
        MarketingRetailCarActivity screen = Robolectric.buildActivity(MarketingRetailCarActivity.class, intent).setup().get();
        // The sold page sits in the second tab, so its fragment and view are awaited before use.
        TestBackend.await(() -> soldPage(screen) != null);

        click(soldPage(screen).findViewById(R.id.manage_btn));
        // ShadowAlertDialog records the latest dialog shown. Polling also covers a prompt that is
        // shown only after a request completes.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        assertEquals("为不影响正常使用，请先开通店铺", shadowOf(prompt).getMessage().toString());
        // The cancel button is still GONE after the prompt, so the tap did not reveal it.
        assertEquals(View.GONE, soldPage(screen).findViewById(R.id.cancel_btn).getVisibility());
    }

    /**
     * Returns the view of the first RetailCarHasSaleListFragment, or null before it is attached or
     * its view is created.
     */
    private static View soldPage(MarketingRetailCarActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof RetailCarHasSaleListFragment) return page.getView();
        }
        return null;
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
