/*
 * Opens the buy-car list as a buyer with order-state and in-progress-type extras, then takes the
 * in-progress fragment from the outer pager. It checks that the tab strip has four custom tab
 * views with fixed labels and that the inner pager starts on the page chosen by the extra. After a
 * badge refresh for a user without orders, every count badge must end up GONE.
 */
package com.welnora.youcar.btob.car_buy;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * 进行中订单:待签合同、待付担保金、待成交、争议中四页,各页的数量角标没有订单时隐藏
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInProgressFragmentTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005113");
    }

    @Test
    public void fourPhasesWithHiddenBadgesWhenThereAreNoOrders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBuyCarListActivity.class)
                .putExtra("identity", "BUYER")
                .putExtra("orderState", "0")
                .putExtra("orderIngType", "3");
        MyBuyCarListActivity activity = Robolectric.buildActivity(MyBuyCarListActivity.class, intent).setup().get();
        ViewPager outer = activity.findViewById(R.id.view_pager);
        OrderInProgressFragment inProgress = (OrderInProgressFragment) outer.getAdapter().instantiateItem(outer, 0);
        View root = inProgress.getView();

        TabLayout tabs = root.findViewById(R.id.tab_layout);
        // The order of the titles matches tab indices 0 to 3.
        String[] titles = {"待签合同", "待付担保金", "待成交", "争议中"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            // Each tab carries a custom view: its label_tv holds the title and its num_tv holds
            // the count badge.
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.label_tv)).getText().toString());
        }
        assertEquals(3, ((ViewPager) root.findViewById(R.id.view_pager)).getCurrentItem());

        // The badges are refreshed explicitly, and the await passes only once all four are GONE.
        inProgress.onUpdateRedPot();
        TestBackend.await(() -> {
            for (int i = 0; i < titles.length; i++) {
                // Any badge that is VISIBLE or INVISIBLE keeps the condition false.
                if (tabs.getTabAt(i).getCustomView().findViewById(R.id.num_tv).getVisibility() != View.GONE) {
                    return false;
                }
            }
            return true;
        });
    }
}
