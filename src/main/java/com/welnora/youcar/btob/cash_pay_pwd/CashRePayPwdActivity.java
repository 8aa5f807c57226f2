/*
 * Resets the cash payment password: the user enters a phone number, requests an SMS code, then
 * submits the code with a new 6-digit password. The widget fields are filled in and wired up by
 * CashRePayPwdActivity_ViewBinding, which routes both clicks to onClickView and every text change
 * to afterTextChanged. onClickView validates input and hands the request to the presenter. The
 * presenter calls back showSmsResult, which locks the send label and starts a 60-second countdown,
 * or showCashRePayPwdResult, which closes the screen. afterTextChanged shows a right-hand clear
 * icon on each non-empty field, and the touch listeners set up in init clear a field when a tap
 * lands on that icon.
 */
package com.welnora.youcar.btob.cash_pay_pwd;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.MD5Util;
import com.peldetec.moudlelib.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class CashRePayPwdActivity extends BaseBackActivity<CashRePayPwdPresenter, CashRePayPwdContract.ICashRePayPwdView> implements CashRePayPwdContract.ICashRePayPwdView {

    private static final String TAG = "CashRePayPwdActivity";

    /**
     * These fields are package-private so the binding class can assign them, and they are set back
     * to null when it unbinds.
     */
    EditText etPhone;
    EditText etCode;
    TextView sendTv;
    EditText etSurePwd;
    Button viewBtn;
    /**
     * Holds phone, code and confirm-password in that order, as listed by the binding;
     * afterTextChanged reads indexes 0, 1 and 2 relying on this order.
     */
    List<EditText> editTexts;

    @Override
    protected CashRePayPwdPresenter createPresenter() {
        // The presenter type is passed as a class to the library factory rather than constructed
        // here.
        return MVPFactory.createPresenter(CashRePayPwdPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        etCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable. afterTextChanged
                // sets it only when the field has text, so an empty field exits here.
                Drawable drawableRight = etCode.getCompoundDrawables()[2];
                if (drawableRight == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // Hit test for the clear icon: with width 600, right padding 20 and icon width 40,
                // only taps with x > 540 clear the text. Returning false still lets the EditText
                // handle the touch for focus and cursor placement.
                if (event.getX() > etCode.getWidth() - etCode.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                    //图标清除输入框的内容
                    etCode.setText("");
                }
                return false;
            }
        });
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawableRight = etPhone.getCompoundDrawables()[2];
                if (drawableRight == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                if (event.getX() > etPhone.getWidth() - etPhone.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                    //图标清除输入框的内容
                    etPhone.setText("");
                }
                return false;
            }
        });
        etSurePwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawableRight = etSurePwd.getCompoundDrawables()[2];
                if (drawableRight == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                if (event.getX() > etSurePwd.getWidth() - etSurePwd.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                    //图标清除输入框的内容
                    etSurePwd.setText("");
                }
                return false;
            }
        });
    }

    /**
     * Reached from both the send label and the submit button; the trimmed phone is read once and
     * used by both branches.
     */
    public void onClickView(View view){
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()){
            case R.id.send_tv:
                // Only a lower bound is checked: anything shorter than 11 characters after
                // trimming is rejected with a toast and no request is made.
                if (phone.length() < 11) {
                    ToastUtil.shortToast("手机号位数不够");
                    return;
                }
                mPresenter.loadIdentifySms(phone);
                // Moves the cursor to the code field so the user can type the SMS code straight
                // away.
                etCode.requestFocus();
                break;
            case R.id.view_btn:
                String code = etCode.getText().toString().trim();
                String pwd = etSurePwd.getText().toString().trim();
                // Checks run in order (phone length, code present, password exactly 6 characters)
                // and only the first failure is shown.
                if (phone.length() < 11) {
                    ToastUtil.shortToast("手机号位数不够");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText())) {
                    ToastUtil.shortToast("验证码不能为空");
                } else if (pwd.length() != 6) {
                    ToastUtil.longToast("请输入6位支付密码！");
                } else {
                    // The presenter only receives the MD5 digest of the password, never the plain
                    // text.
                    String cashPayPwd = MD5Util.getMD5(pwd);
                    mPresenter.loadCashRePayPwd(phone,code,cashPayPwd);
                }
                break;
        }
    }

    @Override
    public void showSmsResult(String result) {
        // Called by the presenter only after the SMS request succeeds. The label is made
        // unclickable for the whole countdown so no second request can be sent, and it then ticks
        // once per second for 60 000 ms.
        ToastUtil.longToast("获取验证码成功");
        sendTv.setClickable(false);
        new MyCountTimer(this,60 * 1000,1000).start();
    }

    @Override
    public void showCashRePayPwdResult(String result) {
        ToastUtil.longToast("修改支付密码成功");
        finish();
    }

    /**
     * Static and holding only a weak reference, so a running timer does not keep a closed activity
     * in memory; once the activity is collected, ticks and the finish step do nothing.
     */
    private static class MyCountTimer extends CountDownTimer{
        private WeakReference<CashRePayPwdActivity> mViewRef;

        public MyCountTimer(CashRePayPwdActivity view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewRef = new WeakReference<>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds by integer division; for example, 59 400 ms left gives 59, which is
            // written into the send label.
            long time = millisUntilFinished / 1000;
            LogUtil.e(time + "");
            if (mViewRef != null && mViewRef.get() != null)
                mViewRef.get().sendTv.setText(time + "");
        }

        @Override
        public void onFinish() {
            // Restores the label text and makes it clickable again so a new code can be requested.
            if (mViewRef != null && mViewRef.get() != null) {
                mViewRef.get().sendTv.setText("获取");
                mViewRef.get().sendTv.setClickable(true);
            }
        }
    }

    /**
     * The Editable argument is ignored; every change in any of the three fields re-evaluates all
     * three, so the icons always match the current contents.
     */
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(editTexts.get(0).getText())) {
            // With an empty phone the send label is greyed and disabled, and no clear icon is set,
            // so the phone touch listener returns early.
            etPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.phone_icon2, 0, 0, 0);
            sendTv.setTextColor(getResources().getColor(R.color.login_hint_color));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape_grey);
            sendTv.setEnabled(false);
        } else {
            etPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.phone_icon1, 0, R.drawable.iocn_close_pwd, 0);
            sendTv.setTextColor(getResources().getColor(R.color.themeColor));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape);
            sendTv.setEnabled(true);
        }
        if (TextUtils.isEmpty(editTexts.get(1).getText())) {
            etCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.confirm_icon2, 0, 0, 0);
        } else {
            etCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.confirm_icon1, 0, R.drawable.iocn_close_pwd, 0);
        }
        if (TextUtils.isEmpty(editTexts.get(2).getText())) {
            etSurePwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pwd_icon2, 0, 0, 0);
        } else {
            etSurePwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pwd_icon1, 0, R.drawable.iocn_close_pwd, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_cash_re_set_pay_pwd;
    }

    @Override
    protected int getStrRes() {
        // String resource the base activity uses for the screen title.
        return R.string.re_save_pay_pwd;
    }
}
