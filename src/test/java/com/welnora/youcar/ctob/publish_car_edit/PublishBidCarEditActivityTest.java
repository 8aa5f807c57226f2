/*
 * Checks that the bid-car edit screen refills its form from a car already stored on the backend
 * and still validates it before republishing. The test signs in and stores a car through the API
 * to get a goods id. It opens the screen with that id and waits for the asynchronous load to fill
 * the brand field. It then compares each field's shown text with the stored value, clears the
 * mileage and presses publish to see the validation toast.
 */
package com.welnora.youcar.ctob.publish_car_edit;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * 编辑竞价车辆:按车辆编号加载上次提交的车辆信息填回表单;改动后重新发布前照样逐项校验
 */
@RunWith(RobolectricTestRunner.class)
public class PublishBidCarEditActivityTest {

    /**
     * Reads a view's text by id; it is used both for assertions and inside the wait condition.
     */
    private String text(PublishBidCarEditActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fillsFormFromSavedCarAndChecksAgain() {
        TestBackend.start();
        // The returned token authorises the direct API call below.
        String token = TestBackend.signIn("13800007071");
        // Field names and values mirror what the edit screen reads back; the numeric codes are
        // passed through as given.
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "奔驰C200L 2017款");
        car.put("brandName", "奔驰");
        car.put("seriesName", "奔驰C级");
        car.put("modelName", "2017款 C200L");
        car.put("vin", "LE4GF4HB7HL123456");
        car.put("mileage", "36000");
        car.put("displacement", "2.0T");
        car.put("transferCount", "1");
        car.put("isRegister", "1");
        car.put("registerTime", "2017-05");
        car.put("isInsurance", "1");
        car.put("insuranceTime", "2030-05");
        car.put("manufacturers", "1");
        car.put("transmission", "1");
        car.put("carCityId", "3201");
        car.put("carCityName", "南京市");
        car.put("platecity", "苏A");
        car.put("goodsType", "5");
        car.put("showType", "4");
        car.put("markUp", "300");
        car.put("price", "250000");
        car.put("shootPrice", "200000");
        car.put("qnurl", "http://qn.example/");
        car.put("standardImgVos", "[{\"imgKind\":1,\"isFirst\":1,\"imgUrl\":\"http://qn.example/main_7071.jpg\",\"des\":\"主图\"}]");
        // blockingFirst makes the store finish before the screen is opened, so the goods id is
        // real when it is put into the intent.
        int goodsId = Api.getInstance().getApi().reInSellBuyGoods(car, token).blockingFirst().getContent().getGoodsId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishBidCarEditActivity.class);
        intent.putExtra("goodsId", goodsId);
        PublishBidCarEditActivity activity = Robolectric.buildActivity(PublishBidCarEditActivity.class, intent).setup().get();
        // Loading is asynchronous, so the test waits for the brand text, set from carModelName,
        // before reading any other field.
        TestBackend.await(() -> "奔驰C200L 2017款".equals(text(activity, R.id.btn_carBrand)));

        assertEquals("编辑车辆", text(activity, R.id.title_back_tv_center));
        assertEquals("LE4GF4HB7HL123456", text(activity, R.id.et_vin));
        // The stored 36000 is expected back as 3.60, that is 36000 / 10000 shown with two
        // decimals.
        assertEquals("3.60", text(activity, R.id.et_mileage));
        // The stored 2.0T is split in two: the number goes in the text field and the T suffix
        // checks its own radio button.
        assertEquals("2.0", text(activity, R.id.et_displacement));
        assertEquals(R.id.rb_displacement_T, ((RadioGroup) activity.findViewById(R.id.rg_displacement)).getCheckedRadioButtonId());
        // With transferCount 1 stored, the first-car group is expected to have its no button
        // checked.
        assertEquals(R.id.rb_firstCar_no, ((RadioGroup) activity.findViewById(R.id.rg_firstCar)).getCheckedRadioButtonId());
        assertEquals("南京市", text(activity, R.id.btn_carPlace));
        assertEquals("苏A", text(activity, R.id.btnPlateCity));
        assertEquals("250000", text(activity, R.id.etHopePrice));
        assertEquals("2017-05", text(activity, R.id.btn_licensePlate));

        ((TextView) activity.findViewById(R.id.et_mileage)).setText("");
        // Validation runs again on publish even though every other field was filled from the
        // stored car.
        activity.findViewById(R.id.publish_btn).performClick();
        // The toast is posted on the main looper, so it has to be drained before the toast can be
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入表显里程", ShadowToast.getTextOfLatestToast());
    }
}
