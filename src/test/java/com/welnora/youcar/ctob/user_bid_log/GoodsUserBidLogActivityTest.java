/*
 * Robolectric test of the path from the owner's bid list to one bidder's bid history. One account
 * publishes a car, and a second account places two bids through the API. The stored token is then
 * switched back to the owner before CarBidSeeActivity opens. Tapping the first bid's count opens
 * GoodsUserBidLogActivity with the goodsId. That screen, built from the same intent, lists both
 * bids with the larger amount first, along with their times. layout gives each RecyclerView a size
 * so that its rows exist as children.
 */
package com.welnora.youcar.ctob.user_bid_log;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.api.ApiService;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeeActivity;
import com.welnora.youcar.ctob.publish_car.TestCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * TA的出价记录:车主在查看出价里点一个出价的投标次数,看到这位投标人对这辆车的每次出价(金额、时间)
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsUserBidLogActivityTest {

    /**
     * A RecyclerView makes child views only once it is measured and laid out. Width is measured as
     * exactly 1080 and the height spec 0 is UNSPECIFIED, then the layout uses a 1080x1920 box.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void ownerOpensOneBiddersBids() {
        TestBackend.start();
        String owner = TestBackend.signIn("13800007050");
        int goodsId = TestCars.publish(owner, TestCars.form("日产天籁 2018款"));
        String bidder = TestBackend.signIn("13800007051");
        ApiService api = Api.getInstance().getApi();
        // Both bids come from the same bidder, 150000 then 152000, so both belong to one bidder's
        // history.
        api.saveGoodsBidInfo(bidder, goodsId, 0, 150000, 1, "").blockingFirst();
        api.saveGoodsBidInfo(bidder, goodsId, 0, 152000, 1, "").blockingFirst();
        // Writes the owner's token back into the stored TOKEN, so the screens opened next act as
        // the car owner.
        SpUtil.spUtils.put("TOKEN", owner);

        Intent see = new Intent(RuntimeEnvironment.getApplication(), CarBidSeeActivity.class);
        see.putExtra("goodsId", goodsId);
        CarBidSeeActivity bids = Robolectric.buildActivity(CarBidSeeActivity.class, see).setup().get();
        RecyclerView bidList = bids.findViewById(R.id.recycler_view);
        // The bids load from the backend, so the test waits for both rows before laying out and
        // tapping.
        TestBackend.await(() -> bidList.getAdapter().getItemCount() == 2);
        layout(bidList);
        bidList.getChildAt(0).findViewById(R.id.llBidNum).performClick();
        Intent intent = shadowOf(bids).getNextStartedActivity();
        assertEquals(GoodsUserBidLogActivity.class.getName(), intent.getComponent().getClassName());
        // Only the target class and the goodsId extra are checked on the intent.
        assertEquals(goodsId, intent.getIntExtra("goodsId", 0));

        // Builds the log screen from the captured intent, so it gets exactly the extras the bid
        // list supplied.
        GoodsUserBidLogActivity activity = Robolectric.buildActivity(GoodsUserBidLogActivity.class, intent).setup().get();
        assertEquals("TA的出价记录", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // The later 152000 bid comes first and 150000 second, each with the 元 suffix.
        assertEquals("152000元", ((TextView) list.getChildAt(0).findViewById(R.id.tvTxt)).getText().toString());
        assertEquals("150000元", ((TextView) list.getChildAt(1).findViewById(R.id.tvTxt)).getText().toString());
        // Only the first ten characters of each time are compared, so a difference after them does
        // not fail the test.
        assertEquals(TestCars.time(0).substring(0, 10), ((TextView) list.getChildAt(1).findViewById(R.id.tvTime)).getText().toString().substring(0, 10));
    }
}
