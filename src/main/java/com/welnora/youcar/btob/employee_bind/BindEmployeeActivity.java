/*
 * Screen for binding a new employee by phone number and SMS code. Button clicks and text changes
 * come through the view binding, which fills the view fields and the editTexts list.
 * onVerifyCodeClick and onBindClick check the input locally, then call the presenter, which
 * reports back through the IBindEmployeeView callbacks. A successful code request starts a
 * 60-second countdown on the send label, and a successful bind closes the screen. afterTextChanged
 * keeps icons, the send label and the bind button in step with whether each field has text.
 */
package com.welnora.youcar.btob.employee_bind;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.TextUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class BindEmployeeActivity extends BaseBackActivity<BindEmployeePresenter, BindEmployeeContract.IBindEmployeeView> implements BindEmployeeContract.IBindEmployeeView {


    EditText phoneEt;
    EditText verifyCodeEt;
    TextView sendTv;
    Button bindBtn;

    // phoneEt and verifyCodeEt, in that order
    List<EditText> editTexts;

    /**
     * Set true by onVerifySuccess and false by onVerifyError, so it holds the outcome of the
     * latest code request.
     */
    private boolean isChecked;

    @Override
    protected BindEmployeePresenter createPresenter() {
        return MVPFactory.createPresenter(BindEmployeePresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // The button starts disabled, and afterTextChanged enables it only once both fields have
        // non-blank text.
        bindBtn.setEnabled(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void onVerifyError(String msg) {
        isChecked = false;
        ToastUtil.shortToast(msg);
    }

    @Override
    public void onVerifySuccess(String msg) {
        isChecked = true;
        ToastUtil.shortToast(msg);
        // The label stays unclickable for 60,000 ms, with ticks every 1,000 ms, until
        // MyCountTimer.onFinish restores it.
        sendTv.setClickable(false);
        new MyCountTimer(BindEmployeeActivity.this, 1000 * 60, 1000).start();

    }

    @Override
    public void onBindEmployee(String msg) {
        ToastUtil.shortToast(msg);
        finish();
    }

    public void onVerifyCodeClick(View view) {
        // An empty phone field returns silently, with no toast.
        if (TextUtils.isEmpty(phoneEt.getText())) {
            return;
        }
        // Only the length is checked, so a 10-digit entry such as 1380013800 is rejected, while
        // any 11 or more characters pass.
        if (phoneEt.getText().toString().length() < 11) {
            ToastUtil.shortToast("手机号位数不够");
            return;
        }
        String phoneNumber = phoneEt.getText().toString();
        mPresenter.sendVerifyCode(phoneNumber);
        verifyCodeEt.requestFocus();

    }


    public void onBindClick(View view) {
        // An empty phone field has length 0, so it also fails here and shows the toast.
        if (phoneEt.getText().toString().length() < 11) {
            ToastUtil.shortToast("手机号位数不够");
            return;
        }
        // Not trimmed here, so a code made only of spaces passes this check.
        if (TextUtils.isEmpty(verifyCodeEt.getText())) {
            ToastUtil.shortToast("验证码不能为空");
            return;
        }
        String phone = TextUtil.getText(phoneEt);
        String verifyCode = TextUtil.getText(verifyCodeEt);
        mPresenter.bindingEmployee(phone, verifyCode);

    }

    /**
     * Called by the watchers of both fields, and s is not used, so each edit recomputes the whole
     * state from the current field contents.
     */
    public void afterTextChanged(Editable s) {

        // Index 0 is phoneEt and index 1 is verifyCodeEt, matching the order the binding builds
        // the list in.
        if (TextUtils.isEmpty(editTexts.get(0).getText())) {
            phoneEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_phone_grey, 0, 0, 0);
            sendTv.setTextColor(getResources().getColor(R.color.login_hint_color));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape_grey);
            sendTv.setEnabled(false);
        } else {
            phoneEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_phone, 0, 0, 0);
            sendTv.setTextColor(getResources().getColor(R.color.themeColor));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape);
            sendTv.setEnabled(true);
        }
        if (TextUtils.isEmpty(editTexts.get(1).getText())) {
            verifyCodeEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_code_grey, 0, 0, 0);
        } else {
            verifyCodeEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_code, 0, 0, 0);
        }

        if (isEmpty(editTexts)) {
            // The isEnabled checks make the button change state and background only on a
            // transition, not on every keystroke.
            if (bindBtn.isEnabled()) {
                bindBtn.setEnabled(false);
                bindBtn.setBackgroundResource(R.drawable.btn_grey_corner);
            }
        } else {
            if (!bindBtn.isEnabled()) {
                bindBtn.setEnabled(true);
                bindBtn.setBackgroundResource(R.drawable.btn_blue_corner);
            }
        }

    }

    /**
     * Returns true as soon as any field is blank after trimming, so "  " counts as empty; an empty
     * list returns false.
     */
    private boolean isEmpty(List<EditText> editTexts) {
        for (EditText editText : editTexts) {
            if (editText.getText().toString().trim().length() == 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_employ;
    }

    @Override
    protected int getStrRes() {
        return R.string.bind_new_employee;
    }

    /**
     * Static with a weak reference, so a running countdown does not keep a finished activity
     * alive; each callback returns early once it is cleared.
     */
    private static class MyCountTimer extends CountDownTimer {

        private WeakReference<BindEmployeeActivity> mViewRef;

        public MyCountTimer(BindEmployeeActivity view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewRef = new WeakReference<>(view);
        }

        @Override
        public void onTick(long time) {

            // Whole seconds remaining, truncated; for example, a remaining time of 59,500 ms shows
            // as 59.
            long mtime = time / 1000;

            LogUtil.e("" + mtime);

            if (mViewRef == null || mViewRef.get() == null) {
                return;
            }
            mViewRef.get().sendTv.setText("" + mtime);
        }

        @Override
        public void onFinish() {
            if (mViewRef == null || mViewRef.get() == null) {
                return;
            }
            TextView sendTv = mViewRef.get().sendTv;
            sendTv.setText("获取");
            sendTv.setClickable(true);

        }
    }
}
