/*
 * Checks the circle picker. Each test signs in, creates one circle and waits for the list to show
 * it. Confirming with nothing ticked keeps the screen open with a toast. Ticking the first row and
 * confirming returns RESULT_OK with that circle's name.
 */
package com.welnora.youcar.ctob.select_circle;

import android.app.Activity;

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
 * 选择车友圈: confirming without a ticked circle keeps the screen with a toast; a ticked circle is handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCircleActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008125");
    }

    /**
     * The create call is blocked on, so the circle exists before the screen loads its list.
     */
    private static void createCircle(String name) {
        api().createCircle(token(), name, 30, 1, 0, 0, "欢迎加入", 2).blockingFirst();
    }

    private SelectCircleActivity open() {
        createCircle("苏浙车友圈");
        SelectCircleActivity screen = Robolectric.buildActivity(SelectCircleActivity.class).setup().get();
        // The list fills asynchronously; without this wait, the confirm press could run against an
        // empty list.
        TestBackend.await(() -> count(screen, R.id.recycler_view) > 0);
        return screen;
    }

    @Test
    public void nothingTickedAsksToChoose() {
        SelectCircleActivity screen = open();
        // The test presses confirm with no row ticked.
        tap(screen, R.id.selectBtn);
        assertEquals("请选择车友圈", lastToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void tickedCircleIsReturned() {
        SelectCircleActivity screen = open();
        // The only circle is at row 0, so ticking it picks the one just created.
        clickRow(screen.findViewById(R.id.recycler_view), 0);
        tap(screen, R.id.selectBtn);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The name comes back under the screen's own CARCIRCLRNAMES key.
        assertEquals("苏浙车友圈", shadowOf(screen).getResultIntent().getStringExtra(SelectCircleActivity.CARCIRCLRNAMES));
    }
}
