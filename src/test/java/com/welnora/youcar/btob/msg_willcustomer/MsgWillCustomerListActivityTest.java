/*
 * For a signed-in user without will-customer messages, the first load must end on the empty view.
 * A refresh is then triggered and awaited until the layout stops refreshing, after which the empty
 * view and a zero item count must remain.
 */
package com.welnora.youcar.btob.msg_willcustomer;

import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 意向客户消息:每次回到页面都从第一页重新加载,没有消息时显示空视图,下拉刷新后仍为空
 */
@RunWith(RobolectricTestRunner.class)
public class MsgWillCustomerListActivityTest {

    @Test
    public void loadsOnResumeAndRefreshesToEmptyView() {
        TestBackend.start();
        TestBackend.signIn("13800000531");
        MsgWillCustomerListActivity activity = Robolectric.buildActivity(MsgWillCustomerListActivity.class).setup().get();

        assertEquals("意向客户消息", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // The empty state is tracked through the refresh button's parent container.
        View empty = (View) activity.findViewById(R.id.bt_refresh).getParent();
        TestBackend.await(() -> empty.getVisibility() == View.VISIBLE);

        activity.refreshLayout.autoRefresh();
        // The refresh reloads from the backend, so the test waits for the layout to stop
        // refreshing instead of idling once.
        TestBackend.await(() -> !activity.refreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }
}
