/*
 * Checks the static setup of the paged clue screen: its title, a pager with two pages, and their
 * titles in order. No backend answer is awaited, since all of these are set when the screen is
 * built.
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
 * 卖车线索(分页): the store's own clues and the platform's are two tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SellingCluesTopActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008207");
    }

    @Test
    public void twoTabs() {
        SellingCluesTopActivity screen = Robolectric.buildActivity(SellingCluesTopActivity.class).setup().get();
        // The title is read right after setup, before any request could answer.
        assertEquals("卖车线索", text(screen, R.id.title_back_tv_center));
        // The count comes from the pager adapter, so it holds even before either page has loaded.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter().getCount());
        // Order matters: the own-store page is index 0 and the platform page index 1.
        assertEquals("本店卖车线索", ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter().getPageTitle(0));
        assertEquals("平台卖车线索", ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter().getPageTitle(1));
    }
}
