/*
 * Opens the maintenance-report detail for an order id that nothing has been stored under and waits
 * until the empty page's refresh button is visible. The test asserts nothing else, so it passes
 * once that button shows. The shown helper searches the view tree for a visible view by id.
 */
package com.welnora.youcar.btob.data_find_wb_detail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welnora.youcar.TestBackend.await;

@RunWith(RobolectricTestRunner.class)
public class DataFindWbDetailActivityTest {

    @Test
    public void maintenanceReportNotMadeYetShowsTheEmptyPage() {
        TestBackend.start();
        TestBackend.signIn("13800000341");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataFindWbDetailActivity.class);
        // The id is only carried into the screen; no order is stored under it first.
        intent.putExtra("serveOrderId", "20260101000000000000000000002");
        DataFindWbDetailActivity screen = Robolectric.buildActivity(DataFindWbDetailActivity.class, intent).setup().get();

        // The empty page appears after the request returns, so the button is polled for.
        await(() -> shown(screen.getWindow().getDecorView(), R.id.bt_refresh));
    }

    /**
     * Depth-first search from view; a match needs the id and isShown, so a button in a hidden
     * branch does not count. Returns false when nothing matches.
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
