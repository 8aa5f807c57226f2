/*
 * Robolectric test of the store-update screen's region row. The screen opens with no extras, and
 * tapping store_location_layout starts CarLocationActivity. A request-code-100 result carrying
 * province and city extras then appears in cityTv as the two names joined.
 */
package com.welnora.youcar.ctob.store_edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.location.CarLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 修改店铺资料：点所在地区打开地区选择，选回的省市显示在地区一栏
 */
@RunWith(RobolectricTestRunner.class)
public class StoreUpdateActivityTest {

    @Test
    public void picksTheRegionThroughTheRegionPicker() {
        TestBackend.start();
        TestBackend.signIn("13944440005");
        // 评价结果页不带参数打开本页；店铺资料由本页自己向后台加载
        Intent intent = new Intent(RuntimeEnvironment.application, StoreUpdateActivity.class);
        StoreUpdateActivity page = Robolectric.buildActivity(StoreUpdateActivity.class, intent).setup().get();
        // Idles the main looper so the work posted during setup runs before the click.
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.store_location_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity reads the intent the click recorded; no region screen actually
        // runs.
        assertEquals(CarLocationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The region screen's reply is simulated by calling onActivityResult directly with request
        // code 100 and the province and city extras.
        page.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("provinceId", 10)
                .putExtra("provinceName", "江苏省").putExtra("cityId", 3211).putExtra("cityName", "镇江市"));
        assertEquals("江苏省镇江市", page.cityTv.getText().toString());
    }
}
