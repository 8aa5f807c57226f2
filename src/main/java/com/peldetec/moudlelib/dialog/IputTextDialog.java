/*
 * Shows an alert holding a free-text field with an optional unit label beside it, assembled in
 * code. The setters store the title, message, unit, hint, preset text, maximum length and
 * listener. onCreateDialog reads them into a horizontal row of an EditText and a TextView inside
 * an AlertDialog. The confirm button passes straight to the listener without checking the text,
 * and the listener can read it back through getInputTxt or getEditText.
 */
package com.peldetec.moudlelib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldetec.moudlelib.R;

/**
 * @Description 带输入弹窗
 */
public class IputTextDialog extends DialogFragment {
    private String title;
    private String msg;
    private String unit;
    private String hint;
    private String inputTxt;
    private int inputType;
    /**
     * Null until onCreateDialog runs; getInputTxt falls back to an empty string in that case and
     * when the field is empty.
     */
    private EditText editText;
    private int maxLength;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) { this.unit = unit; }

    public void setHint(String hint) {this.hint = hint; }

    private IPositiveListener positiveListener;

    public void setPositiveListener(IPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }
    public String getInputTxt(){
        if (editText != null && !TextUtils.isEmpty(editText.getText())) {
            return editText.getText().toString();
        }else {
            return "";
        }
    }
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setInputTxt(String inputTxt) {
        this.inputTxt = inputTxt;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public IputTextDialog() {
        msg = "";
        title = "提示";
        hint = "请输入";
        maxLength = Integer.MAX_VALUE;
        inputType = 0;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(30, 0, 30, 0);

        editText = new EditText(getContext());
        editText.setHintTextColor(Color.parseColor("#999999"));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setBackgroundResource(R.drawable.shape_input_bg);
        // maxLength starts at Integer.MAX_VALUE, so the length filter is installed by default with
        // no practical cap. A value of 0 or less skips the filter entirely.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength){
            }});
        }

        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.parseColor("#666666"));
        if (unit != null) tv.setText(unit);

        // The zero-width, weight-1 params make the field fill the row's remaining width. The unit
        // label wraps its text and sits 10 pixels to the right.
        linearLayout.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 0, 0);
        linearLayout.addView(tv, params);

        if (!TextUtils.isEmpty(hint)) {editText.setHint(hint);}

        // Preset text is applied after the filters, so it is also subject to the length limit.
        if (!TextUtils.isEmpty(inputTxt)) editText.setText(inputTxt);

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(msg)
                .setView(linearLayout)
                .setCancelable(false)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    // With no listener, confirm just dismisses the dialog. The cancel button
                    // dismisses in every case and has no listener hook.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialogInterface, i);
                    } else {
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    public interface IPositiveListener {
        void onClick(DialogInterface dialog, int which);
    }
}
