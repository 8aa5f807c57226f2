/*
 * Opens the camera through PictureSelector as soon as it is created and returns the captured
 * photo's path to its caller. The selector result arrives in onActivityResult under request code
 * 188. getChoosePicList turns each LocalMedia into its cropped, compressed or original path. The
 * first path is returned as the "photoUrl" extra with RESULT_OK, which is the extra CameraPlugin
 * reads.
 */
package com.peldetec.moudlelib.rongCloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照并把照片路径作为结果返回
 */
public class TakePictureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*拍照*/
        PictureSelector.create(TakePictureActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .isGif(true)
                .forResult(188);
    }

    /**
     * Only request code 188 produces paths; any other code returns an empty list. Each item's path
     * is chosen in the order cropped, then compressed, then original, so a photo that was
     * compressed but not cropped gives its compressed path.
     */
    private List<String> getChoosePicList(int requestCode, List<LocalMedia> selectList) {
        List<String> picList = new ArrayList<>();
        switch (requestCode) {
            case 188:
                // The multi-item and single-item branches use the same rule; an empty selection
                // adds nothing.
                if (selectList.size() > 1) {
                    //多图选择
                    for (LocalMedia media : selectList) {
                        if (media.isCut()) {//裁剪
                            picList.add(media.getCutPath());
                        } else if (media.isCompressed()) {//压缩
                            picList.add(media.getCompressPath());
                        } else {
                            picList.add(media.getPath());
                        }
                    }
                } else if (selectList.size() == 1) {
                    //单图的选择
                    LocalMedia media = selectList.get(0);
                    if (media.isCut()) {//裁剪
                        picList.add(media.getCutPath());
                    } else if (media.isCompressed()) {//压缩
                        picList.add(media.getCompressPath());
                    } else {
                        picList.add(media.getPath());
                    }
                }
                break;
        }
        return picList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;//取消选择
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.isEmpty()) return;//没有选择的图片
        /*把选择的图片路径返回给调用方*/
        List<String> localPath = getChoosePicList(requestCode, selectList);
        Intent intent = new Intent();
        // An empty list still sets RESULT_OK but without the extra, so CameraPlugin sends nothing.
        if (localPath != null && !localPath.isEmpty()) {
            intent.putExtra("photoUrl", localPath.get(0));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        /*返回时结束当前Activity*/
        finish();
    }
}
