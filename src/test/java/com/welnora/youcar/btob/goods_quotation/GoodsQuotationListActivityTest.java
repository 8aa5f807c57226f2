/*
 * Opens the quoted-cars list for an account with no quotations, checks the title, waits for the
 * empty page's refresh button, and expects no rows.
 */
package com.welnora.youcar.btob.goods_quotation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static com.welnora.youcar.TestYouCarApp.shown;

/**
 * 报价车辆:没有收到报价时显示空页面
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsQuotationListActivityTest {

    @Test
    public void noQuotationsShowTheEmptyPage() {
        TestBackend.start();
        TestBackend.signIn("13877000104");
        GoodsQuotationListActivity screen = Robolectric.buildActivity(GoodsQuotationListActivity.class).setup().get();
        assertEquals("报价车辆", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> shown(root, R.id.bt_refresh));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // This screen may never set an adapter when the list is empty, so a null adapter counts as
        // zero rows.
        assertEquals(0, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }
}
