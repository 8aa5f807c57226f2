/*
 * Checks the plate-province picker when the backend holds no plate data: the title is set, the
 * list loads empty and no toast is shown. The plateCity extra is passed in as the current choice.
 */
package com.welnora.youcar.ctob.publish_car_plate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
import static org.junit.Assert.assertNull;

/**
 * 选择车牌所属地:加载车牌省份列表;后台没有车牌数据时列表为空,不提示失败
 * (the backend stand-in has no call that creates plate lists, so only the empty answer can be had)
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoCarPlateActivityTest {

    @Test
    public void loadsPlateProvinces() throws Exception {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCarPlateActivity.class);
        intent.putExtra("plateCity", "苏A");
        PhotoCarPlateActivity activity = Robolectric.buildActivity(PhotoCarPlateActivity.class, intent).setup().get();
        assertEquals("选择车牌所属地", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // The sleep gives the request thread time to answer, and idling the main looper then runs
        // the callbacks it posted.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // An empty answer must still give an adapter, with zero rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // A null latest toast means no toast at all was shown, so an empty answer is not treated
        // as a failure.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
