/*
 * Checks the screen that lists quote logs handed to it in its intent, without a backend or
 * sign-in. Two logs are put in as a parcelable list. The test then reads the rendered price texts
 * and taps the back arrow to close the screen.
 */
package com.welnora.youcar.btob.quotation_logs;

import com.welnora.youcar.TestYouCarApp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import com.peldetec.moudlelib.bean.btob.UserQuotationLogs;
import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 更多出价记录:列出传进来的每次出价,达到批发价的出价带说明
 */
@RunWith(RobolectricTestRunner.class)
public class MoreUserQuotationLogsActivityTest {

    @Test
    public void listsEveryQuoteItWasGiven() {
        ArrayList<UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean> logs = new ArrayList<>();
        logs.add(log("2026-12-01 10:00", 1, 125000));
        logs.add(log("2026-12-02 11:30", 2, 150000));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreUserQuotationLogsActivity.class);
        // The logs go in under the "quotationLogs" key; the screen reads nothing else to build its
        // list.
        intent.putParcelableArrayListExtra("quotationLogs", logs);
        MoreUserQuotationLogsActivity screen = Robolectric.buildActivity(MoreUserQuotationLogsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("更多出价记录", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Without measure and layout the RecyclerView has no child rows, and getChildAt would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.quotePrice_tv);
        TextView second = list.getChildAt(1).findViewById(R.id.quotePrice_tv);
        // A quote type of 1 gets no prefix; 125000 is shown in units of ten thousand with two
        // decimals: 125000 / 10000 = 12.50.
        assertEquals("12.50万元", first.getText().toString());
        // The log with quote type 2 has the reached-wholesale-price note in front of its price.
        assertTrue(second.getText().toString().startsWith("（已达到批发价）"));

        // The back arrow in the title bar finishes the screen.
        click(screen.findViewById(R.id.title_back_iv));
        assertTrue(screen.isFinishing());
    }

    /**
     * Builds one log with only the time, the quote type and the price that the row rendering reads
     * here.
     */
    private static UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean log(String time, int type, double price) {
        UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean bean = new UserQuotationLogs.UserQuotationLogsVosBean.QuotationLogsVosBean();
        bean.setQuoteTime(time);
        bean.setQuoteType(type);
        bean.setQuotePrice(price);
        return bean;
    }

    /**
     * Taps a view. ButterKnife's click listeners ignore a tap until the main looper has run once
     * since the last one (a flag shared by the whole JVM), so the flag is set first and the looper
     * is run after.
     */
    static void click(View v) {
        TestYouCarApp.enableClicks();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
