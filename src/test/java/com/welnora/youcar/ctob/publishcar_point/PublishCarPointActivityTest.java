/*
 * Checks that one tap on the picture layout adds exactly one mark, centred on the tapped point
 * through its layout margins.
 */
package com.welnora.youcar.ctob.publishcar_point;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 图片打点:在图上点一下就在点下的位置放一个标记
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCarPointActivityTest {

    @Test
    public void tapPutsMarkWhereTapped() {
        PublishCarPointActivity activity = Robolectric.buildActivity(PublishCarPointActivity.class).setup().get();
        RelativeLayout picture = activity.findViewById(R.id.ptlayout);
        long t = SystemClock.uptimeMillis();
        // The same point, (150, 90), is used for down and up, so the mark has a single target
        // position.
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 90, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 150, 90, 0));

        // The layout starts with no children, so the only child is the new mark.
        assertEquals(1, picture.getChildCount());
        View mark = picture.getChildAt(0);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mark.getLayoutParams();
        int size = mark.getMeasuredWidth();
        // The mark is centred by taking half its measured size off the tap point; a mark 40 pixels
        // wide would give a leftMargin of 150 - 20 = 130.
        assertEquals(150 - size / 2, lp.leftMargin);
        assertEquals(90 - mark.getMeasuredHeight() / 2, lp.topMargin);
    }
}
