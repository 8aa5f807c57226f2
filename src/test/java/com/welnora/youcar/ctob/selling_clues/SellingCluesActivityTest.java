/*
 * Checks that the sell-clue list screen, for a signed-in store with no clues, shows its refresh
 * page and lists no rows.
 */
package com.welnora.youcar.ctob.selling_clues;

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
 * 卖车线索: a store without sell clues sees the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class SellingCluesActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        // A separate account keeps this store free of clues made by other tests.
        TestBackend.signIn("13800008205");
    }

    @Test
    public void withoutCluesShowsTheEmptyPage() {
        SellingCluesActivity screen = Robolectric.buildActivity(SellingCluesActivity.class).setup().get();
        // The empty page appears only after the load answers, so the test waits for its refresh
        // button.
        TestBackend.await(() -> shown(screen, R.id.bt_refresh));
        // The list is counted only after the empty page shows, so zero means the load is done.
        assertEquals(0, count(screen, R.id.recycler_view));
    }
}
