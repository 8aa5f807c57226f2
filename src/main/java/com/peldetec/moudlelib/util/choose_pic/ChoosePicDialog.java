/*
 * Shows a two-item dialog, camera or gallery, and passes the choice to PicConfig.goChoosePic in a
 * Bundle together with the options set through the Builder. The Builder writes straight into the
 * private fields of one dialog instance, and create returns that same instance, so all options
 * must be set before create and show. When the user picks, the listener is copied into the static
 * PicConfig.mSuccessListener before the picking screen starts; that is how the chosen paths reach
 * the caller. A later dialog overwrites that field.
 */
package com.peldetec.moudlelib.util.choose_pic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * 选择图片的方式:拍照或从相册选择,选好的图片路径回调给Builder传入的监听
 */
public class ChoosePicDialog extends DialogFragment {

    private static final String TAG = "ChoosePicDialog";

    /**
     * These fields are set only through the Builder and are not kept in the fragment arguments. A
     * fragment the system recreates starts with default values and a null listener.
     */
    private PicConfig.OnChooseSuccessListener listener;
    private boolean compress;
    private boolean needCrop;
    private boolean idCard;
    private int chooseMax = PicConfig.INT_MIN_CHOOSE_NUMBER;
    private int isFrontOrBack = 1;

    public void show(FragmentActivity activity) {
        // Shows through the activity's support fragment manager under the fixed tag.
        show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // which is the item index: 0 is the camera entry and 1 the gallery entry.
                    choose(which == 0);
                    // Dismissed only after choose has run, so getActivity is still attached while
                    // the picker is launched.
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create();
    }

    private void choose(boolean fromCamera) {
        // Must come before goChoosePic, because the picker reaches the caller only through this
        // static field.
        PicConfig.mSuccessListener = listener;
        Bundle bundle = new Bundle();
        // Exactly one of the two source flags is true.
        bundle.putBoolean(PicConfig.CHOOSE_FROM_CAMERA, fromCamera);
        bundle.putBoolean(PicConfig.CHOOSE_FROM_GALLERY, !fromCamera);
        bundle.putBoolean(PicConfig.NEDD_CROP, needCrop);
        bundle.putBoolean(PicConfig.IDCARD, idCard);
        bundle.putInt(PicConfig.MAX_CHOOSE_NUMBER, chooseMax);
        bundle.putBoolean(PicConfig.COMPRESS, compress);
        bundle.putInt(PicConfig.IDCARD_FRONT_BACK, isFrontOrBack);
        PicConfig.goChoosePic(getActivity(), bundle);
    }

    public static class Builder {

        /**
         * Built together with the Builder; every setter changes this instance, and calling create
         * twice returns the same object.
         */
        private final ChoosePicDialog dialog = new ChoosePicDialog();

        public Builder(PicConfig.OnChooseSuccessListener listener) {
            dialog.listener = listener;
        }

        public Builder setCompress(boolean compress) {
            dialog.compress = compress;
            return this;
        }

        public Builder setNeedCrop(boolean needCrop) {
            dialog.needCrop = needCrop;
            return this;
        }

        /**
         * 最多选几张,默认1张
         */
        public Builder setChooseMax(int chooseMax) {
            dialog.chooseMax = chooseMax;
            return this;
        }

        /**
         * 拍照时用身份证相机
         */
        public Builder setIdCard(boolean idCard) {
            dialog.idCard = idCard;
            return this;
        }

        /**
         * 身份证 1:正面 其他:反面
         */
        public Builder setIsFrontOrBack(int isFrontOrBack) {
            dialog.isFrontOrBack = isFrontOrBack;
            return this;
        }

        public ChoosePicDialog create() {
            return dialog;
        }
    }
}
