/*
 * Robolectric test of multi-car sharing from the sold-cars page of the wholesale screen. It signs
 * in, creates a store and one wholesale car through the API, marks the user as a store owner in
 * SpUtil, then opens MarketingCarActivity. Once a sold row appears, it taps manage, ticks the
 * first row and taps manage again. It then checks that MarketingCarMultiActivity is started with
 * that car's goods id. soldPage and sold find the sold-list fragment and its RecyclerView,
 * returning null until they exist.
 */
package com.welnora.youcar.btob.marketing_car;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.api.ApiService;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.marketing_car_multi.MarketingCarMultiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarHasSaleListFragmentTest {

    @Test
    public void storeSharesTheTickedSoldCarsTogether() {
        TestBackend.start();
        // The returned token authorizes every API call below.
        String token = TestBackend.signIn("13860000015");
        ApiService api = Api.getInstance().getApi();
        Map<String, String> store = new HashMap<>();
        store.put("storeName", "诚信车行");
        // blockingFirst waits for the first response, so the store exists before the screen is
        // built.
        api.saveStoreBaseInfo(store, token).blockingFirst();
        // what the login screen keeps for a user who has a store
        SpUtil.spUtils.put("haveStore", 1);
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "丰田凯美瑞 2016款 2.0G");
        car.put("price", "9.8");
        api.saveWholesaleGoodsInfo(car, token).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingCarActivity.class);
        intent.putExtra("car_type", "wholesale");
        intent.putExtra("moduleId", 4);
        intent.putExtra("moduleName", "批发车源");
        MarketingCarActivity screen = Robolectric.buildActivity(MarketingCarActivity.class, intent).setup().get();
        // Both helpers return null until the fragment and its view exist, so the null check keeps
        // the poll from throwing.
        TestBackend.await(() -> sold(screen) != null && sold(screen).getChildCount() > 0);
        View page = soldPage(screen);
        Button manage = page.findViewById(R.id.manage_btn);

        click(manage);
        // The first tap switches the page into selection mode, and the button text changes to the
        // label checked here.
        assertEquals("去分享", manage.getText().toString());
        CheckBox tick = sold(screen).getChildAt(0).findViewById(R.id.check_box);
        // The row's check box is awaited before tapping, since it becomes visible only once the
        // mode switch has taken effect.
        TestBackend.await(tick::isShown);
        click(tick);
        // The second tap, with one car ticked, launches the multi-car share screen.
        click(manage);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MarketingCarMultiActivity.class.getName(), next.getComponent().getClassName());
        // The saved car's id is read back from the server list so the extra can be compared with
        // it. Index 0 is used because this user saved exactly one car.
        int goodsId = api.getWholesaleGoodsInfo(token, null, null, 2, 1, 10).blockingFirst()
                .getContent().getWholesaleGoodsVos().get(0).getGoodsId();
        // goodsIds travels as a string, so the int id is converted. With a single ticked car, no
        // separator appears.
        assertEquals(String.valueOf(goodsId), next.getStringExtra("goodsIds"));
        assertEquals("多车分享", manage.getText().toString());
    }

    /**
     * Returns the view of the first CarHasSaleListFragment in the activity's fragment manager. The
     * result is null if no such fragment is attached or its view is not yet created.
     */
    private static View soldPage(MarketingCarActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof CarHasSaleListFragment) return page.getView();
        }
        return null;
    }

    private static RecyclerView sold(MarketingCarActivity screen) {
        View page = soldPage(screen);
        return page == null ? null : page.findViewById(R.id.recycler_view);
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
