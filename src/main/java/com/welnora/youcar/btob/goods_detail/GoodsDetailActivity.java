/*
 * Shows one car's detail screen. init shows a progress dialog and passes the intent's orderId to
 * the presenter. The presenter then calls back view methods that fill the widgets and store values
 * in fields: the car bean, share price and summary, showType, damage images and video URL. The
 * share, damage-photo, video and VIN handlers read those fields later, so each handler only works
 * after its callback has run. Scrolling fades the top bar in through onColorChanged. The video
 * player gets the first chance to handle back presses and is released on pause.
 */
package com.welnora.youcar.btob.goods_detail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.ProductDetailAdapter;
import com.welnora.youcar.bean.NamePair;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.btob.damage.CarDamagePhotoActivity;
import com.welnora.youcar.dialog.MultipleShareDialog;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.widget.TransColorScrollView;
import com.welnora.youcar.widget.decoration.GridDiver;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.bean.btob.DefectImgsBean;
import com.peldetec.moudlelib.bean.btob.GoodsDetailBean;
import com.peldetec.moudlelib.bean.btob.StandardImgsBean;
import com.peldetec.moudlelib.dialog.ProgressDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.widget.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 已接入mvp模式
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter,GoodsDetailContract.IGoodsDetailView> implements GoodsDetailContract.IGoodsDetailView, TransColorScrollView.OnColorChangeListener{

    private static final String TAG = "GoodsDetailActivity";

    @Override
    protected GoodsDetailPresenter createPresenter() {
        // Builds the presenter through MVPFactory from its class; init and the retry button use
        // mPresenter to request the car by mOrderId.
        return MVPFactory.createPresenter(GoodsDetailPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @BindView(R.id.car_detail_banner)
    Banner carDetailBanner;

    @BindView(R.id.car_detail_tv_title)
    TextView carDetailTvTitle;

    @BindView(R.id.car_detail_rv_base)
    RecyclerView carDetailRvBase;

    @BindView(R.id.scrollView)
    TransColorScrollView scrollView;

    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;

    @BindView(R.id.top_detail_tv)
    TextView topDetailTv;

    @BindView(R.id.top_detail_iv_back)
    ImageView topDetailIvBack;

    @BindView(R.id.top_detail_iv_share)
    ImageView topDetailIvShare;

    @BindView(R.id.car_details_description_title)
    TextView descriptionTitleTv;

    @BindView(R.id.car_details_description)
    TextView tvDescription;

    @BindView(R.id.car_detail_vin)
    TextView tvVin;

    @BindView(R.id.car_detail_vin_layout)
    LinearLayout vinLayout;

    @BindView(R.id.car_details_insurance_layout)
    LinearLayout insuranceLayout;

    @BindView(R.id.car_details_insurance)
    TextView tvInsurance;

    @BindView(R.id.car_detail_damage_picture)
    TextView tvDamagePicture;

    @BindView(R.id.car_detail_damage_layout)
    LinearLayout damagePictureLayout;

    @BindView(R.id.car_details_total_price)
    TextView totalPriceTv;

    @BindView(R.id.car_details_down_payment)
    TextView downPaymentTv;

    @BindView(R.id.base_price_tip_tv)
    TextView basePriceTipTv;


    @BindView(R.id.base_price_tv)
    TextView basePriceTv;


    @BindView(R.id.car_details_video_play)
    ConstraintLayout carVideoLayout;

    @BindView(R.id.video_iv)
    ImageView videoIv;

    @BindView(R.id.retail_price_tip_tv)
    TextView retailPriceTipTv;


    @BindView(R.id.retail_price_tv)
    TextView retailPriceTv;

    @BindView(R.id.tv_car_repair_price)
    TextView tvRepairPrice;
    @BindView(R.id.repair_price_layout)
    LinearLayout repairPriceLayout;
    @BindView(R.id.tv_car_repair)
    TextView tvRepairContent;
    @BindView(R.id.repair_content_layout)
    LinearLayout repairContentLayout;

    @BindView(R.id.tv_car_details_consignment_tip)
    TextView tvConsignmentTip;
    //车辆质量检测结果
    @BindView(R.id.rv_car_conditions)
    RecyclerView rvCarConditions;

    @BindView(R.id.status_view)
    View statusView;

    @BindView(R.id.car_details_payment)
    LinearLayout priceLayout;

    @BindView(R.id.tv_car_details_order_no)
    TextView tvOrderNo;

    /**
     * Stays null until the first failed load, when showToastMsg creates it. loadBaseInfo calls
     * showContent only when it already exists.
     */
    private StateView mStateView;

    @Override
    protected void init() {
        super.init();
        // Runs before any data arrives, so the status bar and the transparent top bar are set up
        // while the progress dialog is showing.
        initTop();
        Bundle bundle = getIntent().getExtras();
        // Without extras or an "orderId" key, mOrderId stays 0 and the presenter is still asked
        // for order 0.
        if (null != bundle&&bundle.containsKey("orderId")){
            mOrderId = getIntent().getIntExtra("orderId",0);
        }

        // The dialog must exist before the presenter call, because stopLoading dismisses it
        // without a null check.
        progressDialog = new ProgressDialog();
        progressDialog.setShowTip("加载车辆...");
        progressDialog.show(getFragmentManager(),"progress");

        mPresenter.initCarDetail(mOrderId);
        carDetailBanner.setIndicatorGravity(6);
    }


    private void initTop() {
        // On Lollipop and later, content is drawn under a transparent status bar, and statusView
        // is resized to the bar's height so the top layout starts below it. On older versions
        // statusView keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setStatusHeight();
        }
        initBackground();
    }

    private void setStatusHeight() {
        int statusHeight = getStatusBarHeight();
        // If the system reports a height of 0, the view is given 1 pixel instead.
        if (statusHeight == 0) {
            statusHeight = 1;
        }
        statusView.getLayoutParams().height = statusHeight;
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimen "status_bar_height" by name. getIdentifier returns 0 when it
        // is not found, and the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 初始化顶部布局背景透明度为0
     */
    private void initBackground() {
        // The top bar background starts fully transparent; onColorChanged raises its alpha as the
        // page scrolls.
        Drawable drawable = topLayout.getBackground();
        drawable.setAlpha(0);
    }

    @Override
    public void loadBanner(List<String> urls,List<String> urlsCar) {
        // On a tap, both URL lists are sent to PhotoActivity as JSON strings along with the tapped
        // position. The lambda keeps the lists passed in here, not any later ones.
        carDetailBanner.setImages(urls)
                .setOnBannerListener(position -> {
                    Gson gson = new Gson();
                    String urlStr = gson.toJson(urls);
                    String urlCarStr = gson.toJson(urlsCar);
                    Bundle bundle = new Bundle();
                    bundle.putString("urlJson",urlStr);
                    bundle.putString("carJson",urlCarStr);
                    bundle.putInt("position",position);
                    bundle.putString("title","车辆图片");
                    skipWithExtra(PhotoActivity.class,bundle);
                })
                .setImageLoader(new GlideImageLoader())
                .start();
    }




    public void backClicked(View view) {
        finish();
    }

    protected GoodsDetailBean mShareCar;

    // 分享
    public void shareClicked(View view) {
        // Sharing does nothing until loadShareData has stored the car bean.
        if(mShareCar == null){
            return;
        }
        ArrayList<String> shareImageUrls = new ArrayList<>();
        if (mShareCar.getStandardImgs() != null && !mShareCar.getStandardImgs().isEmpty()) {
            for (StandardImgsBean item : mShareCar.getStandardImgs()) {
                shareImageUrls.add(item.getFileUrl());
            }
        }
        MultipleShareDialog dialog = new MultipleShareDialog();

        // With no standard images, an empty string is passed as the share thumbnail.
        String firstImageUrl = (shareImageUrls.size() > 0 ? shareImageUrls.get(0) : "");
        dialog.setShareInfo(mShareCar.getCarModelName(), mShareCar.getCarDescribe(),
                firstImageUrl, mShareCar.getCarDetailsShareUrl(), shareImageUrls, wholesalePriceShare, detailInfo);
        // other is false only when showType is 1 or 3, the modes that show the retail price. For
        // 2, or for 0 when loadBaseInfo has not run yet, it is true.
        boolean other = !(showType == 1 || showType == 3);
        dialog.setOther(mOrderId, other, 1);
        dialog.show(getSupportFragmentManager(),"GoodsDetailActivity");
    }


    @Override
    public void loadShareData(GoodsDetailBean data) {
        mShareCar = data;
    }

    @Override
    public void loadBaseInfo(String carTitle, int showType, String basePrice, String retailPrice,
                             String description, String orderNo, String recommendDescription,
                             int repairAmount,String treatmentSituation,int consignmentType, double downPayment, double firstPayment,
                             String vin, List<DefectImgsBean> defectImgsBeans, int situationType, String transactionPrice) {
        // Stored for shareClicked, which reads it to build the other flag.
        this.showType = showType;
        carDetailTvTitle.setText(carTitle);

        // When situationType is 601, showType is ignored. The retail slot shows the transaction
        // price in the theme colour, and the base price views are hidden.
        if (situationType == 601) {
            retailPriceTipTv.setText("成交价:");  //显示 状态为已成交的 车
            retailPriceTv.setTextColor(getResources().getColor(R.color.themeColor));
            retailPriceTv.setText(transactionPrice);

            retailPriceTipTv.setVisibility(View.VISIBLE);
            retailPriceTv.setVisibility(View.VISIBLE);
            basePriceTipTv.setVisibility(View.GONE);
            basePriceTv.setVisibility(View.GONE);

        } else {
            // 1 shows both prices, 2 only the base price, and 3 only the retail price. Any other
            // value leaves visibility as it was, but both texts are still set.
            if (showType == 1) {
                retailPriceTipTv.setVisibility(View.VISIBLE);
                retailPriceTv.setVisibility(View.VISIBLE);
                basePriceTipTv.setVisibility(View.VISIBLE);
                basePriceTv.setVisibility(View.VISIBLE);
            } else if (showType == 2) {
                retailPriceTipTv.setVisibility(View.GONE);
                retailPriceTv.setVisibility(View.GONE);
                basePriceTipTv.setVisibility(View.VISIBLE);
                basePriceTv.setVisibility(View.VISIBLE);
            } else if (showType == 3) {
                retailPriceTipTv.setVisibility(View.VISIBLE);
                retailPriceTv.setVisibility(View.VISIBLE);
                basePriceTipTv.setVisibility(View.GONE);
                basePriceTv.setVisibility(View.GONE);
            }

            //车辆零售价与底价
            retailPriceTv.setText(retailPrice);
            basePriceTv.setText(basePrice);
        }
        tvOrderNo.setText(orderNo);

        //车辆描述
        if (TextUtils.isEmpty(recommendDescription)) {
            descriptionTitleTv.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);
        } else {
            descriptionTitleTv.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(recommendDescription);
        }

        //车辆建议维修
        if (repairAmount > 0) {
            repairPriceLayout.setVisibility(View.VISIBLE);
            // The amount is shown as whole yuan, so 1500 becomes "1500元".
            tvRepairPrice.setText(String.format(Locale.CHINA, "%d元", repairAmount));
        } else {
            repairPriceLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(treatmentSituation)) {
            repairContentLayout.setVisibility(View.GONE);
        }else{
            repairContentLayout.setVisibility(View.VISIBLE);
            tvRepairContent.setText(treatmentSituation);
        }
        // Only type 2 hides the tip. Other values never make it visible again.
        if(consignmentType==2){
            tvConsignmentTip.setVisibility(View.GONE);
        }
        //新车完税上牌总价
        if (downPayment > 0) {
            totalPriceTv.setVisibility(View.VISIBLE);
            // Shown with two decimals in units of 10,000 yuan, so 12.5 becomes "新车完税上牌总价:12.50万元".
            totalPriceTv.setText(String.format(Locale.CHINA, "新车完税上牌总价:%.2f万元", downPayment));
        } else {
            totalPriceTv.setVisibility(View.GONE);
        }

        //首付,数值部分标黑
        if (firstPayment > 0) {
            downPaymentTv.setVisibility(View.VISIBLE);
            downPaymentTv.setText(String.format(Locale.CHINA, "车辆按揭分期 购车更轻松 首付约:%.2f万", firstPayment));
            SpannableString spannableString = new SpannableString(downPaymentTv.getText());
            // 17 is the character length of the fixed prefix "车辆按揭分期 购车更轻松 首付约:". The span covers
            // just the formatted number: 3.2 gives "3.20", length 4, so characters 17 to 21 turn
            // black and "万" keeps the default colour. Changing the prefix text means changing 17.
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 17, 17 + String.format(Locale.CHINA, "%.2f", firstPayment).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            downPaymentTv.setText(spannableString);
        } else {
            downPaymentTv.setVisibility(View.GONE);
        }

        //车架号VIN  没有vin车架号则不显示相关布局
        if (!TextUtils.isEmpty(vin)) {
            tvVin.setText(vin);
            vinLayout.setVisibility(View.VISIBLE);
            insuranceLayout.setVisibility(View.VISIBLE);
        } else {
            vinLayout.setVisibility(View.GONE);
            insuranceLayout.setVisibility(View.GONE);
        }

        //车辆伤损图集
        if (defectImgsBeans != null && !defectImgsBeans.isEmpty()) {
            damagePictureLayout.setVisibility(View.VISIBLE);
            // Copied into a field so onDamagePictureClick can build the photo list later.
            mDefectImgs = new ArrayList<>(defectImgsBeans);
        } else {
            damagePictureLayout.setVisibility(View.GONE);
        }

        // The top title starts invisible; onColorChanged raises its alpha with the scroll
        // position.
        topDetailTv.setAlpha(0f);

        scrollView.setmListener(this);
        mOrderNo = orderNo;

        // After a failed load showed the retry view, a successful reload switches the state view
        // back to the content.
        if(null != mStateView)
            mStateView.showContent();
    }


    @OnClick(R.id.car_details_insurance)
    public void showVinCode() {
        // The mini program path takes the VIN from mShareCar, so this does nothing before
        // loadShareData has run.
        if (mShareCar == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = String.format(Locale.CHINA, "pages/weibao/weibao?vin=%s", mShareCar.getVin());                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    private ArrayList<DefectImgsBean> mDefectImgs;

    /**
     * 车辆伤损图
     *
     * @param view
     */
    public void onDamagePictureClick(View view) {
        // Without stored damage images the user gets a toast and no screen is opened.
        if (mDefectImgs == null || mDefectImgs.isEmpty()) {
            ToastUtil.shortToast("没有车辆损伤图片");
            return;
        }
        ArrayList<PhotoBean> list = new ArrayList<>();
        if (mDefectImgs != null && !mDefectImgs.isEmpty()) {
            for (DefectImgsBean item : mDefectImgs) {
                PhotoBean photo = new PhotoBean();
                photo.setImgId(photo.getImgId());
                photo.setPhotoPath(item.getFileUrl());
                photo.setDescription(item.getDes());
                // Each photo is opened as a read-only detail entry that cannot be deleted. The
                // whole list is passed as a parcelable list with saving turned off.
                photo.setDetail(true);
                photo.setCanDelete(false);
                list.add(photo);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.damage_image_title));
        bundle.putBoolean("canSave", false);
        bundle.putParcelableArrayList("defectImgs", list);

        skipWithExtra(CarDamagePhotoActivity.class, bundle);

    }

    private String mVideoUrl;
    private String mConverUrl;

    public void onPlayClick(View view) {

        // mVideoUrl is set only when loadVideo received a non-empty URL, so otherwise this shows a
        // toast.
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtil.shortToast("没有车辆视频");
            return;
        }
        // Opens the player straight in full screen; no inline player is used.
        JzvdStd.startFullscreenDirectly(this, JzvdStd.class, mVideoUrl, "视频");
    }

    @Override
    public void loadVideo(String converUrl, String videoUrl) {
        // An empty video URL hides the whole video section, and the cover is not loaded.
        if (TextUtils.isEmpty(videoUrl)) {
            carVideoLayout.setVisibility(View.GONE);
        } else {
            carVideoLayout.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(this, converUrl, videoIv);
            mVideoUrl = videoUrl;
            mConverUrl = converUrl;
        }
    }

    @Override
    public void loadDetailGrid(List<NamePair> list) {
        // Basic info is shown in a three-column grid using the basic-info item layout.
        ProductDetailAdapter adapter = new ProductDetailAdapter(this, list, R.layout.item_basic_info_layout);
        initHorizontalRv(carDetailRvBase, adapter, 3);
    }

    private void initHorizontalRv(RecyclerView recyclerView, BaseRecycleAdapter adapter, int spanCount) {
        // GridLayoutManager with a span count lays items out vertically in that many columns.
        // Nested scrolling is turned off so the grid moves with the outer scroll view instead of
        // scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridDiver(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadCarConditions(List<NamePair> list) {
        // Uses the same three-column grid setup as loadDetailGrid, but with the condition item
        // layout.
        ProductDetailAdapter adapter = new ProductDetailAdapter(this, list, R.layout.item_car_conditions_layout);
        initHorizontalRv(rvCarConditions, adapter, 3);
    }

    @Override
    public void stopLoading() {
        // Any exception from dismissing is printed and swallowed, so the presenter callback does
        // not crash the screen.
        try {
            progressDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void showToastMsg(String msg) {
        ToastUtil.shortToast(msg);
        // Unlike stopLoading, this checks the dialog for null before dismissing it.
        if(null != progressDialog)
            progressDialog.dismiss();

        // The first failure injects a StateView with the no-network layout and wires its retry
        // button to ask the presenter again for the same mOrderId. Later failures reuse that view.
        if(null == mStateView){
            //加载失败
            mStateView = StateView.inject(this,false);
            mStateView.setRetryResource(R.layout.view_no_net);

            View view = mStateView.showRetry();
            view.findViewById(R.id.bt_retry).setOnClickListener((v)->{
                //重新加载数据
                mPresenter.initCarDetail(mOrderId);
            });
        }
        mStateView.showRetry();

    }

    /**
     * Remains 0 unless the launching intent carried "orderId".
     */
    private int mOrderId;
    private String mOrderNo;
    private int showType;
    private String wholesalePriceShare;
    @Override
    public void loadDetailGridForShare(GoodsDetailBean mBean, String wholesalePrice) {
        wholesalePriceShare = wholesalePrice;
        // Reset first, so a null bean leaves an empty summary. An empty city and registration time
        // with mileage 3.5 gives "无 / 无 / 3.5万公里".
        detailInfo = "";
        if (mBean != null) {
            String carCityName = mBean.getCarCityName();
            String registerTime = mBean.getRegisterTime();
            carCityName = TextUtils.isEmpty(carCityName) ? "无" : carCityName;
            registerTime = TextUtils.isEmpty(registerTime) ? "无" : registerTime;
            detailInfo = carCityName + " / " + registerTime + " / " + mBean.getMileage() + "万公里";
        }
    }

    @Override
    public void onColorChanged(int x, int y, int oldX, int oldY) {
        // Alpha is the scroll offset as a share of the banner height minus the top bar height,
        // scaled to 255. With a 600 px banner and a 150 px bar, y = 225 gives 127, and y = 450 or
        // more is capped at 255.
        int alpha = (int) ((y / (float) (carDetailBanner.getMeasuredHeight() - topLayout.getMeasuredHeight())) * 255);
        if (alpha > 255) {
            alpha = 255;
        }
        topLayout.getBackground().setAlpha(alpha);
        topDetailTv.setAlpha((float) alpha / 255f);
        // The back and share icon backgrounds fade the other way, disappearing as the bar becomes
        // solid.
        topDetailIvBack.getBackground().setAlpha(255 - alpha);
        topDetailIvShare.getBackground().setAlpha(255 - alpha);
    }

    private ProgressDialog progressDialog;
    private String detailInfo;

    @Override
    public void onBackPressed() {
        // When the video player reports it handled the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all videos on pause stops playback once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
