/*
 * Publishes one car through the API, opens the displacement screen and waits for its list to fill.
 * It then checks the title and that some row's title is the published model. publish sends every
 * field as a string in one map and blocks on saveBuyGoods with the current token.
 */
package com.welnora.youcar.ctob.displacecar;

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
 * 4S置换·个人车源: the cars on sale are listed by model name under the screen's title.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplaceCarActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008115");
    }

    /**
     * Only the model name varies between calls; every other field is a fixed string.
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
    public void listsTheCarsOnSale() {
        publish("本田雅阁 2017款");
        DisplaceCarActivity screen = Robolectric.buildActivity(DisplaceCarActivity.class).setup().get();
        TestBackend.await(() -> count(screen, R.id.recycler_view) > 0);
        assertEquals("4S置换·个人车源", text(screen, R.id.title_back_tv_center));
        // Uses contains rather than equality, since the wait accepts any number of rows above
        // zero.
        assertTrue(rowTexts(screen.findViewById(R.id.recycler_view), R.id.tv_title).contains("本田雅阁 2017款"));
    }
}
