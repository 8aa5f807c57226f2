/*
 * Robolectric test of the offline store application form. After sign-in it submits with no region
 * chosen and expects only the 请选择地区~ toast. It then taps the address field and checks that the
 * next started activity is CarLocationActivity.
 */
package com.welnora.youcar.ctob.offline_store;

import android.os.Looper;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.location.CarLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 线下门店申请：没选地区时提交只提示"请选择地区~"；点地区打开地区选择
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineStoreActivityTest {

    @Test
    public void asksForARegionAndOpensTheRegionPicker() {
        TestBackend.start();
        TestBackend.signIn("13944440003");
        OfflineStoreActivity page = Robolectric.buildActivity(OfflineStoreActivity.class).setup().get();
        // After each step the main looper is idled so that posted work, such as the toast or the
        // startActivity call, has run before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.tvSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择地区~", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.tvAddress).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CarLocationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
