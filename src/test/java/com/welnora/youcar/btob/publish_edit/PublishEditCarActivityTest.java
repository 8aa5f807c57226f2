package com.welnora.youcar.btob.publish_edit;

import com.welnora.youcar.TestYouCarApp;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * 编辑车辆:车架号最多17位,计数显示在标签上;图片不足3张不能保存
 */
@RunWith(RobolectricTestRunner.class)
public class PublishEditCarActivityTest {

    @Test
    public void capsTheVinAndNeedsThreePhotos() {
        TestBackend.start();
        TestBackend.signIn("13877000117");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishEditCarActivity.class);
        intent.putExtra("goodsId", 88);
        intent.putExtra("showType", 2);
        PublishEditCarActivity screen = Robolectric.buildActivity(PublishEditCarActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("编辑车辆", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());

        EditText vin = screen.findViewById(R.id.et_vin);
        vin.setText("LSVAB2BJ5JN123456789");
        assertEquals("LSVAB2BJ5JN123456", vin.getText().toString());
        assertEquals("车架号(17/17)", ((TextView) screen.findViewById(R.id.vin_label)).getText().toString());

        click(screen.findViewById(R.id.publish_btn));
        assertEquals("车辆图片至少上传3张", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps a view. ButterKnife's click listeners ignore a tap until the main looper has run once
     * since the last one (a flag shared by the whole JVM), so the flag is set first and the looper
     * is run after.
     */
    static void click(View v) {
        TestYouCarApp.enableClicks();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
