/*
 * Opens the report-detail screen for an order id that nothing has been stored under. It waits for
 * the empty page's refresh button to show and checks that sharing is refused. The shown helper
 * searches the view tree for a view with a given id that is actually on screen.
 */
package com.welnora.youcar.btob.data_find_detail;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataFindDetailActivityTest {

    @Test
    public void reportNotMadeYetShowsTheEmptyPageAndCannotBeShared() {
        TestBackend.start();
        TestBackend.signIn("13800000331");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataFindDetailActivity.class);
        intent.putExtra("serveOrderId", "20260101000000000000000000001");
        DataFindDetailActivity screen = Robolectric.buildActivity(DataFindDetailActivity.class, intent).setup().get();

        // The empty page appears only after the detail request has returned, so the test polls
        // until the refresh button is shown, not merely present in the layout.
        await(() -> shown(screen.getWindow().getDecorView(), R.id.bt_refresh));
        // Sharing is refused while there is no report.
        screen.findViewById(R.id.top_detail_iv_share).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("暂无法分享", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches depth-first from the given view. A match needs both the id and isShown, which is
     * false if the view or any of its ancestors is not VISIBLE, so a hidden refresh button does
     * not count. Returns false when nothing in the subtree matches.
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
