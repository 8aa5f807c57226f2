/*
 * Opens the multi-car long-picture share screen for two goods ids the backend has no record of. It
 * checks the title, then expects the screen to end on the empty page with a refresh button and an
 * adapter holding no items.
 */
package com.welnora.youcar.btob.marketing_retail_car_multi;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static com.welnora.youcar.TestYouCarApp.shown;

@RunWith(RobolectricTestRunner.class)
public class MarketingRetailCarMultiActivityTest {

    @Test
    public void carsTheServerDoesNotKnowGiveTheEmptyPage() {
        TestBackend.start();
        TestBackend.signIn("13860000023");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingRetailCarMultiActivity.class);
        // The ids travel as one comma-separated string. Neither exists on the backend, which is
        // what drives the empty result.
        intent.putExtra("goodsIds", "901,902");
        intent.putExtra("fromType", 1);
        MarketingRetailCarMultiActivity screen = Robolectric.buildActivity(MarketingRetailCarMultiActivity.class, intent).setup().get();
        assertEquals("长图分享", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        View root = screen.getWindow().getDecorView();
        // The wait runs against the whole decor view, because the refresh button only shows once
        // the load has come back without items.
        TestBackend.await(() -> shown(root, R.id.bt_refresh));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
