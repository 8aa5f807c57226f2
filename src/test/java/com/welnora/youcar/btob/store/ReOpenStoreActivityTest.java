/*
 * Signs in before each test and opens the reopen-store page. It checks the title and the fixed
 * benefit counts (7 personal, 6 CEO) straight away, then waits until the loading text is no longer
 * shown, using the helper from the open-store test.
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

/**
 * 重新开通店铺:店铺过期后的开通页,权益列表固定显示,读取店铺套餐后结束加载状态
 */
@RunWith(RobolectricTestRunner.class)
public class ReOpenStoreActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005116");
    }

    @Test
    public void showsTheReopenPage() {
        ReOpenStoreActivity activity = Robolectric.buildActivity(ReOpenStoreActivity.class).setup().get();
        assertEquals("重新开通店铺", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // Read with no wait, so these lists are filled during setup, as on the open-store page.
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.recycler_view_person)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler_view_ceo)).getAdapter().getItemCount());
        // No assertion follows; the test passes once loading ends.
        TestBackend.await(() -> !OpenStoreActivityTest.loading(activity.getWindow().getDecorView()));
    }
}
