/*
 * Loads the current store record through the presenter and fills an edit form with it. The user
 * can change the name, phone, region, address, contact, main brands, avatar, licence image and up
 * to six storefront photos. init sets up the views and asks the presenter for an upload token and
 * the store record, which arrive through loadToken and showStoreInfo. Each picked image is
 * uploaded to Qiniu, and the returned storage key goes into storeHeadUrl, businessImgUrl or an
 * mList entry. onClickSave reads those keys, selectBrands and cityId, validates the form and calls
 * updateApplyBuyStore after a confirm dialog; showApplyResult then closes the screen.
 */
package com.welnora.youcar.ctob.store_edit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.StoreImageAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.StoreHeadBean;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.btob.car_bands.CarBrandsSelectActivity;
import com.welnora.youcar.btob.location.CarLocationActivity;
import com.welnora.youcar.util.DensityUtil;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BuyStoreInfo;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.dialog.CustomDialog;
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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Describe: 编辑信息
 */
public class StoreUpdateActivity extends BaseBackActivity<StoreEditPresenter, StoreEditContract.IStoreEditView> implements StoreEditContract.IStoreEditView {

    /**
     * Used as the log tag and as the fragment tag for the upload error dialog.
     */
    private static final String TAG = "StoreUpdateActivity";

    @BindView(R.id.tv_storeName)
    TextView tvStoreName;
    @BindView(R.id.store_name_et)
    EditText storeNameEt;
    @BindView(R.id.store_mobile_et)
    EditText storeMobileEt;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.store_location_et)
    EditText storeLocationEt;
    @BindView(R.id.store_person)
    EditText storePerson;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.brand_tv)
    TextView brandTv;

    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.camera_iv)
    ImageView cameraIv;
    @BindView(R.id.store_head_tip_tv)
    TextView storeHeadTipTv;
    @BindView(R.id.head_recyclerView)
    RecyclerView headRecyclerView;
    @BindView(R.id.store_image_tv)
    TextView storeImageTv;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.manage_btn)
    Button manageBtn;
    @BindView(R.id.relative_yyzz)
    RelativeLayout relativeYyzz;

    /**
     * Type codes passed to uploadHeadImage; they decide which field receives the uploaded key.
     */
    private static final int IMG_KEY_STORE_HEAD = 1;
    private static final int IMG_KEY_LICENCE = 2;

    /**
     * Shares mList, so changes to mList show after notifyDataSetChanged.
     */
    private StoreImageAdapter mAdapter;
    /**
     * One non-cancelable dialog shared by the single-image and batch upload paths.
     */
    private ProgressDialog progressDialog;
    /**
     * Request codes matched in onActivityResult to tell the location result from the brand result.
     */
    private static final int REQUEST_CODE_LOCATION = 100;
    private static final int REQUEST_CODE_BRAND = 101;

    /**
     * Province and city come from the location picker; cityId is also taken from the loaded
     * record, and 0 means no region, which blocks saving.
     */
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;

    /**
     * Both hold storage keys (URL with qnurl stripped), not full URLs; they are filled by
     * setStoreInfo or by a successful upload.
     */
    private String businessImgUrl;      //营业执照
    private String storeHeadUrl;        //店铺头像

    /**
     * Created in loadToken and null until a token arrives.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * Current brand selection; it is sent to the brand picker as preselected and replaced by its
     * result.
     */
    private ArrayList<BrandsBean> selectBrands = new ArrayList<>();
    /**
     * Domain prefix from the store record, stripped by getUrlKey to turn full URLs into keys.
     */
    private String qnurl;                   // 七牛域名
    /**
     * Storefront photos backing the grid; each entry keeps a display path and, once uploaded, its
     * key.
     */
    private List<StoreHeadBean> mList = new ArrayList<>();

    /**
     * With 6 and, for example, 4 photos present, the chooser allows 2 more.
     */
    private int max_select = 6;         //最大选择图片数
    /**
     * Counts finished uploads in the current batch; uploadStoreHeadImage resets it to 0.
     */
    private int success = 1;

    /**
     * Null until showStoreInfo; onClickSave dereferences it directly.
     */
    private BuyStoreInfo buyStoreInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_four_store_information;
    }

    @Override
    protected String getCenterStr() {
        return "编辑店铺信息";
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected StoreEditPresenter createPresenter() {
        return MVPFactory.createPresenter(StoreEditPresenter.class);
    }


    @Override
    protected void init() {
        super.init();
        // Store level 2 relabels the name field and its hint for an offline store.
        if (SpUtil.getCtbSotreLevel() == 2) {
            tvStoreName.setText("线下店名称：");
            storeNameEt.setHint("请输入线下店名称");
        }

        // The licence image is as wide as the screen, wraps its height and is capped at twice the
        // width, e.g. 1080 px wide allows up to 2160 px tall.
        int screenW = DensityUtil.getScreenWidth(this);         // 屏幕宽度 px
        ViewGroup.LayoutParams params = ivYyzz.getLayoutParams();
        params.width = screenW;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ivYyzz.setLayoutParams(params);
        ivYyzz.setMaxWidth(screenW);
        ivYyzz.setMaxHeight(screenW * 2);

        storeHeadTipTv.setText("（最多6张，可不上传）");
        headRecyclerView.setPadding(20, 20, 20, 20);
        // Three columns, so the six-photo maximum fills two rows.
        headRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new StoreImageAdapter(this, mList, R.layout.item_store_photo_layout);
        headRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        headRecyclerView.setAdapter(mAdapter);

        // Hides the grid once the last photo is deleted.
        mAdapter.setOnDeleteClickListener((view, list) -> headRecyclerView.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传中，请稍等......");
        progressDialog.setCancelable(false);

        // Both requests answer through callbacks, loadToken and showStoreInfo; uploads need the
        // helper built from the token.
        mPresenter.initQiNiuToken();
        mPresenter.loadStoreInfo();
    }


    /**
     * Copies the loaded record into the form and into the key fields used at save time.
     */
    private void setStoreInfo() {
        if (buyStoreInfo != null) {
            if (buyStoreInfo.getStoreMainBrandVos() != null
                    && buyStoreInfo.getStoreMainBrandVos().size() > 0) {
                // Loaded brands are appended to selectBrands and then shown by setBrand.
                for (BuyStoreInfo.StoreMainBrandVo storeMainBrandVo : buyStoreInfo.getStoreMainBrandVos()) {
                    BrandsBean brandsBean = new BrandsBean();
                    brandsBean.setBrandId(storeMainBrandVo.getBrandId());
                    brandsBean.setBrandName(storeMainBrandVo.getBrandName());
                    selectBrands.add(brandsBean);
                }
            }
            setBrand();

            storeNameEt.setText(buyStoreInfo.getStoreName());
            storeMobileEt.setText(buyStoreInfo.getDirectorPhone());
            // Taking cityId from the record lets the save pass the region check without a new
            // pick; cityTv shows only the city name here.
            cityId = buyStoreInfo.getCityId();
            cityTv.setText(buyStoreInfo.getCityName());
            storeLocationEt.setText(buyStoreInfo.getAddress());
            storePerson.setText(buyStoreInfo.getDirector());
            // The nickname field is filled with the director name as well.
            etNickname.setText(buyStoreInfo.getDirector());
            // qnurl must be set before the getUrlKey calls below, which return null without it.
            qnurl = buyStoreInfo.getQnurl();
            if (!TextUtils.isEmpty(buyStoreInfo.getStoreHeadUrl())) {
                storeHeadUrl = getUrlKey(buyStoreInfo.getStoreHeadUrl());
            }
            if (!TextUtils.isEmpty(buyStoreInfo.getBusinessImgUrl())) {
                businessImgUrl = getUrlKey(buyStoreInfo.getBusinessImgUrl());
                // The licence row is shown only when the record has a licence image.
                relativeYyzz.setVisibility(View.VISIBLE);
            } else {
                relativeYyzz.setVisibility(View.GONE);
            }

            // Glide is given the full URLs, while the fields keep only the keys.
            GlideUtil.loadCircleImg(this, buyStoreInfo.getStoreHeadUrl(), headIv);
            GlideUtil.loadCircleImg(this, buyStoreInfo.getBusinessImgUrl(), ivYyzz);

            List<StoreHeadBean> storeHeadBeans = new ArrayList<>();
            // Each door photo keeps its full URL for display and its key for submission.
            for (String url : buyStoreInfo.getStoreDoorHeadUrl()) {
                StoreHeadBean storeHeadBean = new StoreHeadBean();
                storeHeadBean.setImgPath(url);
                storeHeadBean.setStoreImgUrl(getUrlKey(url));
                storeHeadBeans.add(storeHeadBean);
            }
            if (!storeHeadBeans.isEmpty()) {
                // Appended to any entries already in mList, then the grid is shown only if
                // non-empty.
                mList.addAll(storeHeadBeans);
            }
            headRecyclerView.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes every occurrence of qnurl from the URL, e.g. prefix "H/" and URL "H/a.jpg" give
     * "a.jpg"; returns null when either string is empty.
     */
    private String getUrlKey(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(qnurl)) {
            return imgUrl.replace(qnurl, "");
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The button label is reset on each resume from the stored store level.
        if (SpUtil.getCtbSotreLevel() == 2) {
            manageBtn.setText("提交");
        } else {
            manageBtn.setText("信息变更，申请认证");
        }
    }

    @Override
    public void loadToken(QiNiuToken qiNiuToken) {
        // A null token leaves the helper null, and uploadStoreHeadImage then returns without
        // uploading.
        if (qiNiuToken != null) {
            qiniuUploadHelper = new QiniuUploadHelper(qiNiuToken.getToken());
        }
    }


    @Override
    public void showApplyResult(String info) {
        // Level 1 stores get a message that changes wait for review; either way the screen closes.
        if (buyStoreInfo != null && buyStoreInfo.getStoreLevel() == 1) {
            ToastUtil.shortToast("申请已提交，平台审核通过后信息方可变更");
        } else {
            ToastUtil.shortToast("提交成功");
        }
        finish();
    }

    @Override
    public void showStoreInfo(BuyStoreInfo buyStoreInfo) {
        // The field is set first because setStoreInfo reads it rather than a parameter.
        this.buyStoreInfo = buyStoreInfo;
        setStoreInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Missing id extras default to 0; the label joins province and city, skipping empty parts,
        // e.g. "A" and "B" give "AB".
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
            provinceId = data.getIntExtra("provinceId", 0);
            provinceName = data.getStringExtra("provinceName");
            cityId = data.getIntExtra("cityId", 0);
            cityName = data.getStringExtra("cityName");

            cityTv.setText(String.format("%s%s",
                    TextUtils.isEmpty(provinceName) ? "" : provinceName,
                    TextUtils.isEmpty(cityName) ? "" : cityName));

        } else if (requestCode == REQUEST_CODE_BRAND && resultCode == RESULT_OK) {
            // The picker result replaces the whole selection; a null or empty list leaves it
            // empty.
            ArrayList<BrandsBean> list = data.getParcelableArrayListExtra("carBrand");

            if (!selectBrands.isEmpty()) {
                selectBrands.clear();
            }

            if (list != null && !list.isEmpty()) {
                selectBrands.addAll(list);
            }

            setBrand();
        }
    }

    /**
     * 按所选顺序用“/”拼接品牌名显示。
     */
    private void setBrand() {
        // Names are joined with a slash, then the trailing one is dropped, e.g. A, B → "A/B/" →
        // "A/B"; no brands gives empty text.
        StringBuilder stringBuilder = new StringBuilder();
        if (selectBrands != null && selectBrands.size() > 0) {
            for (BrandsBean brandsBean : selectBrands) {
                stringBuilder.append(brandsBean.getBrandName()).append("/");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }

        brandTv.setText(stringBuilder.toString());
    }

    @Override
    public void showFailMsg(String errorMsg) {

    }

    @OnClick({R.id.store_head_layout, R.id.store_location_layout, R.id.brand_layout, R.id.yyzz_layout, R.id.head_photo_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_head_layout:
                // 完善信息，更改头像，需要选择裁剪
                ChoosePicDialog dialog11 = new ChoosePicDialog
                        .Builder(picList -> {
                    // The local pick is previewed at once, but storeHeadUrl changes only when the
                    // upload reports a key.
                    GlideUtil.loadCircleImg(this, picList.get(0), headIv);
                    // 店铺头像，只传一张
                    uploadHeadImage(picList.get(0), IMG_KEY_STORE_HEAD);
                }).setCompress(true)
                        .setNeedCrop(true)
                        .create();
                dialog11.show(this);
                break;
            case R.id.store_location_layout:
                // The chosen region comes back through onActivityResult with
                // REQUEST_CODE_LOCATION.
                skipForResult(CarLocationActivity.class, REQUEST_CODE_LOCATION);
                break;
            case R.id.brand_layout:
                Bundle bundle = new Bundle();
                // The picker allows at most five brands and starts from the current selection.
                bundle.putInt("maxSelect", 5);
                // 此参数是已选品牌
                bundle.putParcelableArrayList("brands", selectBrands);
                skipForResultWithBundle(CarBrandsSelectActivity.class, REQUEST_CODE_BRAND, bundle);
                break;
            case R.id.yyzz_layout:
                // 营业执照
                ChoosePicDialog dialog1 = new ChoosePicDialog
                        .Builder(picList -> {
                    // The licence row is made visible as soon as an image is picked, before the
                    // upload finishes.
                    relativeYyzz.setVisibility(View.VISIBLE);
                    GlideUtil.loadCircleImg(StoreUpdateActivity.this, picList.get(0), ivYyzz);
                    // 类型 2 为营业执照
                    uploadHeadImage(picList.get(0), IMG_KEY_LICENCE);
                }).setCompress(true)
                        .setNeedCrop(false)
                        .create();
                dialog1.show(this);
                break;
            case R.id.head_photo_layout:
                // 门头图片
                if (mList.size() == max_select) {
                    ToastUtil.shortToast("店铺最多可传六张图片");
                    return;
                }
                ChoosePicDialog dialog = new ChoosePicDialog
                        .Builder(picList -> {

                    // New entries are added to mList before uploading so that each one's index is
                    // known; that index goes into UploadAlbumBean and is read back from the
                    // returned key in uploadStoreHeadImage.
                    List<StoreHeadBean> storeHeadBeans = new ArrayList<>();
                    for (String path : picList) {
                        StoreHeadBean storeHeadBean = new StoreHeadBean();
                        storeHeadBean.setImgPath(path);
                        storeHeadBeans.add(storeHeadBean);
                    }
                    if (!storeHeadBeans.isEmpty()) {
                        mList.addAll(storeHeadBeans);
                    }
                    headRecyclerView.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();

                    List<UploadAlbumBean> uploadAlbumBeans = new ArrayList<>();
                    for (StoreHeadBean storeHeadBean : storeHeadBeans) {
                        uploadAlbumBeans.add(new UploadAlbumBean(mList.indexOf(storeHeadBean), storeHeadBean.getImgPath()));
                    }
                    uploadStoreHeadImage(uploadAlbumBeans);
                }).setCompress(true)
                        .setNeedCrop(false)
                        .setChooseMax(max_select - mList.size())
                        .create();
                dialog.show(this);

                break;
            default:
                break;
        }

    }

    /**
     * Checks run in order and stop at the first failure with a toast. The method reads
     * buyStoreInfo, so it needs showStoreInfo to have run.
     */
    public void onClickSave() {
        Integer storeLevel = buyStoreInfo.getStoreLevel();
        if (storeLevel == null) {
            ToastUtil.shortToast("缺少店铺等级");
            return;
        }
        // Only level 1 stores must have at least one brand.
        if (storeLevel == 1 && selectBrands.isEmpty()) {
            ToastUtil.shortToast("请选择品牌");
            return;
        }
        // The phone is checked without trimming, unlike the other text fields.
        if (TextUtils.isEmpty(storeMobileEt.getText())) {
            ToastUtil.shortToast("店铺电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(storeNameEt.getText().toString().trim())) {
            if (storeLevel == 2) {
                ToastUtil.shortToast("请输入线下店名称");
            } else {
                ToastUtil.shortToast("请输入4S店名称");
            }
            return;
        }
        if (cityId == 0) {
            ToastUtil.shortToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(storeLocationEt.getText().toString().trim())) {
            ToastUtil.shortToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(storePerson.getText().toString().trim())) {
            ToastUtil.shortToast("请输入负责人姓名");
            return;
        }
        // An avatar key is required; it comes from the loaded record or a successful upload.
        if (TextUtils.isEmpty(storeHeadUrl)) {
            ToastUtil.shortToast("请上传店铺头像");
            return;
        }
        // The licence is optional and is sent as an empty string when missing.
        if (TextUtils.isEmpty(businessImgUrl)) {
            businessImgUrl = "";
        }

        // mainBrands is a JSON list of Brands objects, or an empty string when no brand is chosen.
        String mainBrands = "";
        if (!selectBrands.isEmpty()) {
            List<Brands> list = new ArrayList<>();
            for (BrandsBean ltem : selectBrands) {
                Brands mBrands = new Brands();
                mBrands.setBrandId(ltem.getBrandId());
                mBrands.setBrandName(ltem.getBrandName());
                list.add(mBrands);
            }
            mainBrands = JsonUtils.objectToJson(list);
        }

        // Only entries with a key are joined, each followed by a comma, e.g. keys a and b give
        // "a,b,"; photos whose upload has not succeeded are left out.
        StringBuilder imgUrlBuilder = new StringBuilder();
        if (mList != null && mList.size() > 0) {
            for (StoreHeadBean head : mList) {
                if (!TextUtils.isEmpty(head.getStoreImgUrl())) {
                    imgUrlBuilder.append(head.getStoreImgUrl()).append(",");
                }
            }
        }
        final String storeDoorHeadUrls = imgUrlBuilder.toString();

        // These strings are fixed when the dialog opens, while cityId, storeHeadUrl and
        // businessImgUrl are read when OK is pressed.
        final String storeName = storeNameEt.getText().toString().trim();
        final String addr = storeLocationEt.getText().toString().trim();
        final String director = storePerson.getText().toString().trim();
        final String directorPhone = storeMobileEt.getText().toString().trim();

        final String finalMainBrands = mainBrands;
        final CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_tips);
        dialog.show();
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView ok = (TextView) dialog.findViewById(R.id.ok);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvDesc = (TextView) dialog.findViewById(R.id.tvDesc);
        tvDesc.setVisibility(View.VISIBLE);
        tvTitle.setText("确认提交？");

        // Level 1 stores are told the old information stays visible until review passes.
        if (buyStoreInfo != null && buyStoreInfo.getStoreLevel() == 1) {
            tvDesc.setText("重新提交认证，审核通过前仍展示旧信息");
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        ok.setText("提交");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's result comes back through showApplyResult, which closes the
                // screen.
                mPresenter.updateApplyBuyStore(storeLevel, cityId, finalMainBrands, storeName, addr, director, directorPhone, storeHeadUrl, storeDoorHeadUrls, businessImgUrl);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * @param localPath 本地路径
     */
    public void uploadHeadImage(String localPath, final int type) {
        // Uploads one image through the helper from loadToken; type picks which field receives the
        // returned key.
        Log.d(TAG, "uploadHeadImage: " + localPath);
        progressDialog.setMessage("正在上传中，请稍等......");
        progressDialog.show();
        qiniuUploadHelper.uploadPic(localPath, null, null, new QiniuUploadHelper.UploadCallBack() {
            @Override
            public void success(JSONObject response, String fileKey) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A response without "key" leaves the previous key in place.
                if (response != null) {
                    if (response.has("key")) {
                        try {
                            if (IMG_KEY_STORE_HEAD == type) {
                                storeHeadUrl = response.getString("key");
                            }
                            if (IMG_KEY_LICENCE == type) {
                                businessImgUrl = response.getString("key");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void fail(String s, ResponseInfo responseInfo) {
                // The failure callbacks post to the UI thread before touching the dialog or
                // showing messages.
                runOnUiThread(() -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtil.shortToast("上传失败");
                });
            }

            @Override
            public void failure(Exception e) {
                runOnUiThread(() -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Shows the exception message in a dialog instead of the plain toast used by
                    // fail.
                    new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG);
                });
            }

            @Override
            public void progress(String key, double percent) {

            }
        });

    }

    /**
     * Uploads a batch of new storefront photos, each under its own name key, and records each
     * returned key on the matching mList entry.
     */
    private void uploadStoreHeadImage(List<UploadAlbumBean> uploadAlbumBeans) {
        if (uploadAlbumBeans == null || uploadAlbumBeans.isEmpty() || qiniuUploadHelper == null) {
            return;
        }
        progressDialog.show();
        // The counter drives the "uploaded n/total" message, e.g. three photos show 1/3, 2/3, 3/3,
        // and the dialog closes at 3/3.
        success = 0;
        for (UploadAlbumBean bean : uploadAlbumBeans) {
            qiniuUploadHelper.uploadPic(bean.getPicPath(), bean.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void success(JSONObject response, String fileKey) {
                    success++;
                    progressDialog.setMessage(String.format(Locale.CHINA, "已上传%d/%d，请稍等......", success, uploadAlbumBeans.size()));
                    if (success == uploadAlbumBeans.size() && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (response != null) {
                        if (response.has("key")) {
                            try {
                                String key = response.getString("key");
                                // The mList position is recovered from the returned key; -1 or an
                                // index past the list end is ignored, so that key is not recorded.
                                int position = UploadAlbumBean.getPositionFormKey(key);
                                if (position != -1 && position < mList.size()) {
                                    mList.get(position).setStoreImgUrl(key);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void fail(String s, ResponseInfo responseInfo) {
                    // Any single failure closes the dialog for the whole batch; that entry keeps
                    // no key and is skipped at save.
                    runOnUiThread(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void failure(Exception e) {
                    runOnUiThread(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void progress(String key, double percent) {

                }
            });
        }
    }


    /**
     * 品牌实体类
     */
    public class Brands {

        /**
         * Brands objects are only used to build the mainBrands JSON in onClickSave; the id and
         * name are copied from each BrandsBean.
         */
        private Integer brandId;
        private String brandName;


        public Integer getBrandId() {
            return brandId;
        }

        public void setBrandId(Integer brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
