/*
 * Checks that MyBuyCarListActivity, opened for a signed-in buyer, takes its title from the title
 * extra and shows two tabs. The orderState extra decides which of the two pages is current. setUp
 * runs before each test, so the token exists before the screen is built.
 */
package com.welnora.youcar.btob.car_buy;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import static org.junit.Assert.assertTrue;

/**
 * 我的订单:进行中和已结束两页,orderState 选中对应的页
 */
@RunWith(RobolectricTestRunner.class)
public class MyBuyCarListActivityTest {

    @Before
    public void setUp() {
        // start() reuses the JVM's one backend if an earlier test class already started it.
        TestBackend.start();
        TestBackend.signIn("13800005111");
    }

    @Test
    public void opensOnTheRequestedOrderPage() {
        // identity, title, orderState and orderFinishType all travel as strings; orderState "1" is
        // what the test expects to select page 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBuyCarListActivity.class)
                .putExtra("identity", "BUYER")
                .putExtra("title", "我买的车")
                .putExtra("orderState", "1")
                .putExtra("orderFinishType", "2");
        MyBuyCarListActivity activity = Robolectric.buildActivity(MyBuyCarListActivity.class, intent).setup().get();
        assertEquals("我买的车", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // Tab labels live in each tab's custom view under R.id.text_view, not in the tab's own
        // text.
        assertEquals("进行中", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.text_view)).getText().toString());
        assertEquals("已结束", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.text_view)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // orderState "1" leaves the pager on index 1, the "已结束" page.
        assertEquals(1, pager.getCurrentItem());
        // Asking the adapter for page 1's item shows that this page is an OrderClosedFragment.
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof OrderClosedFragment);
    }
}
