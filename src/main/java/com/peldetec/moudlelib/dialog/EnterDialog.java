/*
 * Shows a two-button confirm and cancel alert as a DialogFragment. The setters store the title,
 * message, both button labels, both listeners and the back-key flag in fields. onCreateDialog
 * reads them once to build the AlertDialog, so they must be set before the fragment is shown. The
 * constructor's defaults are 提示 for the title, an empty message, 确定 and 取消 for the buttons, and a
 * back key that is not blocked.
 */
package com.peldetec.moudlelib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;

/**
 * @Description 确认，取消
 */
public class EnterDialog extends DialogFragment{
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

    public EnterDialog() {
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
        // Touches outside the dialog do not cancel it, which leaves the buttons as the way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The key listener is attached only when setCanKeyBack(false) was called. It returns true
        // for KEYCODE_BACK, so that key is consumed, and false for every other key.
        if (!isCanKeyBack) {
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {return keyCode == KeyEvent.KEYCODE_BACK;}
            });
        }
        return dialog;
    }

    public interface IPositiveListener {
        void onClick(DialogInterface dialog, int which);
    }
    public interface INegativeListener {
        void onClick(DialogInterface dialog, int which);
    }
}
