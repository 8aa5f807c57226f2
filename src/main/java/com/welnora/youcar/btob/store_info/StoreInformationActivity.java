/*
 * Shows a store's profile and lets a store user edit and save it, uploading chosen pictures and a
 * video to Qiniu storage first. init sets up the grid, the selection menus and read-only mode,
 * then asks the presenter for an upload token (delivered to loadToken) and for the store data
 * (delivered to showStoreInfo). While editing, picks and uploads leave storage keys in headKey,
 * the mList entries, videoKey and converVideoKey. updateStoreInfo reads those keys and the form
 * values into an UpdateStoreBean for the presenter. The editing flag, toggled by onClickSave and
 * saveSuccess, decides which controls switchViewStatus enables and which click branches do
 * anything.
 */
package com.welnora.youcar.btob.store_info;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.adapter.FilterMultipleAdapter;
import com.welnora.youcar.adapter.StoreImageAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.StoreHeadBean;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.btob.car_bands.CarBrandsSelectActivity;
import com.welnora.youcar.btob.location.CarLocationActivity;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.util.choose_video.ChooseVideoDialog;
import com.welnora.youcar.widget.DrawableTextView;
import com.welnora.youcar.widget.SlideSelectMultipleMenuLayout;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.bean.btob.StoreBean;
import com.peldetec.moudlelib.bean.btob.StoreInfo;
import com.peldetec.moudlelib.bean.btob.UpdateStoreBean;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.JsonUtils;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class StoreInformationActivity extends BaseBackActivity<StoreInformationPresenter, StoreInformationContract.IStoreInformationView>
        implements StoreInformationContract.IStoreInformationView {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.store_head_iv)
    ImageView headIv;
    @BindView(R.id.store_name_et)
    EditText storeNameEt;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.store_location_et)
    EditText storeLocationEt;
    @BindView(R.id.store_mobile_et)
    EditText storeMobileEt;
    @BindView(R.id.manage_btn)
    Button manageBtn;
    @BindView(R.id.head_recyclerView)
    RecyclerView headRecyclerView;
    @BindView(R.id.store_type_layout)
    SlideSelectMenuLayout storeTypeLayout;
    @BindView(R.id.car_grade_layout)
    SlideSelectMultipleMenuLayout carGradeLayout;
    @BindView(R.id.car_type_layout)
    SlideSelectMultipleMenuLayout carTypeLayout;
    @BindView(R.id.brand_tv)
    TextView brandTv;
    @BindView(R.id.store_image_tv)
    TextView storeImageTv;
    @BindView(R.id.store_head_tip_tv)
    TextView storeHeadTipTv;
    @BindView(R.id.delete_ib)
    ImageButton deleteIb;
    @BindView(R.id.camera_iv)
    ImageView cameraIv;
    @BindView(R.id.car_video_layout)
    ConstraintLayout carVideoLayout;
    @BindView(R.id.video_iv)
    ImageView videoIv;
    @BindView(R.id.ib_play)
    ImageButton ibPlay;
    @BindView(R.id.video_tip)
    DrawableTextView videoTip;
    /**
     * Used only as the fragment tag when a ToastDialog is shown for an upload exception.
     */
    private static final String TAG = "CompleteStoreActivity";
    /**
     * Passed when the city picker is started and matched again in onActivityResult to read the
     * province and city extras.
     */
    private static final int REQUEST_CODE_LOCATION = 100;
    /**
     * Passed when the brand picker is started and matched in onActivityResult to read the picked
     * brand list.
     */
    private static final int REQUEST_CODE_BRAND = 101;
    /**
     * Null until loadToken gets a non-null token; uploadStoreHeadImage and uploadVideo return
     * without uploading while it is null.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * False means read-only view mode, true means edit mode; it starts false, and onClickSave sets
     * it while saveSuccess flips it back.
     */
    private boolean editing = false;
    /**
     * Host prefix of stored files; getUrlKey removes it from full URLs to get the storage keys
     * that are sent on save.
     */
    private String qnurl;
    /**
     * cityId and provinceId are set only from the city picker result, and updateStoreInfo sends
     * just the names.
     */
    private int cityId;
    private String cityName;
    private int provinceId;
    private String provinceName;
    /**
     * One dialog is shared by the head, door photo and video uploads; each path sets or keeps its
     * own message before showing it.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.right_tv)
    TextView rightTv;
    /**
     * Current main brands; it is handed to the brand picker, replaced by the picker's result and
     * turned into MainBrands on save.
     */
    private ArrayList<BrandsBean> selectBrands = new ArrayList<>();
    /**
     * Storage key of the head image, taken from loaded data or from the last finished head upload;
     * save refuses to run while it is empty.
     */
    private String headKey;
    /**
     * Rows backing mAdapter: loaded photos carry id, key and full URL, while new picks carry only
     * a local path until their upload writes a key.
     */
    private List<StoreHeadBean> mList = new ArrayList<>();
    private StoreImageAdapter mAdapter;
    private StoreInfo mStoreInfo;
    /**
     * Highest number of door photos: init sets 1 for store level 2 and 6 for level 3, and any
     * other level keeps 6.
     */
    private int max_select = 6;
    /**
     * Upload successes counted within the current door-photo batch; uploadStoreHeadImage sets it
     * to 0 before the batch starts.
     */
    private int success = 1;
    private FilterGridAdapter dischargeAdapter;

    /**
     * videoId comes from loaded data and marks the stored video for the empty-URL save branch; the
     * two keys are cleared on delete and before a new upload.
     */
    private Integer videoId;
    private String videoKey;
    private String converVideoKey;

    /**
     * The presenter comes from MVPFactory; the base class is expected to attach this view to it
     * before init runs.
     */
    @Override
    protected StoreInformationPresenter createPresenter() {
        return MVPFactory.createPresenter(StoreInformationPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_information;
    }

    @Override
    protected int getStrRes() {
        return R.string.store_info;
    }

    @Override
    protected void init() {
        super.init();
        // Level 2 allows one door photo and level 3 six; for any other level the limit stays 6 and
        // the tip text is not changed.
        if (SpUtil.getSotreLevel() == 2) {
            max_select = 1;
            storeHeadTipTv.setText("(系统默认)");

        } else if (SpUtil.getSotreLevel() == 3) {
            max_select = 6;
            storeHeadTipTv.setText("(可传6张)");
        }

        // Animated placeholder shown in the video slot until showStoreInfo or uploadVideo puts a
        // cover there.
        Glide.with(this).asGif().load(R.drawable.video).into(videoIv);
        headRecyclerView.setPadding(20, 20, 20, 20);
        // Three-column grid of door photos, with padding and item spacing both set to 20 pixels.
        headRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new StoreImageAdapter(this, mList, R.layout.item_store_photo_layout);
        headRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        headRecyclerView.setAdapter(mAdapter);
        // Deleting rows goes through the adapter; the grid is hidden once the remaining list is
        // empty.
        mAdapter.setOnDeleteClickListener((view, list) -> {
            headRecyclerView.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        });
        // The title bar's right slot is turned into a text button that opens the QR code page
        // through rightClick.
        rightTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rightTv.setText("店铺二维码");

        // Not cancelable, so the user cannot dismiss it while an upload callback is still due to
        // close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传中，请稍等......");
        progressDialog.setCancelable(false);
        storeTypeLayout.setMenuTitle(getResources().getString(R.string.select_store_type_title));
        storeTypeLayout.hiddenAsterisk(View.GONE);
        storeTypeLayout.setNestedScrollView(scrollView);
        dischargeAdapter = new FilterGridAdapter(this, MicrocodeUtil.getStoreType(), R.layout.item_fiter_layout);
        storeTypeLayout.setMenuAdapter(dischargeAdapter);
        // -1 leaves every store type unchecked until showStoreInfo marks the saved type.
        dischargeAdapter.setCheckItem(-1);
        // Single choice: the clicked entry is marked and its value is written into the layout, and
        // updateStoreInfo later parses that value as an int.
        dischargeAdapter.setOnItemClickListener((view, list, position) -> {
            dischargeAdapter.setCheckItem(position);
            storeTypeLayout.setSelectItemValue(list.get(position));
        });

        carGradeLayout.setMenuTitle(getResources().getString(R.string.main_car_grade));
        carGradeLayout.setNestedScrollView(scrollView);
        FilterMultipleAdapter carGradeAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getMainCarGrade(), R.layout.item_fiter_multiple_layout);
        // At most three car grades can be checked at once, while the car-type adapter is given no
        // such limit.
        carGradeAdapter.setMaxNum(3);
        carGradeLayout.setMenuAdapter(carGradeAdapter);
        carGradeAdapter.setDefaultPosition(-1);
        carGradeAdapter.setOnItemClickListener((view, list, position) -> {
            carGradeAdapter.setCheckItem(position);
        });

        carTypeLayout.setMenuTitle(getResources().getString(R.string.main_car_type));
        carTypeLayout.setNestedScrollView(scrollView);
        FilterMultipleAdapter carTypeAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getMainCarTypes(), R.layout.item_fiter_multiple_layout);
        carTypeLayout.setMenuAdapter(carTypeAdapter);
        carTypeAdapter.setDefaultPosition(-1);
        carTypeAdapter.setOnItemClickListener((view, list, position) -> {
            carTypeAdapter.setCheckItem(position);
        });

        // Runs while editing is still false, so every control starts in read-only mode.
        switchViewStatus();
        // The token is requested first, but showStoreInfo also copies qnurl from the store data
        // when the token has not arrived yet.
        mPresenter.initQiNiuToken();
        mPresenter.getStoreBaseInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the button label and the right-slot text whenever the activity comes back to
        // the front, for example after a picker activity closes.
        if (editing) {
            manageBtn.setText("保存信息");
        } else {
            manageBtn.setText("修改信息");
        }
        rightTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rightTv.setText("店铺二维码");
    }

    @Override
    public void loadToken(QiNiuToken qiNiuToken) {
        if (qiNiuToken != null) {
            qnurl = qiNiuToken.getQnurl();
            qiniuUploadHelper = new QiniuUploadHelper(qiNiuToken.getToken());
        }
    }

    /**
     * Removes every occurrence of qnurl from the URL; with qnurl "P" and URL "Pk1.jpg" it returns
     * "k1.jpg", and a URL without the prefix comes back unchanged.
     */
    private String getUrlKey(String imgUrl) {
        // Returns null when either the URL or qnurl is empty, so a key built before any prefix is
        // known ends up null.
        if (!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(qnurl))
            return imgUrl.replace(qnurl, "");
        else
            return null;
    }

    @Override
    public void showStoreInfo(StoreInfo storeInfo) {
        mStoreInfo = storeInfo;
        if (storeInfo != null) {
            // Must run before the getUrlKey calls below, because they return null while qnurl is
            // empty.
            if (TextUtils.isEmpty(qnurl))
                qnurl = storeInfo.getQnurl();
            if (storeInfo.getStoreHeadImg() != null)
                headKey = getUrlKey(storeInfo.getStoreHeadImg().getStoreImgUrl());
            // Cleared so that reloading, for example after a level 3 save, replaces the rows
            // instead of adding to them.
            mList.clear();
            if (storeInfo.getStoreDoorHearImg() != null && !storeInfo.getStoreDoorHearImg().isEmpty()) {
                for (StoreInfo.StoreHeadImgBean doorHearImg : storeInfo.getStoreDoorHearImg()) {
                    // Loaded rows keep the full URL as imgPath; updateStoreInfo relies on that URL
                    // form to mark them as existing photos.
                    StoreHeadBean headBean = new StoreHeadBean(doorHearImg.getId(), getUrlKey(doorHearImg.getStoreImgUrl()), doorHearImg.getStoreImgUrl());
                    mList.add(headBean);
                }
                headRecyclerView.setVisibility(View.VISIBLE);
                // Loaded rows are shown without delete controls; switchViewStatus enables them
                // again when editing starts.
                mAdapter.setDisable(true);
                mAdapter.notifyDataSetChanged();
            }
            provinceName = storeInfo.getProvinceName();
            cityName = storeInfo.getCityName();
            if (storeInfo.getStoreHeadImg() != null)
                GlideUtil.loadImg(this, storeInfo.getStoreHeadImg().getStoreImgUrl(), headIv);
            storeNameEt.setText(TextUtils.isEmpty(storeInfo.getStoreName()) ? "" : storeInfo.getStoreName());
            cityTv.setText(String.format("%s%s", TextUtils.isEmpty(storeInfo.getProvinceName()) ? "" : storeInfo.getProvinceName(),
                    TextUtils.isEmpty(storeInfo.getCityName()) ? "" : storeInfo.getCityName()));
            storeLocationEt.setText(TextUtils.isEmpty(storeInfo.getStoreAddress()) ? "" : storeInfo.getStoreAddress());
            storeMobileEt.setText(!TextUtils.isEmpty(storeInfo.getStorePhone()) ? storeInfo.getStorePhone() : "");
            // The saved type id is mapped both to the value the layout holds and to the adapter
            // position that gets checked.
            storeTypeLayout.setSelectItemValue(MicrocodeUtil.getStoreTypeById(storeInfo.getStoreType()));
            dischargeAdapter.setCheckItem(MicrocodeUtil.getStoreTypePositionById(storeInfo.getStoreType()));
            // Brands arrive as a JSON string; each one is copied into a BrandsBean so the picker
            // and setBrand can use the same list.
            List<StoreBean.MainBrands> mainBrands = JsonUtils.jsonToList(storeInfo.getMainBrands(), StoreBean.MainBrands.class);
            if (!selectBrands.isEmpty())
                selectBrands.clear();
            for (StoreBean.MainBrands brands : mainBrands) {
                BrandsBean brandsBean = new BrandsBean();
                brandsBean.setBrandId(brands.getBrandId());
                brandsBean.setBrandName(brands.getBrandName());
                selectBrands.add(brandsBean);
            }
            setBrand();
            // Saved grades become Microcode objects and are passed together with the full option
            // list, so the layout can mark the matching options.
            List<StoreBean.MainCarGrades> carGrades = JsonUtils.jsonToList(storeInfo.getMainCarGrades(), StoreBean.MainCarGrades.class);
            List<Microcode> selectCarGrade = new ArrayList<>();
            for (StoreBean.MainCarGrades carGrade : carGrades) {
                Microcode microcode = new Microcode();
                microcode.setCode(carGrade.getCarGradeId());
                microcode.setCodeName(carGrade.getCarGradeName());
                selectCarGrade.add(microcode);
            }
            carGradeLayout.setSelectItem(selectCarGrade, MicrocodeUtil.getMainCarGrade());
            List<StoreBean.MainCarTypes> carTypes = JsonUtils.jsonToList(storeInfo.getMainCarTypes(), StoreBean.MainCarTypes.class);
            List<Microcode> selectCarType = new ArrayList<>();
            for (StoreBean.MainCarTypes carType : carTypes) {
                Microcode microcode = new Microcode();
                microcode.setCode(carType.getCarTypeId());
                microcode.setCodeName(carType.getCarTypeName());
                selectCarType.add(microcode);
            }
            carTypeLayout.setSelectItem(selectCarType, MicrocodeUtil.getMainCarTypes());

            // With a video, its id and both keys are kept, and the full URLs are tagged on
            // videoIv; the play button reads the video path tag.
            if (storeInfo.getStoreVideo() != null) {
                carVideoLayout.setVisibility(View.VISIBLE);
                ibPlay.setVisibility(View.VISIBLE);
                GlideUtil.loadImg(this, storeInfo.getStoreVideo().getThumbnailUrl(), videoIv);
                videoId = storeInfo.getStoreVideo().getId();
                videoKey = getUrlKey(storeInfo.getStoreVideo().getFileUrl());
                converVideoKey = getUrlKey(storeInfo.getStoreVideo().getThumbnailUrl());
                videoIv.setTag(R.id.tag_cover_path, storeInfo.getStoreVideo().getThumbnailUrl());
                videoIv.setTag(R.id.tag_video_path, storeInfo.getStoreVideo().getFileUrl());
            } else {
                // Hidden when there is no video, although switchViewStatus shows the slot again
                // for level 3 stores in edit mode.
                carVideoLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
    }

    /**
     * Uploads one head picture; only a successful upload replaces headKey, so after a failure the
     * previous key is still used on save.
     */
    public void uploadHeadImage(String imgPath) {
        progressDialog.show();
        qiniuUploadHelper.uploadPic(imgPath, null, null, new QiniuUploadHelper.UploadCallBack() {
            @Override
            public void success(JSONObject jsonObject, String qnUrl) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The key field of the upload response is the stored name that save later sends as
                // the head image URL.
                if (jsonObject != null && jsonObject.has("key")) {
                    try {
                        headKey = jsonObject.getString("key");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void fail(String qnUrl, ResponseInfo info) {
                // Failure callbacks post to the UI thread before they touch the dialog or show a
                // toast.
                runOnUiThread(() -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtil.shortToast("上传失败");
                });
            }

            @Override
            public void progress(String qnUrl, double percent) {

            }

            @Override
            public void failure(Exception msg) {
                runOnUiThread(() -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    new ToastDialog(msg.getMessage()).show(getSupportFragmentManager(), TAG);
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
            // A missing id extra defaults to 0, and the city text is rebuilt from the names, with
            // an empty string in place of a null name.
            this.provinceId = data.getIntExtra("provinceId", 0);
            this.provinceName = data.getStringExtra("provinceName");
            this.cityId = data.getIntExtra("cityId", 0);
            this.cityName = data.getStringExtra("cityName");
            cityTv.setText(String.format("%s%s", TextUtils.isEmpty(provinceName) ? "" : provinceName,
                    TextUtils.isEmpty(cityName) ? "" : cityName));
        } else if (requestCode == REQUEST_CODE_BRAND && resultCode == RESULT_OK) {
            // The picked list fully replaces selectBrands; a null or empty result leaves no
            // brands, so the text is empty and save stops at the brand check.
            ArrayList<BrandsBean> brandsList = data.getParcelableArrayListExtra("carBrand");
            if (!selectBrands.isEmpty()) {
                selectBrands.clear();
            }
            if (brandsList != null && !brandsList.isEmpty()) {
                selectBrands.addAll(brandsList);
            }
            setBrand();
        }
    }

    /**
     * Joins brand names with "/" and then drops the trailing one: names A and B give "A/", then
     * "A/B/", then "A/B"; an empty list gives "".
     */
    private void setBrand() {
        StringBuilder builder = new StringBuilder();
        for (BrandsBean brand : selectBrands) {
            builder.append(brand.getBrandName());
            builder.append("/");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        brandTv.setText(builder.toString());
    }

    /**
     * The location, head, brand and door-photo branches only act in edit mode; play, delete and
     * the video tip always act, and switchViewStatus decides when they are visible.
     */
    @OnClick({R.id.head_photo_layout, R.id.store_location_layout, R.id.store_head_layout, R.id.brand_layout,
            R.id.delete_ib, R.id.ib_play, R.id.video_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_location_layout:
                if (editing) {
                    skipForResult(CarLocationActivity.class, REQUEST_CODE_LOCATION);
                }
                break;
            case R.id.store_head_layout:
                if (editing) {
                    // One cropped, compressed picture is shown as a circle at once, before its
                    // upload has finished.
                    ChoosePicDialog.Builder builder = new ChoosePicDialog.Builder(dataLists -> {
                        GlideUtil.loadCircleImg(this, dataLists.get(0), headIv);
                        uploadHeadImage(dataLists.get(0));
                    });
                    builder.setCompress(true)
                            .setNeedCrop(true)
                            .create()
                            .show(this);
                }
                break;
            case R.id.brand_layout:
                if (editing) {
                    Bundle bundle = new Bundle();
                    // The brand picker gets a limit of five and the current selection, so it can
                    // start with those brands checked.
                    bundle.putInt("maxSelect", 5);
                    bundle.putParcelableArrayList("brands", selectBrands);
                    skipForResultWithBundle(CarBrandsSelectActivity.class, REQUEST_CODE_BRAND, bundle);
                }
                break;

            case R.id.head_photo_layout:
                if (editing) {
                    // Level 2 stores cannot add door photos here, and a full list stops the picker
                    // from opening.
                    if (SpUtil.getSotreLevel() == 2) {
                        ToastUtil.shortToast("升级CEO店铺可传六张图片");
                        return;
                    }
                    if (mList.size() == max_select) {
                        ToastUtil.shortToast("店铺最多可传六张图片");
                        return;
                    }
                    // New picks are added to mList with only a local path; their index in mList
                    // after adding is paired with the path so each returned key can find its row
                    // again.
                    ChoosePicDialog.Builder builder = new ChoosePicDialog.Builder(dataLists -> {
                        List<StoreHeadBean> headBeanList = new ArrayList<>();
                        for (String items : dataLists) {
                            StoreHeadBean inspectImgBean = new StoreHeadBean();
                            inspectImgBean.setImgPath(items);
                            headBeanList.add(inspectImgBean);
                        }
                        if (!headBeanList.isEmpty()) {
                            mList.addAll(headBeanList);
                        }
                        headRecyclerView.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();

                        List<UploadAlbumBean> uploadAlbumBeans = new ArrayList<>();
                        for (StoreHeadBean imgBean : headBeanList) {
                            uploadAlbumBeans.add(new UploadAlbumBean(mList.indexOf(imgBean), imgBean.getImgPath()));
                        }
                        uploadStoreHeadImage(uploadAlbumBeans);
                    });
                    builder.setCompress(true)
                            .setNeedCrop(false)
                            .setChooseMax(max_select - mList.size())
                            .create()
                            .show(this);
                }
                break;
            case R.id.ib_play:
                // Plays whatever path is tagged on videoIv, either the remote URL from loaded data
                // or the local file from uploadVideo.
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, (String) videoIv.getTag(R.id.tag_video_path), "视频");
                break;
            case R.id.delete_ib:
                // Deleting clears both keys but keeps videoId, so a level 3 save then sends that
                // id with empty URLs.
                Glide.with(this).asGif().load(R.drawable.video).into(videoIv);
                deleteIb.setVisibility(View.GONE);
                ibPlay.setVisibility(View.GONE);
                videoTip.setVisibility(View.VISIBLE);
                converVideoKey = null;
                videoKey = null;
                break;
            case R.id.video_tip:
                // A present video key blocks a new pick until the current video is deleted.
                if (!TextUtils.isEmpty(videoKey)) {
                    ToastUtil.shortToast("店铺宣传视频已经上传，需要修改请先删除");
                    return;
                }
                ChooseVideoDialog.Builder builder = new ChooseVideoDialog.Builder((videoUrl, coverPath) -> uploadVideo(videoUrl, coverPath));
                builder.create().show(this);
                break;
        }
    }

    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
        skipTo(StoreQrCodeActivity.class);
    }

    /**
     * Only store user level 1 may edit: in view mode the call switches to edit mode, and in edit
     * mode it validates and submits.
     */
    public void onClickSave() {
        if (SpUtil.getStoreUserLevel() == 1) {
            // editing is not changed here when saving; saveSuccess flips it back, so a failed save
            // leaves the form in edit mode.
            if (editing) {
                updateStoreInfo();
            } else {
                manageBtn.setText("保存信息");
                editing = !editing;
                switchViewStatus();
            }
        } else {
            ToastUtil.shortToast("店铺CEO才有权限操作！");
        }
    }

    /**
     * Applies the editing flag to every control: the adapter's delete controls, text focus, menu
     * enabling, row icons and the video slot.
     */
    private void switchViewStatus() {
        mAdapter.setDisable(!editing);
        mAdapter.notifyDataSetChanged();
        deleteIb.setVisibility(editing ? View.VISIBLE : View.GONE);
        cameraIv.setVisibility(editing ? View.VISIBLE : View.GONE);
        // Both focus flags are set so that the EditTexts can neither be typed into nor focused by
        // touch in view mode.
        storeNameEt.setFocusable(editing);
        storeNameEt.setFocusableInTouchMode(editing);
        storeLocationEt.setFocusable(editing);
        storeLocationEt.setFocusableInTouchMode(editing);
        storeMobileEt.setFocusable(editing);
        storeMobileEt.setFocusableInTouchMode(editing);
        storeTypeLayout.setEnable(editing);
        carGradeLayout.setEnable(editing);
        carTypeLayout.setEnable(editing);
        if (editing) {
            cityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.user_location, 0);
            storeImageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.user_camera, 0);
            storeImageTv.setHint(R.string.store_upload_head);
            brandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_right, 0);
        } else {
            cityTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            storeImageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            storeImageTv.setHint("");
            brandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Video slot for level 3: in edit mode it shows delete and play when videoKey is present,
        // or the upload tip when it is not; in view mode it shows play alone, or hides the slot
        // when there is no video.
        if (SpUtil.getSotreLevel() == 3) {
            if (editing) {
                carVideoLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(videoKey)) {
                    deleteIb.setVisibility(View.VISIBLE);
                    ibPlay.setVisibility(View.VISIBLE);
                    videoTip.setVisibility(View.GONE);
                } else {
                    deleteIb.setVisibility(View.GONE);
                    ibPlay.setVisibility(View.GONE);
                    videoTip.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(videoKey)) {
                    carVideoLayout.setVisibility(View.VISIBLE);
                    deleteIb.setVisibility(View.GONE);
                    ibPlay.setVisibility(View.VISIBLE);
                    videoTip.setVisibility(View.GONE);
                } else {
                    carVideoLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Stores of any other level never see the video slot.
            carVideoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the fields in order: head key, name, city, address, phone, type, brand, grade and car
     * type; the first empty one shows a toast and nothing is sent.
     */
    private void updateStoreInfo() {
        UpdateStoreBean bean = new UpdateStoreBean();
        if (TextUtils.isEmpty(headKey)) {
            ToastUtil.shortToast("店铺头像不能为空");
            return;
        }
        if (TextUtils.isEmpty(storeNameEt.getText())) {
            ToastUtil.shortToast("店铺名称不能为空");
            return;
        }
        bean.setStoreName(storeNameEt.getText().toString());
        // The city check reads the displayed text, while the request carries provinceName and
        // cityName from loaded data or from the picker.
        if (TextUtils.isEmpty(cityTv.getText())) {
            ToastUtil.shortToast("请选择所在城市");
            return;
        }
        bean.setProvinceName(provinceName);
        bean.setCityName(cityName);
        if (TextUtils.isEmpty(storeLocationEt.getText())) {
            ToastUtil.shortToast("请输入店铺详细地址");
            return;
        }
        bean.setStoreAddress(storeLocationEt.getText().toString());
        if (TextUtils.isEmpty(storeMobileEt.getText())) {
            ToastUtil.shortToast("店铺电话不能为空");
            return;
        }
        bean.setStorePhone(storeMobileEt.getText().toString());
        if (TextUtils.isEmpty(storeTypeLayout.getSelectItemValue())) {
            ToastUtil.shortToast("请选择店铺类型");
            return;
        }
        // The selected store type value has to be a numeric id string for this parse to work.
        bean.setStoreType(Integer.parseInt(storeTypeLayout.getSelectItemValue()));
        // Brand presence is checked through the text that setBrand builds from selectBrands.
        if (TextUtils.isEmpty(brandTv.getText())) {
            ToastUtil.shortToast("请选择主营品牌");
            return;
        }
        List<StoreBean.MainBrands> mainBrands = new ArrayList<>();
        for (BrandsBean brandsBean : selectBrands) {
            mainBrands.add(new StoreBean.MainBrands(brandsBean.getBrandId(), brandsBean.getBrandName()));
        }
        bean.setMainBrands(mainBrands);
        if (carGradeLayout.getSelectItemValue() == null || carGradeLayout.getSelectItemValue().isEmpty()) {
            ToastUtil.shortToast("请选择主营车档次");
            return;
        }
        List<StoreBean.MainCarGrades> brandGrades = new ArrayList<>();
        // Only grade names that contain a line break are kept, and only their first line is sent:
        // "X\nY" sends "X", and a name with no break is left out.
        for (Microcode item : carGradeLayout.getSelectItemValue()) {
            String carGradeName = item.getCodeName();
            if (carGradeName.contains("\n")) {
                brandGrades.add(new StoreBean.MainCarGrades(item.getCode(), TextUtils.split(carGradeName, "\n")[0]));
            }
        }
        bean.setMainCarGrades(brandGrades);

        if (carTypeLayout.getSelectItemValue() == null || carTypeLayout.getSelectItemValue().isEmpty()) {
            ToastUtil.shortToast("请选择主营车类型");
            return;
        }
        List<StoreBean.MainCarTypes> carTypes = new ArrayList<>();
        for (Microcode item : carTypeLayout.getSelectItemValue()) {
            carTypes.add(new StoreBean.MainCarTypes(item.getCode(), item.getCodeName()));
        }
        bean.setMainCarTypes(carTypes);


        // The existing head image id is reused when the loaded data has one; the URL field carries
        // the storage key, not a full URL.
        StoreInfo.StoreHeadImgBean storeHeadImg = new StoreInfo.StoreHeadImgBean();
        if (mStoreInfo != null && mStoreInfo.getStoreHeadImg() != null && mStoreInfo.getStoreHeadImg().getId() != null) {
            storeHeadImg.setId(mStoreInfo.getStoreHeadImg().getId());
        }
        storeHeadImg.setStoreImgUrl(headKey);
        bean.setStoreHeadImg(storeHeadImg);
        // Door images are sent as rows with a kind: 2 for rows taken from the adapter's delete
        // list, 0 for loaded rows and 1 for new uploads.
        List<UpdateStoreBean.StoreDoorHearImg> doorHearImgs = new ArrayList<>();
        if (mAdapter != null) {
            if (!mAdapter.getDeleteList().isEmpty()) {
                for (StoreHeadBean headBean : mAdapter.getDeleteList()) {
                    UpdateStoreBean.StoreDoorHearImg doorHearImg = new UpdateStoreBean.StoreDoorHearImg();
                    doorHearImg.setId(headBean.getId());
                    doorHearImg.setKind(2);
                    doorHearImg.setStoreImgUrl(headBean.getStoreImgUrl());
                    doorHearImgs.add(doorHearImg);
                }
            }
            if (!mList.isEmpty()) {
                for (StoreHeadBean headBean : mList) {
                    if (headBean.getImgPath().toLowerCase().startsWith("http://")) {
                        UpdateStoreBean.StoreDoorHearImg doorHearImg = new UpdateStoreBean.StoreDoorHearImg();
                        doorHearImg.setId(headBean.getId());
                        doorHearImg.setKind(0);
                        doorHearImg.setStoreImgUrl(headBean.getStoreImgUrl());
                        doorHearImgs.add(doorHearImg);
                    } else {
                        UpdateStoreBean.StoreDoorHearImg doorHearImg = new UpdateStoreBean.StoreDoorHearImg();
                        // New rows carry only the key written by their upload, which is still
                        // empty if that upload has not succeeded.
                        doorHearImg.setKind(1);
                        doorHearImg.setStoreImgUrl(headBean.getStoreImgUrl());
                        doorHearImgs.add(doorHearImg);
                    }
                }
            }
        }

        bean.setStoreDoorHearImg(doorHearImgs);

        // The video field is set only for level 3 stores; the branch depends on the cover key
        // alone.
        if (SpUtil.getSotreLevel() == 3) {
            // 有视频时传视频信息
            if (!TextUtils.isEmpty(converVideoKey)) {
                StoreInfo.StoreVideoBean storeVideoBean = new StoreInfo.StoreVideoBean();
                if (mStoreInfo != null && mStoreInfo.getStoreVideo() != null && mStoreInfo.getStoreVideo().getId() != null) {
                    storeVideoBean.setId(mStoreInfo.getStoreVideo().getId());
                }
                storeVideoBean.setThumbnailUrl(converVideoKey); //设置缩略图
                storeVideoBean.setFileUrl(videoKey);//设置播放Url
                bean.setStoreVideo(storeVideoBean);
            } else {
                // 没有新增视频 id 存在 视频为空 用来删除原视频
                StoreInfo.StoreVideoBean storeVideoBean = new StoreInfo.StoreVideoBean();
                storeVideoBean.setId(videoId);
                storeVideoBean.setFileUrl("");//设置播放Url
                storeVideoBean.setThumbnailUrl("");
                bean.setStoreVideo(storeVideoBean);
            }
        }
        // The presenter sends the request, and saveSuccess is the callback that ends edit mode.
        mPresenter.updateStoreInfo(bean);
    }

    @Override
    public void saveSuccess(String message) {
        ToastUtil.shortToast(message);
        manageBtn.setText("修改信息");
        editing = !editing;
        videoTip.setVisibility(View.GONE);
        switchViewStatus();
        if (SpUtil.getSotreLevel() == 3) {
            mPresenter.getStoreBaseInfo();
        }
    }

    /**
     * Uploads each picked door photo; an empty list or a missing upload helper returns at once,
     * and those rows keep no key.
     */
    private void uploadStoreHeadImage(List<UploadAlbumBean> uploadList) {
        if (uploadList == null || uploadList.isEmpty()) {
            return;
        }
        if (qiniuUploadHelper == null) {
            return;
        }

        progressDialog.show();
        success = 0;
        for (UploadAlbumBean uploadAlbumBean : uploadList) {
            // Each upload asks for the key from getPicNameKey, and getPositionFormKey turns the
            // returned key back into the row index.
            qiniuUploadHelper.uploadPic(uploadAlbumBean.getPicPath(), uploadAlbumBean.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void success(JSONObject jsonObject, String qnUrl) {
                    success++;
                    // Progress reads as successes over batch size, for example 2/3, and the dialog
                    // closes when the two are equal.
                    progressDialog.setMessage(String.format(Locale.CHINA, "已上传%d/%d，请稍等......", success, uploadList.size()));
                    if (success == uploadList.size() && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (jsonObject != null && jsonObject.has("key")) {
                        try {
                            String key = jsonObject.getString("key");
                            int position = UploadAlbumBean.getPositionFormKey(key);
                            // A position of -1 or one past the end of mList is ignored instead of
                            // writing into the wrong row.
                            if (position != -1 && position < mList.size()) {
                                mList.get(position).setStoreImgUrl(key);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void fail(String qnUrl, ResponseInfo info) {
                    // A failed photo closes the dialog without a toast, and the count is not
                    // advanced.
                    runOnUiThread(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void progress(String qnUrl, double percent) {

                }

                @Override
                public void failure(Exception msg) {
                    runOnUiThread(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Counts finished uploads of the cover and the video file; the dialog is dismissed when both
     * have succeeded, that is at 2.
     */
    private int videoUploadCount = 0;

    /**
     * Stops only when both paths are empty; otherwise it shows the local cover, clears the old
     * keys and uploads the cover and then the video file.
     */
    public void uploadVideo(String videoUrl, String coveUrl) {
        if (TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(coveUrl)) {
            ToastUtil.shortToast("店铺视频上传失败");
            return;
        }
        videoIv.setTag(R.id.tag_cover_path, coveUrl);
        videoIv.setTag(R.id.tag_video_path, videoUrl);
        // Clearing the keys first means a failed upload leaves its key null, so save sends the
        // empty-URL branch when the cover key is missing.
        converVideoKey = null;
        videoKey = null;
        videoIv.setImageBitmap(BitmapFactory.decodeFile(coveUrl));
        ibPlay.setVisibility(View.VISIBLE);
        deleteIb.setVisibility(View.VISIBLE);
        videoTip.setVisibility(View.GONE);
        // Reset before either upload starts, so the two callbacks of this pick count from zero.
        videoUploadCount = 0;
        progressDialog.setMessage("正在上传视频,请稍后...");
        progressDialog.show();
        if (qiniuUploadHelper != null) {
            // The cover upload sets converVideoKey, which is the key that picks the branch in
            // updateStoreInfo.
            qiniuUploadHelper.uploadPic(coveUrl, null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void success(JSONObject jsonObject, String qnUrl) {
                    videoUploadCount++;
                    if (videoUploadCount == 2) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (jsonObject != null && jsonObject.has("key")) {
                        try {
                            converVideoKey = jsonObject.getString("key");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void fail(String qnUrl, ResponseInfo info) {
                    runOnUiThread(() -> {
                        ToastUtil.shortToast("上传失败");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void progress(String qnUrl, double percent) {

                }

                @Override
                public void failure(Exception msg) {
                    runOnUiThread(() -> {
                        new ToastDialog(msg.getMessage()).show(getSupportFragmentManager(), TAG);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });

                }
            });
            // The video file upload sets videoKey, which switchViewStatus and the video tip check
            // use to tell that a video exists.
            qiniuUploadHelper.uploadPic(videoUrl, null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void success(JSONObject jsonObject, String qnUrl) {
                    videoUploadCount++;
                    if (videoUploadCount == 2) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (jsonObject != null && jsonObject.has("key")) {
                        try {
                            videoKey = jsonObject.getString("key");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void fail(String qnUrl, ResponseInfo info) {
                    runOnUiThread(() -> {
                        ToastUtil.shortToast("上传失败");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void progress(String qnUrl, double percent) {

                }

                @Override
                public void failure(Exception msg) {
                    runOnUiThread(() -> {
                        new ToastDialog(msg.getMessage()).show(getSupportFragmentManager(), TAG);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });

                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

}
