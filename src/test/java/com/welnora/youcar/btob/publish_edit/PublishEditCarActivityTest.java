/*
 * Exercises the car editor, which is opened with a goodsId and a showType extra. The first test
 * checks only input handling: the VIN cap, its counter label and the photo check. The other two
 * first save a car through the API with the signed-in token, open the editor on the goodsId that
 * comes back, and wait for the fields to fill. The last one then changes the retail price, saves
 * it, and reads the car back from the API to confirm that the stored price changed.
 */
package com.welnora.youcar.btob.publish_edit;

import com.welnora.youcar.TestYouCarApp;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.btob.UploadCarInfo;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.goods.GoodsInStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 编辑车辆:发布的车载入编辑页;车架号最多17位,计数显示在标签上;图片不足3张不能保存;改了零售价保存后车辆信息随之更新
 */
@RunWith(RobolectricTestRunner.class)
public class PublishEditCarActivityTest {

    @Test
    public void capsTheVinAndNeedsThreePhotos() {
        TestBackend.start();
        TestBackend.signIn("13877000117");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishEditCarActivity.class);
        // Nothing is awaited after opening, so only local behaviour is checked: the VIN field and
        // the photo check.
        intent.putExtra("goodsId", 88);
        intent.putExtra("showType", 2);
        PublishEditCarActivity screen = Robolectric.buildActivity(PublishEditCarActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("编辑车辆", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());

        EditText vin = screen.findViewById(R.id.et_vin);
        // Twenty characters are typed; the field keeps the first 17 ("LSVAB2BJ5JN123456") and the
        // label shows the count against the cap, 17/17.
        vin.setText("LSVAB2BJ5JN123456789");
        assertEquals("LSVAB2BJ5JN123456", vin.getText().toString());
        assertEquals("车架号(17/17)", ((TextView) screen.findViewById(R.id.vin_label)).getText().toString());

        // The editor applies the same three-photo minimum as the publish form and shows the same
        // toast.
        click(screen.findViewById(R.id.publish_btn));
        assertEquals("车辆图片至少上传3张", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPublishedCarOpensInTheEditor() {
        TestBackend.start();
        TestBackend.signIn("13877000133");
        UploadCarInfo car = new UploadCarInfo();
        car.setVin("LSVAB2BJ5JN100133");
        car.setBrandName("大众");
        car.setSeriesName("朗逸");
        car.setModelName("2018款 1.5L 自动");
        car.setMileage(32000);
        car.setDisplacement("1.5L");
        car.setTransferCount(1);
        // saveOrderInfo takes a map of strings, so the car goes object to JSON to string map;
        // blockingFirst waits for the reply, whose content carries the new goodsId.
        UploadCarInfo published = Api.getInstance().getApi()
                .saveOrderInfo(JsonUtils.jsonToMapString(JsonUtils.objectToJson(car)), SpUtil.getToken()).blockingFirst().getContent();

        // the warehouse list's "去修改" passes the car's goodsId and showType
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishEditCarActivity.class);
        // The goodsId is cast so the extra is put as an int, the same type the first test passes.
        intent.putExtra("goodsId", (int) published.getGoodsId());
        intent.putExtra("showType", 1);
        PublishEditCarActivity screen = Robolectric.buildActivity(PublishEditCarActivity.class, intent).setup().get();
        EditText vin = screen.findViewById(R.id.et_vin);
        // The editor fills its fields from an asynchronous load; once the VIN shows, the other
        // fields are asserted right away without a further wait.
        TestBackend.await(() -> "LSVAB2BJ5JN100133".contentEquals(vin.getText()));
        assertEquals("1", ((EditText) screen.findViewById(R.id.et_transferCount)).getText().toString());
        // The brand button joins the brand, series and model names with no separator: "大众" + "朗逸"
        // + "2018款 1.5L 自动".
        assertEquals("大众朗逸2018款 1.5L 自动", ((TextView) screen.findViewById(R.id.btn_carBrand)).getText().toString());
    }

    @Test
    public void savingAnEditedPriceUpdatesTheCar() {
        TestBackend.start();
        TestBackend.signIn("13877000134");
        UploadCarInfo car = new UploadCarInfo();
        List<UploadCarInfo.CarImage> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            photos.add(new UploadCarInfo.CarImage("car" + i + ".jpg", i == 0 ? 1 : 2, 1, "默认描述"));
        }
        car.setImg(photos);
        car.setBrandName("大众");
        car.setSeriesName("朗逸");
        car.setModelName("2018款 1.5L 自动");
        car.setMileage(32000);
        car.setDisplacement("1.5L");
        car.setTransferCount(1);
        car.setDischargeLevel(5);
        car.setFuelType(1);
        car.setVehicleType(1);
        car.setColor(1);
        car.setIsRegister(2);
        car.setIsInsurance(2);
        car.setCityId(310100);
        car.setCarCityName("上海");
        car.setIsSyncWholesale(2);
        car.setIsSyncWeChat(1);
        // The price is saved as 100000, and the editor shows it in units of ten thousand: 100000 /
        // 10000 = 10.0.
        car.setRetailPrice(100000);
        UploadCarInfo published = Api.getInstance().getApi()
                .saveOrderInfo(JsonUtils.jsonToMapString(JsonUtils.objectToJson(car)), SpUtil.getToken()).blockingFirst().getContent();

        // a retail-only car (showType 3) from the warehouse list's "去修改"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishEditCarActivity.class);
        intent.putExtra("goodsId", (int) published.getGoodsId());
        intent.putExtra("showType", 3);
        PublishEditCarActivity screen = Robolectric.buildActivity(PublishEditCarActivity.class, intent).setup().get();
        EditText retail = screen.findViewById(R.id.et_retailPrice);
        // Waiting for "10.0" shows that the car has loaded before its price is overwritten.
        TestBackend.await(() -> "10.0".contentEquals(retail.getText()));
        retail.setText("9.5");
        // The car was saved with three photos and its other fields set, so saving goes past
        // validation instead of stopping at a toast.
        click(screen.findViewById(R.id.publish_btn));
        // The save is asynchronous; the success toast and the start of the warehouse list are
        // checked only after the screen finishes.
        TestBackend.await(screen::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(GoodsInStoreActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The car is read back by the same goodsId and token; the price is a double, so it is
        // compared with a 0.001 tolerance.
        assertEquals(9.5, Api.getInstance().getApi().getModifyGoodsInfo((int) published.getGoodsId(), SpUtil.getToken())
                .blockingFirst().getContent().getRetailPrice(), 0.001);
    }


    /**
     * Taps a view. ButterKnife's click listeners ignore a tap until the main looper has run once
     * since the last one (a flag shared by the whole JVM), so the flag is set first and the looper
     * is run after.
     */
    static void click(View v) {
        TestYouCarApp.enableClicks();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
