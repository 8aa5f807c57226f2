/*
 * Shows the user's cash-account balance and routes to the password-setup, payment, statement and
 * withdrawal screens. The presenter's loadCash runs on every onResume and answers through
 * showCash, which stores the account in cashAccount and tags tvSetpwd with 1 (no account, set a
 * password) or 2 (reset the password). The click handlers read that field and tag to choose where
 * to go. Withdrawal is a two-dialog flow: an amount dialog checks the figure, then a password
 * dialog hashes the entry with MD5 and calls loadOutPrice, whose success arrives in
 * showOutPriceSuccess.
 */
package com.welnora.youcar.btob.cash_account;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.cash_pay.CashPayActivity;
import com.welnora.youcar.btob.cash_pay_pwd.CashPayPwdActivity;
import com.welnora.youcar.btob.cash_pay_pwd.CashRePayPwdActivity;
import com.welnora.youcar.btob.cash_stream.CashStreamActivity;
import com.welnora.youcar.ctob.cashoutbig.CashoutbigActivity;
import com.welnora.youcar.util.KeyboardUtils;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CashAccount;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.MD5Util;
import com.peldetec.moudlelib.util.PwdEditText;
import com.peldetec.moudlelib.util.ToastUtil;

public class CashAccountActivity extends BaseBackActivity<CashAccountPresenter, CashAccountContract.ICashAccountView>
        implements CashAccountContract.ICashAccountView {

    private static final String TAG = "CashAccountActivity";

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.view_btn)
    Button viewBtn;
    @BindView(R.id.tv_setpwd)
    TextView tvSetpwd;
    @BindView(R.id.txBtn)
    Button txBtn;
    @BindView(R.id.btnBigPrice)
    Button btnBigPrice;
    @BindView(R.id.ivDesc)
    ImageView ivDesc;
    /**
     * Null until showCash delivers an account, and also when none is returned; every click path
     * treats null as "no account password set yet".
     */
    private CashAccount cashAccount;
    private StateView mStateView;

    @Override
    protected CashAccountPresenter createPresenter() {
        return MVPFactory.createPresenter(CashAccountPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return R.string.case_account;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_account;
    }

    @Override
    protected void init() {
        super.init();
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setLoadingResource(R.layout.view_loading_transparent);

        // showRetry is called here only to inflate the retry layout so its bt_retry button can be
        // wired; showLoading right after replaces it, so the loading view is what appears first.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> {
            //点击重试的点击事件
            mPresenter.loadCash();
        });
        mStateView.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the balance and password state after returning from
        // the password, payment or withdrawal screens.
        mPresenter.loadCash();
    }

    @Override
    protected String getRightStr() {
        return getResources().getString(R.string.detail);
    }


    @Override
    protected void rightClick(View view) {
        // The right-hand detail action opens the statement only once an account exists; otherwise
        // a dialog asks for a password first, and its positive button leads to CashPayPwdActivity.
        if (cashAccount == null) {
            EnterDialog mDialog = new EnterDialog();
            mDialog.setTitle("请设置账户密码");
            mDialog.setMsg("为了您现金账户的使用安全请先设置账户密码");
            mDialog.setPositiveLabel("立即设置");
            mDialog.setNegativeLabel("取消");
            mDialog.setPositiveListener((di, i) -> {
                di.dismiss();
                skipTo(CashPayPwdActivity.class);
            });
            mDialog.show(getSupportFragmentManager(), "CashAccountActivity");
        } else {
            skipTo(CashStreamActivity.class);
        }
    }

    @OnClick({R.id.btnBigPrice,
            R.id.tv_setpwd, R.id.txBtn, R.id.view_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnBigPrice://提现
                skipTo(CashoutbigActivity.class);
                break;
            case R.id.tv_setpwd://设置密码
                // The tag is 1 when showCash found no account (first-time setup) and 2 when it
                // found one (reset); any other value does nothing.
                int status = (int) tvSetpwd.getTag();
                if (status == 1) {
                    skipTo(CashPayPwdActivity.class);
                } else if (status == 2) {
                    skipTo(CashRePayPwdActivity.class);
                }
                break;

            case R.id.view_btn:
                // Same rule as rightClick: without an account the user is prompted to set a
                // password, otherwise the payment screen opens.
                if (cashAccount == null) {
                    EnterDialog mDialog = new EnterDialog();
                    mDialog.setTitle("请设置账户密码");
                    mDialog.setMsg("为了您现金账户的使用安全请先设置账户密码");
                    mDialog.setPositiveLabel("立即设置");
                    mDialog.setNegativeLabel("取消");
                    mDialog.setPositiveListener((di, i) -> {
                        di.dismiss();
                        skipTo(CashPayPwdActivity.class);
                    });
                    mDialog.show(getSupportFragmentManager(), "CashAccountActivity");
                } else {
                    skipTo(CashPayActivity.class);
                }
                break;

            case R.id.txBtn:
                // The amount dialog opens only when the account allows advances (canAdvance == 1),
                // the same rule showCash uses to show this button; otherwise the click does
                // nothing.
                if (cashAccount != null && cashAccount.getCanAdvance() != null && cashAccount.getCanAdvance() == 1) {
                    final CustomDialog dialog = new CustomDialog(CashAccountActivity.this, R.style.dialog,
                            R.layout.dialog_custom_cashout);
                    dialog.show();
                    TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel);
                    TextView oKBtn = (TextView) dialog.findViewById(R.id.ok);
                    final EditText etPrice = (EditText) dialog.findViewById(R.id.etPrice);


                    oKBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                                ToastUtil.shortToast("请输入金额");
                                return;
                            }
                            // The balance string is parsed and truncated to whole units before
                            // comparing, e.g. balance "120.80" becomes 120, so an amount of 120
                            // passes and 121 is refused as insufficient.
                            Double canpPryAm = new Double(cashAccount.getBalance());
                            if (Integer.parseInt(etPrice.getText().toString().trim()) > canpPryAm.intValue()) {
                                ToastUtil.shortToast("余额不足");
                                return;
                            }
                            if (Integer.parseInt(etPrice.getText().toString().trim()) == 0) {
                                ToastUtil.shortToast("提现金额不能为0");
                                return;
                            }
                            // Checked after the balance test, so with balance 8000 an amount of
                            // 6000 is sent to the large-amount flow, while with balance 3000 the
                            // same amount is refused as insufficient; 5000 itself passes.
                            if (Integer.parseInt(etPrice.getText().toString().trim()) > 5000) {
                                ToastUtil.shortToast("请使用大额支付功能");
                                return;
                            }

                            // The trimmed amount string goes on unchanged; the password dialog is
                            // opened before this amount dialog is dismissed.
                            payPassword(etPrice.getText().toString().trim());
                            KeyboardUtils.hideKeyboard(etPrice);
                            dialog.dismiss();
                        }
                    });

                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //关闭软键盘
                            KeyboardUtils.hideKeyboard(etPrice);
                            dialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    private void payPassword(String s) {
        // A one-element array lets the anonymous listener below store the latest entry, since
        // captured locals must be effectively final.
        final String[] passWords = {""};
        CustomDialog dialog = new CustomDialog(this, R.style.dialog,
                R.layout.dialog_fragment_input_pay_password_custom);
        dialog.show();
        TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel);
        TextView oKBtn = (TextView) dialog.findViewById(R.id.ok);
        PwdEditText pwdEditText = (PwdEditText) dialog.findViewById(R.id.pwdEditText);
        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String psw) {
                passWords[0] = psw;
            }
        });


        oKBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input and input shorter than six characters are rejected with the same
                // prompt.
                if (TextUtils.isEmpty(passWords[0])) {
                    ToastUtil.longToast("请输入支付密码");
                    return;
                }
                if (passWords[0].length() < 6) {
                    ToastUtil.longToast("请输入支付密码");
                    return;
                }

                // Only the MD5 hash travels with the amount; showLoading covers the screen until
                // showOutPriceSuccess calls showContent.
                String paypasd = MD5Util.getMD5(passWords[0]);
                mStateView.showLoading();
                mPresenter.loadOutPrice(s, paypasd);
                //关闭软键盘
                KeyboardUtils.hideKeyboard(pwdEditText);
                dialog.dismiss();
            }
        });


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭软键盘
                KeyboardUtils.hideKeyboard(pwdEditText);
                // Cancelling also opens the reset-password screen instead of only closing the
                // dialog.
                skipTo(CashRePayPwdActivity.class);
                dialog.dismiss();
            }
        });

        //显示软键盘

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after the dialog is shown; toggleSoftInput flips the keyboard, so it
                // opens it if hidden and would hide it if already open.
                InputMethodManager inputManager =
                        (InputMethodManager) pwdEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    @Override
    public void showOutPriceSuccess() {
        if (mStateView != null) {
            mStateView.showContent();
        }
        ToastUtil.shortToast("已提交,请留意微信支付通知(绑定微信账号)");
    }

    @Override
    public void showCash(CashAccount account) {
        cashAccount = account;
        if (cashAccount != null) {
            // getBalance is shown as-is here, the same string the withdrawal check parses as a
            // number.
            tvPrice.setText(cashAccount.getBalance());
            tvSetpwd.setText("重置账户密码>>");
            tvSetpwd.setTag(2);
            // canAdvance == 1 shows the withdrawal button, the large-withdrawal button and the
            // description image together; null or any other value hides all three. With a null
            // account these views keep their current visibility.
            if (account.getCanAdvance() != null && account.getCanAdvance() == 1) {
                txBtn.setVisibility(View.VISIBLE);
                btnBigPrice.setVisibility(View.VISIBLE);
                ivDesc.setVisibility(View.VISIBLE);
            } else {
                txBtn.setVisibility(View.GONE);
                btnBigPrice.setVisibility(View.GONE);
                ivDesc.setVisibility(View.GONE);
            }

        } else {
            tvSetpwd.setText("设置账户密码>>");
            tvSetpwd.setTag(1);
        }
        if (mStateView != null) {
            mStateView.showContent();
        }
    }

}
