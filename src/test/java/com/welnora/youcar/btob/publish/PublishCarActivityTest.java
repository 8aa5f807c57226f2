package com.welnora.youcar.btob.publish;

import com.welnora.youcar.TestYouCarApp;

import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.HomeTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发布车辆:从首页的发布按钮进入;车辆图片不足3张时不能发布;事故车不上零售商城
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCarActivityTest {

    @Test
    public void needsThreePhotosAndKeepsAccidentCarsOutOfRetail() {
        TestBackend.start();
        TestBackend.signIn("13877000115");
        PublishCarActivity screen = Robolectric.buildActivity(PublishCarActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("发布车辆", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());

        click(screen.findViewById(R.id.publish_btn));
        assertEquals("车辆图片至少上传3张", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.rb_accident_yes));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.accident_rv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.share_mall_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.retail_price_layout).getVisibility());
    }

    @Test
    public void theHomeTabsPublishButtonOpensTheForm() {
        TestBackend.start();
        TestBackend.signIn("13877000120");
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        click(home.findViewById(R.id.publish_layout));
        assertEquals(PublishCarActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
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
