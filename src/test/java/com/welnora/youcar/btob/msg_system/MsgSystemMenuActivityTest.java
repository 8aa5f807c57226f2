/*
 * Builds the system notice menu without any backend and lays out its list so view holders exist.
 * It checks the three fixed categories in order, then triggers a pull-to-refresh and checks that
 * it finishes with still three rows.
 */
package com.welnora.youcar.btob.msg_system;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * 系统通知菜单:三类消息,下拉刷新后仍是这三类(不重复追加)
 */
@RunWith(RobolectricTestRunner.class)
public class MsgSystemMenuActivityTest {

    /**
     * Reads the title text of the row at the given adapter position. The list must already be laid
     * out, or the holder lookup returns null.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void showsTheThreeCategoriesAndRefreshesInPlace() {
        MsgSystemMenuActivity activity = Robolectric.buildActivity(MsgSystemMenuActivity.class).setup().get();
        RecyclerView list = activity.recyclerView;
        list.measure(0, 0);
        // Measuring and laying out in a 1080 by 1920 box makes the recycler view bind the rows
        // that title reads.
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("批发车源订单消息", title(list, 0));
        assertEquals("个人车源订单消息", title(list, 1));
        assertEquals("系统消息", title(list, 2));

        activity.refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper();
        // The refresh completes within that one idle. The count staying at 3 afterwards shows the
        // categories were replaced, not appended again.
        assertFalse(activity.refreshLayout.isRefreshing());
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
