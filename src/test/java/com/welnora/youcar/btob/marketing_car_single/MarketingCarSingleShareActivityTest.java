/*
 * Robolectric test that opens the template picker for a car id with no share templates in the
 * backend. It waits for the empty page's refresh button, then taps the continue button and checks
 * that no activity was started.
 */
package com.welnora.youcar.btob.marketing_car_single;

import android.content.Intent;
import android.os.Looper;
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.welnora.youcar.TestYouCarApp.shown;

@RunWith(RobolectricTestRunner.class)
public class MarketingCarSingleShareActivityTest {

    @Test
    public void carWithoutShareTemplatesShowsTheEmptyPageAndCannotGoOn() {
        TestBackend.start();
        TestBackend.signIn("13860000024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingCarSingleShareActivity.class);
        // goodsId 903 was not saved for this user, so the template load returns none.
        intent.putExtra("goodsId", 903);
        intent.putExtra("fromtype", 1);
        MarketingCarSingleShareActivity screen = Robolectric.buildActivity(MarketingCarSingleShareActivity.class, intent).setup().get();
        assertEquals("请选择模板", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> shown(root, R.id.bt_refresh));

        // The continue button is tapped while no template exists.
        click(screen.findViewById(R.id.manage_btn));
        // getNextStartedActivity returns null when nothing has been launched. click has already
        // idled the main looper, so a launch queued by the tap would show up here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
