/*
 * Creates a circle and opens the league picker, then taps the first row. It checks that the picker
 * set RESULT_OK with an intent carrying the circle's name and a positive id, and that the picker
 * is finishing.
 */
package com.welnora.youcar.ctob.alliance_select;

import android.app.Activity;
import android.content.Intent;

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
 * 选择联盟: tapping a league circle hands its id and name back to the screen that asked.
 */
@RunWith(RobolectricTestRunner.class)
public class AlinanceSelectActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008121");
    }

    private static void createCircle(String name) {
        api().createCircle(token(), name, 30, 1, 0, 0, "欢迎加入", 2).blockingFirst();
    }

    @Test
    public void tappingACircleReturnsIt() {
        createCircle("华南联盟");
        AlinanceSelectActivity screen = Robolectric.buildActivity(AlinanceSelectActivity.class).setup().get();
        TestBackend.await(() -> count(screen, R.id.recycler_view) > 0);
        // The name check holds only if row 0 is the circle created above; clickRow lays the list
        // out so that the row exists.
        clickRow(screen.findViewById(R.id.recycler_view), 0);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("华南联盟", result.getStringExtra("circleName"));
        // The id is only checked to be above 0, which is the default getIntExtra returns when the
        // extra is missing.
        assertTrue(result.getIntExtra("circleId", 0) > 0);
        assertTrue(screen.isFinishing());
    }
}
