package com.welnora.youcar.btob.goods_sold;

import com.welnora.youcar.TestYouCarApp;

import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static com.welnora.youcar.TestYouCarApp.shown;

/**
 * 已售车辆:空列表时显示空页面,批量管理不能打开
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSoldListActivityTest {

    @Test
    public void batchManagementNeedsSoldCars() {
        TestBackend.start();
        TestBackend.signIn("13877000102");
        GoodsSoldListActivity screen = Robolectric.buildActivity(GoodsSoldListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> shown(root, R.id.bt_refresh));

        click(screen.findViewById(R.id.title_back_tv_right));
        assertEquals("暂无车辆", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.delete_btn).getVisibility());
    }

    /**
     * Taps a view. ButterKnife's click listeners ignore a tap until the main looper has run once
     * since the last one (a flag shared by the whole JVM), so the flag is set first and the looper
     * is run after.
     */
    static void click(View v) {
        TestYouCarApp.enableClicks();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
