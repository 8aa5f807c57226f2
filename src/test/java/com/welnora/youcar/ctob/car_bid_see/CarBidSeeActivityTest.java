/*
 * Checks CarBidSeeActivity from the owner's side. A car is published, a second account bids 210000
 * with the note 诚心要 through the Api, and the owner's token is restored before the screen opens.
 * The test waits for exactly one bid row and lays out the list to read its price and note. It then
 * clicks btnHistory and expects CarBidHistoryActivity with the same goodsId.
 */
package com.welnora.youcar.ctob.car_bid_see;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.car_bid_history.CarBidHistoryActivity;
import com.welnora.youcar.ctob.publish_car.TestCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 查看出价:车主看到车辆收到的每个出价(价格、附言);"历史投标"打开该车的投标历史
 */
@RunWith(RobolectricTestRunner.class)
public class CarBidSeeActivityTest {

    @Test
    public void ownerSeesBidsOnHisCar() {
        TestBackend.start();
        String owner = TestBackend.signIn("13800007131");
        int goodsId = TestCars.publish(owner, TestCars.form("雷克萨斯ES 2019款"));
        String bidder = TestBackend.signIn("13800007132");
        // Unlike the history screen, this one shows the raw amount: 210000 appears as 210000元 and
        // not in 万元.
        Api.getInstance().getApi().saveGoodsBidInfo(bidder, goodsId, 0, 210000, 0, "诚心要").blockingFirst();
        SpUtil.spUtils.put("TOKEN", owner);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarBidSeeActivity.class);
        intent.putExtra("goodsId", goodsId);
        CarBidSeeActivity activity = Robolectric.buildActivity(CarBidSeeActivity.class, intent).setup().get();
        RecyclerView bids = activity.findViewById(R.id.recycler_view);
        TestBackend.await(() -> bids.getAdapter().getItemCount() == 1);
        // A height spec of 0 is UNSPECIFIED with size 0, so the list measures to its content at
        // the full exact width.
        bids.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        bids.layout(0, 0, 1080, 1920);
        View bid = bids.getChildAt(0);
        assertEquals("投标价:210000元", ((TextView) bid.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("附言: 诚心要", ((TextView) bid.findViewById(R.id.tvMsg)).getText().toString());

        activity.findViewById(R.id.btnHistory).performClick();
        // The history launch is read only after the main looper has idled past the click.
        ShadowLooper.idleMainLooper();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarBidHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(goodsId, history.getIntExtra("goodsId", 0));
    }
}
