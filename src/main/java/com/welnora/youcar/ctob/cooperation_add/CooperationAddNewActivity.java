/*
 * Screen for adding a cooperation point. It reads an optional store id, checks the phone and name
 * input, and asks the presenter for an SMS code or to submit the new entry. The presenter reports
 * back through showVerifyCode, which locks the send button and starts a 60-second countdown, or
 * through showMsg, which closes the screen. The view fields and click and text handlers are set up
 * by CooperationAddNewActivity_ViewBinding.
 */
package com.welnora.youcar.ctob.cooperation_add;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.lang.ref.WeakReference;

public class CooperationAddNewActivity extends BaseBackActivity<CooperationAddPresenter, CooperationAddContract.ICooperationAddView>
        implements CooperationAddContract.ICooperationAddView {

    //操作类型
    private Integer isCircleCreate = 0;//朋友圈发布
    /**
     * Each flag starts at 0 and is passed as it stands to addStaff, in the order that method
     * declares its parameters.
     */
    private Integer isCircleTrade = 0;//朋友圈交易
    private Integer isStore=0;//商店交易
    private Integer isGoods = 0;
    private Integer isBidInfo = 0; //竞拍
    private Integer isLobbyTrade = 0; //大厅交易
    private Integer isSellInfo = 0;
    private Integer isInSell = 0; //采购上架
    private Integer isWarehouse = 0;//入库详情
    private Integer isOutSell = 0;//销售出库
    private Integer isCircle = 0;//朋友圈查看

    /**
     * Assigned by the binding class; they are null before binding and after unbind.
     */
    EditText etEmpname;
    EditText etEmpphone;
    EditText etVerifyCode;
    TextView sendTv;

    /**
     * Stays null when the launching intent has no buyStoreId extra, and is passed to getVerifyCode
     * in that state.
     */
    private Integer buyStoreId;

    @Override
    protected int getStrRes() {
        return R.string.text_add_cooperation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_new_add;
    }

    @Override
    protected CooperationAddPresenter createPresenter() {
        return MVPFactory.createPresenter(CooperationAddPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The key check keeps a missing extra as null instead of the 0 that getInt returns for
            // an absent key.
            if (extras.containsKey("buyStoreId")) {
                buyStoreId = extras.getInt("buyStoreId");
            }
        }
    }


    /**
     * Handles clicks on both send_tv and manage_btn, telling them apart by view id.
     */
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.send_tv://获取短信验证码
                // An empty phone returns without a message, while a short one such as 1380013 (7
                // characters) shows the length toast and sends no request.
                if (TextUtils.isEmpty(etEmpphone.getText())) {
                    return;
                } else if (etEmpphone.getText().toString().length() < 11) {
                    ToastUtil.shortToast("手机号位数不够");
                    return;
                }
                String phone = etEmpphone.getText().toString();
                mPresenter.getVerifyCode(buyStoreId,phone);
                etEmpphone.requestFocus();
                break;
            case R.id.manage_btn://添加
                // Checks run in the order name, phone length, phone, code, and the first that
                // fails shows its toast and stops. An empty phone has length 0, so it gets the
                // length message.
                if(TextUtils.isEmpty(etEmpname.getText())){
                    ToastUtil.shortToast("请输入合作点名称");
                    return;
                }else if(etEmpphone.getText().toString().length()<11){
                    ToastUtil.shortToast("手机号位数不够");
                    return;
                }else if(TextUtils.isEmpty(etEmpphone.getText())){
                    ToastUtil.shortToast("请输入手机号码");
                    return;
                }else if(TextUtils.isEmpty(etVerifyCode.getText())){
                    ToastUtil.shortToast("请输入验证码");
                    return;
                }
                // Trims the name, phone and code before sending, while the length check above
                // counts the untrimmed phone text. The trailing 0 and 3 fill the storeType and
                // staffType parameters.
                mPresenter.addStaff(etEmpname.getText().toString().trim(),etEmpphone.getText().toString().trim(),
                        etVerifyCode.getText().toString().trim(),isCircleCreate,isGoods,isLobbyTrade,isInSell,isWarehouse,
                        isOutSell,isCircle,isCircleTrade,0,3);
                break;
        }
    }

    /**
     * The returned code is not used. Success only locks the button and starts a countdown of 60000
     * ms that ticks every 1000 ms.
     */
    @Override
    public void showVerifyCode(String code) {
        ToastUtil.shortToast("短信发送成功");
        // Clickable, not enabled, is changed here, so afterTextChanged enabling the view does not
        // undo the lock. Only onFinish makes the button clickable again.
        sendTv.setClickable(false);
        new MyCountTimer(this,60000,1000).start();
    }

    @Override
    public void showMsg() {
        ToastUtil.shortToast("提交成功");
        finish();
    }

    /**
     * Called for every edit of the phone field. The send button is enabled and shown in the theme
     * style only while the field is non-empty.
     */
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(etEmpphone.getText())) {
            sendTv.setTextColor(getResources().getColor(R.color.login_hint_color));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape_grey);
            sendTv.setEnabled(false);
        } else {
            sendTv.setTextColor(getResources().getColor(R.color.themeColor));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape);
            sendTv.setEnabled(true);
        }
    }

    /**
     * A static class holding only a weak reference, so a running timer does not keep a finished
     * activity alive. Each callback first checks that the activity is still there.
     */
    private static class MyCountTimer extends CountDownTimer {
        private WeakReference<CooperationAddNewActivity> mViewRef;

        public MyCountTimer(CooperationAddNewActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long l) {
            // Integer division drops the fraction, so a tick at 59500 ms left shows 59.
            long second = l / 1000;
            LogUtil.e(second + "");
            if (mViewRef != null && mViewRef.get() != null) {
                mViewRef.get().sendTv.setText(second + "");
            }
        }

        @Override
        public void onFinish() {
            // Puts back the label and makes the button clickable again once the 60 seconds are
            // over.
            if (mViewRef != null && mViewRef.get() != null) {
                TextView sendTv = mViewRef.get().sendTv;
                sendTv.setText("获取");
                sendTv.setClickable(true);
            }
        }
    }
}
