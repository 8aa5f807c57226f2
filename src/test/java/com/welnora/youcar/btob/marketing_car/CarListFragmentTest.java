/*
 * Robolectric test of the wholesale car list. It saves one car with price, mileage, city and
 * registration month through the API, opens MarketingCarActivity, and checks how the first row
 * formats those values. Tapping the row's call button must then add a
 * MultipleMarketingCarShareDialog to the fragment manager. row finds the first CarListFragment
 * with a view and returns its first list child, or null while the list is empty.
 */
package com.welnora.youcar.btob.marketing_car;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.dialog.MultipleMarketingCarShareDialog;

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
public class CarListFragmentTest {

    @Test
    public void listsWholesaleCarsAndSharesOne() {
        TestBackend.start();
        String token = TestBackend.signIn("13860000014");
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "大众迈腾 2017款 330TSI");
        car.put("price", "12.5");
        car.put("mileage", "4.6");
        car.put("carCityName", "宁波");
        car.put("registerTime", "2017-09");
        // Saved before the activity starts, so the screen's first list load already includes this
        // car.
        Api.getInstance().getApi().saveWholesaleGoodsInfo(car, token).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingCarActivity.class);
        intent.putExtra("car_type", "wholesale");
        intent.putExtra("moduleId", 4);
        intent.putExtra("moduleName", "批发车源");
        MarketingCarActivity screen = Robolectric.buildActivity(MarketingCarActivity.class, intent).setup().get();
        TestBackend.await(() -> row(screen) != null);
        View row = row(screen);
        assertEquals("大众迈腾 2017款 330TSI", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Price 12.5 is shown with two decimals, as 12.50, followed by the unit text.
        assertEquals("12.50万元", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        // The info line joins city, registration month and mileage with " / ". Mileage 4.6 is
        // shown as 4.60.
        assertEquals("宁波 / 2017-09 / 4.60万公里", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());

        click(row.findViewById(R.id.btn_call));
        // The dialog is looked for among the fragments, so it has to be added as a fragment to be
        // found.
        TestBackend.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof MultipleMarketingCarShareDialog) return true;
            }
            return false;
        });
    }

    private static View row(MarketingCarActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof CarListFragment && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.recycler_view);
                // Only the first CarListFragment with a view is examined. Returning null for an
                // empty list lets await keep polling until the saved car is bound.
                return list.getChildCount() > 0 ? list.getChildAt(0) : null;
            }
        }
        return null;
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
