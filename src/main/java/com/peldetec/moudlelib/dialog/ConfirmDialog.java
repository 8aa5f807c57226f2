/*
 * Shows a single-button alert as a DialogFragment. The caller sets the title, message, button
 * label, listener and back-key flag through the setters, and onCreateDialog reads those fields to
 * build an AlertDialog. Because the fields are read only when the dialog is built, the setters
 * must be called before the fragment is shown. The constructor's defaults give a title of 提示, an
 * empty message and a 确定 button.
 */
package com.peldetec.moudlelib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;

/**
 * @Description 确认弹窗
 */
public class ConfirmDialog extends DialogFragment {
    private String title;
    private String msg;
    private String positiveLabel;
    /**
     为false时拦截返回键
     */
    private boolean isCanKeyBack;
    private IPositiveListener positiveListener;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveLabel(String positiveLabel) {
        this.positiveLabel = positiveLabel;
    }

    public void setPositiveListener(IPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setCanKeyBack(boolean canKeyBack) {
        isCanKeyBack = canKeyBack;
    }

    public ConfirmDialog() {
        title = "提示";
        msg = "";
        positiveLabel = "确定";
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
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The flag defaults to true, so the key listener is attached only after
        // setCanKeyBack(false). Returning true for KEYCODE_BACK consumes that key, while every
        // other key falls through.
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
