/*
 * Publishes one car for the signed-in account through saveBuyGoods, then opens CarHasSellActivity
 * with no extras. It waits for the list to fill and checks that some row's tv_title holds the
 * model name.
 */
package com.welnora.youcar.ctob.car_has_sell;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;

/**
 * 已售车辆: the store's cars are listed by model name.
 */
@RunWith(RobolectricTestRunner.class)
public class CarHasSellActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008112");
    }

    /**
     * Every form value is a string and only carModelName varies. goodsStatus 101 is the same
     * status CarBidActivityTest opens its list with.
     */
    private static void publish(String model) {
        java.util.Map<String, String> car = new java.util.HashMap<>();
        car.put("carModelName", model);
        car.put("price", "18");
        car.put("mileage", "3.2");
        car.put("registerTime", "2019-06");
        car.put("goodsType", "1");
        car.put("goodsStatus", "101");
        car.put("storeLevel", "2");
        car.put("inPreview", "0");
        car.put("izCanBid", "1");
        car.put("showType", "1");
        car.put("bidType", "1");
        car.put("dischargeLevel", "5");
        car.put("bidCount", "0");
        car.put("userBidCount", "0");
        car.put("shootPrice", "0");
        car.put("surplusTime", "3600000");
        // blockingFirst holds the test until the save request completes, so the list request that
        // follows can see the car.
        api().saveBuyGoods(car, token()).blockingFirst();
    }

    @Test
    public void listsTheStoresCars() {
        publish("大众帕萨特 2018款");
        CarHasSellActivity screen = Robolectric.buildActivity(CarHasSellActivity.class).setup().get();
        // Rows appear only after the list loads, so the test waits for a non-zero count before
        // reading titles.
        TestBackend.await(() -> count(screen, R.id.recycler_view) > 0);
        assertTrue(rowTexts(screen.findViewById(R.id.recycler_view), R.id.tv_title).contains("大众帕萨特 2018款"));
    }
}
