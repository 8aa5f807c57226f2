/*
 * Opens the part-time job explanation screen without a backend. It checks the title and that the
 * web view loaded the page bundled in the app's assets, then taps back and expects the screen to
 * finish.
 */
package com.welnora.youcar.btob.job_detail;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobDetailActivityTest {

    @Test
    public void explainsPartTimeJobsFromTheBundledPageAndGoesBack() {
        JobDetailActivity screen = Robolectric.buildActivity(JobDetailActivity.class).setup().get();
        assertEquals("什么是兼职？", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        WebView web = screen.findViewById(R.id.web_view);
        // The Robolectric WebView shadow records the last URL passed to it, so this checks which
        // URL was asked for, not what was rendered.
        assertEquals("file:///android_asset/job.html", shadowOf(web).getLastLoadedUrl());

        click(screen.findViewById(R.id.title_back_iv));
        assertTrue(screen.isFinishing());
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        // No click flag is set before the tap here, unlike the helpers that call enableClicks
        // first.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
