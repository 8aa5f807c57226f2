/*
 * Saves a car through the API with a hand-built map, then opens the recommendation list. It passes
 * only once the first row's title is that car's model name, which relies on the newest car coming
 * first.
 */
package com.welnora.youcar.btob.recommend_order;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * 推荐车源:按筛选条件加载第一页,最新发布的车源在最前
 */
@RunWith(RobolectricTestRunner.class)
public class ReCommendActivityTest {

    @Test
    public void aPublishedCarIsRecommendedFirst() {
        TestBackend.start();
        String token = TestBackend.signIn("13877000119");
        // Only a model name and a wholesale price are sent, both as strings, because saveOrderInfo
        // takes a string map.
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "奥迪Q5L 2020款");
        car.put("wholesalePrice", "35");
        Api.getInstance().getApi().saveOrderInfo(car, token).blockingFirst();

        ReCommendActivity screen = Robolectric.buildActivity(ReCommendActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits for the first page to arrive, then lays the list out so that its rows exist as
        // children.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Waits until row 0 shows the model name that was just saved.
        TestBackend.await(() -> "奥迪Q5L 2020款".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText()));
    }
}
