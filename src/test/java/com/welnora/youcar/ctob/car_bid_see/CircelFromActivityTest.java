/*
 * Opens CircelFromActivity with the comma-separated circleNames extra 南京车友圈,,苏州车商联盟 and no
 * backend. It checks the title and that the empty middle name is dropped, leaving two rows, with
 * the second row holding the last name. It also checks that the title-bar back icon finishes the
 * activity.
 */
package com.welnora.youcar.ctob.car_bid_see;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 发布场所:把逗号分隔的圈子名逐行列出(空名跳过),返回键关闭
 */
@RunWith(RobolectricTestRunner.class)
public class CircelFromActivityTest {

    @Test
    public void listsCircleNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircelFromActivity.class);
        intent.putExtra("circleNames", "南京车友圈,,苏州车商联盟");
        CircelFromActivity activity = Robolectric.buildActivity(CircelFromActivity.class, intent).setup().get();
        assertEquals("发布场所", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Splitting on commas gives three parts, one of them empty, so a count of 2 holds only if
        // empty names are skipped.
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 1920);
        // Row 1 holds 苏州车商联盟 and not the empty part, which confirms that skipping moves later
        // names up.
        assertEquals("苏州车商联盟", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        activity.findViewById(R.id.title_back_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
