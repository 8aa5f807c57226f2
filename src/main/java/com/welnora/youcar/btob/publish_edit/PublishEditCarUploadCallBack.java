/*
 * Receives upload results for PublishEditCarActivity. Each successful upload's key is appended to
 * the activity's shared qiNiuUrlList, both failure callbacks show a message, and progress is
 * ignored.
 */
package com.welnora.youcar.btob.publish_edit;

import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;

import org.json.JSONObject;

class PublishEditCarUploadCallBack implements QiniuUploadHelper.UploadCallBack {

	final PublishEditCarActivity activity;

	PublishEditCarUploadCallBack(PublishEditCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void progress(String key, double percent) {

	}

	@Override
	public void success(JSONObject object, String responseString) {
		// A response without a key adds nothing. An exception from getString is only printed, so
		// that upload also leaves no entry in the list.
		if (object != null && object.has("key")) {
			try {
				String url = object.getString("key");
				activity.qiNiuUrlList.add(url);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void fail(String key, ResponseInfo info) {
		// runOnUiThread posts the toast to the main thread, whatever thread calls fail.
		activity.runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
	}

	/**
	 * 失败
	 */
	@Override
	public void failure(Exception e) {
		// Shows the exception's message in a dialog through the activity's fragment manager, again
		// posted to the main thread.
		activity.runOnUiThread(() ->new ToastDialog(e.getMessage()).show(activity.getSupportFragmentManager(), "PublishEditCarActivity"));
	}
}
