/*
 * Builds a non-cancellable alert with a fixed title, the given message and one confirm button,
 * whose click goes to an optional listener.
 */
package com.peldetec.moudlelib.director;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert提示的Builder
 */
public class AlertEnterDirector extends Director<AlertDialog.Builder, AlertDialog> {
    private Context mContext;
    private String msg;
    private PositiveClickListener posListener;

    public AlertEnterDirector(Context context, String msg) {
        mContext = context;
        this.msg = msg;
    }

    public void setPosListener(PositiveClickListener posListener) {
        this.posListener = posListener;
    }

    @Override
    protected AlertDialog.Builder getBuilder() {
        return new AlertDialog.Builder(mContext);
    }

    @Override
    protected AlertDialog setPart(AlertDialog.Builder builder) {
        AlertDialog alertDialog = builder
                .setTitle("提示")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {

                    // With a listener set, the click is forwarded to it with the same dialog and
                    // button id; otherwise dismiss is called directly.
                    if (posListener != null) {
                        posListener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }).create();
        // Cancelable is set again on the created dialog and outside taps are disabled, so neither
        // back press nor taps outside close it.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    public interface PositiveClickListener {
        void onClick(DialogInterface dialog, int which);
    }
}
