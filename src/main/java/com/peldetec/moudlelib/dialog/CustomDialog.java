/*
 * A plain Dialog that takes a theme and a layout resource and inflates that layout as its content
 * in onCreate. The layout id must therefore refer to a valid layout before the dialog is shown.
 */
package com.peldetec.moudlelib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * @Description 自定义Dialog
 */
public class CustomDialog extends Dialog {
    private Context context;
    private int resId;
    public CustomDialog(Context context, int themeResId) {
        this(context,0,0);
    }
    public CustomDialog(Context context, int themeResId, int resId) {
        super(context, themeResId);
        this.context = context;
        this.resId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(resId);
    }



}
