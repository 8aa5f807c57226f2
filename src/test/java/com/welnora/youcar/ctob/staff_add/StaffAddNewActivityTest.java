/*
 * Robolectric tests of the newer add-employee form. aRightIsRequired fills name, phone and code
 * but picks no right, so submitting only shows the permission toast. employeeWithARightIsAdded
 * uses the on-screen send step, types the code the test backend recorded for the phone, picks the
 * relativeGoods right and submits. After the screen finishes it checks the success toast, then
 * checks that the backend holds the employee with that phone and an isGoods value of 1.
 */
package com.welnora.youcar.ctob.staff_add;

import android.app.Activity;
import android.widget.EditText;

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
 * 添加员工: an employee needs at least one right; with one the employee is bound to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffAddNewActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008162");
    }

    private static int hire(String name, String phone) {
        api().getBindingBuyEmployeePhoneVerifyCode(token(), phone).blockingFirst();
        return api().bindingBuyEmployee(token(), name, phone, "123456", 0, 1, 0, 0, 0, 0, 0, 0, 0, 2)
                .blockingFirst().getContent().getEmployeeId();
    }

    /**
     * Returns the first employee in one getEmployees response whose name matches exactly, or null
     * when none does.
     */
    private static Staff.StaffBean employee(String name) {
        for (Staff.StaffBean s : api().getEmployees(token(), 1, 50, 2).blockingFirst().getContent().getEmployeeVos()) {
            if (name.equals(s.getEmployeeName())) {
                return s;
            }
        }
        return null;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aRightIsRequired() {
        StaffAddNewActivity screen = Robolectric.buildActivity(StaffAddNewActivity.class).setup().get();
        type(screen, R.id.etEmpname, "赵六");
        type(screen, R.id.etEmpphone, "13922220002");
        type(screen, R.id.etVerifyCode, "123456");
        // Name, phone and code are all filled here, so the missing right is the one thing the
        // toast can name.
        tap(screen, R.id.manage_btn);
        assertEquals("请选择员工权限", lastToast());
    }

    @Test
    public void employeeWithARightIsAdded() {
        StaffAddNewActivity screen = Robolectric.buildActivity(StaffAddNewActivity.class).setup().get();
        type(screen, R.id.etEmpname, "赵六");
        type(screen, R.id.etEmpphone, "13922220002");
        // Taps send; the code is read from the backend only after the SMS-success toast shows the
        // send went through.
        tap(screen, R.id.send_tv);
        TestBackend.await(() -> "短信发送成功".equals(lastToast()));
        // TestBackend.lastCode supplies the code that was sent for this phone, instead of a fixed
        // value.
        type(screen, R.id.etVerifyCode, TestBackend.lastCode("13922220002"));
        // relativeGoods is the single right picked, and it shows up as isGoods 1 on the saved
        // employee.
        tap(screen, R.id.relativeGoods);
        tap(screen, R.id.manage_btn);
        // Finishing marks the end of the submission, so the toast and the backend are checked only
        // after it.
        TestBackend.await(screen::isFinishing);
        assertEquals("提交成功", lastToast());
        // Each employee call is a fresh backend query; the second one reads the same record again
        // for the right.
        assertEquals("13922220002", employee("赵六").getEmployeePhone());
        assertEquals(Integer.valueOf(1), employee("赵六").getIsGoods());
    }
}
