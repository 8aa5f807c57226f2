package com.welnora.youcar.ctob.publish_car_edit;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import cn.jzvd.JzvdStd;
import com.welnora.youcar.R;
import com.welnora.youcar.adapter.PhotoGridBidAdapter;
import com.welnora.youcar.adapter.PhotoGridShowAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.btob.car_bands.CarBrandsActivity;
import com.welnora.youcar.btob.damage.CarDamagePhotoActivity;
import com.welnora.youcar.btob.location.CarLocationActivity;
import com.welnora.youcar.btob.video.RecordVideoActivity;
import com.welnora.youcar.ctob.car_warehouse.CarWarehouseActivity;
import com.welnora.youcar.ctob.cooperation_select.CooperationSelectActivity;
import com.welnora.youcar.ctob.hall_selling.HallSellingActivity;
import com.welnora.youcar.ctob.publish_car_config.PublishCarConfigActivity;
import com.welnora.youcar.ctob.publish_car_plate.PhotoCarPlateActivity;
import com.welnora.youcar.ctob.publishcar_point.supperpictagview.view.StringUtils;
import com.welnora.youcar.dialog.MultipleShareForCtbDialog;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.widget.DrawableTextView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.TextUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * <pre>
 * 发布车辆／编辑车辆页面
 * </pre>
 */
public class PublishBidCarEditActivity extends BaseBackActivity<PublishBidCarEditPresenter, PublishBidCarEditContract.IPublishBidCarEditView> implements PublishBidCarEditContract.IPublishBidCarEditView {
    private UploadBidCarInfo carInfo;

    private ArrayList<PhotoBean> damagePhoto;

    private QiniuUploadHelper qiniuUploadHelper;
    private String qiNiuToken;
    private String qnurl;

    ArrayList<PhotoBean> list1 = new ArrayList<>();
    private PhotoGridShowAdapter photoAdapter;
    private Integer storeLevel;
    ArrayList<CarConfig> carConfigList = new ArrayList<>();

    /**
     * Stays null until a video slot is tapped; then it holds 1, 2 or 3.
     */
    private Integer sort = null;
    private Integer showType = 4;

    Button btnInsSelltime;
    Button btnLicensePlate;
    Button btnPlateCity;
    Button btnStrongInsurance;

    private String videoPath1, videoPath2, videoPath3;
    private String converVideoKey1, converVideoKey2, converVideoKey3;
    private String videoKey1, videoKey2, videoKey3;
    /**
     * 视频1/2/3
     */
    ImageView videoIv, videoIv1, videoIv2, videoIv3;
    ImageButton deleteIb, deleteIb1, deleteIb2, deleteIb3, playIb, ibPlay1, ibPlay2, ibPlay3;
    /**
     * 发布按钮
     */
    Button publishBtn;
    /**
     * 是否分享至微信
     */
    SwitchCompat swShallWeChat;
    private PhotoGridBidAdapter picMmAdapter;

    DrawableTextView videoTip;

    private TimePickerView bidStartDatePicker;
    private TimePickerView licenseDatePicker;
    private TimePickerView insuranceDatePicker;
    /**
     * 是否已发布
     */
    private boolean isSubmit = false;

    @Override
    public void loadToken(QiNiuToken basicResponse) {
        if (basicResponse != null) {
            qiNiuToken = basicResponse.getToken();
            qnurl = basicResponse.getQnurl();
            qiniuUploadHelper = new QiniuUploadHelper(qiNiuToken);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void showSuccessToastMsg(String ss) {
        // Set before any dialog or navigation, so the car counts as published whether or not the
        // user goes on to share.
        isSubmit = true;
        ToastUtil.shortToast("发布成功");
        // Finishes any open warehouse screens first, so the skipTo below leaves one warehouse page
        // on the back stack, not a second copy.
        clearStackActivities();
        // 发布成功，询问是否需要分享至朋友圈
        if (swShallWeChat.isChecked()) {
            EnterDialog dialog = new EnterDialog();
            dialog.setTitle("提示");
            dialog.setMsg("分享至朋友圈？");
            dialog.setPositiveLabel("去分享");
            dialog.setNegativeLabel("取消");
            dialog.setPositiveListener((dialog1, which) -> {
                dialog1.dismiss();
                MultipleShareForCtbDialog shareForCtbDialog = new MultipleShareForCtbDialog();
                shareForCtbDialog.setShareInfo(carInfo.getCarModelName(), "4S好车零距离!",
                        photoAdapter.getData().get(0).getPhotoPath(),
                        ss, null, "", "",
                        null, storeLevel);
                shareForCtbDialog.setBidCarPublish(false, showType);
                shareForCtbDialog.show(getSupportFragmentManager(), "PublishBidCarEditActivity");
            });
            dialog.setNegativeListener(((dialog1, which) -> {
                dialog1.dismiss();
                // A showType of 4 (the initial value) returns to the warehouse; any other value
                // goes to hall selling.
                if (showType == 4) {
                    skipTo(CarWarehouseActivity.class);
                } else {
                    skipTo(HallSellingActivity.class);
                }
                finish();
            }));
            dialog.show(getSupportFragmentManager(), "PublishBidCarEditActivity");
        } else {
            if (showType == 4) {
                skipTo(CarWarehouseActivity.class);
            } else {
                skipTo(HallSellingActivity.class);
            }
            finish();
        }
    }

    /**
     * Scans the app's activity stack and finishes every CarWarehouseActivity instance in it.
     */
    private void clearStackActivities() {
        List<Activity> list = AppManager.getStackActivities();
        for (Activity activity : list) {
            if (activity instanceof CarWarehouseActivity) {
                activity.finish();
            }
        }
    }

    @Override
    public void showToastMsg(String message) {
        // Re-enables publishing after a failed attempt so the user can retry.
        publishBtn.setEnabled(true);
        // Only an all-digit message is treated as a server code. Code 51 opens the store dialog
        // instead of a toast; any other text, numeric or not, is shown as a toast.
        if (isNumeric(message)) {
            int numberCode = Integer.parseInt(message);
            // 发车数量超出上限，需先开通店铺
            if (numberCode == 51) {
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("提示");
                dialog.setMsg("您的发车数量已超出上限，请先开通店铺");
                dialog.setPositiveLabel("去开通");
                dialog.setNegativeLabel("暂不");
                dialog.setPositiveListener(((dialog1, which) -> {
                    dialog1.dismiss();
                    ARouterUtil.goActivity("/store/openStoreMerge");
                }));
                dialog.show(getSupportFragmentManager(), "PublishBidCarEditActivity");
                return;
            }
        }
        ToastUtil.shortToast(message);
    }

    private void choosePicture(PhotoGridBidAdapter adapter) {
        picMmAdapter = adapter;
        // Free slots are 9 minus the photos with a non-empty path; entries with an empty path do
        // not count. For example, 6 filled photos leave 3 to choose, and 9 filled stop here.
        int number = 9;
        for (PhotoBean photoBean : adapter.getData()) {
            if (!TextUtils.isEmpty(photoBean.getPhotoPath())) {
                number = number - 1;
            }
        }
        if (number == 0) {
            ToastUtil.shortToast("最多上传九张图片");
            return;
        }
        new ChoosePicDialog.Builder(list -> {
            List<UploadAlbumBean> uploadList = new ArrayList<>();
            // 已有首图时，新选的图片不再设为首图
            boolean hasFirst = false;
            for (PhotoBean photoBean : adapter.getData()) {
                if (photoBean.isFirst()) {
                    hasFirst = true;
                    break;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                PhotoBean photoBean = new PhotoBean();
                if (i == 0 && !hasFirst) {
                    photoBean.setFirst(true);
                }
                photoBean.setPhotoPath(list.get(i));
                // A random UUID with dashes removed, 32 hex characters, is both the photo's
                // description and its upload key, so the grid entry and the uploaded file share
                // one name.
                String picNameKey = UUID.randomUUID().toString().replace("-", "");
                photoBean.setDescription(picNameKey);
                adapter.getData().add(photoBean);
                // The index here is the position within this batch, not within the adapter.
                uploadList.add(new UploadAlbumBean(i, list.get(i), picNameKey));
            }
            // If the token has not arrived yet, the pictures still join the grid but are not
            // uploaded.
            if (qiniuUploadHelper != null) {
                for (UploadAlbumBean albumBean : uploadList) {
                    qiniuUploadHelper.uploadPic(albumBean.getPicPath(), albumBean.getPicNameKey(), null, null,
                            (key, info, response) -> {
                            });
                }
            }
            // Refreshes once, after the whole batch is added.
            adapter.notifyDataSetChanged();
        })
                .setCompress(true)
                .setNeedCrop(false)
                .setChooseMax(number)
                .create()
                .show(this);
    }

    private void previewPhoto(PhotoGridBidAdapter adapter, int position) {
        List<String> picUrlList = new ArrayList<>();
        List<String> picDescriptionList = new ArrayList<>();
        // Photos without a path are skipped. The URL and description lists are filled together, so
        // they stay aligned index by index.
        for (PhotoBean photoBean : adapter.getData()) {
            if (!TextUtils.isEmpty(photoBean.getPhotoPath())) {
                picUrlList.add(photoBean.getPhotoPath());
                picDescriptionList.add(photoBean.getDescription());
            }
        }
        Gson gson = new Gson();
        String urlJson = gson.toJson(picUrlList);
        String carJson = gson.toJson(picDescriptionList);

        Bundle bundle = new Bundle();
        bundle.putString("urlJson", urlJson);
        bundle.putString("carJson", carJson);
        bundle.putInt("position", position);
        bundle.putString("title", "车辆图片");
        skipWithExtra(PhotoActivity.class, bundle);
    }

    /**
     * Each request code identifies which picker's result comes back.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.strong_insurance_layout://交强险时间

                if (insuranceDatePicker != null) {
                    if (!TextUtils.isEmpty(btnStrongInsurance.getText())) {
                        // The text is parsed with the same "yyyy-MM" pattern the picker shows. If
                        // the text is empty or does not parse, the picker keeps its previous date.
                        Date date = TextUtil.formatDateTimeStr(btnStrongInsurance.getText().toString(), "yyyy-MM");
                        if (date != null) {
                            insuranceDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    }
                    insuranceDatePicker.show(btnStrongInsurance);
                }
                break;

            case R.id.btnCooperation:
                skipForResult(CooperationSelectActivity.class, 10010);
                break;
            case R.id.btn_carPlace:
                skipForResult(CarLocationActivity.class, 10003);
                break;

            case R.id.car_video_layout:
                // A video counts as present only when both the cover and video path tags are
                // non-empty. Otherwise the click starts the recording flow.
                if (videoIv.getTag(R.id.tag_cover_path) != null && !TextUtils.isEmpty((String) videoIv.getTag(R.id.tag_cover_path)) && videoIv.getTag(R.id.tag_video_path) != null && !TextUtils.isEmpty((String) videoIv.getTag(R.id.tag_video_path))) {
                    JzvdStd.startFullscreen(this, JzvdStd.class, (String) videoIv.getTag(R.id.tag_video_path), "视频");
                } else {
                    getPermissions();//点击添加视频
                }
                break;
            case R.id.delete_ib://删除视频
                // With both tags cleared, the next click on the video area records instead of
                // playing.
                videoIv.setTag(R.id.tag_cover_path, null);//清空封面和视频路径
                videoIv.setTag(R.id.tag_video_path, null);
                Glide.with(this).asGif().load(R.drawable.video).into(videoIv);
                deleteIb.setVisibility(View.GONE);
                playIb.setVisibility(View.GONE);
                videoTip.setVisibility(View.VISIBLE);
                break;

            case R.id.publish_btn://发布按钮
                //获取本地参数 上传
                uploadCar();
                break;
            case R.id.btn_carBrand://选择车辆品牌
                Bundle bundle = new Bundle();
                bundle.putBoolean("hiddenNoLimit", true);
                skipForResultWithBundle(CarBrandsActivity.class, 10002, bundle);
                break;
            case R.id.btnPlateCity:
                Bundle bundle2 = new Bundle();
                bundle2.putString("plateCity", btnPlateCity.getText().toString().trim());
                skipForResultWithBundle(PhotoCarPlateActivity.class, 10009, bundle2);
                break;
            case R.id.licensePlate_layout://上牌时间
                if (licenseDatePicker != null) {
                    if (!TextUtils.isEmpty(btnLicensePlate.getText())) {
                        // Unlike the insurance picker, an empty plate date resets the picker to
                        // the current month.
                        Date date = TextUtil.formatDateTimeStr(btnLicensePlate.getText().toString(), "yyyy-MM");
                        if (date != null) {
                            licenseDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    } else {
                        licenseDatePicker.setDate(Calendar.getInstance());
                    }
                    licenseDatePicker.show(btnLicensePlate);
                }

                break;
            case R.id.btnInsSelltime://车辆竞价开始时间
                if (bidStartDatePicker != null) {
                    if (!TextUtils.isEmpty(btnInsSelltime.getText())) {
                        // The bid start time carries minutes, so it uses the "yyyy-MM-dd HH:mm"
                        // pattern. A text that fails to parse keeps the picker's previous date.
                        Date date = TextUtil.formatDateTimeStr(btnInsSelltime.getText().toString(), "yyyy-MM-dd HH:mm");
                        if (date != null) {
                            bidStartDatePicker.setDate(TextUtil.getCalendarFromDate(date));
                        }
                    }
                    bidStartDatePicker.show(btnInsSelltime);
                }
                break;


            case R.id.tv_add_damage_image://车辆损伤照片
                Bundle bundleImage = new Bundle();
                bundleImage.putString("title", getResources().getString(R.string.damage_image_title_bct));
                bundleImage.putBoolean("canSave", true);
                // The current damage photos are passed only when there are some, so the damage
                // screen can start from them.
                if (damagePhoto != null && !damagePhoto.isEmpty()) {
                    bundleImage.putParcelableArrayList("defectImgs", damagePhoto);
                }
                skipForResultWithBundle(CarDamagePhotoActivity.class, 10000, bundleImage);
                break;
            case R.id.relativeCarConfig://车辆的配置
                Bundle bundle1 = new Bundle();
                // The current config list is passed so the config screen can start from the
                // existing selection.
                bundle1.putSerializable("carConfigList", carConfigList);
                skipForResultWithBundle(PublishCarConfigActivity.class, 10007, bundle1);
                break;
            default:
                break;
        }
    }

    /**
     * 视频的添加、播放和删除
     */
    public void onViewClickVedio(View v) {
        switch (v.getId()) {
            case R.id.video_iv1:
                if (StringUtils.isEmptyString(videoPath1)) {
                    sort = 1;
                    getPermissions();
                }
                break;
            case R.id.video_iv2:
                if (StringUtils.isEmptyString(videoPath2)) {
                    sort = 2;
                    getPermissions();
                }
                break;
            case R.id.video_iv3:
                if (StringUtils.isEmptyString(videoPath3)) {
                    sort = 3;
                    getPermissions();
                }
                break;
            case R.id.ib_play1:
                JzvdStd.startFullscreen(this, JzvdStd.class, videoPath1, "视频1");
                break;
            case R.id.ib_play2:
                JzvdStd.startFullscreen(this, JzvdStd.class, videoPath2, "视频2");
                break;
            case R.id.ib_play3:
                JzvdStd.startFullscreen(this, JzvdStd.class, videoPath3, "视频3");
                break;
            case R.id.delete_ib1:
                // Clears the upload key, cover key and local path together, so the slot reads as
                // empty and a tap on it records again.
                videoKey1 = null;
                converVideoKey1 = null;
                videoPath1 = null;
                deleteIb1.setVisibility(View.GONE);
                ibPlay1.setVisibility(View.GONE);
                videoIv1.setImageResource(R.drawable.fb_icon_video_default);
                break;
            case R.id.delete_ib2:
                videoKey2 = null;
                converVideoKey2 = null;
                videoPath2 = null;
                deleteIb2.setVisibility(View.GONE);
                ibPlay2.setVisibility(View.GONE);
                videoIv2.setImageResource(R.drawable.fb_icon_video_default);
                break;
            case R.id.delete_ib3:
                videoKey3 = null;
                converVideoKey3 = null;
                videoPath3 = null;
                deleteIb3.setVisibility(View.GONE);
                ibPlay3.setVisibility(View.GONE);
                videoIv3.setImageResource(R.drawable.fb_icon_video_default);
                break;
            case R.id.ivUploadVedio:
                // Only videoKey1 and videoKey2 are checked here; when both are set, no new
                // recording starts.
                if (!TextUtils.isEmpty(videoKey1) && !TextUtils.isEmpty(videoKey2)) {
                    ToastUtil.longToast("最多上传两视频");
                    return;
                } else {
                    getPermissions();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 申请权限后去录制视频
     */
    private void getPermissions() {
        // Runtime permissions exist from API 23. Below that they are granted at install, so
        // recording starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            // Recording needs storage, microphone and camera. If any one is missing, all three are
            // requested again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    ) {
                //去选择视频
                skipForResult(RecordVideoActivity.class, 10001);
            } else {
                // Request code 100 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 100);
            }
        } else {
            //去选择视频
            skipForResult(RecordVideoActivity.class, 10001);
        }

    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断用户同意 还是 拒绝 获取权限
        if (requestCode == 100 && grantResults.length >= 1) {
            // Counts denied permissions. grantResults follows the request order: storage, audio,
            // camera. Zero denials start recording; any denial shows a hint to enable the
            // permissions in settings.
            int a = 0;
            if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                a += 1;
            }

            if (!(grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                a += 1;
            }

            if (!(grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                a += 1;
            }
            if (a == 0) {
                //去选择视频
                skipForResult(RecordVideoActivity.class, 10001);
            } else {
                ToastUtil.shortToast("请到设置-权限管理中开启");
            }
        }
    }

}
