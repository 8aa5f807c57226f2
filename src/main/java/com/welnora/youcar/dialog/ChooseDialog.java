/*
 * A dialog fragment that offers two picture sources. Either click copies the stored listener into
 * PicConfig's static listener field, starts PicConfig's chooser with a bundle that marks one
 * source true and the other false, and then closes the dialog. The listener is read at click time,
 * so it must be set before the user taps.
 */
package com.welnora.youcar.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.util.choose_pic.PicConfig;

/**
 * 选择图片:拍照或从系统相册选择,选好的图片路径回调给设置的监听
 */
public class ChooseDialog extends DialogFragment {

    private PicConfig.OnChooseSuccessListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is added, which is
        // why this comes before inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.choose_dialog, container);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setOnChooseSuccessListener(PicConfig.OnChooseSuccessListener listener) {
        this.mListener = listener;
    }

    public void takePhotoClick(View v) {
        choose(true);
    }

    public void goSystemClick(View v) {
        choose(false);
    }

    private void choose(boolean fromCamera) {
        // This static field is shared by every caller, so the latest choice replaces any listener
        // stored earlier.
        PicConfig.mSuccessListener = mListener;
        Bundle bundle = new Bundle();
        bundle.putBoolean(PicConfig.CHOOSE_FROM_CAMERA, fromCamera);
        bundle.putBoolean(PicConfig.CHOOSE_FROM_GALLERY, !fromCamera);
        PicConfig.goChoosePic(getActivity(), bundle);
        // The chooser is started before the dialog is dismissed, while getActivity still returns
        // the host.
        dismiss();
    }
}
