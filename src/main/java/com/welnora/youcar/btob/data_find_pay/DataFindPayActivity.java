/*
 * Payment screen for two kinds of order, chosen by dataType: 1 for data query and 2 for smart
 * repair. onResume reads the order parameters from the intent and asks the presenter for the price
 * and account balance. The show…OrderInfo callbacks store that info and fill the screen. A pay tap
 * needs both the stored info and the agreement checkbox; it then asks the presenter for an order
 * with the chosen payType (4 cash account, 1 WeChat). The cash path goes through showCashPay's
 * password dialog. The WeChat path registers this activity as WXPayEntryActivity's static result
 * listener in toWxPay. Either success opens DataFindStreamActivity with dataType and finishes this
 * screen.
 */
package com.welnora.youcar.btob.data_find_pay;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.cash_pay_pwd.CashRePayPwdActivity;
import com.welnora.youcar.btob.data_find.AgreeOnActivity;
import com.welnora.youcar.btob.data_find_stream.DataFindStreamActivity;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.MainTainOrderInfo;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.MD5Util;
import com.peldetec.moudlelib.util.PwdEditText;
import com.peldetec.moudlelib.util.ToastUtil;

public class DataFindPayActivity extends BaseBackActivity<DataFindPayPresenter, DataFindPayContract.IDataFindPayView> implements DataFindPayContract.IDataFindPayView, WXPayEntryActivity.OnWxPaySuccessListener {
    /**
     * Also used as the tag for the payment-failed dialog fragment.
     */
    private static final String TAG = "DataFindPayActivity";
    TextView etPrice;
    CheckedTextView rechargeTvYue;
    CheckedTextView rechargeTvWx;
    TextView tvRemark;
    Button payBtn;
    CheckBox cbCarinfo;
    /**
     * Stays 0 until the "data_type" extra is read. Any value other than 1 or 2 makes onResume,
     * onClickView and the password OK button do nothing.
     */
    private int dataType;
    /**
     * Starts at 4 (cash account), so paying without touching the selector uses the cash account.
     */
    private Integer payType = 4;
    /**
     * Boxed, so each stays null when its extra is absent, and that null goes to the presenter as
     * is.
     */
    private Integer maintainId, brandId, carFactoryId;
    private String vin, engineNum, licensePlate, carType, userName;//业务参数信息

    /**
     * Null until a non-null order info arrives; onClickView refuses to pay while it is null.
     */
    private MainTainOrderInfo mainTainOrderInfo;

    @Override
    protected DataFindPayPresenter createPresenter() {
        return MVPFactory.createPresenter(DataFindPayPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_find_pay;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    public void onWxPaySuccess(boolean isSuccess) {
        LogUtil.e("mOnWxPaySuccessListener3== " + isSuccess);
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putInt("dataType", dataType);
            skipWithExtra(DataFindStreamActivity.class, bundle);
            finish();
        } else {
            final ConfirmDialog dialog = new ConfirmDialog();
            dialog.setTitle("您已支付失败");
            dialog.setMsg("支付失败，请重新支付");
            dialog.setPositiveLabel("我知道了");
            dialog.setPositiveListener((dialog1, which) -> dialog1.dismiss());
            dialog.show(getSupportFragmentManager(), TAG);
        }
    }

    @Override
    protected void init() {
        super.init();
        tvRemark.setText("支付金额");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().hasExtra("data_type")) {
            dataType = getIntent().getExtras().getInt("data_type");
        }
        if (getIntent().hasExtra("carFactoryId")) {
            carFactoryId = getIntent().getExtras().getInt("carFactoryId");
        }
        if (getIntent().hasExtra("maintainId")) {
            maintainId = getIntent().getExtras().getInt("maintainId");
        }
        if (getIntent().hasExtra("brandId")) {
            brandId = getIntent().getExtras().getInt("brandId");
        }
        if (getIntent().hasExtra("vin")) {
            vin = getIntent().getExtras().getString("vin");
        }
        if (getIntent().hasExtra("engineNum")) {
            engineNum = getIntent().getExtras().getString("engineNum");
        }

        if (getIntent().hasExtra("licensePlate")) {
            licensePlate = getIntent().getExtras().getString("licensePlate");
        }

        if (getIntent().hasExtra("carType")) {
            carType = getIntent().getExtras().getString("carType");
        }

        // An extra that is present but null or empty becomes "", so the presenter gets "" instead
        // of null.
        if (getIntent().hasExtra("userName")) {
            userName = getIntent().getExtras().getString("userName");
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
        }
        // The same two-way branch on dataType is repeated in onClickView and in the password OK
        // handler.
        if (dataType == 1) {
            mPresenter.getInfoCheckOrderInfo(licensePlate, carType, userName);
        } else if (dataType == 2) {
            mPresenter.getMaintainOrderInfo(maintainId, brandId, carFactoryId, vin, engineNum, licensePlate);
        }
        //  dataType 1-数据查询 2-智能维修
    }

    //本地支付方式选择
    public void onClickSelect(View view) {
        switch (view.getId()) {
            case R.id.recharge_tv_yue:///余额支付
                payType = 4;
                rechargeTvYue.setCheckMarkDrawable(R.drawable.check);
                rechargeTvWx.setCheckMarkDrawable(R.drawable.check_un);
                break;
            case R.id.recharge_tv_wx:///微信支付
                payType = 1;
                rechargeTvYue.setCheckMarkDrawable(R.drawable.check_un);
                rechargeTvWx.setCheckMarkDrawable(R.drawable.check);
                break;
            case R.id.tv_carinfo_xy://协议
                skipTo(AgreeOnActivity.class);
                break;
        }
    }

    //支付  支付类型:1-微信,4-现金账户
    public void onClickView(View view) {
        if (mainTainOrderInfo == null) {
            ToastUtil.longToast("亲，没有查询到支付金额");
            return;
        }
        if (!cbCarinfo.isChecked()) {
            ToastUtil.longToast("请勾选同意《有个车担余额充值协议》");
            return;
        }
        if (dataType == 1) {
            mPresenter.generateCheckInfoOrder(mainTainOrderInfo.getMoney(), payType, licensePlate, carType, userName);
        } else if (dataType == 2) {
            mPresenter.loadCashPay(maintainId, mainTainOrderInfo.getMoney(), payType, brandId, carFactoryId, vin, engineNum, licensePlate);
        }
    }

    @Override
    public void showCashPay(final String serveOrderId) {
        // A one-element array, because the anonymous listener cannot assign a captured local; it
        // holds the latest text from every change.
        final String[] cashPassword = {""};
        final CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_fragment_input_pay_password_custom);
        dialog.show();
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView ok = (TextView) dialog.findViewById(R.id.ok);
        final PwdEditText pwdEditText = (PwdEditText) dialog.findViewById(R.id.pwdEditText);

        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                cashPassword[0] = text;
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input and input shorter than 6 characters get the same message, and the
                // dialog stays open for another try.
                if (TextUtils.isEmpty(cashPassword[0])) {
                    ToastUtil.longToast("请输入支付密码");
                    return;
                }
                if (cashPassword[0].length() < 6) {
                    ToastUtil.longToast("请输入支付密码");
                    return;
                }
                // Only the MD5 hash of the password goes to the presenter.
                String md5CashPwd = MD5Util.getMD5(cashPassword[0]);
                if (dataType == 1) {
                    mPresenter.payInfoCheckOrder(serveOrderId, md5CashPwd, licensePlate, carType, userName);
                } else if (dataType == 2) {
                    mPresenter.payMaintainOrder(serveOrderId, md5CashPwd, maintainId, vin, engineNum, licensePlate);
                }
                // The keyboard is hidden and the dialog closed as soon as the request is issued,
                // without waiting for its result; the outcome comes back through cashPaySuccess or
                // showPayFail.
                KeyboardUtils.hideKeyboard(pwdEditText);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel starts no payment; it hides the keyboard and opens CashRePayPwdActivity.
                KeyboardUtils.hideKeyboard(pwdEditText);
                skipTo(CashRePayPwdActivity.class);
                dialog.dismiss();
            }
        });

        // After 200 ms, toggles the soft keyboard for the password field of the dialog that was
        // just shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) pwdEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    @Override
    public void toWxPay(final WxPayInfo wxPayInfo) {
        // Registers this activity before the presenter starts the WeChat call, so onWxPaySuccess
        // can receive the result.
        WXPayEntryActivity.setOnWxPaySuccesImplListener(this);
        // The API object is created with the appid from the server's pay info, and the presenter
        // uses it with that same pay info.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, wxPayInfo.getAppid());
        mPresenter.loadWxApi(wxApi, wxPayInfo);
    }

    @Override
    public void showMaintainOrderInfo(MainTainOrderInfo mainTainOrderInfo) {
        if (mainTainOrderInfo != null) {
            this.mainTainOrderInfo = mainTainOrderInfo;
            etPrice.setText(this.mainTainOrderInfo.getMoney());
            if (TextUtils.isEmpty(this.mainTainOrderInfo.getBalance())) {
                rechargeTvYue.setText("现金账户支付（未开通账户）");
            } else {
                rechargeTvYue.setText("现金账户支付（账户余额：" + this.mainTainOrderInfo.getBalance() + "元）");
            }
        }
    }

    @Override
    public void showInfoCheckOrderInfo(MainTainOrderInfo mainTainOrderInfo) {
        if (mainTainOrderInfo != null) {
            this.mainTainOrderInfo = mainTainOrderInfo;
            etPrice.setText(this.mainTainOrderInfo.getMoney());
            if (TextUtils.isEmpty(this.mainTainOrderInfo.getBalance())) {
                rechargeTvYue.setText("现金账户支付（未开通账户）");
            } else {
                rechargeTvYue.setText("现金账户支付（账户余额：" + this.mainTainOrderInfo.getBalance() + "元）");
            }
        }
    }

    @Override
    public void showPayFail(String errMsg) {
        // Only shows a toast; the screen and stored order info stay, so payment can be retried.
        ToastUtil.longToast(errMsg);
    }

    @Override
    public void cashPaySuccess() {
        // The extra is put under "dataType", not the "data_type" key this screen reads.
        Bundle bundle = new Bundle();
        bundle.putInt("dataType", dataType);
        skipWithExtra(DataFindStreamActivity.class, bundle);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the static registration made in toWxPay; onDestroy clears it as well.
        WXPayEntryActivity.setUnOnWxPaySuccesImplListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WXPayEntryActivity.setUnOnWxPaySuccesImplListener();
    }

    @Override
    protected String getCenterStr() {
        return "数据查询";
    }
}
