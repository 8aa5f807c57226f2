/*
 * Checks that the bid list for a car shows the bid price. A car is published through the API, and
 * its goodsId is taken from the first listed warehouse car. A bid of 21 is saved on it, and the
 * screen opened with that goodsId must show one row reading ¥21.
 */
package com.welnora.youcar.ctob.cooperation_bidsee;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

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
 * 合作点车辆出价: the bids made on the car are listed with their prices.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationBidSeeActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008204");
    }

    /**
     * Builds the car form as a string map, every value a string including the numbers, and saves
     * it with the current token, blocking until the backend answers.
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
        api().saveBuyGoods(car, token()).blockingFirst();
    }

    @Test
    public void listsTheBids() {
        publish("奔驰C级 2019款");
        // Takes the first car on the first page of 10 of the token's warehouse cars.
        int goodsId = api().getWarehouseBuyGoods(token(), 1, 10).blockingFirst().getContent().getUserGoodsVos().get(0).getGoodsId();
        api().saveGoodsBidInfo(token(), goodsId, 1, 21, 1, "").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationBidSeeActivity.class).putExtra("goodsId", goodsId);
        CooperationBidSeeActivity screen = Robolectric.buildActivity(CooperationBidSeeActivity.class, intent).setup().get();
        TestBackend.await(() -> count(screen, R.id.recycler_view) == 1);
        // The row formats the saved price 21 with a leading yuan sign, giving ¥21.
        assertEquals(Collections.singletonList("¥21"), rowTexts(screen.findViewById(R.id.recycler_view), R.id.tvBidPrice));
    }
}
