/*
 * Signs in, opens CarSubscriptionHistoryActivity and waits for the empty page's refresh button. It
 * then checks that btnAdd starts CarSubscriptionAddActivity, the same add screen the subscription
 * list opens.
 */
package com.welnora.youcar.ctob.car_subsrciption_history;

import com.welnora.youcar.ctob.CarSubscriptionAdd.CarSubscriptionAddActivity;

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
 * 订阅记录: without subscriptions the empty page shows; adding opens the add screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSubscriptionHistoryActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008193");
    }

    @Test
    public void emptyHistoryAndAdd() {
        CarSubscriptionHistoryActivity screen = Robolectric.buildActivity(CarSubscriptionHistoryActivity.class).setup().get();
        // btnAdd is tapped only after the empty state appears, so the list load has finished
        // before the tap.
        TestBackend.await(() -> shown(screen, R.id.bt_refresh));
        tap(screen, R.id.btnAdd);
        assertEquals(CarSubscriptionAddActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
