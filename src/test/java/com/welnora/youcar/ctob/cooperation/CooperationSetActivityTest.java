/*
 * Checks that the sell-phone switch on the cooperation-point settings screen is saved to the
 * server. A point is hired, and the screen is opened with isSellPhone 0 and that point's employee
 * id. After the switch is tapped, the test polls the employee list until that point reports
 * isSellPhone 1.
 */
package com.welnora.youcar.ctob.cooperation;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import android.support.v7.widget.SwitchCompat;

import com.peldetec.moudlelib.bean.btob.Staff;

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
 * 合作点设置: turning on the phone switch stores it for that cooperation point.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationSetActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008165");
    }

    /**
     * Requests a verification code for the phone, binds the employee with the fixed code and
     * returns the new employee id used as the screen's extra.
     */
    private static int hire(String name, String phone) {
        api().getBindingBuyEmployeePhoneVerifyCode(token(), phone).blockingFirst();
        return api().bindingBuyEmployee(token(), name, phone, "123456", 0, 1, 0, 0, 0, 0, 0, 0, 0, 2)
                .blockingFirst().getContent().getEmployeeId();
    }

    /**
     * Scans the first page of up to 50 employees for an exact name match, returning null if
     * absent.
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
    public void switchStoresTheSetting() {
        int employeeId = hire("城东合作点", "13922220005");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationSetActivity.class)
                .putExtra("isSellPhone", 0).putExtra("employeeId", employeeId);
        CooperationSetActivity screen = Robolectric.buildActivity(CooperationSetActivity.class, intent).setup().get();
        SwitchCompat sw = screen.findViewById(R.id.swMsg);
        // isSellPhone 0 in the intent means the switch starts unchecked.
        assertFalse(sw.isChecked());
        tap(sw);
        TestBackend.await(() -> Integer.valueOf(1).equals(employee("城东合作点").getIsSellPhone()));
    }
}
