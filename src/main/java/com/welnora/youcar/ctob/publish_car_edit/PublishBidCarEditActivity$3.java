/*
 * Receives the outcome of Qiniu image uploads for PublishBidCarEditActivity: each successful
 * response's "key" is appended to the activity's qiNiuUrlList, and both failure paths post a
 * message on the UI thread.
 */
package com.welnora.youcar.ctob.publish_car_edit;

import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;

import org.json.JSONObject;

//七牛图片上传的回调
class PublishBidCarEditActivity$3 implements QiniuUploadHelper.UploadCallBack {
    /**
     * Activity whose qiNiuUrlList collects the uploaded keys and whose UI thread shows the errors.
     */
    final PublishBidCarEditActivity activity;

    PublishBidCarEditActivity$3(PublishBidCarEditActivity publishBidCarEditActivity) {
        this.activity = publishBidCarEditActivity;
    }

    public void failure(Exception exc) {
        this.activity.runOnUiThread(() -> {
            new ToastDialog(exc.getMessage()).show(activity.getSupportFragmentManager(), "PublishBidCarEditActivity");
        }) ;
    }

    public void fail(String str, ResponseInfo responseInfo) {
        this.activity.runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
    }

    public void success(JSONObject jsonObject, String str) {
        String string;
        if (jsonObject != null) {
            try {
                // Responses without a "key" are skipped, so the list grows only by real keys, in
                // the order the success callbacks arrive.
                if (jsonObject.has("key")) {
                    string = jsonObject.getString("key");
                    this.activity.qiNiuUrlList.add(string);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void progress(String str, double d) {
    }
}
