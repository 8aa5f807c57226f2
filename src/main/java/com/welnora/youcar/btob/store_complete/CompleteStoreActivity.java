/*
 * Collects a store's profile (avatar, name, city, address, phone, store type, main brands, car
 * grades, car types, gallery photos and an optional promo video) and hands it to the presenter as
 * a StoreBean. Each image or video is uploaded to Qiniu as soon as it is picked, and the returned
 * keys are kept in fields that onClickSave reads later. init asks the presenter for an upload
 * token; loadToken receives it and creates the upload helper. City and brand choices come back
 * from picker screens through onActivityResult. After saveSuccess, a preference flag is stored and
 * the app routes to the home tab.
 */
package com.welnora.youcar.btob.store_complete;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.welnora.youcar.widget.SlideSelectMultipleMenuLayout;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreBean;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Serves as the view side of the presenter contract: the presenter is built by MVPFactory and
 * answers through loadToken, saveSuccess and showMessage.
 */
public class CompleteStoreActivity extends BaseBackActivity<CompleteStorePresenter, CompleteStoreContract.ICompleteStoreView> implements CompleteStoreContract.ICompleteStoreView {
    private static final String TAG = "CompleteStoreActivity";
    /**
     * These request codes tell the two picker results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_LOCATION = 100;//请求码
    private static final int REQUEST_CODE_BRAND = 101;//请求码
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.store_name_et)
    EditText storeNameEt;
    /**
     * Replaced as a whole on each brand result; onClickSave copies it into MainBrands entries, and
     * it is passed back to the brand picker as the current selection.
     */
    private ArrayList<BrandsBean> selectBrands = new ArrayList<>();
    private int provinceId;
    /**
     * Filled from the location result; only the province and city names, not the ids, go into the
     * saved bean.
     */
    private String provinceName;
    private int cityId;
    private String cityName;
    /**
     * Key of the uploaded avatar, set only when the upload succeeds; while it is empty, saving is
     * refused.
     */
    private String headKey;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Counts finished gallery uploads in the current batch; uploadStoreHeadImage resets it to 0
     * when a batch starts.
     */
    private int success = 1;

    @Override
    protected CompleteStorePresenter createPresenter() {
        return MVPFactory.createPresenter(CompleteStorePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_store;
    }

    @Override
    protected int getStrRes() {
        return R.string.store_complete_title;
    }

    @Override
    protected void init() {
        super.init();
        // Shows an animated GIF in the video slot until a cover image replaces it in uploadVideo.
        Glide.with(this).asGif().load(R.drawable.video).into(videoIv);
        headRecyclerView.setPadding(20, 20, 20, 20);
        // Gallery photos are shown three per row with 20px padding and 20px spacing.
        headRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new StoreImageAdapter(this, mList, R.layout.item_store_photo_layout);
        headRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        headRecyclerView.setAdapter(mAdapter);
        // After a delete, the grid is hidden once the shared list has become empty.
        mAdapter.setOnDeleteClickListener((v, album) -> {
            headRecyclerView.setVisibility(mList.size() == 0 ? View.GONE : View.VISIBLE);
        });
        // Store level sets the gallery limit: level 2 allows 1 photo and level 3 allows 6; any
        // other level keeps the field default of 6.
        if (SpUtil.getSotreLevel() == 2) {
            max_select = 1;
            storeHeadTipTv.setText("(系统默认)");
        } else if (SpUtil.getSotreLevel() == 3) {
            max_select = 6;
            storeHeadTipTv.setText("(可传6张)");
        }
        // One non-cancelable dialog is shared by every upload in this screen, so the user cannot
        // touch the form while a transfer is running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传中，请稍等......");
        progressDialog.setCancelable(false);
        // The upload helper only exists after this request answers through loadToken.
        mPresenter.initQiNiuToken();
        storeTypeLayout.setMenuTitle(getResources().getString(R.string.select_store_type_title));//设置标题
        storeTypeLayout.hiddenAsterisk(View.GONE);//隐藏必选*
        storeTypeLayout.setNestedScrollView(scrollView);//要注意设置nestedscrollview，当过滤器需要滚动时才不会收起
        // Single choice; setCheckItem(-1) starts with nothing checked. The value stored on click
        // is what onClickSave tests for emptiness and parses as an int.
        FilterGridAdapter filterGridAdapter = new FilterGridAdapter(this, MicrocodeUtil.getStoreType(), R.layout.item_fiter_layout);
        storeTypeLayout.setMenuAdapter(filterGridAdapter);//设置条目内容
        filterGridAdapter.setCheckItem(-1);
        filterGridAdapter.setOnItemClickListener((view, list, position) -> {
            filterGridAdapter.setCheckItem(position);//控制条目被选中，条目UI内容刷新
            storeTypeLayout.setSelectItemValue(list.get(position));//存储最终选择的结果
        });
        carGradeLayout.setMenuTitle(getResources().getString(R.string.main_car_grade));//设置标题
        carGradeLayout.setNestedScrollView(scrollView);//要注意设置nestedscrollview，当过滤器需要滚动时才不会收起
        FilterMultipleAdapter gradeAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getMainCarGrade(), R.layout.item_fiter_multiple_layout);
        // At most three car grades can be checked; the car type adapter below sets no limit.
        gradeAdapter.setMaxNum(3);
        carGradeLayout.setMenuAdapter(gradeAdapter);//设置条目内容
        gradeAdapter.setDefaultPosition(-1);
        gradeAdapter.setOnItemClickListener((view, list, position) -> {
            gradeAdapter.setCheckItem(position);//控制条目被选中，条目UI内容刷新
        });
        carTypeLayout.setMenuTitle(getResources().getString(R.string.main_car_type));//设置标题
        carTypeLayout.setNestedScrollView(scrollView);//要注意设置nestedscrollview，当过滤器需要滚动时才不会收起
        FilterMultipleAdapter typeAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getMainCarTypes(), R.layout.item_fiter_multiple_layout);
        carTypeLayout.setMenuAdapter(typeAdapter);//设置条目内容
        typeAdapter.setDefaultPosition(-1);
        typeAdapter.setOnItemClickListener((view, list, position) -> {
            typeAdapter.setCheckItem(position);//控制条目被选中，条目UI内容刷新
        });
    }

    /**
     * Runs the checks in screen order; the first one that fails shows a toast and returns, so the
     * presenter gets the bean only when every check passes.
     */
    public void onClickSave(View view) {
        StoreBean bean = new StoreBean();
        // Tests the uploaded key, not the chosen picture, so the avatar upload must have finished
        // before saving.
        if (TextUtils.isEmpty(headKey)) {
            ToastUtil.shortToast("店铺头像不能为空");
            return;
        }
        if (TextUtils.isEmpty(storeNameEt.getText())) {
            ToastUtil.shortToast("店铺名称不能为空");
            return;
        }
        bean.setStoreName(storeNameEt.getText().toString());
        // City is checked through the displayed text, which onActivityResult builds from the same
        // names stored in the bean.
        if (TextUtils.isEmpty(cityTv.getText())) {
            ToastUtil.shortToast("请选择所在城市");
            return;
        } else {
            bean.setProvinceName(provinceName);
            bean.setCityName(cityName);
        }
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
        } else {
            // A non-numeric stored value makes Integer.parseInt throw NumberFormatException.
            bean.setStoreType(Integer.parseInt(storeTypeLayout.getSelectItemValue()));
        }
        // brandTv text is built from selectBrands in onActivityResult, so a non-empty text means
        // at least one brand was returned.
        if (TextUtils.isEmpty(brandTv.getText())) {
            ToastUtil.shortToast("请选择主营品牌");
            return;
        } else {
            List<StoreBean.MainBrands> mainBrandsList = new ArrayList<>();
            for (BrandsBean b : selectBrands) {
                mainBrandsList.add(new StoreBean.MainBrands(b.getBrandId(), b.getBrandName()));
            }
            bean.setMainBrands(mainBrandsList);
        }
        if (carGradeLayout.getSelectItemValue() == null || carGradeLayout.getSelectItemValue().isEmpty()) {
            ToastUtil.shortToast("请选择主营车档次");
            return;
        } else {
            List<StoreBean.MainCarGrades> mainCarGradesList = new ArrayList<>();
            // Only grade names containing a newline are kept, cut to the text before the first
            // newline; for example "A\nB" becomes "A". Names without a newline are dropped, so the
            // list can end up empty even though a selection exists.
            for (Microcode microcode : carGradeLayout.getSelectItemValue()) {
                String codeName = microcode.getCodeName();
                if (codeName.contains("\n")) {
                    mainCarGradesList.add(new StoreBean.MainCarGrades(microcode.getCode(), TextUtils.split(codeName, "\n")[0]));
                }
            }
            bean.setMainCarGrades(mainCarGradesList);
        }
        if (carTypeLayout.getSelectItemValue() == null || carTypeLayout.getSelectItemValue().isEmpty()) {
            ToastUtil.shortToast("请选择主营车类型");
            return;
        } else {
            List<StoreBean.MainCarTypes> mainCarTypesList = new ArrayList<>();
            for (Microcode microcode : carTypeLayout.getSelectItemValue()) {
                mainCarTypesList.add(new StoreBean.MainCarTypes(microcode.getCode(), microcode.getCodeName()));
            }
            bean.setMainCarTypes(mainCarTypesList);
        }
        // The avatar goes first with type 1, then each gallery photo follows in list order with
        // type 2. A photo's url is set only by a successful upload in uploadStoreHeadImage.
        List<StoreBean.StoreImg> storeImages = new ArrayList<>();
        storeImages.add(new StoreBean.StoreImg(headKey, 1));
        for (StoreHeadBean storeHeadBean : mList) {
            storeImages.add(new StoreBean.StoreImg(storeHeadBean.getStoreImgUrl(), 2));
        }
        bean.setStoreImg(storeImages);
        // The video is attached only when the cover key exists; videoKey is passed as it stands,
        // even if the file upload has not finished.
        if (!TextUtils.isEmpty(converVideoKey)) {
            bean.setStoreVideo(new StoreBean.StoreVideo(converVideoKey, videoKey));
        }
        mPresenter.saveStoreBaseInfo(bean);
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, for example by leaving fullscreen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video so it does not continue in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void loadToken(String uploadToken) {
        // Every later upload uses this helper; gallery and video uploads are skipped while it is
        // null.
        qiniuUploadHelper = new QiniuUploadHelper(uploadToken);
    }

    @Override
    public void saveSuccess(String message) {
        // Records that the base store info is finished, then opens the home tab route and closes
        // this screen.
        SpUtil.spUtils.put("finishStoreBase", 1);
        ToastUtil.shortToast(message);
        ARouterUtil.goActivity("/app/homeTab");
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    /**
     * Click handler bound by ButterKnife for the listed views, dispatched by view id.
     */
    @OnClick({R.id.brand_layout, R.id.id_about_car_grade_layout, R.id.store_location_layout, R.id.head_photo_layout,
            R.id.store_head_layout, R.id.store_video_layout, R.id.delete_ib, R.id.ib_play})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.brand_layout://选择主营品牌
                bundle = new Bundle();
                // Allows up to 5 brands and passes the current selection to the picker.
                bundle.putInt("maxSelect", 5);
                bundle.putParcelableArrayList("brands", selectBrands);
                skipForResultWithBundle(CarBrandsSelectActivity.class, REQUEST_CODE_BRAND, bundle);
                break;
            case R.id.store_location_layout://选择所在城市
                skipForResult(CarLocationActivity.class, REQUEST_CODE_LOCATION);
                break;
            case R.id.head_photo_layout:
                // At the limit, level-2 stores get an upgrade hint and other stores get the
                // maximum hint; both return without opening the picker.
                if (SpUtil.getSotreLevel() == 2 && mList.size() == max_select) {
                    ToastUtil.shortToast("升级CEO店铺可传六张图片");
                    return;
                }
                if (mList.size() == max_select) {
                    ToastUtil.shortToast("店铺最多可传六张图片");
                    return;
                }
                // Adds the picked paths to the list and refreshes the grid. Each new photo is
                // paired with its index in mList; for example, with 2 photos already there and 3
                // picked, the indexes are 2, 3 and 4. That pairing lets upload results be written
                // back to the right row.
                new ChoosePicDialog.Builder(resultList -> {
                    List<StoreHeadBean> headBeans = new ArrayList<>();
                    for (String path : resultList) {
                        StoreHeadBean bean = new StoreHeadBean();
                        bean.setImgPath(path);
                        headBeans.add(bean);
                    }
                    if (!headBeans.isEmpty()) {
                        mList.addAll(headBeans);
                    }
                    headRecyclerView.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                    List<UploadAlbumBean> uploadList = new ArrayList<>();
                    for (StoreHeadBean album : headBeans) {
                        uploadList.add(new UploadAlbumBean(mList.indexOf(album), album.getImgPath()));
                    }
                    uploadStoreHeadImage(uploadList);
                }).setCompress(true)
                        .setNeedCrop(false)
                        .setChooseMax(max_select - mList.size())
                        .create()
                        .show(this);
                break;
            case R.id.store_head_layout://店铺头像
                // The cropped image is shown as a circle immediately; headKey changes only after
                // its upload succeeds.
                new ChoosePicDialog.Builder(resultList -> {
                    GlideUtil.loadCircleImg(this, resultList.get(0), headIv);
                    uploadHeadImage(resultList.get(0));
                }).setCompress(true)
                        .setNeedCrop(true)
                        .create()
                        .show(this);
                break;
            case R.id.store_video_layout:
                // Level-2 stores only see an information dialog. Other stores may hold one video
                // and must delete it before picking another.
                if (SpUtil.getSotreLevel() == 2) {
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setTitle("提示");
                    confirmDialog.setMsg("只有CEO店铺支持上传店铺宣传视频");
                    confirmDialog.setPositiveLabel("知道了");
                    confirmDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                    });
                    confirmDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    if (!TextUtils.isEmpty(videoKey)) {
                        ToastUtil.shortToast("店铺宣传视频已经上传，需要修改请先删除");
                    } else {
                        new ChooseVideoDialog.Builder((videoPath, converUrl) -> {
                            uploadVideo(videoPath, converUrl);
                        }).create().show(this);
                    }
                }
                break;
            case R.id.delete_ib:
                // Clearing both keys removes the video from the next save and re-enables picking;
                // the path tags on videoIv are left as they are.
                converVideoKey = null;
                videoKey = null;
                videoLayout.setVisibility(View.GONE);
                break;
            case R.id.ib_play:
                // Plays the local file path stored as a tag in uploadVideo, in fullscreen.
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, (String) videoIv.getTag(R.id.tag_video_path), "视频");
                break;
            default:
                break;
        }
    }

    /**
     * Uploads one batch of gallery photos. Each success raises the shared counter, updates the
     * dialog text and, once the count reaches the batch size, dismisses the dialog. The returned
     * key is then mapped back to a list row and stored as that photo's url.
     */
    private void uploadStoreHeadImage(List<UploadAlbumBean> uploadList) {
        if (uploadList == null || uploadList.isEmpty()) {
            return;
        }
        // Without a token the photos remain in the list but get no url.
        if (qiniuUploadHelper == null) {
            return;
        }
        progressDialog.show();
        success = 0;
        for (UploadAlbumBean album : uploadList) {
            // Passes each photo's name key so that getPositionFormKey can turn the key in the
            // response back into a list position.
            qiniuUploadHelper.uploadPic(album.getPicPath(), album.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void progress(String key, double percent) {

                }

                @Override
                public void success(JSONObject response, String url) {
                    success++;
                    // For example, the third success in a batch of 4 shows "3/4".
                    progressDialog.setMessage(String.format(Locale.CHINA, "已上传%d/%d，请稍等......", success, uploadList.size()));
                    if (success == uploadList.size()) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (response == null) {
                        return;
                    }
                    if (!response.has("key")) {
                        return;
                    }
                    try {
                        String key = response.getString("key");
                        int position = UploadAlbumBean.getPositionFormKey(key);
                        // Checks the position against -1 and the list size, which guards against
                        // photos removed from the list while the upload was running.
                        if (position != -1 && position < mList.size()) {
                            mList.get(position).setStoreImgUrl(key);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail(String key, ResponseInfo info) {
                    // A failed gallery upload only closes the dialog; it shows no message, and
                    // other uploads in the batch keep going.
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
            });
        }
    }

    @BindView(R.id.store_location_et)
    EditText storeLocationEt;
    @BindView(R.id.store_mobile_et)
    EditText storeMobileEt;
    @BindView(R.id.brand_tv)
    TextView brandTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    Button manageBtn;

    @BindView(R.id.head_recyclerview)
    RecyclerView headRecyclerView;
    private StoreImageAdapter mAdapter;
    /**
     * The adapter is built on this same list instance, so notifyDataSetChanged shows additions
     * made here.
     */
    private List<StoreHeadBean> mList = new ArrayList<>();

    /**
     * Uploads the avatar and stores the returned key in headKey. On failure a toast or the
     * exception message is shown, and headKey keeps its previous value.
     */
    private void uploadHeadImage(String imgPath) {
        progressDialog.show();
        qiniuUploadHelper.uploadPic(imgPath, null, null, new QiniuUploadHelper.UploadCallBack() {
            @Override
            public void progress(String key, double percent) {

            }

            @Override
            public void success(JSONObject response, String url) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (null == response) return;
                if (!response.has("key")) return;
                try {
                    headKey = response.getString("key");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String key, ResponseInfo info) {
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
                    new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG);
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
            // Missing ids default to 0; missing names become empty strings in the display, so "P"
            // and "C" show as "PC" with no separator.
            provinceId = data.getIntExtra("provinceId", 0);
            provinceName = data.getStringExtra("provinceName");
            cityId = data.getIntExtra("cityId", 0);
            cityName = data.getStringExtra("cityName");
            cityTv.setText(String.format("%s%s", TextUtils.isEmpty(provinceName) ? "" : provinceName, (TextUtils.isEmpty(cityName) ? "" : cityName)));
        } else if (requestCode == REQUEST_CODE_BRAND && resultCode == RESULT_OK) {
            ArrayList<BrandsBean> carBrands = data.getParcelableArrayListExtra("carBrand");
            // The old brand selection is replaced, not merged with the new one.
            if (!selectBrands.isEmpty()) {
                selectBrands.clear();
            }
            // Names are joined with "/" and the trailing slash is removed; for example, [A, B]
            // gives "A/B/" and then "A/B". An empty result leaves the text empty, and saving then
            // asks for a brand.
            StringBuilder brandNames = new StringBuilder();
            if (carBrands != null && !carBrands.isEmpty()) {
                selectBrands.addAll(carBrands);
                for (BrandsBean brandsBean : carBrands) {
                    brandNames.append(brandsBean.getBrandName());
                    brandNames.append("/");
                }
            }
            if (brandNames.length() > 0) {
                brandNames.deleteCharAt(brandNames.length() - 1);
            }
            brandTv.setText(brandNames.toString());
        }
    }

    /**
     * Shared by avatar, gallery and video uploads; each flow dismisses it by its own rule.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.car_grade_layout)
    SlideSelectMultipleMenuLayout carGradeLayout;
    @BindView(R.id.car_type_layout)
    SlideSelectMultipleMenuLayout carTypeLayout;
    @BindView(R.id.store_type_layout)
    SlideSelectMenuLayout storeTypeLayout;
    /**
     * Null until loadToken runs.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    @BindView(R.id.video_iv)
    ImageView videoIv;
    /**
     * Default gallery limit, lowered to 1 for level-2 stores in init.
     */
    private int max_select = 6;

    @BindView(R.id.store_video_layout)
    ConstraintLayout videoLayout;
    /**
     * Key of the uploaded video file; while it is set, picking another video is refused.
     */
    private String videoKey;
    private String converVideoKey;
    /**
     * Counts successful completions of the cover and file uploads; the dialog is closed at 2, so a
     * single success leaves it open.
     */
    private int videoUploadCount = 0;
    @BindView(R.id.store_head_tip_tv)
    TextView storeHeadTipTv;

    /**
     * Starts the cover and file uploads one after the other without waiting for either to finish,
     * and previews the cover right away. Each success callback fills its own key, and the dialog
     * closes when both have succeeded, whatever order they finish in.
     */
    public void uploadVideo(String localPath, String converUrl) {
        // Gives up only when both the path and the cover are empty; if just one is empty, the
        // upload still goes ahead.
        if (TextUtils.isEmpty(localPath) && TextUtils.isEmpty(converUrl)) {
            ToastUtil.shortToast("店铺视频上传失败");
            return;
        }
        videoIv.setTag(R.id.tag_cover_path, converUrl);
        videoIv.setTag(R.id.tag_video_path, localPath);
        // Clears the old keys and counter first, so results from a previous video cannot mix with
        // this one.
        converVideoKey = null;
        videoKey = null;
        Glide.with(this).load(converUrl).into(videoIv);
        videoLayout.setVisibility(View.VISIBLE);
        videoUploadCount = 0;
        progressDialog.setMessage("正在上传视频,请稍后...");
        progressDialog.show();

        if (qiniuUploadHelper != null) {
            // Cover image upload; its key becomes converVideoKey.
            qiniuUploadHelper.uploadPic(converUrl, null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void progress(String key, double percent) {

                }

                @Override
                public void success(JSONObject response, String url) {
                    videoUploadCount++;
                    if (videoUploadCount == 2) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (null == response) return;
                    if (!response.has("key")) return;
                    try {
                        converVideoKey = response.getString("key");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail(String key, ResponseInfo info) {
                    runOnUiThread(() -> {
                        ToastUtil.shortToast("上传失败");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void failure(Exception e) {
                    runOnUiThread(() -> {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG);
                    });
                }
            });
            // The video file goes through the same uploadPic call, and its key becomes videoKey.
            qiniuUploadHelper.uploadPic(localPath, null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void progress(String key, double percent) {

                }

                @Override
                public void success(JSONObject response, String url) {
                    videoUploadCount++;
                    if (videoUploadCount == 2) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (null == response) return;
                    if (!response.has("key")) return;
                    try {
                        videoKey = response.getString("key");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail(String key, ResponseInfo info) {
                    runOnUiThread(() -> {
                        ToastUtil.shortToast("上传失败");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void failure(Exception e) {
                    runOnUiThread(() -> {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG);
                    });
                }
            });
        }
    }
}
