/*
 * Drives the store QR-code screen under Robolectric against the test backend. It signs in, opens
 * the screen, checks its title, gives the card a fixed size, taps save and waits for the album
 * toast. The tap helper turns clicks on, performs the click and then idles the main looper.
 */
package com.welnora.youcar.btob.store_info;

import com.welnora.youcar.TestYouCarApp;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 店铺二维码:生成店铺二维码,保存按钮把二维码卡片存到相册
 */
@RunWith(RobolectricTestRunner.class)
public class StoreQrCodeActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005121");
    }

    @Test
    public void qrCardIsSavedToTheAlbum() {
        StoreQrCodeActivity activity = Robolectric.buildActivity(StoreQrCodeActivity.class).setup().get();
        assertEquals("店铺二维码", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        View card = activity.findViewById(R.id.relativeLayout);
        // Measures and lays out the card at exactly 600 by 720, so anything that reads the card's
        // size sees known, nonzero bounds when save is tapped.
        card.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 600, 720);

        tap(activity.findViewById(R.id.manage_btn));
        TestBackend.await(() -> ShadowToast.showedToast("已保存到相册"));
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
        // Runs the queued main-looper work, so the click's effects have happened by the time tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
