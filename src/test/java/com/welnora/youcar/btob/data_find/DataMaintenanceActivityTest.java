/*
 * Opens the maintenance-record explanation screen without any backend, checks its title, and
 * checks that tapping the back icon finishes it.
 */
package com.welnora.youcar.btob.data_find;

import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataMaintenanceActivityTest {

    @Test
    public void explanationPageHasItsTitleAndBackCloses() {
        DataMaintenanceActivity screen = Robolectric.buildActivity(DataMaintenanceActivity.class).setup().get();

        assertEquals("维保记录查询", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        // isFinishing becomes true as soon as finish() is called, before the activity is
        // destroyed.
        click(screen.findViewById(R.id.title_back_iv));
        assertTrue(screen.isFinishing());
    }

    /** Taps a view and lets the main thread run, so ButterKnife's one-tap guard opens again. */
    private static void click(android.view.View view) {
        // Idling runs whatever the click posted before isFinishing is read.
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
