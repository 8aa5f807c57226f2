/*
 * Signs in before every test, then opens CarCircleActivity with isCircle 1 and the chosen
 * isCircleCreate and isCircleTrade flags. With create 1, the test first makes a circle through the
 * CtobScreens api helper, then expects its name in the list and both tvCreate and tvBid shown.
 * With both flags 0, it waits for either the empty page or rows, then expects the linearLayout
 * button row to be GONE.
 */
package com.welnora.youcar.ctob.car_circle;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import android.view.View;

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
 * 车友圈(专属投标厅): a creator sees both buttons and the circles it made; a plain member loses the button row.
 */
@RunWith(RobolectricTestRunner.class)
public class CarCircleActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008123");
    }

    private static void createCircle(String name) {
        // blockingFirst completes the create request before the caller opens the screen, so the
        // new circle can appear in the first load.
        api().createCircle(token(), name, 30, 1, 0, 0, "欢迎加入", 2).blockingFirst();
    }

    private static CarCircleActivity open(int create, int trade) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarCircleActivity.class)
                .putExtra("isCircleCreate", create).putExtra("isCircle", 1).putExtra("isCircleTrade", trade);
        return Robolectric.buildActivity(CarCircleActivity.class, intent).setup().get();
    }

    @Test
    public void creatorSeesItsCirclesAndBothButtons() {
        createCircle("东北车友圈");
        CarCircleActivity screen = open(1, 0);
        TestBackend.await(() -> count(screen, R.id.recycler_view) > 0);
        assertTrue(rowTexts(screen.findViewById(R.id.recycler_view), R.id.tvCircleName).contains("东北车友圈"));
        assertTrue(screen.findViewById(R.id.tvCreate).isShown());
        assertTrue(screen.findViewById(R.id.tvBid).isShown());
    }

    @Test
    public void memberWithoutRightsHasNoButtons() {
        CarCircleActivity screen = open(0, 0);
        // Either outcome means loading has finished. This test checks only the button row, not
        // whether the account has circles.
        TestBackend.await(() -> shown(screen, R.id.bt_refresh) || count(screen, R.id.recycler_view) > 0);
        assertEquals(View.GONE, screen.findViewById(R.id.linearLayout).getVisibility());
    }
}
