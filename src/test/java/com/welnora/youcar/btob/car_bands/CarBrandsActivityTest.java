/*
 * Opens CarBrandsActivity with hiddenNoLimit set, as the publishing pages do, and waits for the
 * brand list. TestBackend keeps no brand groups, so the adapter arrives with zero items. The test
 * checks that this empty result is shown as a list rather than as the retry state. shown() matches
 * TestYouCarApp.shown.
 */
package com.welnora.youcar.btob.car_bands;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CarBrandsActivityTest {

    @Test
    public void brandListWithoutTheNoLimitRowLoadsWithoutFallingBackToRetry() {
        TestBackend.start();
        // as the publishing pages open it: no "不限品牌" row
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), CarBrandsActivity.class);
        // With the no-limit row hidden, an empty answer gives 0 items; the filter screens, which
        // keep that row, give 2.
        intent.putExtra("hiddenNoLimit", true);
        CarBrandsActivity screen = Robolectric.buildActivity(CarBrandsActivity.class, intent).setup().get();
        assertEquals("选择品牌", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_brand);
        // the backend keeps no brand groups, so the loaded list is empty but shown
        await(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        // Searching from the decor view counts a retry button anywhere in the window, but only one
        // whose ancestors are all visible.
        assertFalse(shown(screen.getWindow().getDecorView(), R.id.bt_retry));
    }

    /**
     * Depth-first search that stops at the first view with this id that isShown(). A matching id
     * on a hidden view does not count, and the search goes on through its children.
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
