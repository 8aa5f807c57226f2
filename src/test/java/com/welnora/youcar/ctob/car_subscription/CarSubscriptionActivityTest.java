/*
 * Signs in, opens CarSubscriptionActivity and waits for the empty page. It then taps btnAdd and
 * btnHistory in turn, checking after each tap that the next started activity is
 * CarSubscriptionAddActivity or CarSubscriptionHistoryActivity respectively.
 */
package com.welnora.youcar.ctob.car_subscription;

import com.welnora.youcar.ctob.CarSubscriptionAdd.CarSubscriptionAddActivity;
import com.welnora.youcar.ctob.car_subsrciption_history.CarSubscriptionHistoryActivity;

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
 * 车源订阅: with no subscribed cars the empty page shows; the buttons open the add and history screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSubscriptionActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008191");
    }

    @Test
    public void emptyPageAndButtons() {
        CarSubscriptionActivity screen = Robolectric.buildActivity(CarSubscriptionActivity.class).setup().get();
        TestBackend.await(() -> shown(screen, R.id.bt_refresh));
        // Zero rows confirm that the refresh button belongs to the empty state and does not sit
        // alongside a list.
        assertEquals(0, count(screen, R.id.recycler_view));

        tap(screen, R.id.btnAdd);
        assertEquals(CarSubscriptionAddActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so this second check sees only
        // the history launch.
        tap(screen, R.id.btnHistory);
        assertEquals(CarSubscriptionHistoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
