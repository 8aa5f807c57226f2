/*
 * Opens the cash-stream screen and checks its title and the three custom tabs with their labels in
 * order. It checks that the pager adapter also has three pages, and that tapping the title bar's
 * back icon finishes the activity.
 */
package com.welnora.youcar.btob.cash_stream;

import com.welnora.youcar.TestYouCarApp;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * 现金账户明细:全部、消费、退还三页,标题栏返回关闭页面
 */
@RunWith(RobolectricTestRunner.class)
public class CashStreamActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005105");
    }

    @Test
    public void showsThreeStreamTabsAndClosesOnBack() {
        CashStreamActivity activity = Robolectric.buildActivity(CashStreamActivity.class).setup().get();
        assertEquals("现金账户明细", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"全部", "消费", "退还"};
        // The bound of 3 matches both the tab count asserted above and the length of titles.
        for (int i = 0; i < 3; i++) {
            View custom = tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], ((TextView) custom.findViewById(R.id.label_tv)).getText().toString());
        }
        // Tab count and page count are asserted separately, so a tab without a matching page fails
        // here.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());

        tap(activity.findViewById(R.id.title_back_iv));
        // There is no wait here: finishing happens on the tap itself, which has already run by the
        // time tap returns.
        assertTrue(activity.isFinishing());
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
