/*
 * Opens the video recording screen with no microphone permission granted, which is Robolectric's
 * default. It presses the record button with a touch-down event and expects a toast asking for the
 * recording permission, while the screen stays open.
 */
package com.welnora.youcar.btob.video;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cjt2325.cameralibrary.JCameraView;
import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class RecordVideoActivityTest {

    @Test
    public void recordingWithoutTheMicrophoneAsksForItAndStaysOpen() {
        RecordVideoActivity screen = Robolectric.buildActivity(RecordVideoActivity.class).setup().get();
        JCameraView camera = screen.findViewById(R.id.camera_view);
        // the round button under the preview: pressing it starts a recording
        View button = ((ViewGroup) camera).getChildAt(2);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at point 10,10 inside the button, with down time and event
        // time both set to now; no up event follows.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));

        assertEquals("请打开录音权限", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
