/*
 * Robolectric test of the 4S store detail screen for an account whose store has no name, address,
 * brands or storefront photos. Once the name placeholder appears, the address and brand lines
 * carry their 暂无 placeholders and the banner is GONE.
 */
package com.welnora.youcar.ctob.store_detail;

import android.view.View;

import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 4S店详情：读取店铺信息；店名、主营品牌、地址为空时显示"暂无"，没有门头照时隐藏轮播
 */
@RunWith(RobolectricTestRunner.class)
public class FourStoreDetailActivityTest {

    @Test
    public void showsPlaceholdersForWhatTheStoreLacks() {
        TestBackend.start();
        TestBackend.signIn("13800002105");
        FourStoreDetailActivity page = Robolectric.buildActivity(FourStoreDetailActivity.class).setup().get();
        // The store info loads from the backend, so the name placeholder serves as the signal that
        // loading is done. The other fields are checked only after it.
        TestBackend.await(() -> "暂无店名".equals(page.tvStoreName.getText().toString()));
        assertEquals("店铺地址：暂无", page.tvAddress.getText().toString());
        assertEquals("主营品牌：暂无", page.tvBrand.getText().toString());
        assertEquals(View.GONE, page.storeBanner.getVisibility());
    }
}
