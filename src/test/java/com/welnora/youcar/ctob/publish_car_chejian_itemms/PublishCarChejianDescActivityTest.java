/*
 * Robolectric tests of the exterior inspection description screen, opened with chejian_type 20.
 * With nothing picked, the intact option 确认原版原漆 is checked by default, and saving returns
 * RESULT_OK with isGood 1. Picking the damaged option without choosing any damage item makes save
 * show 请选择损伤项 and leaves the screen open.
 */
package com.welnora.youcar.ctob.publish_car_chejian_itemms;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 编辑外观检测描述:没选损伤项时默认"确认原版原漆",保存返回完好;选"有损伤"却没选损伤项时提示
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCarChejianDescActivityTest {

    private PublishCarChejianDescActivity open() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishCarChejianDescActivity.class);
        // Type 20 gives the exterior wording, as the title and option texts checked below show.
        intent.putExtra("chejian_type", 20);
        return Robolectric.buildActivity(PublishCarChejianDescActivity.class, intent).setup().get();
    }

    @Test
    public void intactBodyIsSavedAsGood() {
        PublishCarChejianDescActivity activity = open();
        assertEquals("编辑外观检测描述", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        RadioButton intact = activity.findViewById(R.id.radioButton1);
        assertEquals("确认原版原漆", intact.getText().toString());
        assertTrue(intact.isChecked());
        activity.findViewById(R.id.saveBtn).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // A default of 0 in getIntExtra makes a missing isGood fail the check instead of passing.
        assertEquals(1, shadow.getResultIntent().getIntExtra("isGood", 0));
    }

    @Test
    public void damagedNeedsADamageItem() {
        PublishCarChejianDescActivity activity = open();
        RadioButton damaged = activity.findViewById(R.id.radioButton2);
        assertEquals("外观有损伤", damaged.getText().toString());
        // performClick on a RadioButton checks it, so the choice switches to damaged.
        damaged.performClick();
        activity.findViewById(R.id.saveBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择损伤项", ShadowToast.getTextOfLatestToast());
        // The screen stays open so a damage item can still be picked.
        assertTrue(!activity.isFinishing());
    }
}
