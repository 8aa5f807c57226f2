/*
 * Checks CarBidHistoryActivity for one car's listings. The first test publishes a car as the
 * owner, saves a 205000 bid from a second account through the Api and switches the token back to
 * the owner. It then expects one listing row whose nested recycleDetail list shows the bid's
 * location, price in 万元 and time. The second test publishes a car without bids and expects the
 * empty page. The layout helper gives the outer list and the nested list a 1080-wide frame so
 * their rows exist.
 */
package com.welnora.youcar.ctob.car_bid_history;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.publish_car.TestCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 查看历史:按上架记录列出每次上架和其中的投标(投标人、位置、价格、时间);没有历史时显示空页面
 */
@RunWith(RobolectricTestRunner.class)
public class CarBidHistoryActivityTest {

    private CarBidHistoryActivity open(int goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarBidHistoryActivity.class);
        intent.putExtra("goodsId", goodsId);
        return Robolectric.buildActivity(CarBidHistoryActivity.class, intent).setup().get();
    }

    /**
     * The width is exact and the height at most 1920, so rows measure to their content. The layout
     * call then creates the child views that getChildAt reads.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsEachSaleWithItsBids() {
        TestBackend.start();
        String token = TestBackend.signIn("13800007041");
        int goodsId = TestCars.publish(token, TestCars.form("别克君威 2016款"));
        String bidder = TestBackend.signIn("13800007043");
        // blockingFirst finishes saving the bid before the screen opens, so the first load already
        // includes it.
        Api.getInstance().getApi().saveGoodsBidInfo(bidder, goodsId, 0, 205000, 1, "").blockingFirst();
        // Writing the owner's token to SpUtil switches the session back to the owner after the
        // bidder's sign-in.
        SpUtil.spUtils.put("TOKEN", token);

        CarBidHistoryActivity activity = open(goodsId);
        assertEquals("查看历史", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        View sale = list.getChildAt(0);
        // Only the first ten characters of the TestCars.time string are compared, so the check is
        // on the date part and not the exact time.
        assertTrue(((TextView) sale.findViewById(R.id.tvTime)).getText().toString().startsWith("上架时间：" + TestCars.time(-3600 * 1000L).substring(0, 10)));
        RecyclerView bids = sale.findViewById(R.id.recycleDetail);
        layout(bids);
        View bid = bids.getChildAt(0);
        assertEquals("投标位置：暂无", ((TextView) bid.findViewById(R.id.tvWx)).getText().toString());
        // 205000 元 is shown as 205000 / 10000 = 20.50 with two decimals and the unit 万元.
        assertEquals("投标价格：20.50万元", ((TextView) bid.findViewById(R.id.tvPrice)).getText().toString());
        assertTrue(((TextView) bid.findViewById(R.id.tvTime)).getText().toString().startsWith("投标时间：" + TestCars.time(0).substring(0, 10)));
    }

    @Test
    public void carWithoutHistoryShowsEmptyPage() {
        TestBackend.start();
        String token = TestBackend.signIn("13800007042");
        int goodsId = TestCars.publish(token, TestCars.form("别克英朗 2015款"));
        CarBidHistoryActivity activity = open(goodsId);
        TestBackend.await(() -> activity.findViewById(R.id.bt_refresh) != null && activity.findViewById(R.id.bt_refresh).isShown());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
