/*
 * Checks the exterior inspection template screen. The open helper starts the screen with a
 * chejian_type extra. The tap helper sends a down and an up event at one point, and each tap
 * inside the template layout adds a child view as a mark; the clear button takes the last one off.
 * Once the perfect-body box is ticked, taps add nothing and show a toast. Saving then returns
 * RESULT_OK with izPerfect 1 and an empty point list.
 */
package com.welnora.youcar.ctob.publish_car_point;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 检测模板打点:外观模板有5种车型模板;在模板上点一下就标一个点,撤销去掉最后一个点;
 * 勾选"外观完好"后不再打点,保存直接返回完好
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCarPonitActivityTest {

    /**
     * Each test starts the backend and opens a fresh screen, so no marks carry over from one test
     * to the next.
     */
    private PublishCarPonitActivity open() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishCarPonitActivity.class);
        intent.putExtra("chejian_type", 20);
        return Robolectric.buildActivity(PublishCarPonitActivity.class, intent).setup().get();
    }

    /**
     * Coordinates are relative to the view the events are dispatched to; the up event comes 50 ms
     * after the down.
     */
    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void marksAndUndoesPoints() {
        PublishCarPonitActivity activity = open();
        assertEquals("编辑车辆外观检测模板", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // The five entries are the vehicle-type templates offered in the list.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        RelativeLayout template = activity.findViewById(R.id.ptlayout);
        // The template may already hold children such as its background, so marks are counted as
        // growth over this baseline.
        int before = template.getChildCount();
        tap(template, 100, 80);
        tap(template, 200, 120);
        assertEquals(before + 2, template.getChildCount());
        // Clear removes one mark, the latest, not all of them: two taps minus one leaves before +
        // 1.
        activity.findViewById(R.id.tvClear).performClick();
        // The removal is checked only after pending main-thread work has run.
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, template.getChildCount());
    }

    @Test
    public void perfectBodyNeedsNoPoints() {
        PublishCarPonitActivity activity = open();
        CheckBox perfect = activity.findViewById(R.id.cbGoods);
        // Ticking the box must come before the tap for the tap to be refused.
        perfect.performClick();
        ShadowLooper.idleMainLooper();
        RelativeLayout template = activity.findViewById(R.id.ptlayout);
        int before = template.getChildCount();
        tap(template, 100, 80);
        assertEquals(before, template.getChildCount());
        assertEquals("外观完好已勾选，无需打点", ShadowToast.getTextOfLatestToast());

        // Saving needs no marks when the body is perfect; an empty list is sent rather than no
        // list.
        activity.findViewById(R.id.manageBtn).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(1, shadow.getResultIntent().getIntExtra("izPerfect", 0));
        // The extra is read as a Serializable list, so a missing extra would fail here with a null
        // pointer instead of a size mismatch.
        assertEquals(0, ((List<?>) shadow.getResultIntent().getSerializableExtra("pointList")).size());
    }
}
