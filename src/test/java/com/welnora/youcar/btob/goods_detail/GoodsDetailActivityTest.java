/*
 * Opens the car-detail screen for an order id the backend does not have. It waits for the retry
 * button and expects the error toast.
 */
package com.welnora.youcar.btob.goods_detail;

import android.content.Intent;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static com.welnora.youcar.TestYouCarApp.shown;

/**
 * 车辆详情:服务器没有这辆车时提示出错,并给出重试页
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @Test
    public void unknownCarShowsTheRetryPage() {
        TestBackend.start();
        TestBackend.signIn("13877000116");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        // Order 404 is an id with no matching car, which sends the load down the error path.
        intent.putExtra("orderId", 404);
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> shown(root, R.id.bt_retry));
        // The toast is read after the retry page is visible, so both come from the same failed
        // load.
        assertEquals("接口出错啦", ShadowToast.getTextOfLatestToast());
    }
}
