/*
 * Shows an alert with a single-line amount field and an optional unit label beside it, built in
 * code rather than from a layout. The setters store the title, message, unit, hint, preset text,
 * input type and listener. onCreateDialog reads them to assemble a horizontal row of an EditText
 * and a TextView and hands that row to an AlertDialog. The confirm button checks the entered
 * amount before passing control to the listener, which can then read the text back through
 * getInputTxt or getEditText.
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
import com.peldetec.moudlelib.util.InputFilterPriceMinMax;
import com.peldetec.moudlelib.util.ToastUtil;

/**
 * @Description 带输入弹窗
 */
public class IputDialog extends DialogFragment {
    private String title;
    private String msg;
    private String unit;
    private String hint;
    private String inputTxt;
    private int inputType;
    /**
     * Created in onCreateDialog, so it is null before the dialog has been built.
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
    /**
     * Returns the current field text, or an empty string both before the field exists and when it
     * is empty, so callers never receive null.
     */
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

    public IputDialog() {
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
        // An input type of 0 is treated as unset and leaves the EditText's default type in place.
        if (inputType != 0) editText.setInputType(inputType);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (Integer.MAX_VALUE != maxLength) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.setBackgroundResource(R.drawable.shape_input_bg);
        // The field is limited by InputFilterPriceMinMax to between 0 and 9999.99, and by a
        // seven-character length cap. Seven characters fit a value such as 9999.99.
        editText.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0, 9999.99f),new InputFilter.LengthFilter(7)});

        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.parseColor("#666666"));
        if (unit != null) tv.setText(unit);

        // A zero width with weight 1 lets the field take all the space left after the unit label,
        // which wraps its own content.
        linearLayout.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 0, 0);
        linearLayout.addView(tv, params);

        if (!TextUtils.isEmpty(hint)) {editText.setHint(hint);}

        if (!TextUtils.isEmpty(inputTxt)) editText.setText(inputTxt);

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(msg)
                .setView(linearLayout)
                .setCancelable(false)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    // Validation runs in order: empty text, then a value of 0 or below, then a
                    // value of 10000 or above. Each failing check shows a toast and returns before
                    // the listener is reached. For example, 0 stops at the second check, while
                    // 25.5 passes all three.
                    if (getInputTxt()==null||"".equals(getInputTxt())){
                        ToastUtil.shortToast("请输入金额");
                        return;
                    }
                    if (Float.parseFloat(getInputTxt())<=0){
                        ToastUtil.shortToast("输入的金额必须大于0");
                        return;
                    }
                    if (Float.parseFloat(getInputTxt())>=10000){
                        ToastUtil.shortToast("输入的金额不可大于9999.99");
                        return;
                    }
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
