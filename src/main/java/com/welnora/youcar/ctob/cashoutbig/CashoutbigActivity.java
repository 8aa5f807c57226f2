/*
 * Lets the user apply for a large cash withdrawal to a bank card. init asks the presenter for
 * saved bank details, which showBigAdvanceInfo copies into the form. The submit button checks the
 * four fields and then opens a pay-password dialog. Confirming sends the MD5 of the password, with
 * the trimmed field values, to the presenter, whose success callback shows a toast and closes the
 * screen.
 */
package com.welnora.youcar.ctob.cashoutbig;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.cash_pay_pwd.CashRePayPwdActivity;
import com.welnora.youcar.util.KeyboardUtils;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BankInfo;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.MD5Util;
import com.peldetec.moudlelib.util.PwdEditText;
import com.peldetec.moudlelib.util.ToastUtil;

public class CashoutbigActivity extends BaseBackActivity<CashoutbigPresenter,CashoutbigContract.ICashoutbigView> implements CashoutbigContract.ICashoutbigView{
    private static final String TAG = "CashoutbigActivity";
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etBankCard)
    EditText etBankCard;
    @BindView(R.id.etBankname)
    EditText etBankname;

    private BankInfo bankInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_cashout_apply;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_submit_cashout_person;
    }

    @Override
    protected CashoutbigPresenter createPresenter() {
        return MVPFactory.createPresenter(CashoutbigPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // Prefills the name, card and bank fields; if the result is null or the request fails, the
        // fields stay as they are.
        mPresenter.loadBigAdvanceInfo();
    }

    @OnClick(R.id.manage_btn)
    public void onClick(View view) {
        // Values are trimmed, so a field holding only spaces counts as empty; the checks stop at
        // the first empty field and show one toast.
        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            ToastUtil.shortToast("请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
            ToastUtil.shortToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etBankCard.getText().toString().trim())) {
            ToastUtil.shortToast("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(etBankname.getText().toString().trim())) {
            ToastUtil.shortToast("请输入开户行");
            return;
        }
        payPassword();
    }

    private void payPassword() {
        // A one-element array lets the anonymous listeners share the latest password text.
        final String[] password = {""};
        final CustomDialog dialog = new CustomDialog(this,R.style.dialog,R.layout.dialog_fragment_input_pay_password_custom);
        dialog.show();
        TextView cancelView = dialog.findViewById(R.id.cancel);
        TextView okView = dialog.findViewById(R.id.ok);
        PwdEditText pwdEditText = dialog.findViewById(R.id.pwdEditText);
        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                password[0] = text;
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer than six characters keeps the dialog open: '12345' shows the prompt, while
                // '123456' proceeds.
                if (TextUtils.isEmpty(password[0] ) ||password[0].length()<6) {
                    ToastUtil.longToast("请输入支付密码");
                    return;
                }
                // Only the MD5 digest of the password is sent, and the form values are read again
                // when OK is pressed.
                String md5 = MD5Util.getMD5(password[0]);
                mPresenter.loadBigAdvance(etPrice.getText().toString().trim(),etUsername.getText().toString().trim(),etBankCard.getText().toString().trim(),etBankname.getText().toString().trim(),md5);

                KeyboardUtils.hideKeyboard(pwdEditText);
                // The dialog closes right away, without waiting for the request result.
                dialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(pwdEditText);
                // Cancel also opens CashRePayPwdActivity rather than only closing the dialog.
                skipTo(CashRePayPwdActivity.class);
                dialog.dismiss();
            }
        });

        // Waits 200 ms so the dialog is on screen before the soft keyboard is toggled;
        // toggleSoftInput flips the current keyboard state rather than forcing it open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) pwdEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);

    }

    @Override
    public void showBigAdvanceInfo(BankInfo bankInfo) {
        if (bankInfo!=null){
            // Overwrites anything the user has already typed in these three fields.
            etBankCard.setText(bankInfo.getBankNumber());
            etBankname.setText(bankInfo.getBankName());
            etUsername.setText(bankInfo.getUserName());
        }
    }

    @Override
    public void showBigAdvanceSuccess() {
        ToastUtil.shortToast("提交申请成功，请耐心等待。");
        // Closing the screen ends the flow after a successful submit.
        finish();
    }
}
