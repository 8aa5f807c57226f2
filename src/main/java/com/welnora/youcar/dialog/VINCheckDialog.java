/*
 * Shows a dialog that cannot be cancelled, with a photo and an editable VIN field pre-filled from
 * OCR results, and hands the confirmed text to a listener. The caller sets the file, the OCR data
 * and the listener before the dialog is shown, because onViewCreated reads them only once.
 * ButterKnife.bind in onCreateView fills ocrIv and vinEt, so it must run before onViewCreated uses
 * them. okClick and closeDialogClick are reached through the click bindings of the companion
 * binding class.
 */
package com.welnora.youcar.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.OCRBean;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public class VINCheckDialog extends DialogFragment {
    ImageView ocrIv;
    EditText vinEt;

    private File mFile;
    private OCRBean ocrBean;
    private OnConfrimListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置透明背景
        //设置点击不消失
        getDialog().setCanceledOnTouchOutside(false);
        // Outside touches and the back key are both blocked, so the dialog closes only through its
        // close or OK buttons.
        getDialog().setCancelable(false);
        View view = inflater.inflate(R.layout.check_vin_dialog, container);
        ButterKnife.bind(VINCheckDialog.this, view);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mFile != null) {
            Uri uri = Uri.fromFile(mFile);
            if (uri != null) ocrIv.setImageURI(uri);
        }
        if (ocrBean != null) {
            // Each field label maps to a map of attributes, and only the "words" value of the
            // matching label is used.
            Map<String, Map<String, String>> wordsResult = ocrBean.getWords_result();
            if (wordsResult != null && !wordsResult.isEmpty()) {
                Iterator<Map.Entry<String, Map<String, String>>> iterator = wordsResult.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> next = iterator.next();
                    // Map keys are unique, so at most one entry matches, although the loop still
                    // visits every entry.
                    if (TextUtils.equals("车辆识别代号", next.getKey())) {
                        Map<String, String> value = next.getValue();
                        if (value != null && !value.isEmpty() && value.containsKey("words")) {
                            vinEt.setText(value.get("words"));
                            // Moves the cursor to the end of the filled text so the user can edit
                            // from there.
                            vinEt.setSelection(vinEt.getText().length());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is three quarters of the screen width, so a 1080-pixel-wide display gives
            // an 810-pixel dialog, and the height fits the content.
            dialog.getWindow().setLayout((int) (0.75 * dm.widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void closeDialogClick(View v) {
        dismiss();
    }

    public void okClick(View v) {
        // An empty field is passed as "" rather than null, and the dialog is dismissed whether or
        // not a listener was set.
        if (mListener != null)
            mListener.okClick(TextUtils.isEmpty(vinEt.getText()) ? "" : vinEt.getText().toString());
        dismiss();
    }

    /**
     * Only stores the values, which take effect when the view is created. Calling this after the
     * dialog is shown does not change the image or the text.
     */
    public void setImageWithVinCode(File file, OCRBean ocrBean) {
        this.mFile = file;
        this.ocrBean = ocrBean;
    }

    public void setOnConfrimListener(OnConfrimListener listener) {
        this.mListener = listener;
    }

    public interface OnConfrimListener {
        void okClick(String vin);
    }
}
