/*
 * Drives the main-picture part chooser under Robolectric. It is started with a picture slot index
 * and shows its title and a 16-row list. A tap on the third row must finish with RESULT_OK,
 * carrying the chosen part's label and the same slot index back to the caller.
 */
package com.welnora.youcar.ctob.car_vehicle_pic;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 选择车辆主图部位:列出16个拍摄部位,点一个就把部位和图片位置返回
 */
@RunWith(RobolectricTestRunner.class)
public class CarMainImgSelectActivityTest {

    @Test
    public void returnsChosenPart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarMainImgSelectActivity.class);
        // The slot index travels through untouched, and the result must echo this 3 under the same
        // key.
        intent.putExtra("mPosition", 3);
        CarMainImgSelectActivity activity = Robolectric.buildActivity(CarMainImgSelectActivity.class, intent).setup().get();
        assertEquals("请选择车辆主图部位", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(16, list.getAdapter().getItemCount());
        // The list is measured at a fixed width and laid out so its rows exist as child views;
        // before layout getChildAt has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        // Child 2 is the third row, and the result must name the part shown there.
        list.getChildAt(2).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("左前45°", shadow.getResultIntent().getStringExtra(CarMainImgSelectActivity.SELECTREMARKS));
        assertEquals(3, shadow.getResultIntent().getIntExtra("mPosition", -1));
    }
}
