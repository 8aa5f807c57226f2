/*
 * Lets the user change their phone number using three text fields: the old phone, the new phone
 * and a verification code. The text in those fields drives the icon and button states, the send
 * label asks the presenter for a code, and the update button submits all three values. The binding
 * class fills the view fields and routes text changes to afterTextChanged and the two clicks to
 * onVerifyCodeClick and onViewClicked. Presenter results come back through onSuccess, which starts
 * a 60-second countdown on the send label, or through updateSuccess, which returns the new number
 * to the caller and closes the screen.
 */
package com.welnora.youcar.btob.user_phone;

import android.app.Activity;
import android.content.Intent;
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
import com.peldetec.moudlelib.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class UserPhoneEditActivity extends BaseBackActivity<UserPhoneEditPresenter, UserPhoneEditContract.IUserPhoneEditView> implements UserPhoneEditContract.IUserPhoneEditView {


    EditText oldPhoneEt;
    EditText newPhoneEt;
    EditText codeEt;
    TextView sendTv;
    Button updateBtn;

    /**
     * Filled by the binding in the order old phone, new phone, code, and afterTextChanged reads
     * indexes 0 to 2 in that order.
     */
    List<EditText> editTexts;
    /**
     * Intent extra key under which updateSuccess hands the new number back to the caller.
     */
    public static final String NEWPHONE = "newPhone";


    @Override
    protected UserPhoneEditPresenter createPresenter() {
        return MVPFactory.createPresenter(UserPhoneEditPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_phone_edit;
    }

    @Override
    protected int getStrRes() {
        return R.string.edit_phone_num;
    }

    /**
     * Runs after a change in any of the three fields, so it recomputes every icon and both button
     * states from scratch, not only those of the edited field.
     */
    public void afterTextChanged(Editable s) {

        if (TextUtils.isEmpty(editTexts.get(0).getText())) {
            oldPhoneEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_phone_grey, 0, 0, 0);
        } else {
            oldPhoneEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_phone, 0, 0, 0);
        }

        // The send label's colour, background and enabled state follow the new-phone field only.
        if (TextUtils.isEmpty(editTexts.get(1).getText())) {
            newPhoneEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_phone_grey, 0, 0, 0);
            sendTv.setTextColor(getResources().getColor(R.color.login_hint_color));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape_grey);
            sendTv.setEnabled(false);
        } else {
            newPhoneEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_phone, 0, 0, 0);
            sendTv.setTextColor(getResources().getColor(R.color.themeColor));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape);
            sendTv.setEnabled(true);
        }

        if (TextUtils.isEmpty(editTexts.get(2).getText())) {
            codeEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_code_grey, 0, 0, 0);
        } else {
            codeEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_code, 0, 0, 0);
        }
        // Whitespace-only text counts as empty here because isEmpty trims, unlike the TextUtils
        // checks above; for example, a code of two spaces shows the coloured icon but keeps the
        // update button disabled.
        if (isEmpty(editTexts)) {
            // The enabled state and background are swapped only when the state actually changes.
            if (updateBtn.isEnabled()) {
                updateBtn.setEnabled(false);
                updateBtn.setBackgroundResource(R.drawable.btn_circle_s);
            }
        } else {
            if (!updateBtn.isEnabled()) {
                updateBtn.setEnabled(true);
                updateBtn.setBackgroundResource(R.drawable.btn_circle_bg);
            }
        }
    }

    /**
     * Returns true as soon as one field is blank after trimming; an empty list returns false.
     */
    private boolean isEmpty(List<EditText> editTexts) {
        for (EditText editText : editTexts) {
            if (editText.getText().toString().trim().length() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requests a code for the old number; an empty field returns silently, while text shorter than
     * 11 characters shows a toast, and longer text is passed on unchanged.
     */
    public void onVerifyCodeClick(View view) {
        if (TextUtils.isEmpty(oldPhoneEt.getText())) {
            return;
        }
        if (oldPhoneEt.getText().toString().length() < 11) {
            ToastUtil.shortToast("手机号位数不够");
            return;
        }
        String phone = oldPhoneEt.getText().toString();
        mPresenter.sendVerifyCode(phone);
        // Moves focus to the code field so the user can type the code next.
        codeEt.requestFocus();

    }

    /**
     * Checks run in the order old phone, new phone, code, and the first failure shows a toast and
     * stops; only lengths under 11 are rejected, so a 12-character number passes.
     */
    public void onViewClicked() {
        if(oldPhoneEt.getText().toString().length()<11){
            ToastUtil.shortToast("手机号位数不够");
            return;
        }
        if(newPhoneEt.getText().toString().length()<11){
            ToastUtil.shortToast("手机号位数不够");
            return;
        }
        if(TextUtils.isEmpty(codeEt.getText())){
            ToastUtil.shortToast("验证码不能为空");
            return;
        }

        String oldPhone = oldPhoneEt.getText().toString();
        String newPhone = newPhoneEt.getText().toString();
        String code = codeEt.getText().toString();
        mPresenter.updateUserPhoneNum(oldPhone, newPhone, code);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void onSuccess(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.shortToast(msg);
        }
        // Blocks taps on the send label until the countdown's onFinish makes it clickable again.
        sendTv.setClickable(false);
        // 60,000 ms with 1,000 ms ticks, so the label counts down from about 59 in whole seconds
        // before resetting.
        MyCountTimer myCountTimer = new MyCountTimer(this, 60000, 1000);
        myCountTimer.start();
    }

    @Override
    public void updateSuccess(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.shortToast(msg);
        }
        // The caller receives the new number under NEWPHONE with RESULT_OK; the field is read
        // here, before finish.
        Intent intent=new Intent();
        intent.putExtra(NEWPHONE,newPhoneEt.getText().toString());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }


    @Override
    public void updateError(String error) {
        ToastUtil.shortToast(error);
    }

    /**
     * Countdown shown on the send label after a code request succeeds.
     */
    private static class MyCountTimer extends CountDownTimer {
        // Weak reference so the running timer does not keep the activity alive
        private WeakReference<UserPhoneEditActivity> mViewRef;

        public MyCountTimer(UserPhoneEditActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 59,950 ms gives 59.
            long value = (millisUntilFinished / 1000);
            LogUtil.e("" + value);
            // Skips the update once the weakly held activity has been collected.
            if (mViewRef != null && mViewRef.get() != null) {
                mViewRef.get().sendTv.setText(value + "");
            }
        }

        @Override
        public void onFinish() {
            if (mViewRef != null && mViewRef.get() != null) {
                TextView textView = mViewRef.get().sendTv;
                // Restores the label text and clickability so another code can be requested.
                textView.setText("获取");
                textView.setClickable(true);
            }
        }
    }

}
