/*
 * Checks that the clue picker, opened for a car owner's phone with no clues, shows its empty page
 * with a refresh button and no rows.
 */
package com.welnora.youcar.ctob.selling_clues_select;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;

/**
 * 选择卖车线索: a car owner's phone without sell clues gives the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class SellingCluesSelectActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008206");
    }

    @Test
    public void withoutCluesShowsTheEmptyPage() {
        // The owner's phone is passed as the carOwnerPhone extra; no clues exist for it on the
        // backend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellingCluesSelectActivity.class).putExtra("carOwnerPhone", "13933330000");
        SellingCluesSelectActivity screen = Robolectric.buildActivity(SellingCluesSelectActivity.class, intent).setup().get();
        // The test waits for the refresh button because the empty page only appears after the
        // request answers.
        TestBackend.await(() -> shown(screen, R.id.bt_refresh));
        // No rows must be listed once the empty page is showing.
        assertEquals(0, count(screen, R.id.recycler_view));
    }
}
