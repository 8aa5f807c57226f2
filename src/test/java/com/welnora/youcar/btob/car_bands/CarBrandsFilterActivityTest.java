/*
 * Opens CarBrandsFilterActivity for prefecture 2 and waits for its two rows. It taps the second
 * row and checks that the screen finishes with RESULT_OK. The result must be a BrandsBean under
 * CAEBRAND whose name is "不限品牌" and whose brand id is null.
 */
package com.welnora.youcar.btob.car_bands;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.BrandsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarBrandsFilterActivityTest {

    @Test
    public void prefectureBrandListOffersNoLimitWhichIsReturned() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarBrandsFilterActivity.class);
        intent.putExtra("prefectureId", 2);
        CarBrandsFilterActivity screen = Robolectric.buildActivity(CarBrandsFilterActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_brand);
        // the prefecture has no brands yet: only the "#" section with its no-limit row
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // One more idle lets pending layout work run, so a bound view holder exists for position 1
        // before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Tapping the row's itemView goes through the list's own click handling, which sets the
        // result and finishes.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        BrandsBean brand = shadowOf(screen).getResultIntent().getParcelableExtra(CarBrandsFilterActivity.CAEBRAND);
        assertEquals("不限品牌", brand.getBrandName());
        // A null id, not an empty one, is what marks the no-limit choice.
        assertNull(brand.getBrandId());
    }
}
