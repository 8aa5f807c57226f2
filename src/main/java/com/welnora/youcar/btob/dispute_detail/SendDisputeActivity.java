/*
 * Screen for filing a dispute on one order: it shows the dispute type and takes a required text
 * description, an optional recorded video with its cover, and up to six photos, then submits them
 * through DisputePresenter. init reads disputeType and exchangeId from the intent extras. It then
 * sets up a three-column photo grid whose list holds a placeholder add cell while fewer than six
 * photos are chosen, and asks the presenter for an upload token. Once loadToken creates the upload
 * helper, each new video, cover and photo is uploaded as soon as it is picked. The returned keys
 * are stored in fields or on the photo items. Submitting builds a field map from those keys and
 * the description, and saveSuccess shows a confirmation that closes the screen.
 */
package com.welnora.youcar.btob.dispute_detail;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.DisputePhotoAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.btob.video.RecordVideoActivity;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.widget.ContainsEmojiEditText;
import com.welnora.youcar.widget.DrawableTextView;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 发起申请
 */
public class SendDisputeActivity extends BaseBackActivity<DisputePresenter, DisputeContract.IDisputeView> implements DisputeContract.IDisputeView{
    private static final String TAG = "SendDisputeActivity";//dialog tag
    /**
     * Request code for RecordVideoActivity; onActivityResult reacts only to results carrying it.
     */
    private static final int REQUEST_CODE_VIDEO = 10001;
    private static final int GET_PERMISSION_REQUEST = 1000;//运行时权限请求

    TextView typeTv;//类型
    ContainsEmojiEditText etCarDescribe;//车辆描述
    TextView tipTv;//上传提示
    ImageView videoIv;//上传的视频
    ImageButton ibPlay;//播放视频
    ImageButton deleteIb;//删除视频
    DrawableTextView videoTip;//视频提示
    ConstraintLayout carVideoLayout;//车辆视频布局
    TextView cameraTv;//车辆图片
    LinearLayout photoLayout;//图片
    RecyclerView recyclerView;//图片集合

    private ProgressDialog progressDialog;

    private DisputePhotoAdapter mAdapter;
    private List<PhotoBean> mList;//图片集合
    /**
     * Sentinel item shown as the add-photo cell. It is compared by identity, never uploaded, and
     * skipped when the submit map is built.
     */
    private PhotoBean emptyPhoto;//附件图片

    private String disputeType;//争议类型
    /**
     * Passed as the first argument of the save request; it stays null if the intent lacks it.
     */
    private String exchangeId;//订单号

    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * Hold the storage keys returned once each upload finishes. They are null until then, and
     * again after the video is deleted or replaced. They are sent only when non-empty.
     */
    private String videoKey;//视频地址
    private String converVideoKey;//视频封面

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_dispute;
    }

    @Override
    protected int getStrRes() {
        return R.string.dispute_describe;
    }

    @Override
    protected DisputePresenter createPresenter() {
        return MVPFactory.createPresenter(DisputePresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传中，请稍等......");
        progressDialog.setCancelable(false);

        // The animated placeholder stays until a video is recorded, and deleting the video loads
        // it again.
        Glide.with(this).asGif().load(R.drawable.video).into(videoIv);

        Bundle extraBundle = getIntent().getExtras();
        if(extraBundle != null) {
            // Each extra is read only if present; a missing one leaves its field null, and a
            // missing type leaves the type label unchanged.
            if(extraBundle.containsKey("disputeType")){
                disputeType = extraBundle.getString("disputeType");//接收的争议类型
            }
            if(extraBundle.containsKey("exchangeId")){
                exchangeId = extraBundle.getString("exchangeId");//订单号
            }
        }

        mList = new ArrayList<>();
        emptyPhoto = new PhotoBean();
        // The list starts with only the placeholder, so the grid first shows a single add cell.
        mList.add(emptyPhoto);

        if(!TextUtils.isEmpty(disputeType)) {
            typeTv.setText(disputeType);
        }

        recyclerView.setPadding(20,20,20,20);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new DisputePhotoAdapter(this, mList, R.layout.item_dispute_grid_layout);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));//设置item 间距
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((holder, list, position) -> {
            // Identity check: tapping the placeholder opens the picker, and tapping a real photo
            // opens the preview.
            if (mList.get(position) == emptyPhoto) {
                choosePicture(mAdapter);
            } else {
                previewPhoto(mAdapter, position);
            }
        });

        mAdapter.setOnDeleteListener((holder, list, position) -> {
            // Whether to re-add the placeholder must be decided before removal. It is absent only
            // when six photos fill the grid, and once one is deleted it goes back at the front.
            // For example, six photos at positions 0-5 become the placeholder plus five photos.
            boolean isNeedReAddEmpty = !mList.contains(emptyPhoto);
            mList.remove(position);
            if (isNeedReAddEmpty) {
                mList.add(0, emptyPhoto);
            }
            mAdapter.notifyDataSetChanged();
        });

        // The token arrives later through loadToken; until then qiniuUploadHelper is null and
        // picked files are not uploaded.
        mPresenter.initQiNiuToken();//加载图片token
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_ib:
                // Deleting only resets the preview and clears both keys; nothing is sent to the
                // server here, and the keys are simply left out of the next submit.
                Glide.with(this).asGif().load(R.drawable.video).into(videoIv);
                deleteIb.setVisibility(View.GONE);
                ibPlay.setVisibility(View.GONE);
                videoTip.setVisibility(View.VISIBLE);
                converVideoKey = null;
                videoKey = null;
                break;
            case R.id.ib_play:
                //播放视频
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, (String) videoIv.getTag(R.id.tag_video_path), "视频");
                break;
            case R.id.submit_btn:
                //提交争议
                if(TextUtils.isEmpty(etCarDescribe.getText())) {
                    ToastUtil.shortToast("争议详情内容不能为空");
                    return;
                }

                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("是否提交争议？");
                enterDialog.setMsg("提交后至争议中页面查看该订单");
                enterDialog.setPositiveLabel("是");
                enterDialog.setNegativeLabel("否");

                // The map is built when the user confirms, so uploads that finished while the
                // dialog was open are included.
                enterDialog.setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    Map<String,String> map = new HashMap<>();
                    map.put("type",disputeType);
                    map.put("remark",etCarDescribe.getText().toString());//备注
                    // A video whose upload has not yet returned a key is left out of the request.
                    if(!TextUtils.isEmpty(videoKey)) {
                        map.put("vcrUrl",videoKey);//争议视频的key获取地址
                    }
                    if(!TextUtils.isEmpty(converVideoKey)) {
                        map.put("thumbnailUrl",converVideoKey);//争议视频的cover地址
                    }

                    //遍历值
                    int count = 1;

                    for (PhotoBean photoBean : mList) {
                        if(photoBean == emptyPhoto){
                            continue;
                        }
                        String key = String.format(Locale.CHINA,"img0%dUrl",count);//拼接key
                        count++;

                        // The upload id is set by the success callback in choosePicture, so a
                        // photo whose upload has not succeeded carries no key from this screen.
                        String value = photoBean.getUploadId();
                        map.put(key,value);
                    }

                    // The outcome comes back through saveSuccess or showMessage.
                    mPresenter.saveDisputePreseneter(exchangeId,map);
                });
                enterDialog.show(this.getSupportFragmentManager(), TAG);

                break;
            case R.id.video_tip:
                //拍摄视频要判断
                if(!TextUtils.isEmpty(videoKey)) {
                    ToastUtil.shortToast("店铺宣传视频已经上传，需要修改请先删除");
                    return;
                }

                getPermissions();//获取相机权限
                break;
        }
    }

    @Override
    public void loadToken(String token) {
        // Creating the helper here is what enables every later upload on this screen.
        qiniuUploadHelper = new QiniuUploadHelper(token);
    }

    @Override
    public void saveSuccess(String msg) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setTitle("争议提交成功");
        confirmDialog.setMsg("稍后客服会与您联系 请保持手机畅通");
        confirmDialog.setPositiveLabel("我知道了");

        confirmDialog.setPositiveListener((dialog, which) -> {
            dialog.dismiss();
            finish();//关闭界面
        });

        confirmDialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    private void getPermissions() {
        // Below Android 6.0 permissions are granted at install time, so the recorder opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int recordPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
            int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // All three permissions are needed; if any is missing, all three are requested and the
            // answer arrives in onRequestPermissionsResult.
            if (writePermission == PackageManager.PERMISSION_GRANTED &&
                    recordPermission == PackageManager.PERMISSION_GRANTED &&
                    cameraPermission == PackageManager.PERMISSION_GRANTED) {
                skipForResult(RecordVideoActivity.class,REQUEST_CODE_VIDEO);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                        GET_PERMISSION_REQUEST);
            }
        } else {
            skipForResult(RecordVideoActivity.class,REQUEST_CODE_VIDEO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results are read in the order they were requested: storage, audio, camera.
        if (requestCode == GET_PERMISSION_REQUEST && grantResults.length >= 1) {
            int writeResult = grantResults[0];
            boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;//读写内存权限
            int recordResult = grantResults[1];
            boolean recordGranted = recordResult == PackageManager.PERMISSION_GRANTED;//读取录音权限
            int cameraResult = grantResults[2];
            boolean cameraGranted = cameraResult == PackageManager.PERMISSION_GRANTED;//读相机拍照权限

            int permissionNum = 0;//未授予的权限数
            if (!writeGranted) {
                permissionNum++;
            }
            if (!recordGranted) {
                permissionNum++;
            }
            if (!cameraGranted) {
                permissionNum++;
            }
            // The recorder opens only when none of the three permissions was refused; otherwise
            // the user is pointed to the system settings.
            if (permissionNum == 0) {
                skipForResult(RecordVideoActivity.class,REQUEST_CODE_VIDEO);
            } else {
                ToastUtil.shortToast ("请到设置-权限管理中开启");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //101：录制完成
        if(requestCode == REQUEST_CODE_VIDEO && resultCode == 101) {
            String coverPath = data.getStringExtra("coverPath");//封面地址
            String videoUrl = data.getStringExtra("videoUrl");//视频地址

            // The paths are kept as view tags so that the play button can later play the local
            // file.
            videoIv.setTag(R.id.tag_cover_path, coverPath);
            videoIv.setTag(R.id.tag_video_path, videoUrl);
            // Keys from a previous video are cleared first, so a stale key is not submitted with
            // the new recording.
            converVideoKey = null;
            videoKey = null;

            videoIv.setImageBitmap(BitmapFactory.decodeFile(coverPath));
            ibPlay.setVisibility(View.VISIBLE);
            deleteIb.setVisibility(View.VISIBLE);

            // Without a token the video is only previewed locally and both keys stay null, so the
            // submit leaves it out.
            if(qiniuUploadHelper == null){
                return;
            }
            //封面地址
            qiniuUploadHelper.uploadPic(coverPath, null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void success(JSONObject jsonObject, String url) {
                    if (jsonObject != null) {
                        if (jsonObject.has("key")) {
                            try {
                                converVideoKey = jsonObject.getString("key");//封面的key
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void progress(String key, double percent) {

                }

                @Override
                public void fail(String key, ResponseInfo info) {
                    // Feedback is posted to the UI thread before the toast is shown, since the
                    // upload callback's thread is not assumed.
                    runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                }

                @Override
                public void failure(Exception e) {
                    // failure reports an exception and shows its message in a dialog, while fail
                    // reports a server response with a fixed toast.
                    runOnUiThread(() -> new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG));
                }
            });

            //视频地址
            qiniuUploadHelper.uploadPic(videoUrl, null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void success(JSONObject jsonObject, String url) {
                    if (jsonObject != null) {
                        if (jsonObject.has("key")) {
                            try {
                                videoKey = jsonObject.getString("key");//视频的key
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void progress(String key, double percent) {

                }

                @Override
                public void fail(String key, ResponseInfo info) {
                    runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                }

                @Override
                public void failure(Exception e) {
                    runOnUiThread(() -> new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG));
                }
            });
        }else if(requestCode == REQUEST_CODE_VIDEO && resultCode == 102){
            //102：录制出错
            ToastUtil.shortToast("请检查相机权限");
        }
    }

    private void choosePicture(DisputePhotoAdapter mAdapter) {
        // Remaining slots are six minus the real photos already in the list; for example, four
        // photos leave two, which becomes the picker's limit.
        int count = 6;
        for (PhotoBean photoBean : mAdapter.getData()) {
            if (photoBean != emptyPhoto) {
                count--;
            }
        }
        // The callback receives the chosen file paths and appends them after the existing items,
        // behind the placeholder.
        new ChoosePicDialog.Builder(photos -> {
            List<PhotoBean> addPhotoBeans = new ArrayList<>();
            for (String photo : photos) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoPath(photo);
                mList.add(photoBean);
                addPhotoBeans.add(photoBean);
            }
            // Seven items means six photos plus the placeholder, so the placeholder is dropped to
            // stop further adding.
            if (mList.size() == 7) {
                mList.remove(emptyPhoto);
            }
            // Positions are taken after the placeholder may have been removed, so they match the
            // final list. Each position is given to UploadAlbumBean and read back from the
            // returned key in the success callback.
            List<UploadAlbumBean> tempList = new ArrayList<>();
            for (PhotoBean photoBean : addPhotoBeans) {
                tempList.add(new UploadAlbumBean(mList.indexOf(photoBean), photoBean.getPhotoPath()));
            }
            // Without a token the photos are only added to the grid and are never uploaded.
            if (qiniuUploadHelper != null) {
                for (UploadAlbumBean uploadAlbumBean : tempList) {
                    qiniuUploadHelper.uploadPic(uploadAlbumBean.getPicPath(), uploadAlbumBean.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                        @Override
                        public void progress(String key, double percent) {

                        }

                        @Override
                        public void success(JSONObject jsonObject, String url) {
                            if (jsonObject != null) {
                                if (jsonObject.has("key")) {
                                    try {
                                        String key = jsonObject.getString("key");
                                        // The returned key is mapped back to a list position. -1
                                        // means no position could be read, and a position past the
                                        // end of the list is ignored.
                                        int position = UploadAlbumBean.getPositionFormKey(key);
                                        if (position == -1) {
                                            return;
                                        }
                                        if (position < mAdapter.getData().size()) {
                                            mAdapter.getData().get(position).setUploadId(key);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        @Override
                        public void fail(String key, ResponseInfo info) {
                            runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                        }

                        @Override
                        public void failure(Exception e) {
                            runOnUiThread(() -> new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG));
                        }
                    });
                }
            }

            // The grid refreshes right after the uploads start, without waiting for them to
            // finish.
            mAdapter.notifyDataSetChanged();
        }).setCompress(true).setNeedCrop(false).setChooseMax(count).create().show(this);
    }

    /**
     * 预览大图
     */
    private void previewPhoto(DisputePhotoAdapter mAdapter, int position) {
        // Items without a photo path are left out of the preview lists.
        List<String> photoUrls = new ArrayList<>();
        List<String> photoDes = new ArrayList<>();
        for (PhotoBean photoBean : mAdapter.getData()) {
            if(!TextUtils.isEmpty(photoBean.getPhotoPath())) {
                photoUrls.add(photoBean.getPhotoPath());
                photoDes.add(photoBean.getDescription());
            }
        }
        // Paths and descriptions are passed in parallel order as JSON arrays under urlJson and
        // carJson.
        String urlJson = new Gson().toJson(photoUrls);
        String carJson = new Gson().toJson(photoDes);
        Bundle bundle = new Bundle();
        bundle.putString("urlJson",urlJson);
        bundle.putString("carJson",carJson);
        bundle.putInt("position",position);
        bundle.putString("title","车辆图片");

        skipWithExtra(PhotoActivity.class,bundle);
    }
}
