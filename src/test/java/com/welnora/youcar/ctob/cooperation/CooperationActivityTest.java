/*
 * Verifies the cooperation-point list screen: a point is created through the API, the screen is
 * opened for store 77, and the test waits for exactly one row whose name matches. Tapping
 * manageBtn must start the add screen with the same buyStoreId passed along.
 */
package com.welnora.youcar.ctob.cooperation;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.peldetec.moudlelib.bean.btob.Staff;
import com.welnora.youcar.ctob.cooperation_add.CooperationAddNewActivity;

import java.util.Collections;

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
 * 合作点管理: the cooperation points are listed; adding one opens the add screen for this store.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008164");
    }

    /**
     * Creates a cooperation point as a bound employee: requests a phone verification code, then
     * binds with the fixed code and returns the employee id from the response.
     */
    private static int hire(String name, String phone) {
        api().getBindingBuyEmployeePhoneVerifyCode(token(), phone).blockingFirst();
        return api().bindingBuyEmployee(token(), name, phone, "123456", 0, 1, 0, 0, 0, 0, 0, 0, 0, 2)
                .blockingFirst().getContent().getEmployeeId();
    }

    /**
     * Looks up an employee by exact name in the first page of up to 50; returns null when no name
     * matches.
     */
    private static Staff.StaffBean employee(String name) {
        for (Staff.StaffBean s : api().getEmployees(token(), 1, 50, 2).blockingFirst().getContent().getEmployeeVos()) {
            if (name.equals(s.getEmployeeName())) {
                return s;
            }
        }
        return null;
    }

    @Test
    public void pointsAreListedAndAddOpensTheAddScreen() {
        hire("城西合作点", "13922220004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationActivity.class).putExtra("buyStoreId", 77);
        CooperationActivity screen = Robolectric.buildActivity(CooperationActivity.class, intent).setup().get();
        // Waiting for exactly one row means the list must contain only the point hired above.
        TestBackend.await(() -> count(screen, R.id.recycler_view) == 1);
        assertEquals(Collections.singletonList("城西合作点"), rowTexts(screen.findViewById(R.id.recycler_view), R.id.nick_tv));
        tap(screen, R.id.manageBtn);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CooperationAddNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getIntExtra("buyStoreId", 0));
    }
}
