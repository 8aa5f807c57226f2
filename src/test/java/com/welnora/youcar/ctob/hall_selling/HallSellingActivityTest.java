/*
 * Saves one car for a freshly signed-in account through the API, using the token that signIn
 * returns. It then opens the hall-selling screen and checks that its only row shows the model
 * name.
 */
package com.welnora.youcar.ctob.hall_selling;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * 大厅在售:列出本人发布在售的车辆
 */
@RunWith(RobolectricTestRunner.class)
public class HallSellingActivityTest {

    @Test
    public void listsOwnCarsOnSale() {
        TestBackend.start();
        String token = TestBackend.signIn("13800007001");
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "宝马X5 2019款");
        car.put("price", "250000");
        car.put("mileage", "36000");
        car.put("goodsType", "5");
        Api.getInstance().getApi().saveBuyGoods(car, token).blockingFirst();

        HallSellingActivity activity = Robolectric.buildActivity(HallSellingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Checks the adapter for null first, since it may not be set before the first load.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // RecyclerView creates child views only during layout, so without measuring and laying out
        // at 1080×1920, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("宝马X5 2019款", title.getText().toString());
    }
}
