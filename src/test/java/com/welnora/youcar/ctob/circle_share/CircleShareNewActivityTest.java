/*
 * Checks the poster path from the template chooser. The chooser is started with the circle's ids
 * and names, and its confirm button must start the poster screen, whose intent builds the poster.
 * After the window is laid out at a phone size, the second image must hold a QR code ending with
 * buyCircleId=43, and the store name must show.
 */
package com.welnora.youcar.ctob.circle_share;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.welnora.youcar.ctob.circle_share_temp.CircleShareTempActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;

/**
 * 圈子海报: the poster chosen from the templates shows the store's and circle's names and a QR code of the circle's link.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleShareNewActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008172");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterShowsTheCircleAndItsCode() {
        Intent temp = new Intent(RuntimeEnvironment.getApplication(), CircleShareTempActivity.class)
                .putExtra("fromType", 2).putExtra("circleId", 43).putExtra("storeName", "好车行")
                .putExtra("circleName", "好车圈").putExtra("circleImgUrl", "http://img.example/c.png");
        CircleShareTempActivity chooser = Robolectric.buildActivity(CircleShareTempActivity.class, temp).setup().get();
        tap(chooser, R.id.manage_btn);
        // The poster screen is built from the very intent the chooser started, so it gets only the
        // extras the chooser passed on.
        Intent poster = shadowOf(chooser).getNextStartedActivity();

        CircleShareNewActivity screen = Robolectric.buildActivity(CircleShareNewActivity.class, poster).setup().get();
        // the poster is laid out on the shown window before the code arrives, as on a phone
        View window = screen.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        ImageView qr = screen.findViewById(R.id.iv_second);
        TestBackend.await(() -> qrText(qr) != null);
        // 43 is the circle id given to the chooser, so this shows the id was carried through to
        // the poster's link.
        assertTrue(qrText(qr).endsWith("buyCircleId=43"));
        // The store name also passes through the chooser's intent before it reaches this text
        // view.
        assertEquals("好车行", text(screen, R.id.carName_tv));
    }
}
