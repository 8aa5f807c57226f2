/*
 * Publishes a car through the API to get a real goods id, then opens the quotation detail for it
 * with a locally built quotation bean. Tapping "查看" must start the bidders screen with that goods
 * id. The test builds the bidders screen from the recorded intent, waits for its adapter, and
 * expects one row: the car header with no bidders after it. Finally it lays the list out and reads
 * the header's info line.
 */
package com.welnora.youcar.btob.goods_quotation_user;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.btob.GoodsQuotation;
import com.peldetec.moudlelib.bean.btob.UploadCarInfo;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.TestYouCarApp;
import com.welnora.youcar.btob.goods_quotation_detail.GoodsQuotationDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 查看报价人:从报价单详情的"查看"进入;第一行是这辆车,后面是报价人(这里没有人报过价)
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsQuotationUserActivityTest {

    @Test
    public void theQuotationDetailOpensTheCarsBidders() {
        TestBackend.start();
        TestBackend.signIn("13877000132");
        UploadCarInfo car = new UploadCarInfo();
        car.setVin("LSVAB2BJ5JN100132");
        car.setCarCityName("杭州");
        UploadCarInfo published = Api.getInstance().getApi()
                .saveOrderInfo(JsonUtils.jsonToMapString(JsonUtils.objectToJson(car)), SpUtil.getToken()).blockingFirst().getContent();
        int goodsId = published.getGoodsId();

        GoodsQuotation.QuotationListVosBean quotation = new GoodsQuotation.QuotationListVosBean();
        quotation.setGoodsId(goodsId);
        // The quotation bean is what the detail screen receives under "quotationsBean"; its goods
        // id matches the published car.
        quotation.setGoodsIsUser(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsQuotationDetailActivity.class);
        intent.putExtra("orderId", goodsId);
        intent.putExtra("quotationsBean", quotation);
        GoodsQuotationDetailActivity detail = Robolectric.buildActivity(GoodsQuotationDetailActivity.class, intent).setup().get();
        // No looper idle follows this tap, so the tap guard is opened directly before
        // `performClick`.
        TestYouCarApp.enableClicks();
        detail.findViewById(R.id.view_btn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsQuotationUserActivity.class.getName(), next.getComponent().getClassName());
        // `getIntExtra` falls back to 0 when the extra is missing, so a missing id would fail this
        // assertion.
        assertEquals(goodsId, next.getIntExtra("goodsId", 0));

        GoodsQuotationUserActivity screen = Robolectric.buildActivity(GoodsQuotationUserActivity.class, next).setup().get();
        assertEquals("查看报价人", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list loads asynchronously, and the adapter is set only when the answer arrives.
        TestBackend.await(() -> list.getAdapter() != null);
        // One row means the car header alone: nobody has quoted on this car.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // Only the city was set on the car; the unset registration and mileage show as "未上牌" and
        // "0.00万公里".
        assertEquals("杭州 / 未上牌 / 0.00万公里", ((TextView) header.findViewById(R.id.tv_info)).getText().toString());
    }
}
