package com.welnora.youcar.ctob.user_bid_log;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.publish_car.TestCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * TA的出价记录:显示投标人、投标次数、车型和每次出价(金额、时间)
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsUserBidLogActivityTest {

    @Test
    public void showsBidderAndHisBids() {
        TestBackend.start();
        String token = TestBackend.signIn("13800007051");
        // The stand-in gives ids from one counter: the bidder signed in just now, so the car he
        // puts on sale next gets his user id + 1.
        int goodsId = TestCars.publish(token, TestCars.form("日产天籁 2018款"));
        int userId = goodsId - 1;
        Map<String, String> log = new HashMap<>();
        log.put("bidUserName", "老李");
        log.put("totalBidNum", "2");
        log.put("goodsCarModel", "日产天籁 2018款");
        log.put("buyGoodsBidLogVoList", "[{\"bidPrice\":150000,\"bidTime\":\"2024-03-02 09:00:00\"},"
                + "{\"bidPrice\":152000,\"bidTime\":\"2024-03-02 10:00:00\"}]");
        Api.getInstance().getApi().updateUserInfo(log, token).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsUserBidLogActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("goodsId", goodsId);
        GoodsUserBidLogActivity activity = Robolectric.buildActivity(GoodsUserBidLogActivity.class, intent).setup().get();
        assertEquals("TA的出价记录", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("投标人：老李", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals("投标次数：2次", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());
        assertEquals("投标车型：日产天籁 2018款", ((TextView) activity.findViewById(R.id.tvCarModel)).getText().toString());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("150000元", ((TextView) list.getChildAt(0).findViewById(R.id.tvTxt)).getText().toString());
        assertEquals("2024-03-02 10:00:00", ((TextView) list.getChildAt(1).findViewById(R.id.tvTime)).getText().toString());
    }
}
