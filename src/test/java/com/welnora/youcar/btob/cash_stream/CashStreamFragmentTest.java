/*
 * Opens the cash-stream screen for a user with no transactions and waits for the first fragment's
 * empty view. It then taps the refresh button and waits for the empty view again, with the list
 * still empty.
 */
package com.welnora.youcar.btob.cash_stream;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 明细列表:没有流水时显示空视图,点刷新重新加载
 */
@RunWith(RobolectricTestRunner.class)
public class CashStreamFragmentTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005106");
    }

    /**
     * The empty state is judged by the refresh button: it must exist in the fragment's view, and
     * isShown requires the button and all its ancestors to be visible.
     */
    private static boolean emptyShown(View root) {
        View refresh = root.findViewById(R.id.bt_refresh);
        return refresh != null && refresh.isShown();
    }

    @Test
    public void emptyStreamShowsTheEmptyViewAndRefreshReloads() {
        CashStreamActivity activity = Robolectric.buildActivity(CashStreamActivity.class).setup().get();
        // get(0) takes the first fragment the manager holds, which this test treats as the first
        // tab's list.
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        View root = all.getView();
        TestBackend.await(() -> emptyShown(root));
        RecyclerView list = root.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());

        // This calls performClick directly rather than tap, so there is no enableClicks call and
        // no looper idle; the next await covers the reload.
        root.findViewById(R.id.bt_refresh).performClick();
        TestBackend.await(() -> emptyShown(root));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
