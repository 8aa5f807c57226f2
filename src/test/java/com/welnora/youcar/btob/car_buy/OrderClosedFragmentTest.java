/*
 * Opens MyBuyCarListActivity as a seller on the closed-orders page and checks the nested pager
 * inside OrderClosedFragment. That pager has three tabs in a fixed order, and orderFinishType "1"
 * makes the second one current. The timeout page shows a relisting tip, while the completed page
 * hides it.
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
 * 已结束订单:已成交、超时失败、交易失败三页,卖方的超时失败页提示车辆已重新上架
 */
@RunWith(RobolectricTestRunner.class)
public class OrderClosedFragmentTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005112");
    }

    @Test
    public void sellerSeesThreeClosedPagesWithTheirTips() {
        // No title extra is given here; only identity and the two state extras matter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBuyCarListActivity.class)
                .putExtra("identity", "SELLER")
                .putExtra("orderState", "1")
                .putExtra("orderFinishType", "1");
        MyBuyCarListActivity activity = Robolectric.buildActivity(MyBuyCarListActivity.class, intent).setup().get();
        ViewPager outer = activity.findViewById(R.id.view_pager);
        // Outer page 1 is the closed-orders fragment, current because orderState is "1", so its
        // view already exists after setup.
        OrderClosedFragment closed = (OrderClosedFragment) outer.getAdapter().instantiateItem(outer, 1);
        View root = closed.getView();

        // This tab_layout is found under the fragment's root, not the activity's, so it is the
        // inner tab bar.
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"已成交", "超时失败", "交易失败"};
        for (int i = 0; i < titles.length; i++) {
            // Inner tab labels sit under R.id.label_tv in each custom view, unlike the outer tabs'
            // R.id.text_view.
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.label_tv)).getText().toString());
        }
        ViewPager inner = root.findViewById(R.id.view_pager);
        // orderFinishType "1" selects inner index 1, the "超时失败" page.
        assertEquals(1, inner.getCurrentItem());
        OrderFragment timeOut = (OrderFragment) inner.getAdapter().instantiateItem(inner, 1);
        TextView tip = timeOut.getView().findViewById(R.id.tip_tv);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The expected text includes its trailing space, since assertEquals compares exactly.
        assertEquals("车辆已自动重新上架 ", tip.getText().toString());
        OrderFragment done = (OrderFragment) inner.getAdapter().instantiateItem(inner, 0);
        // The "已成交" page at index 0 hides the tip, so it shows only on the timeout page.
        assertEquals(View.GONE, done.getView().findViewById(R.id.tip_tv).getVisibility());
    }
}
