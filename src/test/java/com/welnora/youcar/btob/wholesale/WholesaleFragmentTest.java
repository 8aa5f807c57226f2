/*
 * Exercises the wholesale tab of HomeTabActivity, opened at index 1, against the test backend. The
 * first test seeds 12 cars split between brands 701 and 702 and counts every car on the backend.
 * It then checks a first page of 10, a second page reaching min(total, 20), a brand result
 * narrowing the list with a single tag, and tapping that tag clearing the filter. The second test
 * feeds back a province with two cities, then checks the location label, the count badge and the
 * reset to nationwide.
 */
package com.welnora.youcar.btob.wholesale;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.HomeTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 批发标签：车源每页10条，上拉加载下一页；"更多筛选"选了品牌后只列这个品牌的车并显示品牌标签，点掉标签回到全部车源；
 * 地区选择带回的城市显示在顶部(第一个城市和城市数)，"重置"回到"全国"
 */
@RunWith(RobolectricTestRunner.class)
public class WholesaleFragmentTest {

    @Test
    public void pagesAndFiltersByBrand() {
        TestBackend.start();
        String token = TestBackend.signIn("13800002002");
        // Even i gets brand 701 with an Audi name and odd i gets 702, so six of the twelve are
        // 701: i = 0, 2, 4, 6, 8, 10.
        for (int i = 0; i < 12; i++) {
            Map<String, String> car = new HashMap<>();
            car.put("carModelName", (i % 2 == 0 ? "奥迪A4L " : "大众帕萨特 ") + i);
            car.put("brandId", i % 2 == 0 ? "701" : "702");
            car.put("wholesalePrice", "15");
            // blockingFirst waits for each save, so all twelve cars exist before anything is
            // counted.
            Api.getInstance().getApi().saveOrderInfo(car, token).blockingFirst();
        }

        // other tests may have put cars in too: the second page holds what is left after the first ten
        Map<String, String> all = new HashMap<>();
        all.put("pageSize", "1000");
        // A page size of 1000 is taken as large enough to return every car in one page, so total
        // covers the seeded cars and any left by other tests.
        int total = Api.getInstance().getApi().getOrderList(all).blockingFirst().getContent().getOrderList().size();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabActivity.class);
        intent.putExtra("index", 1);
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        WholesaleFragment page = page(tabs);
        TestBackend.await(() -> count(page) == 10);

        page.refreshLayout.autoLoadMore();
        // With exactly twelve cars, total is 12 and the list grows to 12; with 25 cars it stops at
        // 20, the first page plus one more page of 10.
        TestBackend.await(() -> count(page) == Math.min(total, 20) && !page.refreshLayout.isLoading());

        // what the "more" filter screen hands back: only the brand
        BrandsBean audi = new BrandsBean(3, null, 701, "奥迪", "A", null, 0);
        Intent result = new Intent().putExtra("carBrand", audi);
        // Request code 10 with RESULT_OK is the path this test uses to hand the brand result to
        // the fragment.
        page.onActivityResult(10, Activity.RESULT_OK, result);
        // Six rows holds only if the six seeded 701 cars are the only ones with that brand on the
        // backend.
        TestBackend.await(() -> count(page) == 6 && !page.refreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, page.filterLayout.getVisibility());
        assertEquals(1, page.flowLayout.getChildCount());
        View tag = page.flowLayout.getChildAt(0);
        assertEquals("奥迪", ((TextView) ((com.zhy.view.flowlayout.TagView) tag).getTagView()).getText().toString());

        tag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for 10 rows again, which is the first unfiltered page.
        TestBackend.await(() -> count(page) == 10 && !page.refreshLayout.isRefreshing());
        assertEquals(View.GONE, page.filterLayout.getVisibility());
    }

    @Test
    public void showsThePickedCitiesAndResetsToNationwide() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabActivity.class);
        intent.putExtra("index", 1);
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        WholesaleFragment page = page(tabs);
        // count returns -1 while no adapter is set, so this only waits for the adapter to exist.
        TestBackend.await(() -> count(page) >= 0);

        // what the area picker (ProvinceListActivity) hands back
        ArrayList<CityInfo> cities = new ArrayList<>();
        cities.add(new CityInfo(3211, "镇江市"));
        cities.add(new CityInfo(3201, "南京市"));
        Intent area = new Intent().putExtra("province", new ProvinceGroup(2, null, 32, "江苏省", "J"))
                .putParcelableArrayListExtra("city", cities);
        // Request code 50 carries the area result; the first city in the list, 镇江市, is the one the
        // label is checked for, and the list size of 2 is what the badge is checked for.
        page.onActivityResult(50, Activity.RESULT_OK, area);
        assertEquals("镇江市", page.topTvLocation.getText().toString());
        assertEquals("2", page.numTv.getText().toString());
        assertEquals(View.VISIBLE, page.numTv.getVisibility());
        // Waits until the list is no longer refreshing before reset is tapped.
        TestBackend.await(() -> !page.refreshLayout.isRefreshing());

        page.getView().findViewById(R.id.btn_reset).performClick();
        assertEquals("全国", page.topTvLocation.getText().toString());
        assertEquals(View.GONE, page.numTv.getVisibility());
    }

    private static int count(WholesaleFragment page) {
        // Returns -1 when there is no adapter, so a wait on a row count can tell a list not yet
        // loaded from an empty one.
        return page.recyclerView.getAdapter() == null ? -1 : page.recyclerView.getAdapter().getItemCount();
    }

    /**
     * Searches the fragments held by the activity's support fragment manager and returns the first
     * WholesaleFragment; it fails the test with an AssertionError if there is none.
     */
    private static WholesaleFragment page(HomeTabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof WholesaleFragment) return (WholesaleFragment) f;
        }
        throw new AssertionError("no wholesale page");
    }
}
