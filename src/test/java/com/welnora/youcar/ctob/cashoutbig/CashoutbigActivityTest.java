/*
 * Walks the large cash-out screen through one session. An empty amount is refused by toast, and a
 * filled form opens a payment-password dialog whose confirm submits and closes the page. A second
 * instance must come back with the holder, card number and bank name filled and the amount empty.
 */
package com.welnora.youcar.ctob.cashoutbig;

import android.app.Dialog;
import android.os.Looper;

import com.peldetec.moudlelib.util.PwdEditText;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 大额提现：金额为空时提示；填好后输入支付密码提交，成功后关闭；再打开时带出上次填的开户人和银行卡
 */
@RunWith(RobolectricTestRunner.class)
public class CashoutbigActivityTest {

    @Test
    public void submitsAndRemembersTheBankCard() {
        TestBackend.start();
        TestBackend.signIn("13800002101");
        CashoutbigActivity page = Robolectric.buildActivity(CashoutbigActivity.class).setup().get();
        // The form is still empty here, so the first rule hit is the missing amount.
        click(page, R.id.manage_btn);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        page.etPrice.setText("60000");
        page.etUsername.setText("张三");
        page.etBankCard.setText("6222020000000001");
        page.etBankname.setText("工商银行镇江分行");
        click(page, R.id.manage_btn);
        // The latest dialog after the second tap is the password prompt; its six-digit field is
        // filled before ok is pressed.
        Dialog pay = ShadowDialog.getLatestDialog();
        ((PwdEditText) pay.findViewById(R.id.pwdEditText)).setText("123456");
        pay.findViewById(R.id.ok).performClick();
        TestBackend.await(page::isFinishing);
        assertEquals("提交申请成功，请耐心等待。", ShadowToast.getTextOfLatestToast());

        // A fresh instance shows the remembered details, which may arrive after setup, so the card
        // number is awaited before the other fields are compared.
        CashoutbigActivity again = Robolectric.buildActivity(CashoutbigActivity.class).setup().get();
        TestBackend.await(() -> "6222020000000001".equals(again.etBankCard.getText().toString()));
        assertEquals("张三", again.etUsername.getText().toString());
        assertEquals("工商银行镇江分行", again.etBankname.getText().toString());
        assertTrue(again.etPrice.getText().toString().isEmpty());
    }

    /**
     * Taps a view and idles the main looper, so the toast or dialog the tap posts is in place
     * before the caller asserts.
     */
    private static void click(CashoutbigActivity page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
