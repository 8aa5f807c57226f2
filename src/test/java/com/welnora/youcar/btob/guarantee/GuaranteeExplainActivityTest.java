/*
 * Opens the guarantee explanation screen without starting the backend or signing in. It checks the
 * title, then taps the back icon and expects the screen to finish.
 */
package com.welnora.youcar.btob.guarantee;

import com.welnora.youcar.TestYouCarApp;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 担保诚信金说明:显示标题,返回关闭页面
 */
@RunWith(RobolectricTestRunner.class)
public class GuaranteeExplainActivityTest {

    @Test
    public void showsTheExplanationAndGoesBack() {
        GuaranteeExplainActivity activity = Robolectric.buildActivity(GuaranteeExplainActivity.class).setup().get();
        assertEquals("担保诚信金说明", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // Uses tap rather than a bare performClick, so the shared click flag is set and the bound
        // listener accepts the tap.
        tap(activity.findViewById(R.id.title_back_iv));
        // isFinishing is true once the back handler has called finish(), even though the activity
        // has not been destroyed yet.
        assertTrue(activity.isFinishing());
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
        // Idling the main looper lets the next tap through for any later call in the same JVM.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
