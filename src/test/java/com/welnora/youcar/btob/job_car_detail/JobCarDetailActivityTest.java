/*
 * Saves one retail car through the API and looks up its goods id. It then opens the job car detail
 * screen with that id. The header must show the car's title, price and info line. The customer
 * list, which has nothing yet, must end on the empty page.
 */
package com.welnora.youcar.btob.job_car_detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.api.ApiService;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static com.welnora.youcar.TestYouCarApp.shown;

@RunWith(RobolectricTestRunner.class)
public class JobCarDetailActivityTest {

    @Test
    public void carOpenedByIdShowsItsHeaderAndNoCustomersYet() {
        TestBackend.start();
        String token = TestBackend.signIn("13860000003");
        ApiService api = Api.getInstance().getApi();
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "奥迪A4L 2019款 40 TFSI");
        car.put("retailPrice", "215000");
        car.put("mileage", "32000");
        car.put("carCityName", "杭州");
        car.put("registerTime", "2019-06");
        api.saveRetailGoodsInfo(car, token).blockingFirst();
        // The goods id is taken from the first entry of the retail list returned for this account,
        // which is the car just saved.
        int goodsId = api.getRetailGoodsInfo(token, null, null, 1, 1, 10).blockingFirst()
                .getContent().getRetailGoodsVos().get(0).getGoodsId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobCarDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        JobCarDetailActivity screen = Robolectric.buildActivity(JobCarDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.tv_title);
        // The title is awaited first; the price and info asserts only run once the detail load has
        // filled the header.
        TestBackend.await(() -> "奥迪A4L 2019款 40 TFSI".equals(title.getText().toString()));
        // A retail price of 215000 is shown in units of 万 with two decimals: 215000 / 10000 =
        // 21.50, giving "21.50万".
        assertEquals("21.50万", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        // Mileage follows the same rule: 32000 becomes "3.20万公里", joined with city and register
        // date by " / ".
        assertEquals("杭州 / 2019-06 / 3.20万公里", ((TextView) screen.findViewById(R.id.tv_info)).getText().toString());

        View root = screen.getWindow().getDecorView();
        // This second wait covers the customer list, which loads apart from the header.
        TestBackend.await(() -> shown(root, R.id.bt_refresh));
    }
}
