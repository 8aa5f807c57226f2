/*
 * Opens the buy-car list activity as a buyer, goes through the nested pagers to the first page of
 * the in-progress fragment, and checks that page's tip text. It then makes the page visible and
 * checks that it ends on the empty view with no orders. The outer pager's adapter yields the
 * in-progress fragment at position 0, and that fragment's own view holds the inner pager whose
 * position 0 is the page under test.
 */
package com.welnora.youcar.btob.car_buy;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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
 * 订单列表页:显示本状态的提示;没有订单时显示空视图
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005114");
    }

    @Test
    public void waitingForContractsShowsItsTipAndTheEmptyView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBuyCarListActivity.class)
                .putExtra("identity", "BUYER");
        MyBuyCarListActivity activity = Robolectric.buildActivity(MyBuyCarListActivity.class, intent).setup().get();
        ViewPager outer = activity.findViewById(R.id.view_pager);
        // instantiateItem returns the fragment at that position; the cast expects the outer
        // pager's first page to be the in-progress fragment.
        OrderInProgressFragment inProgress = (OrderInProgressFragment) outer.getAdapter().instantiateItem(outer, 0);
        ViewPager inner = inProgress.getView().findViewById(R.id.view_pager);
        OrderFragment sign = (OrderFragment) inner.getAdapter().instantiateItem(inner, 0);
        View root = sign.getView();

        // The tip is checked before the page is marked visible, so it comes from the page's setup,
        // not from any loaded data.
        assertEquals("双方都签订合同后，订单进入“待付担保金”", ((TextView) root.findViewById(R.id.tip_tv)).getText().toString());
        // The empty view is awaited only after the page is marked visible, because the load's
        // answer arrives asynchronously.
        sign.setUserVisibleHint(true);
        TestBackend.await(() -> {
            View refresh = root.findViewById(R.id.bt_refresh);
            return refresh != null && refresh.isShown();
        });
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Zero items confirms that this buyer has no orders in this phase.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
