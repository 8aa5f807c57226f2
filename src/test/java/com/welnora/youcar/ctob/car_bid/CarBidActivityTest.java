/*
 * Opens CarBidActivity with goodsStatus 101 and a title chosen by the caller, which becomes the
 * header. One test publishes a car, waits for the single row and lays out the list so the row view
 * exists. It then clicks the row and checks that the detail intent carries the goodsId and the
 * hiddenBid flag. The other test uses an account with nothing published and waits for the empty
 * page's refresh button.
 */
package com.welnora.youcar.ctob.car_bid;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.publish_car.TestCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 投标中的车辆:按打开时的标题显示本人的车辆,点一行打开车辆详情(隐藏投标按钮);没有车辆时显示空页面
 */
@RunWith(RobolectricTestRunner.class)
public class CarBidActivityTest {

    /**
     * open neither starts the backend nor signs in, so callers must do both first.
     */
    private CarBidActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarBidActivity.class);
        intent.putExtra("goodsStatus", 101);
        intent.putExtra("title", title);
        return Robolectric.buildActivity(CarBidActivity.class, intent).setup().get();
    }

    @Test
    public void listsCarsAndOpensDetailWithoutBidButton() {
        TestBackend.start();
        String token = TestBackend.signIn("13800007011");
        int goodsId = TestCars.publish(token, TestCars.form("奥迪A4L 2018款"));

        CarBidActivity activity = open("竞价中");
        assertEquals("竞价中", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        // These measure and layout calls create the row view that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("奥迪A4L 2018款", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BidCarDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(goodsId, next.getIntExtra("goodsId", 0));
        // The extra is read under the name hidenBidBtn and must equal
        // BidCarDetailActivity.hiddenBid as an int. The default of -1 makes an absent extra fail.
        assertEquals((int) BidCarDetailActivity.hiddenBid, next.getIntExtra("hidenBidBtn", -1));
    }

    @Test
    public void showsEmptyPageWithoutCars() {
        TestBackend.start();
        TestBackend.signIn("13800007012");
        CarBidActivity activity = open("已成交");
        TestBackend.await(() -> activity.findViewById(R.id.bt_refresh) != null && activity.findViewById(R.id.bt_refresh).isShown());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
