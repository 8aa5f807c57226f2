/*
 * Shows a payment-password entry inflated from a layout around a PwdEditText, with 确定 and 忘记密码
 * buttons that each route to their own listener. A text-change listener copies the entered text
 * into a field once it reaches the widget's full length, and getPwd returns that value afterwards.
 * The dialog is built cancelable, though touches outside it do not cancel it.
 */
package com.peldetec.moudlelib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;

import com.peldetec.moudlelib.R;
import com.peldetec.moudlelib.util.PwdEditText;

/**
 * @Description 支付密码输入弹窗
 */
public class PayPasswordDialog extends DialogFragment {
    public PwdEditText pwdEditText;
    /**
     * Stays null until a full-length entry has been typed; getPwd turns that null into an empty
     * string.
     */
    private String password;

    private IPositiveListener positiveListener;
    private INegativeListener negativeListener;
    public void setPositiveListener(IPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }
    public void setNegativeListener(INegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }
    public String getPwd() {
        if (!TextUtils.isEmpty(password)) {
            return password;
        }else {
            return "";
        }
    }

    public PwdEditText getEditText() {
        return pwdEditText;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_input_pay_password,null);
        pwdEditText = (PwdEditText) view.findViewById(R.id.pwdEditText);
        pwdEditText.setStrokeWidth(0);
        pwdEditText.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                //判断输入的密码长度是否达到预期长度
                if (text.length()==pwdEditText.getTextLength()){
                    // Shorter partial input is not stored. For example, if getTextLength() were 6,
                    // only the change that brings the text to six characters would store it.
                    password = text;
                }
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .setCancelable(true)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialogInterface, i);
                    } else {
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("忘记密码", (dialogInterface, i) -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialogInterface, i);
                    } else {
                        dialogInterface.dismiss();
                    }
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    public interface IPositiveListener {
        void onClick(DialogInterface dialog, int which);
    }
    public interface INegativeListener {
        void onClick(DialogInterface dialog, int which);
    }
}
