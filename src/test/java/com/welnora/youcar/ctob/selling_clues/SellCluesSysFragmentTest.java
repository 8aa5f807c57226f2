/*
 * Checks that the second tab of the paged clue screen holds the platform clue fragment and that,
 * with no clues, it shows its empty page with a refresh button. The test switches the pager to
 * index 1 first, so that tab's fragment gets created and loads.
 */
package com.welnora.youcar.ctob.selling_clues;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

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
 * 平台卖车线索: the platform tab shows its empty page when there are no clues.
 */
@RunWith(RobolectricTestRunner.class)
public class SellCluesSysFragmentTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008209");
    }

    /**
     * The view is null until the fragment at that index has been created.
     */
    private static View page(SellingCluesTopActivity screen, int index) {
        return ((Fragment) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter().instantiateItem(
                (ViewPager) screen.findViewById(R.id.view_pager), index)).getView();
    }

    @Test
    public void platformTabWithoutCluesShowsTheEmptyPage() {
        SellingCluesTopActivity screen = Robolectric.buildActivity(SellingCluesTopActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Unlike the own-store test, the search stays inside the page's view, so the refresh
        // button must belong to the platform page.
        TestBackend.await(() -> page(screen, 1) != null && shown(page(screen, 1), R.id.bt_refresh));
        // Index 1 must be filled with the platform fragment type.
        assertTrue(((Fragment) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter().instantiateItem(
                (ViewPager) screen.findViewById(R.id.view_pager), 1)) instanceof SellCluesSysFragment);
    }
}
