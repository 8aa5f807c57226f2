/*
 * Opens the province picker against a backend with no provinces and waits for its four rows.
 * Tapping the nationwide row must finish the screen with RESULT_OK and a province named 全国 that
 * has no province id.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProvinceListActivityTest {

    @Test
    public void nationwideRowIsReturnedWithoutCities() {
        TestBackend.start();
        ProvinceListActivity screen = Robolectric.buildActivity(ProvinceListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_province);
        // the located city, then "#" with the nationwide row; the backend has no provinces
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Idling lets the rows be bound, so a holder for position 3 can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Position 3 is the last of the four rows, the nationwide entry.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ProvinceGroup picked = shadowOf(screen).getResultIntent().getParcelableExtra(ProvinceListActivity.PROVINCE);
        assertEquals("全国", picked.getProvinceName());
        // The nationwide choice is returned without a province id.
        assertNull(picked.getProvinceId());
    }
}
