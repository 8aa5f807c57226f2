/*
 * Opens the customer-enquiry page for one car. The car's header data is built locally and passed
 * in the intent. The test waits for the empty enquiry page, then checks that the header still
 * shows the car's model name and the retail-price label. The local `shown` helper is the same
 * visible-view search as in the enquiry list test.
 */
package com.welnora.youcar.btob.enquirycardetail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EnquiryCarDetailActivityTest {

    @Test
    public void carHeaderIsShownAboveItsEnquiries() {
        TestBackend.start();
        TestBackend.signIn("13800000363");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnquiryCarDetailActivity.class);
        // The header is built in the test rather than fetched. Its fields are what the screen
        // shows above the enquiry list.
        com.peldetec.moudlelib.bean.btob.EnquiryCar.EnquiryCarBase car = new com.peldetec.moudlelib.bean.btob.EnquiryCar.EnquiryCarBase();
        car.setGoodsId(41);
        car.setCarModelName("奥迪A6L 2019款 45TFSI");
        car.setCarCityName("杭州");
        car.setRegisterTime("2019-03");
        car.setMileage(2.5);
        car.setRetailPrice(356000);
        // The whole car object goes in as one extra under "carBase". Its goods id 41 is also sent
        // separately as "goodsId", and the two must agree.
        intent.putExtra("carBase", car);
        intent.putExtra("goodsId", 41);
        EnquiryCarDetailActivity screen = Robolectric.buildActivity(EnquiryCarDetailActivity.class, intent).setup().get();
        assertEquals("查看客户询价", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        // nothing of this user's is kept yet: the empty page with its refresh button shows
        await(() -> shown(screen.getWindow().getDecorView(), R.id.bt_refresh));
        // The title asserted here is exactly the model name set on the car object, and it is shown
        // even though the enquiry list is empty.
        assertEquals("奥迪A6L 2019款 45TFSI", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("零售价：", ((TextView) screen.findViewById(R.id.tv_price_label)).getText().toString());
    }

    /**
     * Returns on the first visible match; siblings after it are not visited.
     */
    static boolean shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
