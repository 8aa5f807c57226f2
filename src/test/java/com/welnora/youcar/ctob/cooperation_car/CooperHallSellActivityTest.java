/*
 * Opens the cooperation car-source screen with carType 1 for an account that has no cooperation
 * cars. It waits until the empty page's refresh button is shown, then checks that the list holds
 * no rows.
 */
package com.welnora.youcar.ctob.cooperation_car;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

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
 * 合作点车源: a store without cooperation cars sees the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperHallSellActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008114");
    }

    @Test
    public void withoutCooperationCarsShowsTheEmptyPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperHallSellActivity.class).putExtra("carType", 1);
        CooperHallSellActivity screen = Robolectric.buildActivity(CooperHallSellActivity.class, intent).setup().get();
        // The refresh button belongs to the empty page, so seeing it means the load has finished
        // with no cars.
        TestBackend.await(() -> shown(screen, R.id.bt_refresh));
        assertEquals(0, count(screen, R.id.recycler_view));
    }
}
