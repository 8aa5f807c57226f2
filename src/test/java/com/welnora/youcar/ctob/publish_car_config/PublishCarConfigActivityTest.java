/*
 * Drives the car-configuration picker in Robolectric and checks what it returns. The test builds
 * the activity and checks that the two lists hold 17 and 10 entries. It lays out the first list so
 * its rows exist as child views, ticks one option in the first row, and presses the right title
 * button. That button must finish the screen with RESULT_OK and a result extra holding every
 * entry, with the ticked one carrying its number and name.
 */
package com.welnora.youcar.ctob.publish_car_config;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 选择车辆配置:列出17项常用配置和10项豪华配置,选中的选项随"确定"一起返回
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCarConfigActivityTest {

    @Test
    public void returnsChosenOptions() {
        PublishCarConfigActivity activity = Robolectric.buildActivity(PublishCarConfigActivity.class).setup().get();
        RecyclerView common = activity.findViewById(R.id.recyclerView);
        RecyclerView luxury = activity.findViewById(R.id.recyclerViewHaohua);
        // Counts come from the adapters, so they hold even before any row view is created.
        assertEquals(17, common.getAdapter().getItemCount());
        assertEquals(10, luxury.getAdapter().getItemCount());
        assertEquals("选择车辆配置", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());

        // A RecyclerView makes no row views until it is measured and laid out. The width is exact,
        // the height spec 0 is unspecified, and the 4000-pixel layout leaves room for the first
        // row.
        common.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        common.layout(0, 0, 1080, 4000);
        View skylight = common.getChildAt(0);
        assertEquals("天窗", ((TextView) skylight.findViewById(R.id.tvTitle)).getText().toString());
        RadioButton panorama = skylight.findViewById(R.id.radioButton3);
        assertEquals("全景天窗", panorama.getText().toString());
        // Clicking the third button of the skylight row is what the result below must reflect.
        panorama.performClick();

        activity.findViewById(R.id.title_back_tv_right).performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Both lists come back together: 17 + 10 = 27 entries, common ones first.
        ArrayList<CarConfig> all = (ArrayList<CarConfig>) shadow.getResultIntent().getSerializableExtra(PublishCarConfigActivity.CARCONFIGALL);
        assertEquals(27, all.size());
        // The ticked third button gives choice number 3, while the untouched second row reports 无.
        assertEquals(3, all.get(0).getChoiceNum());
        assertEquals("全景天窗", all.get(0).getChoiceNumName());
        assertEquals("无", all.get(1).getChoiceNumName());
    }
}
