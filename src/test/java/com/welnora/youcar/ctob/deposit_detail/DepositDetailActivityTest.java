/*
 * Checks the deposit-detail title and empty state. When opened for a named store, the title is
 * that store name and the empty view appears once the log loads. When opened with store id 0 and
 * no name, the title falls back to 有个车平台.
 */
package com.welnora.youcar.ctob.deposit_detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * 保证金明细：标题是店铺名(没有店名时是"有个车平台")，没有流水时显示空视图
 */
@RunWith(RobolectricTestRunner.class)
public class DepositDetailActivityTest {

    @Test
    public void titlesByStoreAndShowsTheEmptyLog() {
        TestBackend.start();
        TestBackend.signIn("13800002108");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositDetailActivity.class);
        intent.putExtra("buyStoreId", 9902);
        intent.putExtra("buyStoreName", "镇江奥迪4S店");
        DepositDetailActivity page = Robolectric.buildActivity(DepositDetailActivity.class, intent).setup().get();
        assertEquals("镇江奥迪4S店", ((TextView) page.findViewById(R.id.title_back_tv_center)).getText().toString());
        // bt_refresh is the empty view's button; it is awaited because the deposit log arrives
        // asynchronously.
        View empty = page.findViewById(R.id.bt_refresh);
        TestBackend.await(empty::isShown);

        Intent platform = new Intent(RuntimeEnvironment.getApplication(), DepositDetailActivity.class);
        platform.putExtra("buyStoreId", 0);
        platform.putExtra("buyStoreName", "");
        // A second activity is built rather than reusing the first, so each title comes from its
        // own intent.
        DepositDetailActivity own = Robolectric.buildActivity(DepositDetailActivity.class, platform).setup().get();
        assertEquals("有个车平台", ((TextView) own.findViewById(R.id.title_back_tv_center)).getText().toString());
    }
}
