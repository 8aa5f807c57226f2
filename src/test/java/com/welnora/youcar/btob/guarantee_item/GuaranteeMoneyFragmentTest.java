/*
 * Builds the guarantee money tab activity and takes its first fragment, which must be a
 * GuaranteeMoneyFragment. For an account with no guarantee bills, that page must show the empty
 * view, and pressing refresh must end on the empty view again.
 */
package com.welnora.youcar.btob.guarantee_item;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.guarantee.GuaranteeMoneyTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 担保金账单页:没有担保交易账单时显示空视图,点刷新重新加载
 */
@RunWith(RobolectricTestRunner.class)
public class GuaranteeMoneyFragmentTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005110");
    }

    /**
     * findViewById can return null before the empty layout is present, so null counts as not shown
     * instead of throwing while the await condition is polled.
     */
    private static boolean emptyShown(View root) {
        View refresh = root.findViewById(R.id.bt_refresh);
        return refresh != null && refresh.isShown();
    }

    @Test
    public void noBillsShowTheEmptyView() {
        GuaranteeMoneyTabActivity activity = Robolectric.buildActivity(GuaranteeMoneyTabActivity.class).setup().get();
        // Index 0 of the fragment manager's list is taken as the first page; the instanceof check
        // stops the test if another fragment comes first.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof GuaranteeMoneyFragment);
        View root = page.getView();
        TestBackend.await(() -> emptyShown(root));
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // An adapter that is not set yet counts as zero rows, so the check holds whether the list
        // was never filled or was filled with nothing.
        assertEquals(0, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());

        root.findViewById(R.id.bt_refresh).performClick();
        // The same condition is awaited after the refresh, so the reload has to end with the empty
        // view still on screen.
        TestBackend.await(() -> emptyShown(root));
    }
}
