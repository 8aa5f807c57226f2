/*
 * Shows a non-cancellable loading dialog with a transparent window background and an optional tip
 * text that can be set before or after the view exists.
 */
package com.peldetec.moudlelib.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldetec.moudlelib.R;

public class ProgressDialog extends DialogFragment {
    private String showTip;
    private TextView tipTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the layout is inflated so the dialog's own window stays transparent; back
        // press and outside taps cannot close it.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        return inflater.inflate(R.layout.loading_dialog, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tipTv = (TextView) view.findViewById(R.id.tv_tip);
        // Applies a tip stored by setShowTip before the view was created; an empty or null tip
        // keeps the layout's own text.
        if (!TextUtils.isEmpty(showTip)) {
            tipTv.setText(showTip);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme());
    }

    public void setShowTip(final String showTip) {
        this.showTip = showTip;
        if (tipTv != null) {
            tipTv.setText(showTip);
        }
    }
}
