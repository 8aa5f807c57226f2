// Stand-in for Android-PickerView (com.bigkoo.pickerview): the shared part of the pickers, a bottom dialog with a
// title bar (cancel, title, submit) above a row of NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    /** Options shared by both builders. */
    public static class Options {
        public String cancelText = "取消";
        public String submitText = "确定";
        public String titleText = "";
        public int titleSize = 18;
        public int contentTextSize = 18;
        public int titleBgColor = Color.WHITE;
        public int titleColor = Color.BLACK;
        public int submitColor = Color.BLUE;
        public int cancelColor = Color.BLUE;
        public boolean outSideCancelable = true;
        public boolean cyclic = false;
        public boolean centerLabel = true;
        public boolean isDialog = false;
    }

    protected final Context context;
    protected final Options options;
    protected Dialog dialog;
    protected LinearLayout wheels;
    /** The view this picker was last shown for; handed back to the select listener. */
    protected View clickView;

    protected BasePickerView(Context context, Options options) {
        this.context = context;
        this.options = options;
    }

    /** Fills the wheel row; called each time the picker is shown. */
    protected abstract void buildWheels(LinearLayout wheels);

    /** Called when the submit button is tapped. */
    protected abstract void onSubmit();

    protected NumberPicker addWheel(LinearLayout row, int min, int max, int value, String[] labels) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(Math.max(min, max));
        if (labels != null) {
            picker.setDisplayedValues(labels);
        }
        picker.setValue(Math.max(min, Math.min(Math.max(min, max), value)));
        picker.setWrapSelectorWheel(options.cyclic);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void show(View v) {
        this.clickView = v;
        show();
    }

    /**
     * This stub always builds a Dialog, so getDialog() is non-null after the first show even when
     * isDialog is false; Android-PickerView uses a Dialog only with isDialog and otherwise adds
     * the picker to the activity's content view, where getDialog() stays null.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(options.titleBgColor);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = barText(options.cancelText, options.cancelColor, 16);
            TextView title = barText(options.titleText, options.titleColor, options.titleSize);
            title.setGravity(Gravity.CENTER);
            TextView submit = barText(options.submitText, options.submitColor, 16);
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit);
            root.addView(bar);

            wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(wheels);

            cancel.setOnClickListener(v -> dismiss());
            submit.setOnClickListener(v -> {
                onSubmit();
                dismiss();
            });
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            Window window = dialog.getWindow();
            if (window != null && !options.isDialog) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // The wheels are rebuilt here on each show, so setNPicker or setDate called while the
        // picker is open take effect only at the next show, whereas Android-PickerView updates its
        // wheels at once.
        wheels.removeAllViews();
        buildWheels(wheels);
        dialog.show();
    }

    private TextView barText(String text, int color, int size) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
