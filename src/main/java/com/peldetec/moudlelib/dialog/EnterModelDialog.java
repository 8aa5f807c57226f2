/*
 * Builds a confirm and cancel AlertDialog inside a DialogFragment from values stored by its
 * setters. The fields hold the text, labels, listeners and back-key flag until onCreateDialog
 * reads them, so values set after the dialog has been created do not reach it. By default the
 * title is 提示, the message is empty, the buttons read 确定 and 取消, and the back key is left alone.
 */
package com.peldetec.moudlelib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;

/**
 * @Description 系统提示 分割线 取消 确认
 */
public class EnterModelDialog extends DialogFragment{
    private String title;
    private String msg;
    private String positiveLabel;
    private String negativeLabel;
    /**
     为false时拦截返回键
     */
    private boolean isCanKeyBack;
    private IPositiveListener positiveListener;
    private INegativeListener negativeListener;
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCanKeyBack(boolean canKeyBack) {
        isCanKeyBack = canKeyBack;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveLabel(String positiveLabel) {
        this.positiveLabel = positiveLabel;
    }

    public void setNegativeLabel(String negativeLabel) {
        this.negativeLabel = negativeLabel;
    }

    public void setPositiveListener(IPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(INegativeListener negativeLister) {
        this.negativeListener = negativeLister;
    }

    public EnterModelDialog() {
        title = "提示";
        msg = "";
        positiveLabel = "确定";
        negativeLabel = "取消";
        isCanKeyBack = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveLabel, (dialogInterface, i) -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialogInterface, i);
                    } else {
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(negativeLabel, (dialogInterface, i) -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialogInterface, i);
                    } else {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // isCanKeyBack starts true, so back-key interception happens only after
        // setCanKeyBack(false). The listener then consumes KEYCODE_BACK by returning true and
        // passes every other key on.
        if (!isCanKeyBack) {
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {return keyCode == KeyEvent.KEYCODE_BACK;}
            });
        }
        return dialog;
    }

    /**
     * The positive and negative listener interfaces are declared separately, though their single
     * methods have the same shape, and both are nested types of this class.
     */
    public interface IPositiveListener {
        void onClick(DialogInterface dialog, int which);
    }
    public interface INegativeListener {
        void onClick(DialogInterface dialog, int which);
    }
}
