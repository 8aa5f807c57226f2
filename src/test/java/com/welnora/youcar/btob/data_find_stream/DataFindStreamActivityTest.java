/*
 * Opens the query-records screen with the car-info data type and checks its two tabs and which
 * page the pager starts on. It then waits until an empty page's refresh button is visible. The
 * shown helper searches the view tree for a visible view with a given id.
 */
package com.welnora.youcar.btob.data_find_stream;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataFindStreamActivityTest {

    @Test
    public void bothRecordTabsLoadAndShowThatNothingWasQueriedYet() {
        TestBackend.start();
        TestBackend.signIn("13800000351");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataFindStreamActivity.class);
        // With this dataType the pager is expected on index 1, the second tab.
        intent.putExtra("dataType", DataFindStreamActivity.DATA_STREAM_TYLE_CARINFO);
        DataFindStreamActivity screen = Robolectric.buildActivity(DataFindStreamActivity.class, intent).setup().get();

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("信息核查", tabs.getTabAt(0).getText().toString());
        assertEquals("维保查询", tabs.getTabAt(1).getText().toString());
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // Any visible refresh button satisfies the wait, whichever tab's page it sits in.
        await(() -> shown(screen.getWindow().getDecorView(), R.id.bt_refresh));
    }

    /**
     * Depth-first search that needs both the id and isShown, so a button inside a hidden page is
     * skipped; returns false if nothing in the subtree matches.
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
