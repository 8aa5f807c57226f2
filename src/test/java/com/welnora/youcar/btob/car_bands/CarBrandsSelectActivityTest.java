/*
 * Opens CarBrandsSelectActivity with no extras and waits for its brand list. It taps the title
 * bar's right-hand "确定" text and checks that the screen finishes with RESULT_OK. The result is a
 * parcelable list under CAEBRAND that is empty, because nothing was picked.
 */
package com.welnora.youcar.btob.car_bands;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarBrandsSelectActivityTest {

    @Test
    public void storeBrandsAreConfirmedFromTheTitleBar() {
        TestBackend.start();
        CarBrandsSelectActivity screen = Robolectric.buildActivity(CarBrandsSelectActivity.class).setup().get();
        assertEquals("店铺品牌", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_brand);
        // Only the adapter's arrival is awaited; with no brands kept by TestBackend, there is
        // nothing to select.
        await(() -> list.getAdapter() != null);
        TextView confirm = screen.findViewById(R.id.title_back_tv_right);
        assertEquals("确定", confirm.getText().toString());

        // The confirm is tapped with no brand selected.
        confirm.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result must hold an empty list rather than no extra: a missing extra makes
        // getParcelableArrayListExtra return null and size() throw.
        assertEquals(0, shadowOf(screen).getResultIntent().getParcelableArrayListExtra(CarBrandsSelectActivity.CAEBRAND).size());
    }
}
