/*
 * Checks the collection screen in two ways. A fresh user sees the empty page with its refresh
 * button. Another user saves a car through the API, opens its detail and taps the star to collect
 * it, then sees it as the single listed item with its model name; tapping the star again brings
 * the empty page back. tapStar waits for a new toast, so each collect or cancel is answered before
 * the next collection screen is built.
 */
package com.welnora.youcar.btob.collect;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.TestYouCarApp;
import com.welnora.youcar.btob.detail.CarDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyCollectGoodsActivityTest {

    @Test
    public void collectedCarsAreListedOrTheEmptyPageShows() {
        TestBackend.start();
        TestBackend.signIn("13800000362");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollectGoodsActivity.class);

        MyCollectGoodsActivity screen = Robolectric.buildActivity(MyCollectGoodsActivity.class, intent).setup().get();
        assertEquals("我的收藏", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        // nothing of this user's is kept yet: the empty page with its refresh button shows
        await(() -> shown(screen.getWindow().getDecorView(), R.id.bt_refresh));

    }

    @Test
    public void aCarCollectedOnItsDetailIsListedUntilTheCollectionIsCancelled() {
        TestBackend.start();
        String token = TestBackend.signIn("13800000363");
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "奥迪A6L 2019款 45TFSI");
        car.put("wholesalePrice", "298000");
        car.put("carCityName", "苏州");
        // The car is saved synchronously with blockingFirst, and the returned goods id becomes the
        // detail screen's orderId extra.
        int orderId = Api.getInstance().getApi().saveOrderInfo(car, token).blockingFirst().getContent().getGoodsId();
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("orderId", orderId);
        CarDetailActivity carScreen = Robolectric.buildActivity(CarDetailActivity.class, detail).setup().get();
        TextView title = carScreen.findViewById(R.id.car_detail_tv_title);
        // A non-empty title marks the detail as loaded, so the star tap acts on a loaded car.
        await(() -> title.getText().length() > 0);

        tapStar(carScreen);
        // A new collection screen is built after the collect, so its load sees the current
        // collection.
        RecyclerView list = Robolectric.buildActivity(MyCollectGoodsActivity.class).setup().get().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list gives it a size, so it creates child views; without
        // this, getChildAt(0) would have nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("奥迪A6L 2019款 45TFSI", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // the yellow star again: collectType 2 takes the car out of the collection
        tapStar(carScreen);
        // A new screen is built again, so the list loads after the cancel has been answered.
        MyCollectGoodsActivity screen = Robolectric.buildActivity(MyCollectGoodsActivity.class).setup().get();
        await(() -> shown(screen.getWindow().getDecorView(), R.id.bt_refresh));
    }

    /** Taps the detail's star and waits for the answer's toast. */
    private static void tapStar(CarDetailActivity carScreen) {
        // The count is taken before the tap, so the wait detects a new toast even if its text
        // repeats an earlier one.
        int toasts = ShadowToast.shownToastCount();
        TestYouCarApp.enableClicks();
        carScreen.findViewById(R.id.top_detail_iv_star).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
    }

    /**
     * Searches depth-first for a view with this id that isShown. findViewById stops at the first
     * match, but this returns true if any of several views sharing the id is shown.
     */
    static boolean shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
