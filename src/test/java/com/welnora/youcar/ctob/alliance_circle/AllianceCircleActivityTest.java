/*
 * Signs in and creates a circle through the ApiService. It then opens the circle list, waits for a
 * row and checks that some row title reads the new circle's name.
 */
package com.welnora.youcar.ctob.alliance_circle;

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
 * 车友圈(联盟): the circles the user belongs to are listed by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceCircleActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008122");
    }

    /**
     * Creates a circle as the signed-in user and blocks until the backend answers, so the circle
     * exists before any screen loads.
     */
    private static void createCircle(String name) {
        api().createCircle(token(), name, 30, 1, 0, 0, "欢迎加入", 2).blockingFirst();
    }

    @Test
    public void listsTheUsersCircles() {
        createCircle("西北车友圈");
        AllianceCircleActivity screen = Robolectric.buildActivity(AllianceCircleActivity.class).setup().get();
        TestBackend.await(() -> count(screen, R.id.recycler_view) > 0);
        assertTrue(rowTexts(screen.findViewById(R.id.recycler_view), R.id.tv_title).contains("西北车友圈"));
    }
}
