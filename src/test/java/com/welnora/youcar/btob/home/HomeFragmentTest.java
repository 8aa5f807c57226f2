/*
 * Opens the tab activity on index 0 and finds its HomeFragment through page. In each test it waits
 * for the home page's lists to fill from the backend, then reads their rows. Cars are seeded
 * through the API before the activity is built, so the first load already contains them. Fields
 * such as listRv and mMoreTv are read directly, since the test sits in the fragment's package.
 */
package com.welnora.youcar.btob.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.HomeTabActivity;
import com.welnora.youcar.btob.notice.NoticeListActivity;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_subscription.CarSubscriptionActivity;
import com.welnora.youcar.ctob.publish_car.TestCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页标签：精品推荐列表显示后端里的车源(未开店铺只看到批发价的整数部分)，"更多"打开公告列表；
 * 竞价车滚动条显示最新发布的竞价车，点开竞价详情；专区只有本地的"营销工具"和"专属订阅"时，"专属订阅"打开车源订阅
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void showsRecommendedCarsAndOpensTheNotices() {
        TestBackend.start();
        String token = TestBackend.signIn("13800002001");
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "宝马X5 2019款 xDrive40i");
        car.put("wholesalePrice", "25.68");
        car.put("retailPrice", "27.8");
        car.put("mileage", "3.2");
        car.put("carCityName", "镇江市");
        car.put("registerTime", "2019-05");
        car.put("accidentType", "0");
        // The order is saved before the tabs are built; otherwise the first list load would find
        // no recommended car.
        Api.getInstance().getApi().saveOrderInfo(car, token).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabActivity.class);
        intent.putExtra("index", 0);
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        HomeFragment home = page(tabs);
        // A row count above zero is taken as the sign that the recommended list has bound its
        // data.
        TestBackend.await(() -> home.listRv.getChildCount() > 0);

        View row = home.listRv.getChildAt(0);
        assertEquals("宝马X5 2019款 xDrive40i", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // A wholesale price of 25.68 comes out as "25.xx万元", because only its whole part is shown.
        assertEquals("25.xx万元", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        // The retail price 27.8 is padded to two decimals, giving "27.80万元". The mileage 3.2
        // likewise becomes "3.20万公里" in the info line.
        assertEquals("27.80万元", ((TextView) row.findViewById(R.id.tv_retail_price)).getText().toString());
        assertEquals("镇江市 / 2019-05 / 3.20万公里", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_sg).getVisibility());

        home.mMoreTv.performClick();
        // Idling the main looper lets any work queued by the tap run before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsTheNewestBidCarAndTheLocalPrefectures() {
        TestBackend.start();
        String token = TestBackend.signIn("13800002005");
        // publish returns the new goods id, which is compared later with the extra on the detail
        // intent.
        int goodsId = TestCars.publish(token, TestCars.form("奔驰C260L 2020款"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabActivity.class);
        intent.putExtra("index", 0);
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        HomeFragment home = page(tabs);
        // Both conditions must hold together: the bid-car ticker has a child, and the prefecture
        // grid shows exactly two tiles.
        TestBackend.await(() -> home.bulletinView.getChildCount() > 0 && home.rvFourTag.getChildCount() == 2);

        assertEquals(View.VISIBLE, home.constraintCar.getVisibility());
        View car = home.bulletinView.getChildAt(0);
        assertEquals("奔驰C260L 2020款", ((TextView) car.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("200000元", ((TextView) car.findViewById(R.id.tv_price)).getText().toString());
        car.performClick();
        Intent detail = shadowOf(tabs).getNextStartedActivity();
        assertEquals(BidCarDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A missing extra would read as 0, so it would not match the published id.
        assertEquals(goodsId, detail.getIntExtra("goodsId", 0));

        assertEquals("营销工具", ((TextView) home.rvFourTag.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // The second tile (index 1) is 专属订阅; tapping it must start the subscription screen.
        home.rvFourTag.getChildAt(1).performClick();
        assertEquals(CarSubscriptionActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Scans every fragment the tab activity holds and returns the first HomeFragment. If there is
     * none, it throws an AssertionError, so the test fails with a clear message instead of a null
     * pointer.
     */
    static HomeFragment page(HomeTabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home page");
    }
}
