/*
 * Launches VideoActivity under Robolectric with a video URL and an optional title, then checks the
 * header text, the player's data source and that the back icon closes the screen.
 */
package com.welnora.youcar.ui.video;

import android.content.Intent;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private VideoActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class);
        intent.putExtra("videoUrl", "http://127.0.0.1/car.mp4");
        if (title != null) {
            intent.putExtra("videoTitle", title);
        }
        // setup() takes the activity through create, start and resume, so its views are bound
        // before the test looks them up.
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    @Test
    public void videoIsSetUpWithItsTitleOrTheDefaultOne() {
        VideoActivity screen = open("宝马5系 车辆视频");
        assertEquals("宝马5系 车辆视频", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        JzvdStd player = screen.findViewById(R.id.video_player);
        assertEquals("http://127.0.0.1/car.mp4", player.jzDataSource.getCurrentUrl().toString());

        // A null title leaves out the "videoTitle" extra, so the header must show the activity's
        // default title.
        VideoActivity untitled = open(null);
        assertEquals("车辆视频", ((TextView) untitled.findViewById(R.id.title_back_tv_center)).getText().toString());
        // Clicking the back icon should finish the activity, which isFinishing() reports.
        untitled.findViewById(R.id.title_back_iv).performClick();
        assertTrue(untitled.isFinishing());
    }
}
