/*
 * Wraps the alert built by AlertEnterDirector in a dialog fragment, passing the message and an
 * optional confirm-button listener through when the dialog is created.
 */
package com.peldetec.moudlelib.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.peldetec.moudlelib.director.AlertEnterDirector;

/**
 * alert错误提示dialog
 */
public class ToastDialog extends DialogFragment {
    private String msg = "";
    private AlertEnterDirector.PositiveClickListener listener;

    public ToastDialog(String msg) {
        this.msg = msg;
    }

    /**
     * Leaves msg as the empty string.
     */
    public ToastDialog() {

    }

    public void setPositiveListener(AlertEnterDirector.PositiveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener must be set before the dialog is created; a later setPositiveListener call
        // does not reach the shown alert.
        AlertEnterDirector director = new AlertEnterDirector(getContext(), msg);
        if (listener != null) {
            director.setPosListener(listener);
        }
        return director.getProduct();
    }

}
