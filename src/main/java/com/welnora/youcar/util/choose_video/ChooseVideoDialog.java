/*
 * Shows a bottom sheet with record, gallery and cancel options, and forwards the chosen option to
 * ChooseVideoActivity as two boolean extras. The Builder stores the caller's listener in the
 * static PicConfig.mListener, which ChooseVideoActivity later calls with the result. That listener
 * outlives this dialog and is shared by every instance.
 */
package com.welnora.youcar.util.choose_video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.util.choose_pic.PicConfig;

public class ChooseVideoDialog extends BottomSheetDialogFragment {

    public static class Builder {

        /**
         * Overwrites any listener set earlier, so only the most recently built caller receives
         * results.
         */
        public Builder(PicConfig.OnChooseVideoSuccessListener listener) {
            PicConfig.mListener = listener;
        }

        public ChooseVideoDialog create() {
            return ChooseVideoDialog.getInstance();
        }
    }

    private View mView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Adds a translucent status bar on API 19 and above, where this flag is available.
            dialog.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_choose_video, container, false);
        init();
        return mView;
    }

    private void init() {
        //        拍摄
        View v_ChooseCamera = mView.findViewById(R.id.tv_choose_from_camera);
        // Each option starts the activity and then dismisses the sheet; the activity reads only
        // choose_from_camera to pick its route.
        v_ChooseCamera.setOnClickListener(v -> getVideo(true, false));
        //        相册
        View v_ChooseGallery = mView.findViewById(R.id.tv_choose_from_gallery);
        v_ChooseGallery.setOnClickListener(v -> getVideo(false, true));
        //        取消
        View v_Cancel = mView.findViewById(R.id.tv_cancel);
        v_Cancel.setOnClickListener(v -> dismiss());
    }

    private void getVideo(boolean fromCamera, boolean fromGallery) {
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("choose_from_camera", fromCamera);
        mBundle.putBoolean("choose_from_gallery", fromGallery);
        goChooseVideo(getContext(), mBundle);
        dismiss();
    }

    public void show(AppCompatActivity activity) {
        // Shows the sheet through the activity's support fragment manager under the fixed tag "1".
        show(activity.getSupportFragmentManager(), "1");
    }

    public static ChooseVideoDialog getInstance() {
        ChooseVideoDialog fragment = new ChooseVideoDialog();
        return fragment;
    }

    // 跳转
    private void goChooseVideo(Context mContext, Bundle mBundle) {
        Intent intent = new Intent(mContext, ChooseVideoActivity.class);
        intent.putExtras(mBundle);
        // Starts the activity without asking for a result, because the video reaches the caller
        // through PicConfig.mListener instead.
        mContext.startActivity(intent);
    }


}
