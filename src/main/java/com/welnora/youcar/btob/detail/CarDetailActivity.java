/*
 * Shows one vehicle listing and lets the viewer share it, save it as a favourite, chat, phone,
 * state an acceptable price or send a bid. init reads the order id and an optional sold-goods
 * record from the intent, shows a progress dialog and asks the presenter to load the car. The
 * presenter answers through the load and show callbacks, which fill the banner, grids, prices,
 * store badges and recommendations and keep state such as mShareCar, mPhone, mDefectImgs and
 * mIsCollect for later clicks. onViewClicked routes taps; several of them send the user to the
 * login route when no token is stored, and price actions also need real-name verification. A
 * scroll listener fades the top bar in as the banner scrolls away, and a handler rotates the
 * notice lines every three seconds.
 */
package com.welnora.youcar.btob.detail;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.ProductDetailAdapter;
import com.welnora.youcar.adapter.RecommendOrderAdapter;
import com.welnora.youcar.bean.NamePair;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.btob.damage.CarDamagePhotoActivity;
import com.welnora.youcar.btob.picture.ShowLongPictureActivity;
import com.welnora.youcar.btob.prove.UserProveActivity;
import com.welnora.youcar.btob.store_detail.StoreDetailActivity;
import com.welnora.youcar.dialog.MultipleShareDialog;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.widget.DrawableTextView;
import com.welnora.youcar.widget.TransColorScrollView;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.GridDiver;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.bean.btob.CarDetail;
import com.peldetec.moudlelib.bean.btob.DefectImgsBean;
import com.peldetec.moudlelib.bean.btob.GoodsSoldBean;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;
import com.peldetec.moudlelib.bean.btob.StandardImgsBean;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.dialog.IputDialog;
import com.peldetec.moudlelib.dialog.ProgressDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.InputFilterPriceMinMax;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.widget.GlideImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view half of the presenter pair: the presenter comes from MVPFactory in
 * createPresenter, and every data callback below is declared by CarDetailContract.ICarDetailView.
 * It also listens to TransColorScrollView so that scrolling drives the top bar's transparency.
 */
public class CarDetailActivity extends BaseActivity<CarDetailPresenter, CarDetailContract.ICarDetailView>
        implements CarDetailContract.ICarDetailView, TransColorScrollView.OnColorChangeListener {
    private static final String TAG = "CarDetailActivity";

    /**
     * Request code passed to requestPermissions for CALL_PHONE; onRequestPermissionsResult matches
     * on it to decide whether to dial.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    @BindView(R.id.top_detail_iv_share)
    ImageView topDetailIvShare;

    @BindView(R.id.top_detail_tv)
    TextView topDetailTv;
    @BindView(R.id.car_detail_banner)
    Banner carDetailBanner;
    @BindView(R.id.firs_iv)
    ImageView firsIv;
    @BindView(R.id.motors_iv)
    ImageView motorsIv;
    @BindView(R.id.car_detail_tv_title)
    TextView carDetailTvTitle;
    @BindView(R.id.car_detail_rv_base)
    RecyclerView carDetailRvBase;
    @BindView(R.id.motors_name_tv)
    TextView motorsNameTv;
    /**
     * Spacer above the top bar; setStatusHeight gives it the status bar's height so content drawn
     * under the transparent status bar is not covered.
     */
    View statusView;
    /**
     * Receives this activity as its listener only in loadBaseInfo, so the top bar does not fade
     * until the base info has arrived.
     */
    TransColorScrollView scrollView;
    /**
     * Top bar whose background alpha starts at 0 in initBackground and then follows the scroll
     * offset in onColorChanged.
     */
    ConstraintLayout topLayout;
    @BindView(R.id.top_detail_iv_back)
    ImageView topDetailIvBack;
    @BindView(R.id.top_detail_iv_star)
    ImageView topDetailIvStar;
    @BindView(R.id.base_price_tv)
    TextView basePriceTv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;

    /**
     * Hidden along with the other action buttons when loadBaseInfo gets hideBottom == 1.
     */
    Button wantBtn;
    @BindView(R.id.tv_gostore)
    TextView tvGostore;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.ivCry)
    ImageView ivCry;
    @BindView(R.id.tv_onSaleCarNum)
    TextView tvOnSaleCarNum;
    TextView tvStoreAddress;
    @BindView(R.id.rv_carConditions)
    RecyclerView rvCarConditions;
    TextView descriptionTitleTv;
    TextView descriptionTv;
    @BindView(R.id.videoIv)
    ImageView videoIv;
    @BindView(R.id.car_videoLayout)
    ConstraintLayout carVideoLayout;
    TextView basePriceTipTv;
    @BindView(R.id.mNoticeTv)
    TextSwitcher mNoticeTv;
    @BindView(R.id.retailPrice_label_tv)
    TextView retailPriceLabelTv;
    TextView tvTodetail;
    TextView repairPriceTv;
    @BindView(R.id.repairPrice_layout)
    LinearLayout repairPriceLayout;
    @BindView(R.id.repairContent_layout)
    LinearLayout repairContentLayout;
    @BindView(R.id.damagePicture_layout)
    LinearLayout damagePictureLayout;
    TextView repairContentTv;
    @BindView(R.id.tv_consignment_tip)
    TextView tvConsignmentTip;
    @BindView(R.id.vin_layout)
    LinearLayout vinLayout;
    /**
     * Holds the VIN from loadBaseInfo; its text is also what the insurance row copies to the
     * clipboard.
     */
    TextView vinTv;
    @BindView(R.id.insurance_layout)
    LinearLayout insuranceLayout;
    @BindView(R.id.recommend_title_tv)
    TextView recommendTitleTv;
    @BindView(R.id.recommend_rv)
    RecyclerView recommendRv;
    @BindView(R.id.btn_call)
    TextView btnCall;
    @BindView(R.id.btn_chat)
    DrawableTextView btnChat;

    @BindView(R.id.btn_offerPrice)
    TextView btnOfferPrice;
    @BindView(R.id.retailPrice_tv)
    TextView retailPriceTv;
    LinearLayout bottom_layout;
    @BindView(R.id.store_layout)
    ConstraintLayout storeLayout;


    /**
     * Notice lines taken from the car's exchange descriptions; stays null until loadShareData gets
     * a non-empty list, and only then does the rotation start.
     */
    private String[] mAdvertisements = null;
    /**
     * Same value as the message code that MyHandler handles in case 1, so sending it starts the
     * notice rotation.
     */
    private final int HOME_AD_RESULT = 1;
    private MyHandler mHandler;//公告显示
    /**
     * Counts handler ticks; taking it modulo the number of notices chooses the line to show, so
     * the lines repeat in order.
     */
    private int mSwitcherCount = 0;
    /**
     * Contact number from loadOtherInfo; reported to the backend when the call button is pressed
     * and used to prefill the dialer.
     */
    private String mPhone;
    /**
     * Stays 0 if the intent carries no "orderId" extra; every presenter request and the retry
     * button use it.
     */
    private int mOrderId;

    /**
     * 1 shows the yellow star and any other value the white one; showCollectMsg flips it between 1
     * and 2 after each collect response.
     */
    private int mIsCollect;
    private int showType;
    /**
     * Only assigned when loadVideo gets a non-empty URL, so the play button treats empty as "no
     * video".
     */
    private String mVideoUrl;
    private ArrayList<DefectImgsBean> mDefectImgs;
    private ProgressDialog progressDialog;
    private StateView mStateView;
    /**
     * Bid dialog, created on the first bid tap and reused on later taps.
     */
    private IputDialog mDialog;
    /**
     * Optional sold-goods record from the intent; when it is present, setOther replaces the price
     * labels and values written by loadBaseInfo.
     */
    private GoodsSoldBean.SoldGoodsListVosBean soldGood;

    @Override
    protected CarDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(CarDetailPresenter.class);
    }

    @Override
    protected void init() {
        // The status bar is set up first, then the extras are read. The progress dialog is shown
        // before the load request so that stopLoading or showToastMsg can dismiss it when the
        // presenter answers.
        super.init();
        initTop();
        Bundle bundle = getIntent().getExtras();
        // getExtras is null when the intent has no extras at all, and in that case mOrderId stays
        // 0.
        if (bundle != null) {
            if (bundle.containsKey("orderId")) {
                mOrderId = getIntent().getIntExtra("orderId", 0);
            }
            if (bundle.containsKey("soldGood")) {
                soldGood = bundle.getParcelable("soldGood");
            }

        }
        // Shown on the Activity fragment manager; stopLoading and collectCar later reuse this same
        // instance.
        progressDialog = new ProgressDialog();
        progressDialog.setShowTip("加载车辆...");
        progressDialog.show(getFragmentManager(), "progress");
        mPresenter.initCarDetail(mOrderId);
        carDetailBanner.setIndicatorGravity(6);
        //滚动公告
        mNoticeTv.setFactory(() -> {
            TextView textView = new TextView(CarDetailActivity.this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(getResources().getColor(R.color.orange_btn_color));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        });
        // The new notice slides in from the bottom and the old one leaves through the top each
        // time setText is called on the switcher.
        mNoticeTv.setInAnimation(this, R.anim.enter_bottom);
        mNoticeTv.setOutAnimation(this, R.anim.leave_top);
        // loadShareData uses this handler to start the notice rotation.
        mHandler = new MyHandler(this);
    }

    /**
     * Opens the long exchange-process image when the loaded car has an exchange image URL. Before
     * the car loads, or when it has no such URL, it only shows a toast.
     */
    public void toClickImagePage(View view) {

        if (mShareCar != null && !TextUtils.isEmpty(mShareCar.getExchangeImgUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", mShareCar.getExchangeImgUrl());
            skipWithExtra(ShowLongPictureActivity.class, bundle);
        } else {
            ToastUtil.longToast("暂无流程介绍");
        }
    }

    /**
     * 实现在线程中跟新ui
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        // Example: with three notices and mSwitcherCount at 4, index 4 % 3 = 1 is
                        // shown, and the count becomes 5.
                        mNoticeTv.setText(mAdvertisements[mSwitcherCount % mAdvertisements.length]);
                        mSwitcherCount++;
                        // Each tick schedules the next one, so the text keeps changing every 3000
                        // ms for as long as the messages keep coming.
                        mHandler.sendEmptyMessageDelayed(1, 3000);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 初始化状态栏
     */
    private void initTop() {
        // On Lollipop and above, the layout extends under a transparent status bar; statusView is
        // then sized so the top bar starts below it. The background reset runs on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            setStatusHeight();
        }
        initBackground();

    }

    /**
     * 设置状态栏高度
     */
    private void setStatusHeight() {
        int status_height = getStatusBarHeight();
        // If the height lookup returns 0, a 1-pixel height is used instead.
        if (status_height == 0) {
            status_height = 1;
        }
        statusView.getLayoutParams().height = status_height;
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Reads the platform's "status_bar_height" dimension; returns 0 when the resource id
        // cannot be found.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 初始化背景
     */
    private void initBackground() {
        // The top bar starts fully transparent over the banner; onColorChanged raises the alpha as
        // the page scrolls.
        Drawable background = topLayout.getBackground();
        background.setAlpha(0);
    }

    @OnClick({R.id.top_detail_iv_back, R.id.top_detail_iv_share, R.id.top_detail_iv_star,
            R.id.btn_chat, R.id.btn_call, R.id.btn_want,
            R.id.ib_play,
            R.id.damagePicture_layout,
            R.id.insurance_layout,
            R.id.store_layout,
            R.id.btn_offerPrice
    })
    public void onViewClicked(View view) {
        // The back, share, play, damage, insurance and store taps need no login. The star, chat,
        // call, want and offer taps go to "/login/newLogin" when SpUtil holds no token.
        switch (view.getId()) {
            case R.id.top_detail_iv_back:
                finish();
                break;
            case R.id.top_detail_iv_share:
                // mShareCar is filled asynchronously by loadShareData, so sharing does nothing
                // until the car has loaded.
                if (mShareCar != null) {
                    ArrayList<String> urls = new ArrayList<>();
                    // Every non-null standard image URL goes into the share list. The first image
                    // also serves as the cover, and wholesalePriceShare and detailInfo come from
                    // loadDetailGridForShare.
                    if (mShareCar.getStandardImgs() != null && !mShareCar.getStandardImgs().isEmpty()) {
                        for (StandardImgsBean standardImgsBean : mShareCar.getStandardImgs()) {
                            if (standardImgsBean != null) {
                                urls.add(standardImgsBean.getFileUrl());
                            }
                        }
                    }
                    MultipleShareDialog dialog = new MultipleShareDialog();
                    dialog.setShareInfo(mShareCar.getCarModelName(), mShareCar.getCarDescribe(),
                            mShareCar.getStandardImgs().get(0).getFileUrl(),
                            mShareCar.getCarDetailsShareUrl(), urls, wholesalePriceShare, detailInfo);
                    dialog.setOther(mOrderId, true, mShareCar.getGoodsIsUser());
                    dialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.top_detail_iv_star:
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    break;
                }
                // A logged-in tap sends the opposite of the current favourite state; the star icon
                // only changes in showCollectMsg once the presenter answers.
                collectCar();
                break;
            case R.id.btn_chat:
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    break;
                }
                UserRongCloudVo userRongCloudVo = mShareCar.getUserRongCloudVo();
                String rongCloudUserId = null;
                // Caching the seller's id, nickname and avatar in RongIM lets the conversation
                // screen show them without another lookup.
                if (userRongCloudVo != null && !TextUtils.isEmpty(userRongCloudVo.getRongCloudUserId())) {
                    rongCloudUserId = userRongCloudVo.getRongCloudUserId();
                    UserInfo userInfo = new UserInfo(rongCloudUserId, userRongCloudVo.getUserNickName(), Uri.parse(userRongCloudVo.getUserHeadUrl()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
                // A private conversation starts only when a chat user id was found; otherwise a
                // failure toast is shown.
                if (!TextUtils.isEmpty(rongCloudUserId)) {
                    Bundle bundle = new Bundle();
                    if (mShareCar != null) {
                        List<StandardImgsBean> standardImgs = mShareCar.getStandardImgs();
                        if (standardImgs != null && !standardImgs.isEmpty()) {
                            bundle.putString("converUrl", standardImgs.get(0).getFileUrl());
                        }
                        // Example title: city "X", an empty register time and model "Y" give "[X]
                        // Y". The order id travels as a String.
                        StringBuilder titleBuilder = new StringBuilder();
                        titleBuilder.append("[").append(mShareCar.getCarCityName()).append("]");
                        if (!TextUtils.isEmpty(mShareCar.getRegisterTime())) {
                            titleBuilder.append(" ").append(mShareCar.getRegisterTime());
                        }
                        titleBuilder.append(" ").append(mShareCar.getCarModelName());
                        bundle.putString("title", titleBuilder.toString());
                        bundle.putString("orderId", String.valueOf(mOrderId));
                    }
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, rongCloudUserId, userRongCloudVo.getUserNickName(), bundle);
                    return;
                }
                ToastUtil.shortToast("聊天对象获取失败");
                break;
            case R.id.btn_call:
                // The backend is told about the call before the confirmation dialog opens, so this
                // report is sent even if the user then cancels. Confirming goes through the
                // permission check before dialling.
                if (!TextUtils.isEmpty(SpUtil.getToken())) {

                    //告诉后台已留电
                    mPresenter.saveGoodsCall(mOrderId, mPhone);
                    final EnterDialog callDialog = new EnterDialog();
                    callDialog.setTitle("提示");
                    callDialog.setMsg("联系我时请说明是在\"有个车\"看到的");
                    callDialog.setPositiveLabel("确定");
                    callDialog.setNegativeLabel("取消");
                    callDialog.setCanKeyBack(true);
                    callDialog.setPositiveListener((dialog, which) -> {
                        dialog.dismiss();
                        callPhoneAndPremission();
                    });
                    callDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    ARouterUtil.goActivity("/login/newLogin");
                }
                break;
            case R.id.btn_want:
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    break;
                }
                //意向
                if (SpUtil.isProve()) {
                    final CustomDialog customKfDialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_kf);
                    customKfDialog.show();

                    TextView tvNo = customKfDialog.findViewById(R.id.cancel);
                    TextView tvYes = customKfDialog.findViewById(R.id.ok);
                    EditText etPrice = customKfDialog.findViewById(R.id.etPrice);
                    // The input is limited to values from 0 to 9999.99 and at most 7 characters,
                    // in the same unit as the wholesale price.
                    etPrice.setFilters(new InputFilter[]{new InputFilterPriceMinMax(0f, 9999.99f), new InputFilter.LengthFilter(7)});
                    tvYes.setText("确定");
                    tvYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes before validation, so an empty or too-low price
                            // closes it too and only a toast remains.
                            customKfDialog.dismiss();
                            if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                                ToastUtil.shortToast("请输入您能接受的价格");
                                return;
                            }
                            // Converts the input by a factor of 10000 and truncates to int;
                            // example: 12.5 becomes 125000.
                            final Integer price =
                                    (int) (Double.parseDouble(etPrice.getText().toString().trim()) * 10000);

                            // The floor is 80% of the wholesale price, and it only applies when
                            // the wholesale price is non-zero. Example: wholesale 15 gives a floor
                            // of 12.0, so 11.9 is rejected with the message "12.0万元" and 12 is
                            // accepted.
                            if (mShareCar.getWholesalePrice() != 0) {
                                final double priceDouble = Double.parseDouble(etPrice.getText().toString().trim());
                                final double eightybaifenzhi = mShareCar.getWholesalePrice() * 0.8;
                                final double baifenzhiprecie = new BigDecimal(eightybaifenzhi).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                if (priceDouble < eightybaifenzhi) {
                                    ToastUtil.shortToast("输入的价格不得低于" + baifenzhiprecie + "万元（批发价的80%）");
                                    return;
                                }
                            }

                            mPresenter.saveCustomerDeal(mOrderId, price);
                        }
                    });
                    tvNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customKfDialog.dismiss();
                        }
                    });
                } else {
                    final EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("未实名认证");
                    dialog.setPositiveLabel("去认证");
                    dialog.setNegativeLabel("取消");
                    dialog.setPositiveListener((dialog1, which) -> {
                        dialog1.dismiss();
                        skipTo(UserProveActivity.class);
                    });
                    dialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.btn_offerPrice:
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    break;
                }
                // judgeProve shows the verification prompt itself and returns false when the user
                // is not verified.
                if (judgeProve()) {
                    // The tag holds the wholesale price boxed as a Double by loadBaseInfo; the
                    // code divides it by 10000 to get the figure in 万元.
                    final double priceValue = ((Double) basePriceTv.getTag());
                    double v = priceValue * 0.8;
                    // Example: tag 123456 gives v = 98764.8 for the check; the price rounds to
                    // 12.35, and 80% of that is shown as "9.88万元" in the refusal message.
                    double price = (double) Math.round((priceValue / 10000) * 100) / 100;
                    double v2 = price * 0.8;
                    String format;
                    format = String.format(Locale.CHINA, "您的报价不能低于%.2f万元", v2);

                    String finalFormat = format;
                    // The dialog and its listener are built only on the first tap, so the
                    // threshold v and the message captured then are the ones used on later taps.
                    if (mDialog == null) {
                        mDialog = new IputDialog();
                        mDialog.setTitle("向卖家报价");
                        mDialog.setHint("请输入您的报价");
                        mDialog.setUnit("万元");
                        mDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        mDialog.setMaxLength(6);
                        mDialog.setPositiveListener((dialog12, which) -> {
                            if (!TextUtils.isEmpty(mDialog.getInputTxt())) {
                                //先判断  报价 决定是否能提交
                                final double valueD = Double.parseDouble(mDialog.getInputTxt());
                                // The input is in 万元 and is multiplied by 10000 before the
                                // comparison. Example with the numbers above: 10 gives 100000,
                                // which is at least 98764.8, so a bid of 100000 is sent with isLow
                                // 1 and the keyboard is hidden.
                                if (valueD * 10000 >= v) {
                                    offerPrice((int) (valueD * 10000), 1);
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(mDialog.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                    dialog12.dismiss();
                                } else {
                                    ToastUtil.shortToast(finalFormat);
                                }

                            }
                        });
                    }
                    // A repeat tap while the dialog is attached closes it instead of showing it
                    // again.
                    if (mDialog.isAdded()) {
                        mDialog.dismiss();
                    } else {
                        mDialog.show(getSupportFragmentManager(), TAG);
                    }
                }

                break;
            case R.id.ib_play:
                if (TextUtils.isEmpty(mVideoUrl)) {
                    ToastUtil.shortToast("没有车辆视频");
                    return;
                }
                // Plays the car video straight in JzvdStd's fullscreen mode; onBackPressed and
                // onPause work with this player.
                JzvdStd.startFullscreenDirectly(this, JzvdStd.class, mVideoUrl, "视频");
                break;
            case R.id.damagePicture_layout:
                if (mDefectImgs == null || mDefectImgs.isEmpty()) {
                    ToastUtil.shortToast("没有车辆损伤图片");
                    return;
                }
                // Each defect image becomes a PhotoBean marked as a detail that cannot be deleted,
                // carrying its URL and description, and the list is sent to CarDamagePhotoActivity
                // with saving disabled.
                ArrayList<PhotoBean> danmagePhotoBeans = new ArrayList<>();
                if (mDefectImgs != null && !mDefectImgs.isEmpty()) {
                    for (DefectImgsBean defectImgsBean : mDefectImgs) {
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setImgId(photoBean.getImgId());
                        photoBean.setPhotoPath(defectImgsBean.getFileUrl());
                        photoBean.setDescription(defectImgsBean.getDes());
                        photoBean.setDetail(true);
                        photoBean.setCanDelete(false);
                        danmagePhotoBeans.add(photoBean);
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.damage_image_title));
                bundle.putBoolean("canSave", false);
                bundle.putParcelableArrayList("defectImgs", danmagePhotoBeans);
                skipWithExtra(CarDamagePhotoActivity.class, bundle);


                break;
            case R.id.insurance_layout:
                // Copies the shown VIN as plain text to the system clipboard; an empty VIN copies
                // nothing.
                if (!TextUtils.isEmpty(vinTv.getText().toString())) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", vinTv.getText().toString()));
                    ToastUtil.longToast("复制成功");
                }
                break;
            case R.id.store_layout:
                if (mShareCar != null) {

                    final CarDetail.CarDealerStoreBean carDealerStore = mShareCar.getCarDealerStore();
                    if (carDealerStore != null) {

                        // A null store level means the seller has no store; only the car's own
                        // owner (goodsIsUser == 1) gets the prompt to open one, and everyone
                        // else's tap does nothing.
                        if (carDealerStore.getStoreLevel() == null) {


                            //查看自己的车辆
                            if (mShareCar.getGoodsIsUser() == 1) {

                                EnterDialog mStandardDialog = new EnterDialog();
                                mStandardDialog.setTitle("提示");
                                mStandardDialog.setMsg("亲，您还未开通店铺哦");
                                mStandardDialog.setPositiveLabel("去开通");
                                mStandardDialog.setNegativeLabel("暂不");
                                mStandardDialog.setPositiveListener((dialog12, which) -> {
                                    dialog12.dismiss();
                                    ARouterUtil.goActivity("/store/openStoreMerge");
                                });
                                mStandardDialog.show(getSupportFragmentManager(), TAG);
                            }
                            break;
                        }

                        // Levels 2 and 3 open StoreDetailActivity for the store id. When
                        // storeLastDays is exactly 0, the owner is routed to the store-opening
                        // page and other viewers get no response.
                        if (carDealerStore.getStoreLevel() == 3 || carDealerStore.getStoreLevel() == 2) {

                            if (carDealerStore.getStoreLastDays() != null && carDealerStore.getStoreLastDays() == 0) {
                                //查看自己的车辆
                                if (mShareCar.getGoodsIsUser() == 1) {
                                    ARouterUtil.goActivity("/store/openStoreMerge");
                                }
                                break;
                            }

                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("storeId", carDealerStore.getStoreId());
                            skipWithExtra(StoreDetailActivity.class, bundle1);
                        } else {
                            //查看自己的车辆
                            if (mShareCar.getGoodsIsUser() == 1) {

                                EnterDialog mStandardDialog = new EnterDialog();
                                mStandardDialog.setTitle("提示");
                                mStandardDialog.setMsg("亲，您还未开通店铺哦");
                                mStandardDialog.setPositiveLabel("去开通");
                                mStandardDialog.setNegativeLabel("暂不");
                                mStandardDialog.setPositiveListener((dialog12, which) -> {
                                    dialog12.dismiss();
                                    ARouterUtil.goActivity("/store/openStoreMerge");
                                });
                                mStandardDialog.show(getSupportFragmentManager(), TAG);
                            }

                        }


                    }
                }
                break;
        }
    }

    /**
     * Returns true only when SpUtil reports the user as verified; otherwise it shows a dialog
     * whose positive button opens UserProveActivity.
     */
    private boolean judgeProve() {
        if (!SpUtil.isProve()) {
            final EnterDialog dialog = new EnterDialog();
            dialog.setTitle("提示");
            dialog.setMsg("出价涉及到买卖双方交易,请实名认证");
            dialog.setPositiveLabel("去认证");
            dialog.setNegativeLabel("取消");
            dialog.setPositiveListener((dialog1, which) -> {
                dialog1.dismiss();
                skipTo(UserProveActivity.class);
            });
            dialog.show(getSupportFragmentManager(), TAG);
            return false;
        }
        return true;
    }

    /**
     * Null until loadShareData runs; the share, chat, want, store and exchange-image actions read
     * the car from here.
     */
    protected CarDetail mShareCar;

    @Override
    public void loadShareData(CarDetail carDetail) {

        // Notices are copied only when the exchange description list is non-empty; otherwise
        // mAdvertisements keeps its earlier value and no rotation is started here.
        mShareCar = carDetail;
        if (carDetail.getExchangeDes() != null && !carDetail.getExchangeDes().isEmpty()) {
            mAdvertisements = new String[carDetail.getExchangeDes().size()];
            for (int i = 0; i < carDetail.getExchangeDes().size(); i++) {
                mAdvertisements[i] = carDetail.getExchangeDes().get(i);
            }
            mHandler.sendEmptyMessage(HOME_AD_RESULT);
        }
    }

    @Override
    public void loadBanner(final List<String> list, final List<String> carList) {
        carDetailBanner.setImages(list)
                .setOnBannerListener(position -> {
                    try {
                        Gson gson = new Gson();
                        String urlJson = gson.toJson(list);
                        String carJson = gson.toJson(carList);
                        Bundle bundle = new Bundle();
                        bundle.putString("urlJson", urlJson);
                        bundle.putString("carJson", carJson);
                        bundle.putInt("position", position);
                        bundle.putString("title", "车辆图片");
                        skipWithExtra(PhotoActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setImageLoader(new GlideImageLoader()).start();
    }

    /**
     * Share summary in the form "city / register time / mileage万公里", built in
     * loadDetailGridForShare and passed to the share dialog.
     */
    private String detailInfo;

    @Override
    public void loadBaseInfo(String title, String price, double wholesalePrice, String priceTipText, String orderNo,
                             String description, int isCollect, int repairPrice, String repairContent, int consignment_tip,
                             int hideBottom, String vin, int showType, double retailPrice) {
        // The wholesale price is also kept as the tag of basePriceTv, where the bid check reads
        // it. The optional sections (description, repair price, repair content, VIN rows, retail
        // price) are hidden when their value is empty or not positive.
        this.showType = showType;
        mIsCollect = isCollect;
        carDetailTvTitle.setText(title);
        basePriceTv.setText(price);
        basePriceTv.setTag(wholesalePrice);
        orderNoTv.setText(orderNo);


        if (TextUtils.isEmpty(description)) {
            descriptionTitleTv.setVisibility(View.GONE);
            descriptionTv.setVisibility(View.GONE);
        } else {
            descriptionTitleTv.setVisibility(View.VISIBLE);
            descriptionTv.setVisibility(View.VISIBLE);
            descriptionTv.setText(description);
        }
        if (repairPrice > 0) {
            repairPriceLayout.setVisibility(View.VISIBLE);
            repairPriceTv.setText(String.format(Locale.CHINA, "%d元", repairPrice));
        } else {
            repairPriceLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(repairContent)) {
            repairContentLayout.setVisibility(View.GONE);
        } else {
            repairContentLayout.setVisibility(View.VISIBLE);
            repairContentTv.setText(repairContent);
        }
        if (isCollect == 1) {
            topDetailIvStar.setImageResource(R.drawable.top_star_yellow);
        } else {
            topDetailIvStar.setImageResource(R.drawable.top_star_white);
        }
        //[非交车商品显示]
        if (consignment_tip == 1) {
            tvConsignmentTip.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(vin)) {
            vinLayout.setVisibility(View.GONE);
            insuranceLayout.setVisibility(View.GONE);
        } else {
            vinTv.setText(vin);
            vinLayout.setVisibility(View.VISIBLE);
            insuranceLayout.setVisibility(View.VISIBLE);
        }
        // hideBottom == 1 removes every action: the bottom bar, chat, call, offer, want and the
        // favourite star.
        if (hideBottom == 1) {
            bottom_layout.setVisibility(View.GONE);
            btnChat.setVisibility(View.GONE);
            btnCall.setVisibility(View.GONE);
            btnOfferPrice.setVisibility(View.GONE);
            wantBtn.setVisibility(View.GONE);
            topDetailIvStar.setVisibility(View.GONE);
        }
        if (retailPrice > 0) {
            retailPriceLabelTv.setVisibility(View.VISIBLE);
            retailPriceTv.setVisibility(View.VISIBLE);
            retailPriceTv.setText(String.format(Locale.CHINA, "%.2f万元", retailPrice));
        } else {
            retailPriceLabelTv.setVisibility(View.GONE);
            retailPriceTv.setVisibility(View.GONE);
        }
        //刚开始透明度为0
        topDetailTv.setAlpha(0f);
        scrollView.setmListener(this);
        // setOther runs last so that the sold-goods values, when present, override the prices set
        // above.
        setOther();

        // mStateView exists only after a failed load; showing its content here replaces the retry
        // page once data arrives.
        if (mStateView != null) {
            mStateView.showContent();
        }
    }

    private void setOther() {
        //在售车辆的状态不一样
        if (soldGood == null) return;
        // Status 601 shows the exchange price under the label "成交价:"; status 605 shows the
        // wholesale price and chooses which price rows are visible from showType (1 both, 2
        // wholesale only, 3 retail only, with wholesale kept INVISIBLE so the layout keeps its
        // space).
        if (soldGood.getSoldStatus() == 601) {

            //已成交---详情
            basePriceTipTv.setText("成交价:");
            basePriceTv.setText(String.format(Locale.CHINA, "%.2f万元", soldGood.getExchangePrice()));
        } else if (soldGood.getSoldStatus() == 605) {
            //在售
            retailPriceLabelTv.setText("零售价:");
            basePriceTipTv.setText("批发价:");
            basePriceTv.setText(String.format(Locale.CHINA, "%.2f万元", soldGood.getWholesalePrice()));
            if (soldGood.getShowType() == 1) {
                retailPriceLabelTv.setVisibility(View.VISIBLE);
                retailPriceTv.setVisibility(View.VISIBLE);
                basePriceTipTv.setVisibility(View.VISIBLE);
                basePriceTv.setVisibility(View.VISIBLE);
            } else if (soldGood.getShowType() == 2) {
                basePriceTipTv.setVisibility(View.VISIBLE);
                basePriceTv.setVisibility(View.VISIBLE);
            } else if (soldGood.getShowType() == 3) {
                retailPriceLabelTv.setVisibility(View.VISIBLE);
                retailPriceTv.setVisibility(View.VISIBLE);
                basePriceTipTv.setVisibility(View.INVISIBLE);
                basePriceTv.setVisibility(View.INVISIBLE);
            }

        }

        // This check runs after the status branches and decides the retail rows in the end.
        // Example: showType 1 with retail price 0 still ends with the retail rows hidden.
        if (soldGood.getRetailPrice() > 0) {
            retailPriceLabelTv.setVisibility(View.VISIBLE);
            retailPriceTv.setVisibility(View.VISIBLE);
            retailPriceTv.setText(String.format(Locale.CHINA, "%.2f万元", soldGood.getRetailPrice()));
        } else {
            retailPriceLabelTv.setVisibility(View.GONE);
            retailPriceTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadVideo(String picUrl, String videoUrl) {
        // An empty video URL hides the whole video block; otherwise the cover is loaded with Glide
        // and the URL is kept for the play button.
        if (TextUtils.isEmpty(videoUrl)) {
            carVideoLayout.setVisibility(View.GONE);
        } else {
            carVideoLayout.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(this, picUrl, videoIv);
            mVideoUrl = videoUrl;
        }
    }

    @Override
    public void loadDetailGrid(List<NamePair> namePairs) {
        // Basic facts go into a 3-column grid using the basic-info item layout.
        ProductDetailAdapter productDetailAdapter = new ProductDetailAdapter(this, namePairs, R.layout.item_basic_info_layout);
        initHorizontalRv(carDetailRvBase, productDetailAdapter, 3);

    }

    @Override
    public void loadDetailGridForShare(CarDetail carDetail, String wholesalePrice) {
        // Keeps the formatted wholesale price for the share dialog and resets detailInfo, so a
        // null car leaves it as an empty string.
        wholesalePriceShare = wholesalePrice;
        detailInfo = "";
        if (carDetail != null) {
            String location = carDetail.getCarCityName();
            String registerTime = carDetail.getRegisterTime();
            // Empty city or register time become "无". Example: no city and no register time give
            // "无 / 无 / " followed by the mileage and "万公里".
            detailInfo = (TextUtils.isEmpty(location) ? "无" : location) + " / "
                    + (TextUtils.isEmpty(registerTime) ? "无" : registerTime) + " / " + carDetail.getMileage() + "万公里";

            if (carDetail.getCarDealerStore() != null) {


                // A null store level shows the "no store" text and the cry icon. The verified
                // badge appears only when isProve == 1; null, 2 and any other value show the
                // unverified badge.
                if (carDetail.getCarDealerStore().getStoreLevel() == null) {
                    motorsNameTv.setText("该用户暂未开通店铺哦~");
                    ivCry.setVisibility(View.VISIBLE);
                    if (carDetail.getCarDealerStore().getIsProve() == null) {
                        firsIv.setBackgroundResource(R.drawable.un_realname_detail);
                    } else if (carDetail.getCarDealerStore().getIsProve() == 1) {
                        firsIv.setBackgroundResource(R.drawable.realname_detail);
                    } else if (carDetail.getCarDealerStore().getIsProve() == 2) {
                        firsIv.setBackgroundResource(R.drawable.un_realname_detail);
                    } else {
                        firsIv.setBackgroundResource(R.drawable.un_realname_detail);
                    }


                    // Only the car's own owner sees the "去开通" link and arrow.
                    if (carDetail.getGoodsIsUser() == 1) {
                        tvGostore.setText("去开通");
                        tvGostore.setVisibility(View.VISIBLE);
                        arrowIv.setVisibility(View.VISIBLE);
                    } else {
                        tvGostore.setVisibility(View.GONE);
                        arrowIv.setVisibility(View.GONE);
                    }
                } else {
                    // Level 3 and level 2 differ only in the badge drawable. A storeLastDays of
                    // exactly 0 shows the expired badge and offers "重新开通" only to the owner.
                    switch (carDetail.getCarDealerStore().getStoreLevel()) {

                        case 3:

                            //查看的如果是ceo的车，店铺过期 、过期需要让用户开通自己的店铺
                            if (carDetail.getCarDealerStore().getStoreLastDays() != null && carDetail.getCarDealerStore().getStoreLastDays() == 0) {

                                firsIv.setBackgroundResource(R.drawable.store_expiration);
                                if (carDetail.getGoodsIsUser() == 1) {
                                    tvGostore.setText("重新开通");
                                    tvGostore.setVisibility(View.VISIBLE);
                                    arrowIv.setVisibility(View.VISIBLE);
                                } else {
                                    tvGostore.setVisibility(View.GONE);
                                    arrowIv.setVisibility(View.GONE);
                                }
                            } else {
                                tvGostore.setVisibility(View.VISIBLE);
                                arrowIv.setVisibility(View.VISIBLE);
                                firsIv.setBackgroundResource(R.drawable.ceo_detail);
                            }

                            break;
                        //查看的如果是普通用户车，可查看
                        case 2:

                            if (carDetail.getCarDealerStore().getStoreLastDays() != null && carDetail.getCarDealerStore().getStoreLastDays() == 0) {

                                firsIv.setBackgroundResource(R.drawable.store_expiration);
                                if (carDetail.getGoodsIsUser() == 1) {
                                    tvGostore.setText("重新开通");
                                    tvGostore.setVisibility(View.VISIBLE);
                                    arrowIv.setVisibility(View.VISIBLE);
                                } else {
                                    tvGostore.setVisibility(View.GONE);
                                    arrowIv.setVisibility(View.GONE);
                                }
                            } else {
                                tvGostore.setVisibility(View.VISIBLE);
                                arrowIv.setVisibility(View.VISIBLE);
                                firsIv.setBackgroundResource(R.drawable.person_detail);
                            }

                            break;
                        //查看的如果是尚未开通店铺的 用户，暂时不可用。
                        default:
                            motorsNameTv.setText("该用户暂未开通店铺哦~");
                            ivCry.setVisibility(View.VISIBLE);
                            if (carDetail.getCarDealerStore().getIsProve() == null) {
                                firsIv.setBackgroundResource(R.drawable.un_realname_detail);
                            } else if (carDetail.getCarDealerStore().getIsProve() == 1) {
                                firsIv.setBackgroundResource(R.drawable.realname_detail);
                            } else if (carDetail.getCarDealerStore().getIsProve() == 2) {
                                firsIv.setBackgroundResource(R.drawable.un_realname_detail);
                            } else {
                                firsIv.setBackgroundResource(R.drawable.un_realname_detail);
                            }


                            if (carDetail.getGoodsIsUser() == 1) {
                                tvGostore.setText("去开通");
                                tvGostore.setVisibility(View.VISIBLE);
                                arrowIv.setVisibility(View.VISIBLE);
                            } else {
                                tvGostore.setVisibility(View.GONE);
                                arrowIv.setVisibility(View.GONE);
                            }
                            break;


                    }

                }

            } else {
                // Without any store object, the whole store card is hidden.
                storeLayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Formatted wholesale price from the presenter, passed on to the share dialog.
     */
    private String wholesalePriceShare;


    /**
     * Sets up a grid with the given number of columns. Nested scrolling is turned off so the grid
     * scrolls along with the page instead of on its own; each call also adds another GridDiver
     * decoration.
     */
    private void initHorizontalRv(RecyclerView recyclerView, BaseRecycleAdapter productDetailAdapter, int colum) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, colum);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridDiver(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(productDetailAdapter);
    }

    @Override
    public void loadCarConditions(List<NamePair> namePairs) {
        // Condition entries use the same 3-column grid with the condition item layout.
        ProductDetailAdapter productDetailAdapter = new ProductDetailAdapter(this, namePairs, R.layout.item_car_conditions_layout);
        initHorizontalRv(rvCarConditions, productDetailAdapter, 3);
    }

    @Override
    public void loadCarDealerStore(CarDetail.CarDealerStoreBean carDealerStore) {
        // A null store leaves the card's avatar, name and count as they were; otherwise the avatar
        // is drawn as a circle and the on-sale count gets the "辆" suffix.
        if (carDealerStore != null) {

            GlideUtil.loadImgCircleStore(this, carDealerStore.getStoreHeadUrl(), motorsIv);
            motorsNameTv.setText(carDealerStore.getStoreName());
            tvOnSaleCarNum.setText(String.valueOf(carDealerStore.getOnSaleCarNum()) + "辆");
        }
    }

    @Override
    public void loadOtherInfo(String phone, ArrayList<DefectImgsBean> defectImgs) {
        // The phone number and defect images are stored for the call and damage-picture taps; the
        // damage row is shown only when there is at least one image.
        mPhone = phone;
        mDefectImgs = defectImgs;
        if (defectImgs == null || defectImgs.isEmpty()) {
            damagePictureLayout.setVisibility(View.GONE);
        } else {
            damagePictureLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void stopLoading() {
        // Any exception from dismissing the progress dialog is printed and ignored.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtil.shortToast(msg);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mStateView == null) {
            mStateView = StateView.inject(this, false);
            mStateView.setRetryResource(R.layout.view_no_net);
            // showRetry returns the retry view, which is how the button inside it is found on
            // first creation.
            mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.initCarDetail(mOrderId));
        }
        mStateView.showRetry();
    }

    @Override
    public void showCollectMsg(String msg) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtil.shortToast(msg);
        // Flips the local favourite state and icon after the presenter's answer: 1 becomes 2 with
        // the white star, and any other value becomes 1 with the yellow star.
        if (mIsCollect == 1) {
            mIsCollect = 2;
            topDetailIvStar.setImageResource(R.drawable.top_star_white);
        } else {
            mIsCollect = 1;
            topDetailIvStar.setImageResource(R.drawable.top_star_yellow);
        }
    }

    @Override
    public void showOfficePrice(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtil.shortToast(msg);
    }

    @Override
    public void showCustomerDeal(String msg) {
        ToastUtil.shortToast("请稍后，客服会联系您");
    }

    @Override
    public void showOfferPriceMsg(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void showOfferPriceDialog() {
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("您已按卖家设定的价格定车");
        dialog.setMsg("为成功拿车，请尽快联系卖家");
        dialog.setPositiveLabel("立即致电");
        dialog.setNegativeLabel("稍后");
        dialog.setPositiveListener((dialog1, which) -> {
            callPhoneAndPremission();
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void showSuccess(String msg) {
        ToastUtil.shortToast(msg);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    //推荐车辆
    @Override
    public void showRecommendList(List<RecommendCarInfo> recommendList) {
        if (recommendList == null || recommendList.isEmpty()) {
            recommendTitleTv.setVisibility(View.GONE);
        } else {
            recommendRv.setLayoutManager(new LinearLayoutManager(this));
            recommendRv.addItemDecoration(new DividerItemDecoration(this, 1));
            RecommendOrderAdapter adapter = new RecommendOrderAdapter(this, recommendList, R.layout.item_home_layout);
            adapter.setLoginStateAndHaveSotre(!TextUtils.isEmpty(SpUtil.getToken()), SpUtil.isHaveStore());
            recommendRv.setAdapter(adapter);
            recommendRv.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(listListener);
        }

    }


    /**
     * Opens another CarDetailActivity on top of this one for the tapped recommendation's order id.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (View itemView, List list, int position) -> {
        RecommendCarInfo car = (RecommendCarInfo) list.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", car.getOrderId());
        skipWithExtra(CarDetailActivity.class, bundle);
    };

    @Override
    public void onColorChanged(int l, int t, int oldl, int oldt) {
        // The fade distance is the banner height minus the top bar height. Example: banner 800,
        // bar 200 and scroll 300 give 300/600 = 0.5, so alpha 127: the bar background reaches 127,
        // the title about 0.5, and the back, share and star backgrounds 128. Alpha is capped at
        // 255 once the scroll passes that distance.
        int height = carDetailBanner.getMeasuredHeight() - topLayout.getMeasuredHeight();
        float aprl = ((float) t) / ((float) height);
        int alpha = (int) (aprl * 255);
        if (alpha > 255) {
            alpha = 255;
        }
        topLayout.getBackground().setAlpha(alpha);
        topDetailTv.setAlpha(alpha / 255f);
        topDetailIvBack.getBackground().setAlpha(255 - alpha);
        topDetailIvShare.getBackground().setAlpha(255 - alpha);
        topDetailIvStar.getBackground().setAlpha(255 - alpha);
    }

    private void callPhoneAndPremission() {
        // Dials at once when CALL_PHONE is already granted. If the system says a rationale should
        // be shown, only a toast appears and no request is made; otherwise the permission is
        // requested and the result arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CALL_PHONE)) {
                ToastUtil.longToast("请授权！");
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callPhone();
        }
    }

    private void callPhone() {
        // ACTION_DIAL opens the dialer with "tel:" plus the stored number filled in; nothing
        // happens when the number is empty.
        if (!TextUtils.isEmpty(mPhone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // An empty results array counts as denied, as does any non-granted first entry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                } else {
                    ToastUtil.longToast("授权失败！");
                }
                return;
            }
        }
    }

    private void collectCar() {
        // Reuses the progress dialog from init with a new tip. The flag sent is the target state:
        // 1 when mIsCollect is 2, and 2 otherwise, so a current value of 1 sends 2.
        progressDialog.setShowTip("收藏车辆...");
        progressDialog.show(getFragmentManager(), TAG);
        mPresenter.collectCar(mOrderId, mIsCollect == 2 ? 1 : 2, SpUtil.getToken());
    }

    private void offerPrice(int price, int isLow) {
        // Sends the bid with the stored token; the bid dialog always passes isLow 1.
        mPresenter.offerPrice(mOrderId, SpUtil.getToken(), price, isLow);
    }

    @Override
    public void onBackPressed() {
        // When the Jzvd player consumes the back press, for example to leave fullscreen video, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_detail;
    }
}
