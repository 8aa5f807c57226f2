/*
 * Checks that picking a store template on the circle-template screen returns it to the caller as
 * an OK result. The template is first created through the API with the signed-in token, so the
 * screen loads one known entry. The test then waits for the list, clicks the first row and reads
 * the result intent.
 */
package com.welnora.youcar.ctob.circle_temp;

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
 * 圈子模板: the store's templates are shown after the add cell's grid; picking one hands its id and picture back.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTempActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008136");
    }

    @Test
    public void pickingATemplateReturnsIt() {
        api().createCircleTemplate(token(), "http://img.example/t1.png").blockingFirst();
        CircleTempActivity screen = Robolectric.buildActivity(CircleTempActivity.class).setup().get();
        TestBackend.await(() -> count(screen, R.id.rv_photo) >= 2);
        clickRow(screen.findViewById(R.id.rv_photo), 0);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("http://img.example/t1.png", result.getStringExtra("templateUrl"));
        // The id is assigned by the backend, so only a positive value is required.
        assertTrue(result.getIntExtra("templateId", 0) > 0);
    }
}
