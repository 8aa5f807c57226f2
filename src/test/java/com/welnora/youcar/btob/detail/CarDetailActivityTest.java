/*
 * Stores a car through the backend API, takes its order id from the first recommended order, then
 * opens the detail screen for that id. It waits for the title to load, checks that the price is
 * shown masked, and checks that the basic-info list starts with the location row. firstLabel
 * measures and lays out the list by hand so that its first row exists as a child view.
 */
package com.welnora.youcar.btob.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CarDetailActivityTest {

    @Test
    public void publishedCarIsShownWithItsMaskedPriceAndBasicInfo() {
        TestBackend.start();
        String token = TestBackend.signIn("13800000301");
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "宝马5系 2018款 525Li");
        // The price is a plain number: 326800 divided by 10000 is 32.68, shown as 32.xx万元.
        car.put("wholesalePrice", "326800");
        car.put("carCityName", "杭州");
        car.put("mileage", "3.5");
        car.put("registerTime", "2018-06");
        car.put("displacement", "2.0T");
        // standardImgs is sent as a JSON array string of image entries, each with a file URL and a
        // label.
        car.put("standardImgs", "[{\"fileUrl\":\"http://127.0.0.1/front.jpg\",\"des\":\"正前方\"}]");
        Api.getInstance().getApi().saveOrderInfo(car, token).blockingFirst();
        // the newest car comes first
        int orderId = Api.getInstance().getApi().getRecommendOrder().blockingFirst().getContent().get(0).getOrderId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class);
        intent.putExtra("orderId", orderId);
        CarDetailActivity screen = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();

        TextView title = screen.findViewById(R.id.car_detail_tv_title);
        // Details load asynchronously, so the title is polled until the stored model name appears.
        await(() -> "宝马5系 2018款 525Li".equals(title.getText().toString()));
        // no store of one's own: the decimals of the price stay hidden
        assertEquals("32.xx万元", ((TextView) screen.findViewById(R.id.base_price_tv)).getText().toString());
        RecyclerView basic = screen.findViewById(R.id.car_detail_rv_base);
        await(() -> basic.getAdapter() != null && basic.getAdapter().getItemCount() > 0);
        assertEquals("所在地", firstLabel(basic));
    }

    private static String firstLabel(RecyclerView list) {
        // Without measure and layout a RecyclerView has no child views, so getChildAt(0) would be
        // null; 1080 by 1920 gives the rows room.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(R.id.item_detail_tv_top)).getText().toString();
    }
}
