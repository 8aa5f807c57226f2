/*
 * Shows a store's details on a full-screen page whose header fades in as the user scrolls. On
 * every resume it switches to a loading state and asks the presenter for store info. The presenter
 * answers through showStoreInfo or showFailMsg. These fill the views and switch the StateView to
 * content or empty, depending on whether any info has been kept in buyStoreInfo. The kept info is
 * passed to StoreUpdateActivity by the edit button, and its licence URL is opened in PhotoActivity
 * when the licence image is tapped. onResume relies on mStateView, which init creates.
 */
package com.welnora.youcar.ctob.store_detail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.ctob.store_edit.StoreUpdateActivity;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.util.DensityUtil;
import com.welnora.youcar.widget.TransColorScrollView;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.bean.btob.BuyStoreInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.widget.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FourStoreDetailActivity extends BaseActivity<FourStoreDetailPresenter,FourStoreDetailContract.IFourStoreDetailView> implements FourStoreDetailContract.IFourStoreDetailView, TransColorScrollView.OnColorChangeListener{

    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;//头部区域,包含返回键，分享键
    @BindView(R.id.scroll_view)
    TransColorScrollView scrollView;//滚动区域
    @BindView(R.id.status_view)
    View statusView;//为了和图片在同一位置

    @BindView(R.id.relative)
    RelativeLayout relative;

    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivZz)
    ImageView ivZz;
    @BindView(R.id.ivStore)
    ImageView ivStore;
    @BindView(R.id.yezz)
    RelativeLayout yezz;
    @BindView(R.id.relativeImg)
    RelativeLayout relativeImg;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * 门头图片
     */
    @BindView(R.id.store_banner)
    Banner storeBanner;

    @BindView(R.id.top_detail_iv_back)
    ImageView topDetailIvBack;//返回键
    @BindView(R.id.top_detail_iv_share)
    ImageView topDetailIvShare;//分享键
    @BindView(R.id.top_detail_tv) //标题
    TextView topDetailTv;

    /**
     * Last non-null store info received; a later null result does not clear it.
     */
    private BuyStoreInfo buyStoreInfo;
    private StateView mStateView;//状态视图


    @Override
    protected FourStoreDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(FourStoreDetailPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_four_store_detail;
    }

    @Override
    protected void init() {
        super.init();
        initTop();

        // Users without the store level never see the edit button; onClick checks the same flag
        // again.
        if(!SpUtil.getCtoBStoreUserLevel()){
            btnSubmit.setVisibility(View.GONE);
        }

        // The licence image spans the screen width and may reach twice that in height, e.g. 1080
        // px wide allows up to 2160 px tall.
        int width = DensityUtil.getScreenWidth(this);//屏幕宽度
        //营业执照
        ViewGroup.LayoutParams zzParams = ivZz.getLayoutParams();
        zzParams.width = width;
        zzParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ivZz.setLayoutParams(zzParams);
        ivZz.setMaxWidth(width);
        ivZz.setMaxHeight(width*2);
        // The three resources supply the layouts for the retry, empty and loading states.
        mStateView = StateView.inject(this,true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_shop);
        mStateView.setLoadingResource(R.layout.view_loading);

        // Retry and empty are shown here so their layouts exist and their buttons can get reload
        // listeners; onResume replaces them with the loading state.
        mStateView.showRetry()
                .findViewById(R.id.bt_retry)
                .setOnClickListener(v -> mPresenter.loadStoreInfo());//重试
        mStateView.showEmpty()
                .findViewById(R.id.bt_refresh)
                .setOnClickListener(v-> mPresenter.loadStoreInfo());//刷新
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, so changes made in StoreUpdateActivity are reloaded
        // when it finishes.
        mStateView.showLoading();
        mPresenter.loadStoreInfo();
    }

    @OnClick(R.id.btnSubmit)
    public void onClick(View v) {
        // Checked again even though init hides the button for such users.
        if (!SpUtil.getCtoBStoreUserLevel()) {
            ToastUtil.shortToast(getResources().getString(R.string.toast_no_level_in));
            return;
        }
        if (v.getId() == R.id.btnSubmit) {//修改
            Bundle bundle = new Bundle();
            // The kept info may still be null if no load has returned data yet.
            bundle.putSerializable("buyStoreInfo", buyStoreInfo);
            skipWithExtra(StoreUpdateActivity.class,bundle);
        }
    }

    @OnClick(R.id.ivZz)
    public void onClickimg(View v) {
        // Only opens the viewer when a licence URL exists; showStoreInfo hides the licence section
        // otherwise.
        if(buyStoreInfo!=null && !TextUtils.isEmpty(buyStoreInfo.getBusinessImgUrl())){
            List imgList = new ArrayList();
            imgList.add(buyStoreInfo.getBusinessImgUrl());

            // PhotoActivity gets a title list of empty strings as long as the URL list, here one
            // entry each.
            List titleList = new ArrayList();
            for (Object img : imgList) {
                titleList.add("");
            }

            Gson gson = new Gson();
            String imgJson = gson.toJson(imgList);
            String titleJson = gson.toJson(titleList);
            Bundle bundle = new Bundle();
            bundle.putString("urlJson", imgJson);
            bundle.putString("carJson", titleJson);
            // Index 0 selects the only image.
            bundle.putInt("position", 0);
            bundle.putString("title", "营业执照");
            skipWithExtra(PhotoActivity.class, bundle);
        }
    }

    @Override
    public void showStoreInfo(BuyStoreInfo storeInfo) {
        // A null result keeps any earlier info and skips every view update.
        if(storeInfo!=null){
            buyStoreInfo = storeInfo;
            //门店图片
            List<String> headUrls = storeInfo.getStoreDoorHeadUrl();
            // With at least one door image the banner is filled, and tapping page n opens the
            // viewer at index n over the same list; with none the banner is hidden.
            if(headUrls!=null && storeInfo.getStoreDoorHeadUrl().size()>0) {
                List xList = storeInfo.getStoreDoorHeadUrl();
                List titleList = new ArrayList();
                for (Object img : xList) {
                    titleList.add("");
                }
                storeBanner.setImages(buyStoreInfo.getStoreDoorHeadUrl())
                        .setOnBannerListener(position -> {
                            Gson gson = new Gson();
                            String imgJson = gson.toJson(xList);
                            String titleJson = gson.toJson(titleList);
                            Bundle bundle = new Bundle();
                            bundle.putString("urlJson", imgJson);
                            bundle.putString("carJson", titleJson);
                            bundle.putInt("position", position);
                            bundle.putString("title", "店铺图片");
                            skipWithExtra(PhotoActivity.class, bundle);
                        })
                        .setImageLoader(new GlideImageLoader())
                        .start();
            }else {
                storeBanner.setVisibility(View.GONE);
            }
            GlideUtil.loadImgCircleStore(this,storeInfo.getStoreHeadUrl(),ivStore);
            if(TextUtils.isEmpty(storeInfo.getStoreName())){
                tvStoreName.setText("暂无店名");
            }else {
                tvStoreName.setText(storeInfo.getStoreName());
            }
            // Brand names are joined with "/", e.g. A, B, C gives "A/B/C"; an empty first name
            // leaves brand empty, so the next name starts without a leading slash.
            String brand = "";
            if(storeInfo.getStoreMainBrandVos()!=null && storeInfo.getStoreMainBrandVos().size()>0){
                for(BuyStoreInfo.StoreMainBrandVo storeMainBrandVo :storeInfo.getStoreMainBrandVos()){
                    if(TextUtils.isEmpty(brand)){
                        brand = storeMainBrandVo.getBrandName();
                    }else {
                        brand = brand + "/" +storeMainBrandVo.getBrandName();
                    }
                }
            }
            if(TextUtils.isEmpty(brand)){
                tvBrand.setText("主营品牌："+"暂无");
            }else {
                tvBrand.setText("主营品牌："+brand);
            }

            if(TextUtils.isEmpty(storeInfo.getAddress())){
                tvAddress.setText("店铺地址："+"暂无");
            }else {
                tvAddress.setText("店铺地址："+storeInfo.getAddress());
            }
            tvNickname.setText(storeInfo.getDirector());
            tvPhone.setText(storeInfo.getDirectorPhone());
            // Without a licence URL, both the image block and its container are hidden.
            if(TextUtils.isEmpty(storeInfo.getBusinessImgUrl())) {
                relativeImg.setVisibility(View.GONE);
                yezz.setVisibility(View.GONE);
            }else {
                GlideUtil.loadImg(this,storeInfo.getBusinessImgUrl(),ivZz);
            }
        }

        // Decided by the kept info rather than this call's argument, so a null result after an
        // earlier success still shows the old content.
        if(mStateView != null){
            if(buyStoreInfo == null){
                mStateView.showEmpty();
            }else {
                mStateView.showContent();
            }
        }
    }

    @Override
    public void showFailMsg(String failMsg) {
        ToastUtil.shortToast(failMsg);
        // A failed reload after a success keeps the old content on screen; only with nothing
        // loaded yet does the empty view appear.
        if(mStateView != null){
            if(buyStoreInfo == null){
                mStateView.showEmpty();
            }else {
                mStateView.showContent();
            }
        }
    }

    private void initTop(){
        // setStatusBarColor needs API 21; on older versions statusView keeps its layout height.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();//获取当前Activity的顶级视图
            //改变系统UI,显示当前activity的布局
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //状态栏设置为透明色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setStatusHeight();
        }
        initBackground();
    }

    /**
     * 设置STATUS高度
     */
    private void setStatusHeight() {
        int statusBarHeight = getStatusBarHeight();
        // When the height is not found it becomes 1 px instead of 0.
        if(statusBarHeight==0){
            statusBarHeight = 1;
        }
        statusView.getLayoutParams().height = statusBarHeight;
    }

    /**
     * 获得壮态栏的高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; an id of 0 means it was not found
        // and the result stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 初始化头部的颜色透明度，以及滑动改变色值的监听
     */
    private void initBackground() {
        // Title and header background start fully transparent; onColorChanged raises them as the
        // page scrolls.
        topDetailTv.setAlpha(0);
        scrollView.setmListener(this);
        topLayout.getBackground().setAlpha(0);
    }

    @OnClick(R.id.top_detail_iv_back)
    public void onBackClicked(){
        //返回
        finish();
    }

    @Override
    public void onColorChanged(int r, int t, int oldl, int oldt) {
        // Alpha grows linearly with scroll offset t over the banner height minus the header
        // height. With a 600 px banner and a 150 px header, t = 225 gives 225 / 450 * 255 = 127,
        // and any t of 450 or more is capped at 255.
        int alpha = (int) ((float) t / (storeBanner.getMeasuredHeight() - topLayout.getMeasuredHeight()) * 255);
        if(alpha>255){
            alpha = 255;
        }
        //返回、分享键背景都需要相反操作一下
        topLayout.getBackground().setAlpha((int) alpha);
        topDetailTv.setAlpha((float) alpha/255);
        // The back and share icon backgrounds fade the opposite way, e.g. header alpha 127 leaves
        // them at 128.
        topDetailIvBack.getBackground().setAlpha(255-alpha);
        topDetailIvShare.getBackground().setAlpha(255-alpha);

    }


}
