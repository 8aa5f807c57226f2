/*
 * Robolectric test of brand filtering on the wholesale screen. Two cars with brand ids 5 and 6 are
 * saved through the API, and the screen is opened and polled until both are listed. Tapping the
 * brand label must start CarBrandsFilterActivity for result. The test feeds back a BrandsBean with
 * id 5 as RESULT_OK and expects the label to show that brand's name and the list to shrink to one
 * car. save, onSale and text are small helpers for the API call, the list lookup and reading a
 * TextView.
 */
package com.welnora.youcar.btob.marketing_car;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.api.ApiService;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.btob.car_bands.CarBrandsFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketingCarActivityTest {

    /**
     * Robolectric's application for this test run, used as the context for the start intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void brandChosenInTheFilterNarrowsTheWholesaleList() {
        TestBackend.start();
        String token = TestBackend.signIn("13860000013");
        save(token, "宝马3系 2018款 320Li", "5");
        save(token, "奔驰C级 2019款 C260L", "6");

        Intent intent = new Intent(app, MarketingCarActivity.class);
        intent.putExtra("car_type", "wholesale");
        intent.putExtra("moduleId", 4);
        intent.putExtra("moduleName", "批发车源");
        MarketingCarActivity screen = Robolectric.buildActivity(MarketingCarActivity.class, intent).setup().get();
        assertEquals("批发车源", text(screen, R.id.title_back_tv_center));
        TextView brand = screen.findViewById(R.id.title_back_tv_right);
        assertEquals("选择品牌", brand.getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Two tabs are expected; only the first page, CarListFragment, is used here.
        assertEquals(2, tabs.getTabCount());

        // onSale is null until CarListFragment has a view, so that is checked before the adapter
        // is read.
        TestBackend.await(() -> onSale(screen) != null && onSale(screen).getAdapter().getItemCount() == 2);

        click(brand);
        // Pops the recorded launch. Its intent is handed back to receiveResult below so the result
        // is matched to this request.
        ShadowActivity.IntentForResult filter = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CarBrandsFilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        // Only id and name are filled. Id 5 equals the brandId saved for the first car, so that
        // car alone should remain.
        BrandsBean bmw = new BrandsBean();
        bmw.setBrandId(5);
        bmw.setBrandName("宝马");
        Intent chosen = new Intent();
        chosen.putExtra("carBrand", bmw);
        shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK, chosen);

        // Asserted without waiting: the label is expected to change as soon as receiveResult has
        // been delivered.
        assertEquals("宝马", brand.getText().toString());
        // The narrowed list comes from a new load, so the count is awaited as it goes from 2 to 1.
        TestBackend.await(() -> onSale(screen).getAdapter().getItemCount() == 1);
    }

    /**
     * Saves one wholesale car at a fixed price of 12.5. Every field, brandId included, goes in as
     * a string, and blockingFirst waits for the server's answer.
     */
    private static void save(String token, String model, String brandId) {
        ApiService api = Api.getInstance().getApi();
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", model);
        car.put("brandId", brandId);
        car.put("price", "12.5");
        api.saveWholesaleGoodsInfo(car, token).blockingFirst();
    }

    /**
     * Returns the list of the first CarListFragment that has a view, or null before one exists.
     */
    private static RecyclerView onSale(MarketingCarActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof CarListFragment && page.getView() != null) {
                return page.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /**
     * Casts without a check, so the id must belong to a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
