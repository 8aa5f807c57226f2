/*
 * Robolectric test that builds the location screen against the test backend and checks that an
 * empty province list still loads into the RecyclerView, with no retry button left visible. The
 * shown helper walks the window's view tree depth first to find a visible view with a given id.
 */
package com.welnora.youcar.btob.location;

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
public class CarLocationActivityTest {

    @Test
    public void provinceListLoadsWithoutFallingBackToRetry() {
        // Started before the activity is built, so whatever the screen requests during setup has a
        // backend to answer it.
        TestBackend.start();
        CarLocationActivity screen = Robolectric.buildActivity(CarLocationActivity.class).setup().get();
        assertEquals("选择所在地", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rv_location);
        // the backend keeps no provinces, so the loaded list is empty but shown
        await(() -> list.getAdapter() != null);
        // Zero items with an adapter attached is the loaded-but-empty case, as opposed to a failed
        // load.
        assertEquals(0, list.getAdapter().getItemCount());
        // Searching from the decor view covers the whole window, and a retry button counts only
        // while it and all its ancestors are visible.
        assertFalse(shown(screen.getWindow().getDecorView(), R.id.bt_retry));
    }

    /**
     * Depth-first search that returns true at the first view with this id whose isShown() holds. A
     * matching id on a hidden view does not end the search, so a later visible match still counts.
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
