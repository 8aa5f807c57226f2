/*
 * Opens the subscription province picker against a backend that has no provinces. Tapping the
 * second row must finish the screen with RESULT_OK, a nationwide province, and a single/multiple
 * flag of 0.
 */
package com.welnora.youcar.btob.province;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.ProvinceGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarSubscriptionProvinceListActivityTest {

    @Test
    public void nationwideRowIsReturnedAsASingleChoice() {
        TestBackend.start();
        CarSubscriptionProvinceListActivity screen = Robolectric.buildActivity(CarSubscriptionProvinceListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_province);
        // With no provinces on the backend the adapter is expected to reach two rows, and position
        // 1 is the nationwide row.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Idling after the count is reached lets the rows be bound, so a holder for position 1 can
        // be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click handler finishes the screen synchronously, so no idle is needed before these
        // checks.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ProvinceGroup picked = shadowOf(screen).getResultIntent().getParcelableExtra(CarSubscriptionProvinceListActivity.PROVINCE);
        assertEquals("全国", picked.getProvinceName());
        // The default of -1 keeps a missing extra distinguishable from the expected 0.
        assertEquals(0, shadowOf(screen).getResultIntent().getIntExtra(CarSubscriptionProvinceListActivity.ISSINGLEMUL, -1));
    }
}
