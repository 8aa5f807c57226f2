/*
 * Screen for adding a staff member: on start it asks the presenter for the store's permissions,
 * and the buy option is shown only when they allow it. Each edit of the phone field turns the send
 * button on or off. The send button requests an SMS code, then locks itself for 60 seconds through
 * a countdown timer. Submitting checks name, phone and code in turn, turns the checked permission
 * boxes into 0/1 flags and passes them with the trimmed inputs to the presenter. The showMsg view
 * callback toasts and closes the screen.
 */
package com.welnora.youcar.ctob.staff_add;

import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StorePermission;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.lang.ref.WeakReference;

public class StaffAddActivity extends BaseBackActivity<StaffAddPresenter, StaffAddContract.IStaffAddView> implements StaffAddContract.IStaffAddView {

    /*************************************************************
     *            private field
     *************************************************************/
    EditText etEmpname;
    /**
     * Bound by the view binding, which also forwards each edit of this field to afterTextChanged.
     */
    EditText etEmpphone;
    EditText etVerifyCode;
    TextView sendTv;
    AppCompatCheckBox checkSendCar;
    AppCompatCheckBox checkBuy;
    AppCompatCheckBox checkStore;
    AppCompatCheckBox checkWarehouse;
    AppCompatCheckBox checkInSell;
    AppCompatCheckBox checkOutSell;
    AppCompatCheckBox checkBidInfo;
    AppCompatCheckBox checkCarCircle;


    /**
     * Last permissions received from the presenter; null until showStorePermission gets a non-null
     * value.
     */
    private StorePermission storePermission;
    /**当前选项*/
    private Integer  isGoods = 0,isSellInfo = 0  ,isCircle=0,  isStore= 0,  isWarehouse= 0,  isInSell = 0,  isOutSell= 0,  isBidInfo = 0;

    /*************************************************************
     *            Override
     *************************************************************/
    @Override
    protected StaffAddPresenter createPresenter() {
        return MVPFactory.createPresenter(StaffAddPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_new_add;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_add_newstaff;
    }

    @Override
    protected void init() {
        super.init();
        // The result comes back through showStorePermission, which sets checkBuy's visibility.
        mPresenter.loadStorePermission();
    }

    /*************************************************************
     *            Interface Method
     *************************************************************/
    public void onClickBtn(View v){
        switch (v.getId()) {
            case R.id.manage_btn:
                // Checks run in order and stop at the first failure, so only one toast shows per
                // click.
                if (TextUtils.isEmpty(etEmpname.getText())){
                    ToastUtil.shortToast("请输入员工姓名");
                    return;
                }
                if (TextUtils.isEmpty(etEmpphone.getText())){
                    ToastUtil.shortToast("请输入手机号码");
                    return;
                }
                // Only a short number is rejected: 10 characters shows the toast, while 11 or more
                // passes this check.
                if( etEmpphone.getText().toString().length() < 11 ){
                    ToastUtil.shortToast("手机号位数不够");
                    return;
                }
                if (TextUtils.isEmpty(etVerifyCode.getText())){
                    ToastUtil.shortToast("请输入验证码");
                    return;
                }
                // The flags are fields, so they are cleared on each submit; otherwise a box
                // unchecked since the last attempt would still send 1.
                isGoods = 0;
                isSellInfo = 0;
                isCircle = 0;
                isStore = 0;
                 isWarehouse = 0;
                 isInSell = 0;
                  isOutSell = 0;
                 isBidInfo = 0;
                // Only these four boxes set flags; isSellInfo, isCircle, isStore and isBidInfo
                // always go out as 0 from this method.
                if (checkSendCar.isChecked()){
                    isGoods = 1;
                }
                if (checkWarehouse.isChecked()){
                    isWarehouse = 1;
                }
                if (checkInSell.isChecked()){
                    isInSell = 1;
                }
                if (checkOutSell.isChecked()){
                    isOutSell = 1;
                }
                mPresenter.addStaff(etEmpname.getText().toString().trim(),etEmpphone.getText().toString().trim(),etVerifyCode.getText().toString().trim()
                ,isGoods,isSellInfo,isCircle,isStore,isWarehouse,isInSell,isOutSell,isBidInfo, 0/*merchantId*/, 2);
                break;
            case R.id.send_tv:
                // An empty phone returns without a toast, since afterTextChanged already disables
                // the button in that case.
                if (TextUtils.isEmpty(etEmpphone.getText())) {
                    return;
                } else if ( etEmpphone.getText().toString().length() < 11 ){
                    ToastUtil.shortToast("手机号位数不够");
                    return;
                }
                String phone = etEmpphone.getText().toString();
                mPresenter.getVerifyCode(phone);
                etEmpphone.requestFocus();
                break;
        }
    }

    @Override
    public void showStorePermission(StorePermission storePermission) {
        if(storePermission != null){
            this.storePermission = storePermission;
            // Null-safe check: the buy box is shown and pre-checked only for a status of exactly
            // 1; null or any other value hides it.
            if(storePermission.getSellInfoStatus() != null && storePermission.getSellInfoStatus() == 1 ){
                checkBuy .setVisibility(View.VISIBLE);
                checkBuy.setChecked(true);
            }else{
                checkBuy .setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showVerifyCode(String code) {
        ToastUtil.shortToast("短信发送成功");
        // Blocks further taps until MyCountTimer.onFinish restores clickability; afterTextChanged
        // toggles enabled, not clickable, so typing does not undo this.
        sendTv.setClickable(false);
        // 60000 ms in 1000 ms steps gives about sixty ticks of the seconds count shown on sendTv.
        CountDownTimer timer = new MyCountTimer(this, 60000, 1000);
        timer.start();
    }

    @Override
    public void showMsg() {
        ToastUtil.shortToast("提交成功");
        finish();
    }

    /*************************************************************
     *            event：用以处理事件
     *************************************************************/
    public void afterTextChanged(Editable s) {
        // Grey, disabled look for an empty field; theme colour and enabled otherwise.
        if (TextUtils.isEmpty(etEmpphone.getText())){
            sendTv.setTextColor(getResources().getColor(R.color.login_hint_color));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape_grey);
            sendTv.setEnabled(false);
        } else {
            sendTv.setTextColor(getResources().getColor(R.color.themeColor));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape);
            sendTv.setEnabled(true);
        }
    }

    /** 验证码倒计时，结束后恢复获取按钮 */
    private static class MyCountTimer extends CountDownTimer{
        /**
         * Weak so a running timer does not keep a finished activity alive; each callback skips its
         * work once the reference is cleared.
         */
        private WeakReference<StaffAddActivity> mViewRef;

        public MyCountTimer(StaffAddActivity view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewRef = new WeakReference<>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the value: 59400 ms left shows 59.
            long second = millisUntilFinished / 1000;
            LogUtil.e(second+"");
            if (mViewRef !=null && mViewRef.get() != null){
                mViewRef.get().sendTv.setText(second + "");
            }
        }

        @Override
        public void onFinish() {
            if (mViewRef !=null && mViewRef.get() != null){
                // Restores the label and the clickability removed in showVerifyCode.
                mViewRef.get().sendTv.setText("获取");
                mViewRef.get().sendTv.setClickable(true);
            }
        }
    }
}
