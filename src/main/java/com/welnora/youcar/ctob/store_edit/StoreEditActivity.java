/*
 * Screen where a store owner fills in store details and submits them for certification. init
 * prepares the views and asks the presenter for an upload token, and loadToken turns that token
 * into the QiniuUploadHelper that every image upload goes through. The avatar and the licence are
 * each uploaded as a single picture, and the returned keys are kept in storeHeadUrl and
 * businessImgUrl. Storefront photos are added to mList, shown in a grid, and each upload writes
 * its key back into the item at the position encoded in its upload name. Region and brand choices
 * come back through onActivityResult, and onClickSave validates everything, asks for confirmation
 * and hands the values to the presenter, whose showApplyResult closes the screen.
 */
package com.welnora.youcar.ctob.store_edit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Description :门店信息页面
 */
public class StoreEditActivity extends BaseBackActivity<StoreEditPresenter, StoreEditContract.IStoreEditView> implements StoreEditContract.IStoreEditView
{
    /**
     * Used as the fragment tag for the error dialog shown when an avatar or licence upload throws.
     */
    private static final String TAG = "StoreEditActivity";

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.store_name_et)
    EditText storeNameEt;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.store_location_et)
    EditText storeLocationEt;
    @BindView(R.id.brand_tv)
    TextView brandTv;
    @BindView(R.id.store_person)
    EditText storePerson;
    @BindView(R.id.store_mobile_et)
    EditText storeMobileEt;
    @BindView(R.id.etNickname)
    EditText etNickname;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.camera_iv)
    ImageView cameraIv;
    @BindView(R.id.relative_yyzz)
    RelativeLayout relativeYyzz;
    @BindView(R.id.manage_btn)
    Button manageBtn;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.store_head_tip_tv)
    TextView storeHeadTipTv;

    @BindView(R.id.store_image_tv)
    TextView storeImageTv;
    @BindView(R.id.head_recycler_view)
    RecyclerView headRecyclerView;

    private String cityName;
    /**
     * Stays 0 until a region is picked, and onClickSave treats 0 as no region chosen.
     */
    private int cityId;
    private int provinceId;
    private String provinceName;
    /**
     * Each request code selects one branch of onActivityResult.
     */
    private static final int REQUEST_CODE_LOCATION = 100;
    private static final int REQUEST_CODE_BRAND = 101;

    /**
     * These keys are passed to uploadHeadImage to choose which URL field receives the uploaded
     * key.
     */
    private static final int IMG_KEY_STORE_HEAD = 1;//门店头像标识
    private static final int IMG_KEY_LICENCE = 2;//营业执照标识

    /**
     * Gates every picker in onViewClicked and chooses the button label in onResume; it starts as
     * true.
     */
    private boolean editing = true;

    @Override
    protected StoreEditPresenter createPresenter()
    {
        return MVPFactory.createPresenter(StoreEditPresenter.class);
    }

    /**
     * Null until loadToken receives a non-null token; uploadStoreHeadImage uploads nothing while
     * it is null.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    private ProgressDialog progressDialog;


    @Override
    protected void init()
    {
        super.init();
        // The licence preview spans the screen width, wraps its height and is capped at twice the
        // width, so a 1080 px wide screen allows up to 2160 px of height.
        int width = DensityUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = ivYyzz.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ivYyzz.setLayoutParams(layoutParams);
        ivYyzz.setMaxWidth(width);
        ivYyzz.setMaxHeight(2 * width);

        // The licence preview stays hidden until a licence picture is chosen in the yyzz_layout
        // case.
        relativeYyzz.setVisibility(View.GONE);
        storeHeadTipTv.setText("（最多6张，可不上传）");


        headRecyclerView.setPadding(20, 20, 20, 20);
        // Three columns, so the six-photo limit fills at most two rows.
        headRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new StoreImageAdapter(this, mList, R.layout.item_store_photo_layout);
        headRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        headRecyclerView.setAdapter(mAdapter);

        // Hides the grid once the adapter reports that the last photo was deleted.
        mAdapter.setOnDeleteClickListener((view, list) ->
        {
            headRecyclerView.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        });


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传中，请稍等......");
        // Cannot be dismissed by the user; only the upload callbacks close it.
        progressDialog.setCancelable(false);


        // The token comes back through loadToken, and uploads depend on the helper it creates.
        mPresenter.initQiNiuToken();
    }

    @Override
    public void showStoreInfo(BuyStoreInfo data)
    {

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_four_store_information;
    }

    @Override
    protected int getStrRes()
    {
        return R.string.text_submit_apply;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The label reflects editing each time the screen resumes.
        if (editing)
        {
            manageBtn.setText("保存信息，申请认证");
        } else
        {
            manageBtn.setText("信息变更，申请认证");
        }

    }

    @Override
    public void loadToken(QiNiuToken tokenBean)
    {
        // A null token leaves the helper unset, so later uploads cannot start.
        if (tokenBean != null)
        {
            qnurl = tokenBean.getQnurl();
            qiniuUploadHelper = new QiniuUploadHelper(tokenBean.getToken());
        }
    }

    private String qnurl;


    @Override
    public void showApplyResult(String message)
    {
        // Called with the presenter's result message after submission; the screen closes right
        // after the toast.
        ToastUtil.shortToast(message);
        finish();
    }

    @Override
    public void showFailMsg(String msg)
    {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Requiring RESULT_OK means a cancelled picker keeps the previous selection.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK)
        {
            // A missing extra gives 0, which the save check rejects as no region chosen.
            provinceId = data.getIntExtra("provinceId", 0);
            provinceName = data.getStringExtra("provinceName");
            cityId = data.getIntExtra("cityId", 0);
            cityName = data.getStringExtra("cityName");
            // Null or empty names show as nothing rather than "null", so a result with only a city
            // name shows just that city.
            cityTv.setText(String.format("%s%s", TextUtils.isEmpty(provinceName) ? "" : provinceName, TextUtils.isEmpty(cityName) ? "" : cityName));
        } else if (requestCode == REQUEST_CODE_BRAND && resultCode == RESULT_OK)
        {
            ArrayList<BrandsBean> carBrand = data.getParcelableArrayListExtra("carBrand");
            // The returned list replaces the old selection; a null or empty result clears it and
            // blanks the label.
            if (!selectBrands.isEmpty())
            {
                selectBrands.clear();
            }
            if (carBrand != null && !carBrand.isEmpty())
            {
                selectBrands.addAll(carBrand);
            }
            setBrand();
        }

    }

    /**
     * Shared by the brand picker (as the preselection), the label, the save check and the
     * submitted JSON.
     */
    private ArrayList<BrandsBean> selectBrands = new ArrayList<>();

    /**
     * Joins the brand names with "/" and drops the trailing slash, so brands A and B show as "A/B"
     * and an empty list shows "".
     */
    private void setBrand()
    {
        StringBuilder stringBuilder = new StringBuilder();
        for (BrandsBean bean : selectBrands)
        {
            stringBuilder.append(bean.getBrandName()).append("/");

        }
        if (stringBuilder.length() > 0)
        {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        brandTv.setText(stringBuilder.toString());
    }

    @OnClick({R.id.store_head_layout, R.id.head_photo_layout, R.id.store_location_layout,
            R.id.brand_layout, R.id.yyzz_layout})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.store_head_layout:
                if (editing)
                {
                    // Single cropped pick: the first path is shown as a circle and uploaded under
                    // the avatar key.
                    new ChoosePicDialog.Builder(picPaths ->
                    {
                        GlideUtil.loadCircleImg(StoreEditActivity.this, picPaths.get(0), headIv);
                        uploadHeadImage(picPaths.get(0), IMG_KEY_STORE_HEAD);

                    }).setCompress(true).setNeedCrop(true).create().show(this);
                }
                break;
            case R.id.head_photo_layout:
                if (editing)
                {
                    // The picker is limited to max_select minus the current count, so this check
                    // catches only a grid that is already full.
                    if (mList.size() == max_select)
                    {
                        ToastUtil.shortToast("店铺最多可传六张图片");
                        return;
                    }

                    // Each picked path becomes a new bean, appended to mList and shown before its
                    // upload starts.
                    new ChoosePicDialog.Builder(picPaths ->
                    {
                        List<StoreHeadBean> headBeanList = new ArrayList<>();
                        for (String path : picPaths)
                        {
                            StoreHeadBean storeHeadBean = new StoreHeadBean();
                            storeHeadBean.setImgPath(path);
                            headBeanList.add(storeHeadBean);
                        }
                        if (!headBeanList.isEmpty())
                        {
                            mList.addAll(headBeanList);
                        }
                        headRecyclerView.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();

                        List<UploadAlbumBean> mUploadAlbumList = new ArrayList<>();
                        for (StoreHeadBean headBean : headBeanList)
                        {
                            // The position is taken after addAll, so it is the bean's index in
                            // mList; with two photos already present, three new ones get 2, 3 and
                            // 4.
                            mUploadAlbumList.add(new UploadAlbumBean(mList.indexOf(headBean), headBean.getImgPath()));
                        }
                        uploadStoreHeadImage(mUploadAlbumList);
                    }).setCompress(true).setNeedCrop(false).setChooseMax(max_select - mList.size()).create().show(this);

                }
                break;
            case R.id.store_location_layout:
                if (editing)
                {
                    skipForResult(CarLocationActivity.class, REQUEST_CODE_LOCATION);
                }
                break;
            case R.id.brand_layout:
                if (editing)
                {
                    Bundle bundle = new Bundle();
                    // The brand picker allows up to five brands and opens with the current
                    // selection checked.
                    bundle.putInt("maxSelect", 5);
                    bundle.putParcelableArrayList("brands", selectBrands);

                    skipForResultWithBundle(CarBrandsSelectActivity.class, REQUEST_CODE_BRAND, bundle);
                }
                break;
            case R.id.yyzz_layout:
                if (editing)
                {
                    new ChoosePicDialog.Builder(picPaths ->
                    {
                        relativeYyzz.setVisibility(View.VISIBLE);
                        // Reveals the hidden licence preview and loads the picked image into it.
                        GlideUtil.loadCircleImg(StoreEditActivity.this, picPaths.get(0), ivYyzz);
                        uploadHeadImage(picPaths.get(0), IMG_KEY_LICENCE);

                    }).setCompress(true).setNeedCrop(false).create().show(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hold the keys returned by uploadHeadImage; only the avatar key is required when saving.
     */
    private String storeHeadUrl;
    private String businessImgUrl;

    @OnClick(R.id.manage_btn)
    public void onClickSave()
    {


        // Checks run in this order and the first failure shows its toast and stops, so only one
        // message appears per tap.
        if (selectBrands.isEmpty())
        {
            ToastUtil.shortToast("请选择品牌");
            return;
        }

        // Phone and contact name are checked without trimming, unlike store name and address; the
        // values sent are trimmed.
        if (TextUtils.isEmpty(storeMobileEt.getText()))
        {
            ToastUtil.shortToast("店铺电话不能为空");
            return;
        }


        if (TextUtils.isEmpty(storeNameEt.getText().toString().trim()))
        {
            ToastUtil.shortToast("请输入4S店名称");
            return;
        }

        if (cityId == 0)
        {
            ToastUtil.shortToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(storeLocationEt.getText().toString().trim()))
        {
            ToastUtil.shortToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(storePerson.getText()))
        {
            ToastUtil.shortToast("请输入负责人姓名");
            return;
        }

        // Set only by a successful avatar upload, so a picked avatar still blocks saving until its
        // upload succeeds.
        if (TextUtils.isEmpty(storeHeadUrl))
        {
            ToastUtil.shortToast("请上传店铺头像");
            return;
        }


        if (mList.isEmpty() || mList.size() <= 0)
        {
            ToastUtil.shortToast("请上传门头照");
            return;
        }


        // Copies each brand to Brands so the JSON carries only the id and the name.
        List<Brands> brandsList = new ArrayList<>();
        for (BrandsBean bean : selectBrands)
        {
            Brands brands = new Brands();
            brands.setBrandId(bean.getBrandId());
            brands.setBrandName(bean.getBrandName());
            brandsList.add(brands);
        }

        final String mainBrands = JsonUtils.objectToJson(brandsList);
        // The store level is sent as 1.
        final Integer storeLevel = 1;
        StringBuilder storeImageUrlsBuilder = new StringBuilder();
        for (StoreHeadBean storeHeadBean : mList)
        {
            // Every photo's key is followed by a comma, so keys a and b give "a,b,".
            storeImageUrlsBuilder.append(storeHeadBean.getStoreImgUrl()).append(",");
        }
        final String storeDoorHeadUrls = storeImageUrlsBuilder.toString();

        final String storeName = storeNameEt.getText().toString().trim();
        final String addr = storeLocationEt.getText().toString().trim();
        final String director = storePerson.getText().toString().trim();
        final String directorPhone = storeMobileEt.getText().toString().trim();


        // The values are captured as finals so the submit listener sends what was checked when the
        // button was tapped.
        CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_tips);
        dialog.show();
        // The view with id cancel only closes the dialog, and the one with id ok submits.
        TextView confirm = (TextView) dialog.findViewById(R.id.cancel);
        TextView done = (TextView) dialog.findViewById(R.id.ok);
        TextView text = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView msg = (TextView) dialog.findViewById(R.id.tvDesc);

        msg.setVisibility(View.VISIBLE);
        text.setText("确认提交？");
        msg.setText("重新提交认证，审核通过前仍展示旧信息");
        done.setText("提交");
        done.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The request is started before the dialog closes; the outcome returns through
                // showApplyResult.
                mPresenter.loadApplyBuyStore(storeLevel, cityId, mainBrands, storeName, addr, director,
                        directorPhone, storeHeadUrl, storeDoorHeadUrls, businessImgUrl);
                dialog.dismiss();
            }
        });


        confirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shape of each entry in the mainBrands JSON: a brand id and a name.
     */
    public class Brands
    {
        private Integer brandId;
        private String brandName;

        public Integer getBrandId()
        {
            return brandId;
        }

        public void setBrandId(Integer brandId)
        {
            this.brandId = brandId;
        }

        public String getBrandName()
        {
            return brandName;
        }

        public void setBrandName(String brandName)
        {
            this.brandName = brandName;
        }

    }


    /**
     * Uploads one picture with the progress dialog shown; key selects whether the returned key
     * becomes the avatar URL or the licence URL.
     */
    public void uploadHeadImage(String picPath, int key)
    {

        progressDialog.setMessage("正在上传中，请稍等......");
        progressDialog.show();
        qiniuUploadHelper.uploadPic(picPath, null, null, new QiniuUploadHelper.UploadCallBack()
        {
            @Override
            public void success(JSONObject jsonObject, String originUrl)
            {
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
                // A response without "key" stores nothing, so the previous URL, or none, stays in
                // place.
                if (jsonObject != null && jsonObject.has("key"))
                {
                    try
                    {
                        if (IMG_KEY_STORE_HEAD == key)
                        {
                            storeHeadUrl = jsonObject.getString("key");
                        }
                        if (IMG_KEY_LICENCE == key)
                        {
                            businessImgUrl = jsonObject.getString("key");
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void progress(String s, double v)
            {
            }

            @Override
            public void fail(String s, ResponseInfo responseInfo)
            {
                // Both failure callbacks switch to the UI thread before touching the dialog or
                // showing a message.
                runOnUiThread(() ->
                {
                    if (progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }
                    ToastUtil.shortToast("上传失败");
                });
            }

            @Override
            public void failure(Exception e)
            {
                runOnUiThread(() ->
                {
                    if (progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }
                    // Shows the exception's message in a dialog fragment tagged with TAG.
                    ToastDialog dialog = new ToastDialog(e.getMessage());
                    dialog.show(getSupportFragmentManager(), TAG);
                });
            }
        });
    }

    /*------------门店照片------------*/
    private StoreImageAdapter mAdapter;
    /**
     * Backing list of the grid adapter; it grows through the photo picker, shrinks through the
     * adapter's delete action, and each item's key is filled in by its upload.
     */
    private List<StoreHeadBean> mList = new ArrayList<>();
    /**
     * Limit of storefront photos per store, used both for the full-grid check and for the picker's
     * remaining count.
     */
    private int max_select = 6;
    /**
     * Counts finished uploads in the current batch; it is reset to 0 when a batch starts.
     */
    private int success = 1;

    private void uploadStoreHeadImage(final List<UploadAlbumBean> uploadAlbumBeanList)
    {
        // An empty batch or a missing helper skips uploading, and the new beans keep no key.
        if (uploadAlbumBeanList != null && !uploadAlbumBeanList.isEmpty() && qiniuUploadHelper != null)
        {
            progressDialog.show();
            success = 0;
            for (UploadAlbumBean uploadAlbumBean : uploadAlbumBeanList)
            {
                // Each file is uploaded under its position-bearing name key, so the returned key
                // can be mapped back to its place in mList.
                qiniuUploadHelper.uploadPic(uploadAlbumBean.getPicPath(), uploadAlbumBean.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack()
                {
                    @Override
                    public void success(JSONObject jsonObject, String originUrl)
                    {
                        // For a batch of three the message goes 1/3, 2/3, 3/3, and the dialog
                        // closes at 3.
                        success++;
                        progressDialog.setMessage(String.format(Locale.CHINA, "已上传%d/%d，请稍等......", success, uploadAlbumBeanList.size()));
                        if (success == uploadAlbumBeanList.size())
                        {
                            if (progressDialog.isShowing())
                            {
                                progressDialog.dismiss();
                            }
                        }

                        if (jsonObject != null && jsonObject.has("key"))
                        {
                            try
                            {
                                String key = jsonObject.getString("key");
                                int position = UploadAlbumBean.getPositionFormKey(key);
                                // A key that decodes to -1 or to a position past the end of mList,
                                // for example after photos were deleted, is dropped.
                                if (position != -1 && position < mList.size())
                                {
                                    StoreHeadBean storeHeadBean = mList.get(position);
                                    storeHeadBean.setStoreImgUrl(key);
                                }
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void progress(String s, double v)
                    {
                    }

                    @Override
                    public void fail(String s, ResponseInfo responseInfo)
                    {
                        // One failed upload closes the dialog for the whole batch without a
                        // message; the other uploads carry on.
                        runOnUiThread(() ->
                        {
                            if (progressDialog.isShowing())
                            {
                                progressDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void failure(Exception e)
                    {
                        runOnUiThread(() ->
                        {
                            if (progressDialog.isShowing())
                            {
                                progressDialog.dismiss();
                            }
                        });
                    }
                });
            }
        }
    }


}
