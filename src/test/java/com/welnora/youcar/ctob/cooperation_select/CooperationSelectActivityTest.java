/*
 * Checks that the cooperation-point picker returns the tapped point. One point is hired through
 * the API and the picker is opened. After its single row loads, clicking it must finish with
 * RESULT_OK and put the point's name and the employee id from hire into the result intent.
 */
package com.welnora.youcar.ctob.cooperation_select;

import android.app.Activity;
import android.content.Intent;

import com.peldetec.moudlelib.bean.btob.Staff;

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
 * 选择合作点: tapping a point hands its id and name back.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationSelectActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008167");
    }

    /**
     * Requests a verification code, binds the employee with the fixed code and returns its id,
     * which the result intent must match.
     */
    private static int hire(String name, String phone) {
        api().getBindingBuyEmployeePhoneVerifyCode(token(), phone).blockingFirst();
        return api().bindingBuyEmployee(token(), name, phone, "123456", 0, 1, 0, 0, 0, 0, 0, 0, 0, 2)
                .blockingFirst().getContent().getEmployeeId();
    }

    /**
     * Finds an employee by exact name in the first 50; returns null when absent.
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
    public void tappingAPointReturnsIt() {
        int employeeId = hire("城北合作点", "13922220007");
        CooperationSelectActivity screen = Robolectric.buildActivity(CooperationSelectActivity.class).setup().get();
        // Clicking before the row loads would hit an empty list.
        TestBackend.await(() -> count(screen, R.id.recycler_view) == 1);
        clickRow(screen.findViewById(R.id.recycler_view), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("城北合作点", result.getStringExtra("cooperationUserName"));
        assertEquals(employeeId, result.getIntExtra("cooperationUserId", 0));
    }
}
