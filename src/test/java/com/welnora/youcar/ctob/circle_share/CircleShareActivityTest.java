/*
 * Checks the circle share poster. Started with a circle id, the screen must show a QR code image
 * whose text ends with that id as the buyCircleId query value.
 */
package com.welnora.youcar.ctob.circle_share;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import android.widget.ImageView;
import org.robolectric.annotation.GraphicsMode;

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
 * 圈子分享: the poster carries a QR code of the circle's share link.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleShareActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008141");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterCarriesTheCirclesLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleShareActivity.class).putExtra("circleId", 42);
        CircleShareActivity screen = Robolectric.buildActivity(CircleShareActivity.class, intent).setup().get();
        ImageView qr = screen.findViewById(R.id.iv_qrcode);
        // The code appears after setup, so the check waits until the image yields text.
        TestBackend.await(() -> qrText(qr) != null);
        assertTrue(qrText(qr).endsWith("?buyCircleId=42"));
    }
}
