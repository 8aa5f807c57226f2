/*
 * Signs in before each test and opens the merged open/renew/upgrade page. Both benefit lists must
 * be non-empty. The test then waits for the page title to become the reopen prompt, which the
 * class comment ties to a store with 0 days left, and checks the header title as well.
 */
package com.welnora.youcar.btob.store;

import android.support.v7.widget.RecyclerView;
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

/**
 * 开通/续费/升级店铺(合并页):店铺剩余0天时按"重新开通"显示
 */
@RunWith(RobolectricTestRunner.class)
public class OpenStoreMergeActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005117");
    }

    @Test
    public void expiredStoreIsOfferedToReopen() {
        OpenStoreMergeActivity activity = Robolectric.buildActivity(OpenStoreMergeActivity.class).setup().get();
        // Only non-empty is asserted here, not exact counts.
        assertTrue(((RecyclerView) activity.findViewById(R.id.recycler_view_person)).getAdapter().getItemCount() > 0);
        assertTrue(((RecyclerView) activity.findViewById(R.id.recycler_view_ceo)).getAdapter().getItemCount() > 0);

        TextView title = activity.findViewById(R.id.title_tv);
        // The title changes after the store data loads; once it does, the header title is asserted
        // without a further wait.
        TestBackend.await(() -> "请重新开通店铺".contentEquals(title.getText()));
        assertEquals("请重新开通店铺", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
    }
}
