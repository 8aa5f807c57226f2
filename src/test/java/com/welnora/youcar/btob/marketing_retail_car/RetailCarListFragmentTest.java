/*
 * Seeds one retail car through the API as a signed-in dealer, then opens the retail car screen in
 * retail mode and checks the first row of the list fragment it hosts. It then taps that row's call
 * button and expects the multi-car share dialog to be added. The row helper walks the activity's
 * fragments on every call, so each wait re-reads the view tree rather than holding a stale row.
 */
package com.welnora.youcar.btob.marketing_retail_car;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.dialog.MultipleMarketingRetailCarShareDialog;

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
public class RetailCarListFragmentTest {

    @Test
    public void listsRetailCarsWithTheirRetailPriceAndSharesOne() {
        TestBackend.start();
        // signIn returns the token that the direct API call below must carry. The car is saved
        // before the screen is built, so the first page load already contains it.
        String token = TestBackend.signIn("13860000017");
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "本田雅阁 2018款 260TURBO");
        car.put("price", "16.8");
        car.put("mileage", "2");
        // blockingFirst makes the save finish on this thread before the activity is created.
        Api.getInstance().getApi().saveRetailGoodsInfo(car, token).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingRetailCarActivity.class);
        intent.putExtra("car_type", "retail");
        intent.putExtra("moduleId", 5);
        intent.putExtra("moduleName", "零售车源");
        MarketingRetailCarActivity screen = Robolectric.buildActivity(MarketingRetailCarActivity.class, intent).setup().get();
        // The list fills asynchronously, so the row is polled until the recycler view has laid out
        // a child.
        TestBackend.await(() -> row(screen) != null);
        View row = row(screen);
        assertEquals("本田雅阁 2018款 260TURBO", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("零售价：", ((TextView) row.findViewById(R.id.tv_price_label)).getText().toString());
        // The price string "16.8" comes back formatted to two decimals with the 万元 unit, giving
        // 16.80万元. Mileage "2" likewise becomes 2.00万公里 below.
        assertEquals("16.80万元", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        // No city or plate date was saved, so those parts of the info line fall back to 未知城市 and
        // 未上牌.
        assertEquals("未知城市 / 未上牌 / 2.00万公里", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());

        click(row.findViewById(R.id.btn_call));
        // The dialog is added through the fragment manager after the tap, so the test polls the
        // manager's fragments by type until the dialog appears.
        TestBackend.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof MultipleMarketingRetailCarShareDialog) return true;
            }
            return false;
        });
    }

    /**
     * Returns the first child of the list page's recycler view. It returns null when no list
     * fragment exists yet, when the fragment has no view yet, or when the list is still empty.
     */
    private static View row(MarketingRetailCarActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof RetailCarListFragment && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.recycler_view);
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
