/*
 * Robolectric tests of the older add-employee form. Each test signs in, fills fields with type and
 * presses manage_btn. A seven-digit phone should produce the short-phone toast. A complete form
 * should finish the screen, after which the backend lists the employee with the typed phone.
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
 * 添加员工(旧): a short phone is refused; a complete form binds the employee.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffAddActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008163");
    }

    private static int hire(String name, String phone) {
        api().getBindingBuyEmployeePhoneVerifyCode(token(), phone).blockingFirst();
        return api().bindingBuyEmployee(token(), name, phone, "123456", 0, 1, 0, 0, 0, 0, 0, 0, 0, 2)
                .blockingFirst().getContent().getEmployeeId();
    }

    /**
     * Returns the first employee in one getEmployees response whose name matches exactly, or null.
     * A null here makes completeFormAddsTheEmployee fail with a NullPointerException rather than
     * an assertion message.
     */
    private static Staff.StaffBean employee(String name) {
        for (Staff.StaffBean s : api().getEmployees(token(), 1, 50, 2).blockingFirst().getContent().getEmployeeVos()) {
            if (name.equals(s.getEmployeeName())) {
                return s;
            }
        }
        return null;
    }

    /**
     * Writes the text straight into the EditText with that id; the cast fails if the view is not
     * an EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void shortPhoneIsRefused() {
        StaffAddActivity screen = Robolectric.buildActivity(StaffAddActivity.class).setup().get();
        type(screen, R.id.etEmpname, "钱七");
        // Only seven digits and no verification code are typed; the short phone alone is expected
        // to produce the toast.
        type(screen, R.id.etEmpphone, "1392222");
        tap(screen, R.id.manage_btn);
        assertEquals("手机号位数不够", lastToast());
    }

    @Test
    public void completeFormAddsTheEmployee() {
        StaffAddActivity screen = Robolectric.buildActivity(StaffAddActivity.class).setup().get();
        type(screen, R.id.etEmpname, "钱七");
        type(screen, R.id.etEmpphone, "13922220003");
        // The fixed code "123456" is typed without tapping send, and the form is still expected to
        // bind the employee.
        type(screen, R.id.etVerifyCode, "123456");
        tap(screen, R.id.manage_btn);
        // The screen finishing marks a finished submission, so the backend is read only after
        // that.
        TestBackend.await(screen::isFinishing);
        assertEquals("13922220003", employee("钱七").getEmployeePhone());
    }
}
