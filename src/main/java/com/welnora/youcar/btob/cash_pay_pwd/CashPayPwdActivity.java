/*
 * Screen for setting a six-digit payment password entered twice. Text changes in either field swap
 * its icons, adding a clear icon on the right once the field has text, and a tap on that icon
 * empties the field. Submitting checks both entries, hashes the password with MD5 and passes the
 * hash to CashPayPwdPresenter, whose success callback shows a toast and closes the screen.
 */
package com.welnora.youcar.btob.cash_pay_pwd;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.MD5Util;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class CashPayPwdActivity extends BaseBackActivity<CashPayPwdPresenter, CashPayPwdContract.ICashPayPwdView>
        implements CashPayPwdContract.ICashPayPwdView {

    private static final String TAG = "CashPayPwdActivity";
    EditText etNewPwd;
    EditText etSurePwd;
    Button viewBtn;
    /**
     * Holds etNewPwd and etSurePwd in that order; afterTextChanged reads indexes 0 and 1 from it.
     */
    List<EditText> editTexts;

    @Override
    protected CashPayPwdPresenter createPresenter() {
        return MVPFactory.createPresenter(CashPayPwdPresenter.class);
    }

    /**
     * Called for edits in either field. It ignores s and refreshes both fields, so each shows the
     * plain icon when empty and otherwise the filled icon plus the right-side clear icon. The
     * touch listeners depend on that right drawable being present.
     */
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(editTexts.get(0).getText())) {
            etNewPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pwd_icon2, 0, 0, 0);
        }else {
            etNewPwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pwd_icon1, 0, R.drawable.iocn_close_pwd, 0);
        }
        if (TextUtils.isEmpty(editTexts.get(1).getText())) {
            etSurePwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pwd_icon2, 0, 0, 0);
        }else {
            etSurePwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pwd_icon1, 0, R.drawable.iocn_close_pwd, 0);
        }

    }

    @Override
    protected void init() {
        super.init();
        etNewPwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = etNewPwd.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // The clear icon counts as hit when the touch ends within its width from the right
                // padding edge; with width 600, padding 20 and icon 40, any x above 540 is a hit.
                // Returning false lets the EditText still handle the touch.
                if (event.getX() > etNewPwd.getWidth() - etNewPwd.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    etNewPwd.setText("");
                }
                return false;
            }
        });

        etSurePwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = etSurePwd.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null)
                    return false;
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;
                if (event.getX() > etSurePwd.getWidth() - etSurePwd.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    etSurePwd.setText("");
                }
                return false;
            }
        });

    }

    /**
     * oldPwd comes from etNewPwd and newPwd from etSurePwd. Each must be exactly six characters
     * after trimming, and both must match. Only then is the MD5 of the first entry sent, not the
     * plain text.
     */
    public void onClickView(View view) {
        String oldPwd = etNewPwd.getText().toString().trim();
        String newPwd = etSurePwd.getText().toString().trim();
        if (oldPwd.length() != 6) {
            ToastUtil.longToast("请输入6位支付密码！");
            return;
        } else if (newPwd.length() != 6) {
            ToastUtil.longToast("请再次输入6位密码！");
            return;
        } else if (!newPwd.equals(oldPwd)) {
            ToastUtil.longToast("两次密码输入的不同！");
            return;
        }
        String md5 = MD5Util.getMD5(oldPwd);
        mPresenter.loadCashPayPwd(md5);
    }


    @Override
    protected int getStrRes() {
        return R.string.set_pay_pwd2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_set_pay_pwd;
    }

    @Override
    public void showCashPayPwdResult(String msg) {
        // An empty message counts as success and gets the default success text. Any other message
        // is shown as is, and the screen finishes in both cases.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.longToast(msg);
        } else {
            ToastUtil.longToast("设置支付密码成功");
        }
        finish();
    }


}
