/*
 * Robolectric test of the retail car screen. After sign-in it checks the title, the two tab labels
 * read from each tab's custom view, and that the count badge starts hidden. Tapping the right
 * title button starts a filter for result. The test answers with two CarSeriesInfo items and
 * expects the badge to show 2 while the button text stays the brand prompt.
 */
package com.welnora.youcar.btob.marketing_retail_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.CarSeriesInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketingRetailCarActivityTest {

    @Test
    public void chosenSeriesAreCountedOnTheBadge() {
        TestBackend.start();
        TestBackend.signIn("13860000016");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingRetailCarActivity.class);
        intent.putExtra("car_type", "retail");
        intent.putExtra("moduleId", 5);
        intent.putExtra("moduleName", "零售车源");
        MarketingRetailCarActivity screen = Robolectric.buildActivity(MarketingRetailCarActivity.class, intent).setup().get();
        assertEquals("零售车源", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Tab labels are read from text_view inside each tab's custom view, so getCustomView must
        // not return null here.
        assertEquals("在售车辆", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.text_view)).getText().toString());
        assertEquals("已售车辆", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.text_view)).getText().toString());
        TextView badge = screen.findViewById(R.id.carNum_tv);
        assertEquals(View.GONE, badge.getVisibility());

        // The right title button opens the series filter, recorded by the shadow rather than
        // actually started.
        click(screen.findViewById(R.id.title_back_tv_right));
        ShadowActivity.IntentForResult filter = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<CarSeriesInfo> series = new ArrayList<>();
        // Two series entries are returned, and the badge is expected to show that count.
        series.add(new CarSeriesInfo(0, null, 31, "A4L", 2));
        series.add(new CarSeriesInfo(0, null, 32, "A6L", 2));
        Intent chosen = new Intent();
        chosen.putParcelableArrayListExtra("carSeries", series);
        // receiveResult delivers the data to the activity as if the filter had finished with
        // RESULT_OK.
        shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK, chosen);

        // The badge is checked right after the result is delivered, with no wait.
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
        // The button keeps its prompt text after series are chosen; only the badge reflects the
        // choice.
        assertEquals("选择品牌", ((TextView) screen.findViewById(R.id.title_back_tv_right)).getText().toString());
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
