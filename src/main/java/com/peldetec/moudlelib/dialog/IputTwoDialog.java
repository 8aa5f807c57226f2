/*
 * Shows an alert with two amount fields and their unit labels, inflated from a layout and
 * configured from values the setters stored. Each field can be hidden along with its unit label,
 * gets its own hint and preset text, and is limited to amounts from 0 to 9999.99. The same unit
 * text goes on both labels. The confirm button hands control to the listener, which reads the
 * values through getInputTxt and getInputTwoTxt or through the EditText getters.
 */
package com.peldetec.moudlelib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.moudlelib.R;
import com.peldetec.moudlelib.util.InputFilterPriceMinMax;

/**
 * @Description 带输入弹窗
 */
public class IputTwoDialog extends DialogFragment {
    private String title;
    private String msg;
    private String unit;
    private String hint;
    private String inputTxt;
    private String hint2;
    private String inputTxt2;
    private int inputType;
    /**
     * Both fields are looked up in onCreateDialog and stay null before then. Until the dialog is
     * built, the text getters return empty strings and the EditText getters return null.
     */
    private EditText editText;
    private EditText twoEditText;
    private int maxLength;
    private boolean isShowFirst;
    private boolean isShowTwo;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) { this.unit = unit; }

    public void setHint(String hint) {this.hint = hint; }

    public void setHint2(String hint2) {this.hint2 = hint2; }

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
    public String getInputTwoTxt(){
        if (twoEditText != null && !TextUtils.isEmpty(twoEditText.getText())) {
            return twoEditText.getText().toString();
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

    public EditText getTwoEditText() {
        return twoEditText;
    }

    public void setInputTxt(String inputTxt) {
        this.inputTxt = inputTxt;
    }

    public void setInputTxt2(String inputTxt2) {
        this.inputTxt2 = inputTxt2;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Both visibility flags start true; setting one to false before showing hides that field and
     * its label.
     */
    public void setIsShowFirst(boolean isShowFirst) {
        this.isShowFirst = isShowFirst;
    }

    public void setIsShowTwo(boolean isShowTwo) {
        this.isShowTwo = isShowTwo;
    }

    public IputTwoDialog() {
        msg = "";
        title = "提示";
        hint = "请输入";
        hint2 = "请输入";
        maxLength = Integer.MAX_VALUE;
        inputType = 0;
        isShowFirst = true;
        isShowTwo = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout must contain tv_unit, tv_unit2, et_first and et_two, and the casts below
        // assume those view types.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_input,null);

        TextView tv = (TextView) view.findViewById(R.id.tv_unit);
        TextView tv2 = (TextView) view.findViewById(R.id.tv_unit2);
        editText = (EditText) view.findViewById(R.id.et_first);
        // Hiding sets GONE on the field and its unit label, so the hidden row takes no space. The
        // field still exists, still gets its hint, text and filters, and can still be read.
        if (!isShowFirst){
            editText.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(hint)) {editText.setHint(hint);}
        if (!TextUtils.isEmpty(inputTxt)) editText.setText(inputTxt);
        // Seven characters is enough for the largest allowed value, 9999.99, and
        // InputFilterPriceMinMax keeps the amount between 0 and 9999.99.
        editText.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f),new InputFilter.LengthFilter(7)});

        twoEditText = (EditText) view.findViewById(R.id.et_two);
        if (!isShowTwo){
            twoEditText.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(hint2)) {twoEditText.setHint(hint2);}
        if (!TextUtils.isEmpty(inputTxt2)) twoEditText.setText(inputTxt2);
        twoEditText.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f),new InputFilter.LengthFilter(7)});

        // One unit string labels both fields; a null unit leaves the labels as the layout defines
        // them.
        if (unit != null){
            tv.setText(unit);
            tv2.setText(unit);
        }

        // No validation happens on confirm; both values go to the listener as entered, and cancel
        // only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton("确定", (dialogInterface, i) -> {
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
