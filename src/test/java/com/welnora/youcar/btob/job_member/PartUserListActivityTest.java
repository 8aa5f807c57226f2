/*
 * Checks the part-time member screen's title and its two tabs, read from each tab's custom view.
 * It then confirms that selecting the second tab moves the pager to page 1 and that every page is
 * a PartUserBindFragment. Both the bound and unbound lists are served by that one fragment class.
 */
package com.welnora.youcar.btob.job_member;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PartUserListActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13860000004");
    }

    @Test
    public void showsBoundAndUnboundMembersOnTwoTabs() {
        PartUserListActivity screen = Robolectric.buildActivity(PartUserListActivity.class).setup().get();
        assertEquals("兼职人员管理", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // Tab labels live in a custom view, so the text is read from its text_view child instead
        // of the tab's own text.
        assertEquals("已绑定", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.text_view)).getText().toString());
        assertEquals("已解绑", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.text_view)).getText().toString());

        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Waiting for two fragments ensures both pages exist before the tab switch and the class
        // check.
        TestBackend.await(() -> screen.getSupportFragmentManager().getFragments().size() == 2);
        tabs.getTabAt(1).select();
        // Selecting tab 1 moves the pager at once; no looper idle is needed before this assert.
        assertEquals(1, pager.getCurrentItem());
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            assertTrue(page instanceof PartUserBindFragment);
        }
    }
}
