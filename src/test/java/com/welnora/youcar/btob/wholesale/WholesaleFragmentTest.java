package com.welnora.youcar.btob.wholesale;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.btob.HomeTabActivity;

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
 * 批发标签：车源每页10条，上拉加载下一页；"更多筛选"选了品牌后只列这个品牌的车并显示品牌标签，点掉标签回到全部车源
 */
@RunWith(RobolectricTestRunner.class)
public class WholesaleFragmentTest {

    @Test
    public void pagesAndFiltersByBrand() {
        TestBackend.start();
        String token = TestBackend.signIn("13800002002");
        for (int i = 0; i < 12; i++) {
            Map<String, String> car = new HashMap<>();
            car.put("carModelName", (i % 2 == 0 ? "奥迪A4L " : "大众帕萨特 ") + i);
            car.put("brandId", i % 2 == 0 ? "701" : "702");
            car.put("wholesalePrice", "15");
            Api.getInstance().getApi().saveOrderInfo(car, token).blockingFirst();
        }

        // other tests may have put cars in too: the second page holds what is left after the first ten
        Map<String, String> all = new HashMap<>();
        all.put("pageSize", "1000");
        int total = Api.getInstance().getApi().getOrderList(all).blockingFirst().getContent().getOrderList().size();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabActivity.class);
        intent.putExtra("index", 1);
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        WholesaleFragment page = page(tabs);
        TestBackend.await(() -> count(page) == 10);

        page.refreshLayout.autoLoadMore();
        TestBackend.await(() -> count(page) == Math.min(total, 20) && !page.refreshLayout.isLoading());

        // what the "more" filter screen hands back: only the brand
        BrandsBean audi = new BrandsBean(3, null, 701, "奥迪", "A", null, 0);
        Intent result = new Intent().putExtra("carBrand", audi);
        page.onActivityResult(10, Activity.RESULT_OK, result);
        TestBackend.await(() -> count(page) == 6 && !page.refreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, page.filterLayout.getVisibility());
        assertEquals(1, page.flowLayout.getChildCount());
        View tag = page.flowLayout.getChildAt(0);
        assertEquals("奥迪", ((TextView) ((com.zhy.view.flowlayout.TagView) tag).getTagView()).getText().toString());

        tag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.await(() -> count(page) == 10 && !page.refreshLayout.isRefreshing());
        assertEquals(View.GONE, page.filterLayout.getVisibility());
    }

    private static int count(WholesaleFragment page) {
        return page.recyclerView.getAdapter() == null ? -1 : page.recyclerView.getAdapter().getItemCount();
    }

    private static WholesaleFragment page(HomeTabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof WholesaleFragment) return (WholesaleFragment) f;
        }
        throw new AssertionError("no wholesale page");
    }
}
