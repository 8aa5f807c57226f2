package com.welnora.youcar.btob.buy_publish;

import com.welnora.youcar.TestYouCarApp;

import android.widget.TextView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * 发布求购:没有选车型时不能发布;收车区域默认全国
 */
@RunWith(RobolectricTestRunner.class)
public class PeerBuyPublishActivityTest {

    @Test
    public void needsACarModelBeforePublishing() {
        TestBackend.start();
        TestBackend.signIn("13877000114");
        PeerBuyPublishActivity screen = Robolectric.buildActivity(PeerBuyPublishActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("发布求购", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        assertEquals("全国", ((TextView) screen.findViewById(R.id.area_tv)).getText().toString());

        click(screen.findViewById(R.id.publish_btn));
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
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
