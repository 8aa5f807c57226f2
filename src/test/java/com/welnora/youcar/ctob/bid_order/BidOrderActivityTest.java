/*
 * Drives BidOrderActivity under Robolectric against TestBackend, and each test first starts the
 * backend and signs in with its own phone number. One test opens the screen with dataType 1. It
 * checks the title, the two custom tab labels and that the ViewPager starts on index 1, then waits
 * for a BidOrderFragment to show its empty-page refresh button. The other test checks that the
 * first back press is held by a hint dialog, and that a second activity then finishes straight
 * away.
 */
package com.welnora.youcar.ctob.bid_order;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 投标订单:"未支付"和"已支付"两页,按打开时的页签显示;每页加载本人的订单,没有时显示空页面;
 * 第一次返回先提示在哪里查看订单,之后直接关闭
 */
@RunWith(RobolectricTestRunner.class)
public class BidOrderActivityTest {

    @Test
    public void opensOnRequestedTabWithEmptyOrders() {
        TestBackend.start();
        TestBackend.signIn("13800007121");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidOrderActivity.class);
        // dataType picks the starting page: 1 puts the ViewPager on the second tab, 已支付, which the
        // getCurrentItem assertion below checks.
        intent.putExtra("dataType", 1);
        BidOrderActivity activity = Robolectric.buildActivity(BidOrderActivity.class, intent).setup().get();
        assertEquals("投标订单", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("未支付", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.text_view)).getText().toString());
        assertEquals("已支付", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.text_view)).getText().toString());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());

        // The fragments fill in after setup returns, so the check goes to TestBackend.await. It
        // returns true only once some BidOrderFragment has a view whose bt_refresh button is
        // shown, which is the empty-page state.
        TestBackend.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof BidOrderFragment && f.getView() != null
                        && f.getView().findViewById(R.id.bt_refresh) != null && f.getView().findViewById(R.id.bt_refresh).isShown()) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void firstBackShowsWhereOrdersAreKept() {
        TestBackend.start();
        TestBackend.signIn("13800007122");
        BidOrderActivity activity = Robolectric.buildActivity(BidOrderActivity.class).setup().get();
        activity.onBackPressed();
        // Idling the main looper lets the dialog fragment attach before it is looked up by the
        // activity's class name as its tag.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        DialogFragment hint = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BidOrderActivity");
        Dialog dialog = hint.getDialog();
        assertTrue(dialog.isShowing());

        // A second, freshly built activity must finish on its first back press, so the shown-once
        // state is expected to outlive the first activity instance.
        BidOrderActivity again = Robolectric.buildActivity(BidOrderActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
