/*
 * Robolectric test of the staff list screen. Before each test the test backend starts and a store
 * account signs in. hire binds an employee straight through the API, and employee looks one up by
 * name in the backend's employee list. The test seeds one employee and opens the screen, then
 * checks that the only row shows that name. It deletes the row through its delete control and the
 * confirmation, then checks that the backend no longer returns that employee.
 */
package com.welnora.youcar.ctob.staff;

import android.support.v7.widget.RecyclerView;

import com.peldetec.moudlelib.bean.btob.Staff;

import java.util.Collections;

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
 * 员工管理: the store's employees are listed by name; deleting one after confirming removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008161");
    }

    /**
     * Asks for a verification code for the phone, then binds the employee with the fixed code
     * "123456" and returns the new employee's id.
     */
    private static int hire(String name, String phone) {
        api().getBindingBuyEmployeePhoneVerifyCode(token(), phone).blockingFirst();
        return api().bindingBuyEmployee(token(), name, phone, "123456", 0, 1, 0, 0, 0, 0, 0, 0, 0, 2)
                .blockingFirst().getContent().getEmployeeId();
    }

    /**
     * Scans the employees from one getEmployees response and returns the first whose name equals
     * name exactly, or null when none matches.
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
    public void employeesAreListedAndCanBeDeleted() {
        hire("王五", "13922220001");
        StaffActivity screen = Robolectric.buildActivity(StaffActivity.class).setup().get();
        // Rows come from the backend after setup, so the test waits until the list holds exactly
        // one row before reading it.
        TestBackend.await(() -> count(screen, R.id.recycler_view) == 1);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(Collections.singletonList("王五"), rowTexts(list, R.id.nick_tv));

        // The first laid-out child is the only row, so its delete control belongs to the seeded
        // employee.
        list.getChildAt(0).findViewById(R.id.deleteTv).performClick();
        confirm();
        // Waits until the bt_refresh view is shown, so the backend is queried only after the
        // screen has reacted to the deletion.
        TestBackend.await(() -> shown(screen, R.id.bt_refresh));
        // A null result means no employee of that name is left.
        assertNull(employee("王五"));
    }
}
