/*
 * Tests the add-cooperation-point form opened for store 77. Submitting with nothing typed must
 * only toast the missing-name prompt. A full submission types a name and phone, sends the SMS
 * code, reads the code the test backend issued for that phone, submits and waits for the screen to
 * finish. The new point must then appear in the employee list with the typed phone.
 */
package com.welnora.youcar.ctob.cooperation_add;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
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
 * 添加合作点: a name is required; with a code from the store's scan link the point is added.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationAddNewActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008166");
    }

    /**
     * Binds an employee through the API after requesting its code; returns the employee id.
     */
    private static int hire(String name, String phone) {
        api().getBindingBuyEmployeePhoneVerifyCode(token(), phone).blockingFirst();
        return api().bindingBuyEmployee(token(), name, phone, "123456", 0, 1, 0, 0, 0, 0, 0, 0, 0, 2)
                .blockingFirst().getContent().getEmployeeId();
    }

    /**
     * Returns the first employee on the first page of 50 with this exact name, or null.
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
     * Fills a form field directly, without simulating key presses.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static CooperationAddNewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationAddNewActivity.class).putExtra("buyStoreId", 77);
        return Robolectric.buildActivity(CooperationAddNewActivity.class, intent).setup().get();
    }

    @Test
    public void nameIsRequired() {
        CooperationAddNewActivity screen = open();
        tap(screen, R.id.manage_btn);
        assertEquals("请输入合作点名称", lastToast());
    }

    @Test
    public void completeFormAddsThePoint() {
        CooperationAddNewActivity screen = open();
        type(screen, R.id.etEmpname, "城南合作点");
        type(screen, R.id.etEmpphone, "13922220006");
        tap(screen, R.id.send_tv);
        // The verification code only exists after the send succeeds, so the wait must come before
        // lastCode is read.
        TestBackend.await(() -> "短信发送成功".equals(lastToast()));
        type(screen, R.id.etVerifyCode, TestBackend.lastCode("13922220006"));
        tap(screen, R.id.manage_btn);
        TestBackend.await(screen::isFinishing);
        assertEquals("13922220006", employee("城南合作点").getEmployeePhone());
    }
}
