/*
 * Plays DemoAninationActivity's animation by advancing the paused main looper three seconds. It
 * then checks the end state: the box is back at full scale, the car is fully opaque, and the car
 * sits at X translation 1.
 */
package com.welnora.youcar.btob.animation;

import android.os.Looper;
import android.view.View;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DemoAninationActivityTest {

    @Test
    public void carGrowsInSlidesAcrossAndComesBack() {
        DemoAninationActivity screen = Robolectric.buildActivity(DemoAninationActivity.class).setup().get();
        View box = screen.findViewById(R.id.start_car_ll);
        View car = screen.findViewById(R.id.start_car_iv);

        // Every check below holds only if all animations have ended within these three seconds of
        // looper time; each allows a 0.01 tolerance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1f, box.getScaleX(), 0.01f);
        assertEquals(1f, box.getScaleY(), 0.01f);
        assertEquals(1f, car.getAlpha(), 0.01f);
        // the car has come back to its place
        assertEquals(1f, car.getTranslationX(), 0.01f);
    }
}
