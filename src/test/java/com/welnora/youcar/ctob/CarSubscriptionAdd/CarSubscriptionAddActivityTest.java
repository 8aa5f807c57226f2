/*
 * Signs in and opens the subscription-condition screen in each of two tests. Submitting with
 * nothing picked must show a toast asking for at least one condition and keep the screen open.
 * Picking the mileage row at index 1 and then submitting must close the screen with a success
 * toast.
 */
package com.welnora.youcar.ctob.CarSubscriptionAdd;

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
 * 添加订阅条件: a subscription needs at least one condition; with a mileage range it is saved and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSubscriptionAddActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008192");
    }

    @Test
    public void aConditionIsRequired() {
        CarSubscriptionAddActivity screen = Robolectric.buildActivity(CarSubscriptionAddActivity.class).setup().get();
        tap(screen, R.id.btn_filter);
        assertEquals("请至少选择一项后提交", lastToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void mileageRangeIsSaved() {
        CarSubscriptionAddActivity screen = Robolectric.buildActivity(CarSubscriptionAddActivity.class).setup().get();
        // clickRow lays the list out first, so the row at index 1 exists as a child view before it
        // is tapped.
        clickRow(screen.findViewById(R.id.rv_mileage), 1);
        tap(screen, R.id.btn_filter);
        TestBackend.await(screen::isFinishing);
        assertEquals("提交成功", lastToast());
    }
}
