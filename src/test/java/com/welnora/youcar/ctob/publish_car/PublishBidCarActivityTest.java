/*
 * Robolectric tests of the bid car publishing form. The main case taps publish after filling each
 * field and asserts the toast naming the next missing item, so the checks must keep their order.
 * The order runs: photo, model, mileage, displacement, transfers, slide menus, dates, location,
 * plate city, configuration, five inspection reports, bid start, sale time, venue, prices. Picker
 * screens are driven by taking the next started intent and feeding a result back. A full form
 * publishes, opens the car warehouse and stores one car. The second case checks the scanned VIN
 * broadcast.
 */
package com.welnora.youcar.ctob.publish_car;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.btob.BidBuyGoods;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.ctob.car_warehouse.CarWarehouseActivity;
import com.welnora.youcar.util.MicrocodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发布竞价车辆:逐项校验(主图、车型、排量……检测报告、开始投标时间),填全后发布到后台并转到车库;
 * 扫描的车架号写进车架号栏,计数随输入更新
 */
@RunWith(RobolectricTestRunner.class)
public class PublishBidCarActivityTest {

    /**
     * Kept in a field so the helpers publishExpecting and text reach the screen each test builds.
     */
    private PublishBidCarActivity activity;

    /**
     * Taps publish, idles the looper so validation runs, then checks the latest toast. If a click
     * posted no toast the previous one would still be read, which is why consecutive expected
     * texts all differ.
     */
    private void publishExpecting(String toast) {
        activity.findViewById(R.id.publish_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void text(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * Builds a minimal inspection report of one kind with a remark, which is enough for the form
     * to count that section as edited.
     */
    private static CarChejian report(int kind) {
        CarChejian c = new CarChejian();
        c.setKind(kind);
        c.setRemarks("检测项" + kind);
        return c;
    }

    @Test
    public void checksEachItemThenPublishes() throws Exception {
        TestBackend.start();
        String token = TestBackend.signIn("13800007061");
        activity = Robolectric.buildActivity(PublishBidCarActivity.class).setup().get();
        RecyclerView photos = activity.findViewById(R.id.rv_photo);
        // The photo grid starts with six slots.
        assertEquals(6, photos.getAdapter().getItemCount());

        publishExpecting("请上传主图图片");
        // Measuring and laying out the RecyclerView at 1080 wide makes it create child views;
        // before layout, getChildAt(0) has nothing to return.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        photos.layout(0, 0, 1080, 1000);
        photos.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Tapping the first slot starts the photo picker with mPosition 0, the main photo.
        assertEquals(0, started.getIntExtra("mPosition", -1));
        PhotoBean main = new PhotoBean();
        main.setUploadId("main_1.jpg");
        main.setPhotoPath("/sdcard/DCIM/main_1.jpg");
        main.setFirst(true);
        ArrayList<PhotoBean> mains = new ArrayList<>();
        mains.add(main);
        // Feeds back one photo flagged as first at position 0 as the picker's result, which
        // satisfies the main photo check.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("position", 0).putParcelableArrayListExtra("damagePhoto", mains));

        publishExpecting("请选择车型");
        activity.findViewById(R.id.btn_carBrand).performClick();
        ShadowLooper.idleMainLooper();
        Intent brand = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(brand, Activity.RESULT_OK, new Intent()
                .putExtra("brandId", 3).putExtra("brandName", "宝马")
                .putExtra("seriesId", 30).putExtra("seriesName", "宝马X5")
                .putExtra("modelId", 300).putExtra("modelName", "2019款 xDrive40i")
                .putExtra("guidancePrice", 80.5));
        // The model button joins the series and model names with no space: 宝马X5 + 2019款 xDrive40i.
        assertEquals("宝马X52019款 xDrive40i", ((TextView) activity.findViewById(R.id.btn_carBrand)).getText().toString());

        publishExpecting("请输入表显里程");
        text(R.id.et_mileage, "3.6");
        // A displacement of 2 is refused while 2.0 is accepted.
        text(R.id.et_displacement, "2");
        publishExpecting("请输入正确的车辆排量");
        text(R.id.et_displacement, "2.0");
        publishExpecting("请输入过户次数");
        text(R.id.et_transferCount, "1");
        // Only the discharge level prompt appears before the four slide menus are filled. Setting
        // the first item of each fills them without opening any menu.
        publishExpecting("请选择排放等级");
        ((SlideSelectMenuLayout) activity.findViewById(R.id.dischargeLevel_layout)).setSelectItemValue(MicrocodeUtil.getOnlyDischargeLevel().get(0));
        ((SlideSelectMenuLayout) activity.findViewById(R.id.fuel_layout)).setSelectItemValue(MicrocodeUtil.getOnlyFuelType().get(0));
        ((SlideSelectMenuLayout) activity.findViewById(R.id.vehicleType_layout)).setSelectItemValue(MicrocodeUtil.getOnlyCarType().get(0));
        ((SlideSelectMenuLayout) activity.findViewById(R.id.bodyColor_layout)).setSelectItemValue(MicrocodeUtil.getOnlyBodyColor().get(0));
        publishExpecting("请选择上牌时间");
        // Dates are typed straight into the date buttons without a picker, and validation accepts
        // the button text.
        text(R.id.btn_licensePlate, "2018-06");
        publishExpecting("请选择交强险到期时间");
        text(R.id.btn_strong_insurance, "2030-06");
        publishExpecting("请选择车辆所在地");
        activity.findViewById(R.id.btn_carPlace).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("provinceId", 32).putExtra("provinceName", "江苏省")
                        .putExtra("cityId", 3201).putExtra("cityName", "南京市"));
        publishExpecting("请选择车牌所属地");
        activity.findViewById(R.id.btnPlateCity).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("selectPlateCity", "苏A"));
        publishExpecting("请编辑车辆配置");
        ArrayList<CarConfig> config = new ArrayList<>();
        CarConfig skylight = new CarConfig(1, 3, 1, "天窗", 1);
        skylight.setChoiceNumName("全景天窗");
        config.add(skylight);
        activity.findViewById(R.id.relativeCarConfig).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("carConfigAll", config));
        publishExpecting("请编辑车辆骨架检测报告");
        // missing[k-1] is the toast expected once report k is returned. After the skeleton report
        // (kind 1) the exterior report is asked for next, and after the fifth report the bid start
        // time is.
        String[] missing = {"请编辑车辆外观检测报告", "请编辑车辆内饰检测报告", "请编辑车辆工况检测报告", "请编辑车辆电器检测报告", "请选择开始投标时间"};
        int[] sections = {R.id.llEditGujia, R.id.llEditWaiguan, R.id.llEditNeishi, R.id.llEditGongkuang, R.id.llEditDianqi};
        for (int kind = 1; kind <= 5; kind++) {
            activity.findViewById(sections[kind - 1]).performClick();
            ShadowLooper.idleMainLooper();
            Intent chejian = shadowOf(activity).getNextStartedActivity();
            // Each section starts the report editor with chejian_type equal to kind × 10, for
            // example 10 for the skeleton report and 50 for the electrical one.
            assertEquals(kind * 10, chejian.getIntExtra("chejian_type", 0));
            shadowOf(activity).receiveResult(chejian, Activity.RESULT_OK, new Intent().putExtra("carChejian", report(kind)).putParcelableArrayListExtra("damagePhoto", new ArrayList<PhotoBean>()));
            publishExpecting(missing[kind - 1]);
        }
        // Once all five reports are back, the tvOkJidian label reads 编辑完成.
        assertEquals("编辑完成", ((TextView) activity.findViewById(R.id.tvOkJidian)).getText().toString());
        text(R.id.btnInsSelltime, "2000-01-01 10:00");
        // A bid start time in the past is refused.
        publishExpecting("开始投标时间必须大于当前时间");
        // One day ahead, cut to 16 characters to drop the seconds (yyyy-MM-dd HH:mm), the same
        // shape as 2000-01-01 10:00 above.
        text(R.id.btnInsSelltime, TestCars.time(24 * 3600 * 1000L).substring(0, 16));
        publishExpecting("请选择在售时间");
        // A single tap on tvTime2 sets the sale time, with no result to feed back.
        activity.findViewById(R.id.tvTime2).performClick();
        ShadowLooper.idleMainLooper();
        publishExpecting("请选择发布场所");
        // Likewise a single tap on tvAddress3 sets the venue.
        activity.findViewById(R.id.tvAddress3).performClick();
        ShadowLooper.idleMainLooper();
        text(R.id.etHopePrice, "200000");
        text(R.id.etHopeShootPrice, "260000");
        // The starting price may not exceed the reserve: 260000 against 200000 is refused, then
        // 180000 passes.
        publishExpecting("起投成本价不能大于保留价");
        text(R.id.etHopeShootPrice, "180000");

        activity.findViewById(R.id.publish_btn).performClick();
        // Publishing goes to the backend, so the test waits for the success toast instead of only
        // idling the looper.
        TestBackend.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarWarehouseActivity.class.getName(), next.getComponent().getClassName());
        // Reads page 1 of the user's cars on sale through the API and expects exactly the car just
        // published, listed as goodsType 5.
        BidBuyGoods mine = Api.getInstance().getApi().getLobbyInSellBuyGoods(token, 1, 10).blockingFirst().getContent();
        assertEquals(1, mine.getUserGoodsVos().size());
        assertEquals("宝马X52019款 xDrive40i", mine.getUserGoodsVos().get(0).getCarModelName());
        assertEquals(Integer.valueOf(5), mine.getUserGoodsVos().get(0).getGoodsType());
    }

    @Test
    public void scannedVinFillsVinField() {
        // No sign-in here, since only the local VIN broadcast is exercised.
        TestBackend.start();
        activity = Robolectric.buildActivity(PublishBidCarActivity.class).setup().get();
        // The screen picks up this action from the local broadcast manager, with the scanned code
        // in the vinCode extra.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
                new Intent("con.kernal.smartvision.VIN_BROADCAST").putExtra("vinCode", "LSVAM4187C2184847"));
        ShadowLooper.idleMainLooper();
        EditText vin = activity.findViewById(R.id.et_vin);
        assertEquals("LSVAM4187C2184847", vin.getText().toString());
        // The label counts the field's characters against 17.
        assertEquals("车架号(17/17)", ((TextView) activity.findViewById(R.id.vin_label)).getText().toString());
        // An 18th character is dropped, so the field holds at most 17.
        vin.setText("LSVAM4187C2184847X");
        assertEquals("LSVAM4187C2184847", vin.getText().toString());
    }
}
