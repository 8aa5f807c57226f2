/*
 * Opens the dispute-type list for one side of an exchange and checks how many types each side
 * gets. It then taps one buyer type and follows the intent to the dispute description screen. open
 * passes exchange id 77 and an identity, and lays the list out by hand so that row views exist
 * before the tests read them.
 */
package com.welnora.youcar.btob.dispute;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.dispute_detail.SendDisputeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 选择争议类型:买方和卖方各有自己的争议类型,选中后带着类型和订单号进入争议描述页
 */
@RunWith(RobolectricTestRunner.class)
public class DisputeTypeListActivityTest {

    /**
     * Started activities are read from the application's shadow, which records startActivity calls
     * from any activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static DisputeTypeListActivity open(String identity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisputeTypeListActivity.class)
                .putExtra("exchangeId", "77")
                .putExtra("identity", identity);
        DisputeTypeListActivity activity = Robolectric.buildActivity(DisputeTypeListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out at 1080 by 1920 creates the row views; without it
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void buyerPicksATypeAndGoesOnToDescribeIt() {
        DisputeTypeListActivity activity = open("BUYER");
        assertEquals("选择争议类型", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A buyer gets 8 types.
        assertEquals(8, list.getAdapter().getItemCount());

        // Position 2 is the third buyer type.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertEquals("卖方现场加价", ((TextView) row.itemView.findViewById(R.id.title_tv)).getText().toString());
        row.itemView.performClick();
        // Idling runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SendDisputeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("卖方现场加价", next.getStringExtra("disputeType"));
        assertEquals("77", next.getStringExtra("exchangeId"));
        // The list screen finishes itself after handing off to the description screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sellerSeesTheSellerTypes() {
        RecyclerView list = open("SELLER").findViewById(R.id.recycler_view);
        // A seller gets 6 types, two fewer than a buyer.
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
