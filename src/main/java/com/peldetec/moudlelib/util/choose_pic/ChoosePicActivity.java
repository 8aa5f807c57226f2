/*
 * Reads picture-picking options from the launching intent, opens the ID-card camera, the
 * PictureSelector camera or the PictureSelector gallery, and turns the result into a list of file
 * paths. onCreate picks the route and sets the fields that onActivityResult later reads to decide
 * how to parse the result. Picked paths go to the static PicConfig.mSuccessListener and the
 * activity then finishes. On cancel, an empty path or an empty selection it finishes without
 * calling the listener. No layout is set, so the activity only hosts these picker flows.
 */
package com.peldetec.moudlelib.util.choose_pic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.peldetec.moudlelib.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoosePicActivity extends Activity {
    private boolean chooseFromCamera;
    private boolean chooseFromGallery;
    private boolean needCrop;
    private boolean isIdCard;
    /**
     * Defaults to PicConfig.INT_MIN_CHOOSE_NUMBER (1), which makes the gallery run in
     * single-selection mode.
     */
    private int chooseMax;
    private boolean compress;
    /**
     * Crop aspect ratio; both parts default to 1, giving 1:1 when the extras are absent.
     */
    private int aspect_ratio_x;
    private int aspect_ratio_y;
    private int isFrontOrBack;  // 1:正面 其他:反面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseFromCamera = getIntent().getBooleanExtra(PicConfig.CHOOSE_FROM_CAMERA, false);
        chooseFromGallery = getIntent().getBooleanExtra(PicConfig.CHOOSE_FROM_GALLERY, false);
        needCrop = getIntent().getBooleanExtra(PicConfig.NEDD_CROP, false);
        isIdCard = getIntent().getBooleanExtra(PicConfig.IDCARD, false);
        chooseMax = getIntent().getIntExtra(PicConfig.MAX_CHOOSE_NUMBER, PicConfig.INT_MIN_CHOOSE_NUMBER);
        compress = getIntent().getBooleanExtra(PicConfig.COMPRESS, false);
        aspect_ratio_x = getIntent().getIntExtra(PicConfig.ASPECT_RATIO_X, 1);
        aspect_ratio_y = getIntent().getIntExtra(PicConfig.ASPECT_RATIO_Y, 1);
        isFrontOrBack = getIntent().getIntExtra(PicConfig.IDCARD_FRONT_BACK, 1);

        // Camera plus ID card goes to IDCardCamera, front only when isFrontOrBack is exactly 1.
        // Camera without ID card goes to PictureSelector's camera. Every request without the
        // camera flag goes to the gallery, and the gallery flag is not read on this path.
        if (chooseFromCamera) {
            if (isIdCard) {
                if (isFrontOrBack == 1) {
                    IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                } else {
                    IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                }
            } else {
                chooseFromCamera();
            }
        } else {
            chooseFromGallery();
        }
    }

    // 调用相机拍摄
    private void chooseFromCamera() {
        // A single capture; crop, compression and ratio come from the intent fields, and the
        // result returns under CHOOSE_REQUEST like a gallery pick.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .enableCrop(needCrop)
                .compress(compress)
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .isGif(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void chooseFromGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(chooseMax == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .maxSelectNum(chooseMax)
                .enableCrop(needCrop)
                .compress(compress)
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .isCamera(true)
                .isGif(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ID-card shots are recognised by IDCardCamera.RESULT_CODE rather than RESULT_OK. Any
        // other code, including a cancel, finishes without a callback.
        if (isIdCard && !chooseFromGallery) {
            if (resultCode == IDCardCamera.RESULT_CODE) {
                String path = IDCardCamera.getImagePath(data);
                if (TextUtils.isEmpty(path)) {
                    finish();
                    return;
                }
                LogUtil.d("身份证图片路径：" + path);
                List<String> pathList = new ArrayList<>();
                pathList.add(path);
                // The static listener is dereferenced without a null check, so it must be assigned
                // before the activity is launched.
                PicConfig.mSuccessListener.onChooseSuccess(pathList);
                finish();
            } else {
                LogUtil.d("身份证");
                finish();
            }
        } else {
            // PictureSelector results count only with RESULT_OK.
            if (resultCode != RESULT_OK) {
                finish();
                return;
            }

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.isEmpty()) {
                finish();
                return;
            }
            // The request code is not checked here; getChoosePicList returns an empty list for any
            // code other than CHOOSE_REQUEST, and that list is still passed on.
            List<String> pathList = getChoosePicList(requestCode, selectList);
            PicConfig.mSuccessListener.onChooseSuccess(pathList);
            finish();
        }
    }

    /**
     * 获取选择图片的路径
     */
    private List<String> getChoosePicList(int requestCode, List<LocalMedia> selectList) {
        List<String> pathList = new ArrayList<>();
        // Each item's path is chosen in this order: cut path if it was cropped, else compressed
        // path, else original path. For example, with crop and compression both on, a cropped
        // image reports its cut path. The list keeps the selection order.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (selectList.size() > 1) {
                    for (LocalMedia media : selectList) {
                        if (media.isCut()) {
                            pathList.add(media.getCutPath());
                        } else if (media.isCompressed()) {
                            pathList.add(media.getCompressPath());
                        } else {
                            pathList.add(media.getPath());
                        }
                    }
                } else if (selectList.size() == 1) {
                    LocalMedia media = selectList.get(0);
                    if (media.isCut()) {
                        pathList.add(media.getCutPath());
                    } else if (media.isCompressed()) {
                        pathList.add(media.getCompressPath());
                    } else {
                        pathList.add(media.getPath());
                    }
                    // Only single selections log their path.
                    LogUtil.d("正常图片：" + pathList.get(0));
                }
                break;
        }
        return pathList;
    }
}
