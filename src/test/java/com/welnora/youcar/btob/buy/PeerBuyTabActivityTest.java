package com.welnora.youcar.btob.buy;

import com.welnora.youcar.TestYouCarApp;

import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.buy_publish.PeerBuyPublishActivity;
import com.welnora.youcar.widget.SegmentControlView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 同行求购:两页(同行求购、我的求购)由分段按钮切换,发布按钮打开发布求购
 */
@RunWith(RobolectricTestRunner.class)
public class PeerBuyTabActivityTest {

    @Test
    public void segmentsSwitchPagesAndPublishOpensTheForm() {
        TestBackend.start();
        TestBackend.signIn("13877000111");
        PeerBuyTabActivity screen = Robolectric.buildActivity(PeerBuyTabActivity.class).setup().get();
        assertEquals("同行求购", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        SegmentControlView segments = screen.findViewById(R.id.segment_view);
        assertEquals(2, segments.getChildCount());
        assertEquals("我的求购", ((TextView) segments.getChildAt(1)).getText().toString());

        click(segments.getChildAt(1));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());

        click(screen.findViewById(R.id.publish_btn));
        assertEquals(PeerBuyPublishActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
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
