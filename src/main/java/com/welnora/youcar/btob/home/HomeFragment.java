/*
 * Drives the home tab of the business-to-business side: it builds the banner, two rotating notice
 * lines, two grids of prefecture shortcuts, a car carousel and a recommended-order list from data
 * the HomePresenter pushes back through the HomeContract.IView callbacks. initOnCreateView sets up
 * the views and then triggers loadInfo, which fans out presenter requests; each answer lands in
 * its own callback (loadBannerUrls, loadPresenter, loadRecommendOrder, loadOrderList, showBuyNum).
 * Pull-to-refresh, becoming visible in the pager and resuming re-request parts of that data. State
 * shared across callbacks includes the cached HomePageDateInfo, the recommended-car list mList and
 * the notice arrays read by the two Handler loops. Many click targets check SpUtil's token first
 * and route to the login screen when it is empty.
 */
package com.welnora.youcar.btob.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.BannerCarAdapter;
import com.welnora.youcar.adapter.PrefectureAdapter;
import com.welnora.youcar.adapter.PrefectureBigAdapter;
import com.welnora.youcar.adapter.RecommendOrderAdapter;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.btob.buy.PeerBuyTabActivity;
import com.welnora.youcar.btob.data_find.DataFindActivity;
import com.welnora.youcar.btob.detail.CarDetailActivity;
import com.welnora.youcar.btob.marketing.MarketingActivity;
import com.welnora.youcar.btob.notice.NoticeListActivity;
import com.welnora.youcar.btob.picture.ShowLongPictureActivity;
import com.welnora.youcar.btob.prefecture.PrefectureListActivity;
import com.welnora.youcar.btob.prove.UserProveActivity;
import com.welnora.youcar.btob.recommend_order.ReCommendActivity;
import com.welnora.youcar.btob.store.OpenStoreMergeActivity;
import com.welnora.youcar.ctob.alliance_circle.AllianceCircleActivity;
import com.welnora.youcar.ctob.bid_order.BidOrderActivity;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_subscription.CarSubscriptionActivity;
import com.welnora.youcar.ctob.displacecar.DisplaceCarActivity;
import com.welnora.youcar.ctob.mine_bid.MineBidActivity;
import com.welnora.youcar.ctob.offline_store.OfflineStoreActivity;
import com.welnora.youcar.ui.BulletinView;
import com.welnora.youcar.util.DensityUtil;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bumptech.glide.Glide;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.peldetec.moudlelib.WebActivity;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.BannerAndNewBean;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.HomePageDateInfo;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.bean.btob.Prefecture;
import com.peldetec.moudlelib.bean.btob.RecommendCarInfo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.InputFilterPriceMinMax;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.widget.GlideImageLoader;

import butterknife.BindView;
import io.rong.imlib.RongIMClient;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the MVP view for HomePresenter and as the scroll listener of the outer
 * NestedScrollView, which uses it to toggle recommendIv.
 */
public class HomeFragment extends BaseFragment<HomeContract.IView, HomePresenter> implements HomeContract.IView, NestedScrollView.OnScrollChangeListener {


    private static final String TAG = "HomeFragment";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_notice)
    TextSwitcher mNoticeTv;
    @BindView(R.id.tv_more)
    TextView mMoreTv;
    @BindView(R.id.rv_tag)
    RecyclerView gridRv;

    @BindView(R.id.lmIV)
    ImageView lmIV;

    @BindView(R.id.tv_notice_4s)
    TextSwitcher tvNotice4s;

    @BindView(R.id.rv_four_tag)
    RecyclerView rvFourTag;

    @BindView(R.id.ivBidcar)
    ImageView ivBidcar;

    @BindView(R.id.relative4s)
    RelativeLayout relative4s;

    @BindView(R.id.index_marking_rl)
    RelativeLayout indexMarkingRl;

    @BindView(R.id.index_subscript_relation)
    RelativeLayout indexSubscriptRelation;

    @BindView(R.id.ivMarking)
    ImageView ivMarking;

    @BindView(R.id.ivToWx)
    ImageView ivToWx;

    @BindView(R.id.linerMarking)
    LinearLayout linerMarking;

    @BindView(R.id.constraintCar)
    LinearLayout constraintCar;

    @BindView(R.id.bulletinView)
    BulletinView bulletinView;

    @BindView(R.id.listRv)
    RecyclerView listRv;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    // Lives in the host activity's tab bar, looked up in initOnCreateView
    RadioButton msgRb;

    @BindView(R.id.recommendIv)
    ImageView recommendIv;

    BannerCarAdapter bannerCarAdapter;

    /**
     * Texts for the white single-line switcher; loadBannerUrls replaces this array and My4sHandler
     * cycles through it.
     */
    private String[] m4sAdvertisements = null;
    /**
     * Texts for the two-line notice switcher; loadBannerUrls replaces this array and MyHandler
     * cycles through it.
     */
    private String[] mAdvertisements = null;
    /**
     * Message code for the MyHandler notice loop; it is also used to cancel pending posts before a
     * restart.
     */
    private final int HOME_AD_RESULT = 1;
    /**
     * Message code for the My4sHandler notice loop, kept distinct from HOME_AD_RESULT.
     */
    private final int HOME_4sAD_RESULT = 2;
    /**
     * Count of texts shown so far by MyHandler; the index used is this value modulo the array
     * length, so it is never reset when a new array arrives.
     */
    private int mSwitcherCount = 0;
    private int mSwitcher4sCount = 0;
    /**
     * Banner image URLs, cleared and refilled in place on each loadBannerUrls call.
     */
    private List<String> images = new ArrayList<>();
    private PrefectureAdapter tagAdapter;
    private PrefectureBigAdapter tagBigAdapter;
    private RecommendOrderAdapter recommendAdapter;
    /**
     * The list passed to RecommendOrderAdapter; loadRecommendOrder and reLoadCars clear and refill
     * it instead of assigning a new list.
     */
    private List<RecommendCarInfo> mList;
    private StateView mStateView;
    /**
     * Last value given to setUserVisibleHint; onResume reloads only when this is true.
     */
    private boolean isVisibleToUser;
    /**
     * Cached by showUserHomePageDate; read later for the unread count and for the mini-program
     * path in onClickToWx.
     */
    private HomePageDateInfo homePageDateInfo;
    /**
     * Top of the recommended section in scroll coordinates; stays 0 until onScrollChange records
     * it.
     */
    private int recommendTop;
    /**
     * Reused pending-payment dialog, created on first need by openNoPayConfirmDialog.
     */
    private CustomDialog dialog = null;
    private My4sHandler m4sHandler;
    private MyHandler mHandler;
    /**
     * Filter sent with every loadOrderList request; its prefecture id is set to null when the view
     * is created.
     */
    private FilterConditions conditions;

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        // The filter is created before loadInfo at the end of this method, since loadInfo passes
        // it to the presenter.
        conditions = new FilterConditions();
        conditions.setPrefectureId(null);
        msgRb = getActivity().findViewById(R.id.rd_msg);
        int screenWidth = DensityUtil.getScreenWidth(getActivity());
        // The header image height is 36% of the screen width, e.g. 1080 px wide gives round(388.8)
        // = 389 px.
        int height = (int) Math.round((screenWidth * 0.36));
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(screenWidth, height);
        headerParams.bottomMargin = 20;
        headerParams.topMargin = 20;
        lmIV.setLayoutParams(headerParams);
        lmIV.setPadding(16, 0, 16, 0);
        GlideUtil.loadImgCircle(getActivity(), R.drawable.n_ctob_bg, ivBidcar);
        ivMarking.setScaleType(ImageView.ScaleType.FIT_XY);

        Glide.with(getContext()).asGif().load(R.drawable.index_yx).into(ivMarking);
        ivMarking.setScaleType(ImageView.ScaleType.FIT_XY);

        mList = new ArrayList<>();
        // Refresh behaviour is set up before any data is requested, so a pull during the first
        // load already has a listener.
        setRefresh();
        mBanner.setIndicatorGravity(6);

        // The factory builds both TextViews the switcher alternates between; two fixed lines with
        // end ellipsis keep the height steady as texts change.
        mNoticeTv.setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(getResources().getColor(R.color.text_color999));
            textView.setMinLines(2);
            textView.setMaxLines(2);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        });
        // Incoming text slides in from the bottom and outgoing text leaves at the top on each
        // setText.
        mNoticeTv.setInAnimation(getContext(), R.anim.enter_bottom);
        mNoticeTv.setOutAnimation(getContext(), R.anim.leave_top);
        // The handler must exist before loadInfo runs, because loadBannerUrls posts to it.
        mHandler = new MyHandler(getActivity());

        // Same switcher setup as above but single-line, smaller and white.
        tvNotice4s.setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        });
        tvNotice4s.setInAnimation(getContext(), R.anim.enter_bottom);
        tvNotice4s.setOutAnimation(getContext(), R.anim.leave_top);
        m4sHandler = new My4sHandler(getActivity());
        scrollView.setOnScrollChangeListener(this);
        // StateView overlays loading and retry layouts on the fragment's root view.
        mStateView = StateView.inject(view, false);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry returns the retry layout so its button can be wired once; the retry button
        // repeats the full first load.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view1 -> loadInfo());

        // Replaces the retry layout just shown, so the user sees the loading state until a
        // callback calls showContent or fail.
        mStateView.showLoading();
        loadInfo();
    }

    @Override
    public void showBuyNum(NeedPayBean bean) {
        // The dialog opens only for a non-null bean with a count above zero; zero or a missing
        // count does nothing.
        if (bean!=null&&bean.getCount() != null && bean.getCount() > 0){
            openNoPayConfirmDialog();
        }
    }

    /**
     * Shows a dialog that cannot be dismissed by back or outside touch; its only exit is the
     * image, which opens the bid-order screen and dismisses it.
     */
    private void openNoPayConfirmDialog(){
        // One dialog instance is kept across calls, so repeated prompts reuse it.
        if(dialog==null){
            dialog = new CustomDialog(getActivity(), R.style.dialog, R.layout.dialog_custom_no_pay);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The click listener is reassigned on each show, replacing the earlier one on the same
        // view.
        ImageView imageView = dialog.findViewById(R.id.ivNoPay);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipTo(BidOrderActivity.class);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected HomePresenter createPresenter() {
        return MVPFactory.createPresenter(HomePresenter.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // isAdded guards presenter calls and view access made before the fragment is attached.
        if (isVisibleToUser && isAdded()) {
            mPresenter.loadRecommendOrder();
            mPresenter.loadUserHomePageDate();
            // fling(0) stops any ongoing fling so the smooth scroll back to the top is not
            // overridden.
            if (scrollView != null) {
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, 0);
            }
            if (recommendAdapter != null) {
                // The adapter is told the current login and store state, since either may change
                // while the tab is hidden.
                recommendAdapter.setLoginStateAndHaveSotre(!TextUtils.isEmpty(SpUtil.getToken()), SpUtil.isHaveStore());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while this tab is the visible one, and fetches the user home data only when
        // a token is stored.
        if (isVisibleToUser) {
            if (!TextUtils.isEmpty(SpUtil.getToken())) {
                mPresenter.loadUserHomePageDate();
            }
            if (recommendAdapter != null) {
                recommendAdapter.setLoginStateAndHaveSotre(!TextUtils.isEmpty(SpUtil.getToken()), SpUtil.isHaveStore());
            }
        }
    }

    @Override
    public void showUserHomePageDate(HomePageDateInfo homePageDateInfo) {
        // Cached before the unread count is computed, because getMsgUnReadNum reads this field.
        this.homePageDateInfo = homePageDateInfo;
        // The server's unread count is saved to SpUtil only when present.
        if (homePageDateInfo != null && homePageDateInfo.getNoReadCount() != null) {
            SpUtil.saveRongyunUnredUnm(homePageDateInfo.getNoReadCount());
        }
        getMsgUnReadNum();
    }

    @Override
    public void loadOrderList(final List<BidCarDetailItem.BuyGoodsBean> cars) {
        // An empty or null list hides the carousel container instead of clearing the adapter.
        if (cars != null && !cars.isEmpty()) {
            constraintCar.setVisibility(View.VISIBLE);
            // A new adapter is built per response, with listeners that capture this cars list for
            // position lookups.
            bannerCarAdapter = new BannerCarAdapter(getActivity(), cars);
            bulletinView.setAdapter(bannerCarAdapter);
            // Both the bid button and a tap on the item open the bid car detail with the goods id.
            bannerCarAdapter.setOnItemClickBtnListener(new BannerCarAdapter.OnBidBtnClickListener() {
                @Override
                public void onBidBtnClick(View view, int position) {
                    BidCarDetailItem.BuyGoodsBean buyGoodsBean = cars.get(position);
                    if (buyGoodsBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("goodsId", buyGoodsBean.getGoodsId());
                        skipWithExtra(BidCarDetailActivity.class, bundle);
                    }
                }
            });
            bulletinView.setOnBulletinItemClickListener(new BulletinView.OnBulletinItemClickListener() {
                @Override
                public void onBulletinItemClick(int position) {
                    BidCarDetailItem.BuyGoodsBean buyGoodsBean = cars.get(position);
                    if (buyGoodsBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("goodsId", buyGoodsBean.getGoodsId());
                        skipWithExtra(BidCarDetailActivity.class, bundle);
                    }
                }
            });
        } else {
            constraintCar.setVisibility(View.GONE);
        }
    }

    private void openConfirmDialog(final BidCarDetailItem.BuyGoodsBean mShareCar) {
        if (TextUtils.isEmpty(SpUtil.getToken())) {
            ARouterUtil.goActivity("/login/newLogin");
            return;
        }

        if (!SpUtil.isProve()) {
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("提示");
            enterDialog.setMsg("投标前请先实名认证");
            enterDialog.setPositiveLabel("去认证");
            enterDialog.setNegativeLabel("取消");
            enterDialog.setPositiveListener(((di, which) -> {
                di.dismiss();
                skipTo(UserProveActivity.class);
            }));
            enterDialog.show(getChildFragmentManager(), "HomeFragment");
            return;
        }

        CustomDialog dialog = new CustomDialog(getActivity(), R.style.dialog, R.layout.dialog_custom_bid);
        dialog.show();
        TextView canel = dialog.findViewById(R.id.cancel);
        TextView ok = dialog.findViewById(R.id.ok);
        EditText etPrice = dialog.findViewById(R.id.etPrice);
        EditText etRemark = dialog.findViewById(R.id.etRemark);
        etPrice.setFilters(new InputFilter[]{
                new InputFilterPriceMinMax(0.00f, 999.99f),
                new InputFilter.LengthFilter(6)}
        );
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    ToastUtil.shortToast("请输入金额");
                    return;
                }
                Integer price = (int) (Double.parseDouble(etPrice.getText().toString().trim()) * 10000D);
                if (mShareCar.getPrice() != 0) {
                    double bidPrice = Double.parseDouble(etPrice.getText().toString().trim());
                    double truePrice = 0.7 * mShareCar.getPrice();
                    double doubleTrue = new BigDecimal(truePrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (bidPrice < truePrice) {
                        ToastUtil.shortToast("投标价格不得低于" + doubleTrue + "万元（评估价的70%）");
                        return;
                    }
                }
                if (etRemark.getText().toString().trim().length() > 30) {
                    ToastUtil.shortToast("最多输入30个字");
                    return;
                }
                mPresenter.saveGoodsBidInfo(mShareCar.getGoodsId(), 0, price, 1, etRemark.getText().toString());
                KeyboardUtils.hideKeyboard(etPrice);
                dialog.dismiss();
            }
        });
        canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(etPrice);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showSaveBid(Integer goodsBidId) {
        ToastUtil.shortToast("投标成功");
        Bundle bundle = new Bundle();
        bundle.putInt("goodsBidId", goodsBidId);
        bundle.putBoolean("fromCircle", false);
        skipWithExtra(MineBidActivity.class, bundle);
    }

    public void getMsgUnReadNum() {
        // Adds the server-side unread count from homePageDateInfo to the RongIM total and picks
        // the tab icon: e.g. 3 + 2 = 5 shows the new-message icon, while 0 + 0 keeps the plain
        // one.
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                int n = 0;
                // A missing cached count or a null SDK result contributes 0 to the sum.
                if (homePageDateInfo != null && homePageDateInfo.getNoReadCount() != null) {
                    n = homePageDateInfo.getNoReadCount();
                }
                if (integer != null) {
                    n += integer;
                }
                if (n == 0) {
                    msgRb.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_msg_selector, 0, 0);
                } else {
                    msgRb.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_msg_new_selector, 0, 0);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    /**
     * Configures pull-to-refresh only; loading more and over-scroll dragging are turned off.
     */
    private void setRefresh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Prefectures are requested again only when the small grid has no data yet, so a
            // successful first load is not repeated on each pull.
            if(tagAdapter==null||tagAdapter.getData()==null||tagAdapter.getData().isEmpty()){
                mPresenter.initPresenter();
            }
            // Falls back to a fixed default province and city when none is stored.
            mPresenter.loadHomeBanner(TextUtils.isEmpty(SpUtil.getProvinceName()) ? "江苏省" : SpUtil.getProvinceName(), TextUtils.isEmpty(SpUtil.getCityName()) ? "镇江市" : SpUtil.getCityName());
            // reLoadCar answers through reLoadCars, which ends the refresh animation.
            mPresenter.reLoadCar();
            mPresenter.loadOrderList(conditions);
        });
    }

    /**
     * The first load, also run by the retry button: prefectures, banner and notices, recommended
     * orders, the car carousel and the pending-payment check.
     */
    private void loadInfo() {
        mPresenter.initPresenter();
        mPresenter.loadHomeBanner(TextUtils.isEmpty(SpUtil.getProvinceName()) ? "江苏省" : SpUtil.getProvinceName(), TextUtils.isEmpty(SpUtil.getCityName()) ? "镇江市" : SpUtil.getCityName());
        mPresenter.loadRecommendOrder();
        mPresenter.loadOrderList(conditions);
        mPresenter.checkBuyNum();
    }

    /**
     * Opens the displace-car screen; no login check is made.
     */
    public void onTo4sIndex(View view) {
        skipTo(DisplaceCarActivity.class);
    }

    /**
     * Entry to the store mini program: without a token it opens login, with an unfinished store it
     * prompts to complete it, and otherwise launches the mini program or offers choices.
     */
    public void onClickToWx(View view) {
        if (TextUtils.isEmpty(SpUtil.getToken())) {
            ARouterUtil.goActivity("/login/newLogin");
            return;
        }

        // This prompt is shown only to users who have a store whose base information is not
        // finished.
        if (SpUtil.isHaveStore() && !SpUtil.isFinishStoreBase()) {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setTitle("提示");
            confirmDialog.setMsg("为不影响正常使用，快去完善店铺信息吧");
            confirmDialog.setPositiveLabel("去完善");
            confirmDialog.setPositiveListener((di, which) -> {
                di.dismiss();
                ARouterUtil.goActivity("/store/completeStore");
            });
            confirmDialog.show(getFragmentManager(), "HomeFragment");
            return;
        }

        // The direct launch needs cached home data, a store, and a non-empty mini-program path,
        // which becomes the launch path.
        if (homePageDateInfo != null && SpUtil.isHaveStore() && !TextUtils.isEmpty(homePageDateInfo.getMiniPathDomain())) {
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            req.path = homePageDateInfo.getMiniPathDomain();
            api.sendReq(req);
        } else {
            // In any other case a dialog offers opening a store, launching the mini program at its
            // default page with no path, or cancelling.
            final CustomDialog dialog = new CustomDialog(getActivity(), R.style.dialog, R.layout.dialog_custom_mine_tips);
            dialog.show();
            Button btnOpen = dialog.findViewById(R.id.btnOpen);
            Button btnWxlittle = dialog.findViewById(R.id.btnWxlittle);
            Button btnOCancel = dialog.findViewById(R.id.btnOCancel);
            btnOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipTo(OpenStoreMergeActivity.class);
                    dialog.dismiss();
                }
            });
            btnWxlittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                    dialog.dismiss();
                }
            });
            btnOCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

    }

    public void onMoreClick(View view) {
        skipTo(ReCommendActivity.class);
    }

    /**
     * Shared click handler that branches on the view id: marketing requires login, the
     * subscription tile only shows a toast, and the more link opens the notice list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_marking_rl:
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                skipTo(MarketingActivity.class);
                break;
            case R.id.index_subscript_relation:
                ToastUtil.longToast(getString(R.string.no_open_pleasewait));
                break;
            case R.id.tv_more:
                skipTo(NoticeListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String err) {
        ToastUtil.shortToast(err);
    }

    /**
     * Ends a pull-to-refresh and shows the retry layout, whose button reruns loadInfo.
     */
    @Override
    public void fail() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    @Override
    public void loadBannerUrls(final BannerAndNewBean bannerUrls) {
        // A null response leaves the banner and both notice loops as they were.
        if (bannerUrls != null) {
            if (bannerUrls.getNotice() != null) {
                // The notice list is copied into an array so the handler can index it by position.
                mAdvertisements = new String[bannerUrls.getNotice().size()];
                for (int i = 0; i < bannerUrls.getNotice().size(); i++) {
                    mAdvertisements[i] = bannerUrls.getNotice().get(i);
                }
                // Pending posts are removed before restarting, otherwise each reload would add
                // another 5 s loop and texts would change more often.
                mHandler.removeMessages(HOME_AD_RESULT);
                // An empty list does not start the loop, which avoids a modulo by zero in the
                // handler.
                if (mAdvertisements.length > 0) {
                    mHandler.sendEmptyMessage(HOME_AD_RESULT);
                }
            }

            if (bannerUrls.getBuyBidNotice() != null) {
                m4sAdvertisements = new String[bannerUrls.getBuyBidNotice().size()];
                for (int i = 0; i < bannerUrls.getBuyBidNotice().size(); i++) {
                    m4sAdvertisements[i] = bannerUrls.getBuyBidNotice().get(i);
                }
                // Same restart rule for the white notice loop.
                m4sHandler.removeMessages(HOME_4sAD_RESULT);
                if (m4sAdvertisements.length > 0) {
                    m4sHandler.sendEmptyMessage(HOME_4sAD_RESULT);
                }
            }

            final List<BannerAndNewBean.BannerVosBean> bannerVos = bannerUrls.getBannerVos();
            // The image list is refilled in place so it matches bannerVos position for position,
            // which the click listener relies on.
            if (!images.isEmpty()) {
                images.clear();
            }
            for (BannerAndNewBean.BannerVosBean bannerVo : bannerVos) {
                images.add(bannerVo.getImgUrl());
            }
            ViewGroup.LayoutParams lp = mBanner.getLayoutParams();
            // Height is width / 15 * 8 with integer division first, e.g. 1080 / 15 = 72, times 8
            // gives 576 px.
            lp.height = getResources().getDisplayMetrics().widthPixels / 15 * 8;
            lp.width = getResources().getDisplayMetrics().widthPixels;
            mBanner.setLayoutParams(lp);
            mBanner.setImages(images)
                    .setOnBannerListener(position -> {
                        // The tapped banner is found by its index in bannerVos; types other than
                        // the three handled do nothing.
                        final BannerAndNewBean.BannerVosBean bannerVo = bannerVos.get(position);
                        //1-图片 2-链接 4-站内页面
                        if (TextUtils.equals("1", bannerVo.getType())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("imgUrl", bannerVo.getHref());
                            skipWithExtra(ShowLongPictureActivity.class, bundle);
                        } else if (TextUtils.equals("2", bannerVo.getType())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", bannerVo.getHref());
                            bundle.putString("title", bannerVo.getBannerName());
                            skipWithExtra(WebActivity.class, bundle);
                        } else if (TextUtils.equals("4", bannerVo.getType())) {
                            skipTo(OfflineStoreActivity.class);
                        }
                    })
                    .setImageLoader(new GlideImageLoader()).start();
        }
    }

    @Override
    public void loadPresenter(List<Prefecture> data) {
        List<Prefecture> data1 = new ArrayList<>();
        List<Prefecture> data4 = new ArrayList<>();


        // The larger grid starts with a locally built tile with biz id 100, which
        // bigTagItemListener opens as the marketing screen.
        Prefecture prefecture3 = new Prefecture();
        prefecture3.setBizId(100);
        prefecture3.setDes("营销工具");
        data4.add(prefecture3);

        Prefecture prefecture5 = null;
        if (data != null && !data.isEmpty()) {
            Prefecture prefecture;
            for (int i = 0, size = data.size(); i < size; i++) {
                prefecture = data.get(i);
                // Only biz ids 7, 3, 4, 1 and 6 go into the small grid, in server order; other ids
                // are dropped.
                if (prefecture.getBizId() == 7 || prefecture.getBizId() == 3 || prefecture.getBizId() == 4 || prefecture.getBizId() == 1 || prefecture.getBizId() == 6) {
                    data1.add(prefecture);
                }
                // If several entries have biz id 5, the last one wins.
                if (prefecture.getBizId() == 5) {
                    prefecture5 = prefecture;
                }
            }
        }

        // The biz id 5 tile, when present, sits between the two local tiles, so the larger grid
        // holds two or three items.
        if (prefecture5 != null) data4.add(prefecture5);

        // A second local tile with biz id 101, which opens the subscription screen without a login
        // check.
        Prefecture prefecture4 = new Prefecture();
        prefecture4.setBizId(101);
        prefecture4.setDes("专属订阅");
        data4.add(prefecture4);

        // The adapter, layout manager and spacing decoration are set up only on the first call, so
        // the decoration is not added twice.
        if (tagAdapter == null) {
            tagAdapter = new PrefectureAdapter(getContext(), data1, R.layout.item_prefecture_layout);
            gridRv.setLayoutManager(new GridLayoutManager(getContext(), 5));
            gridRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
            gridRv.setAdapter(tagAdapter);
            gridRv.setNestedScrollingEnabled(false);
            tagAdapter.setOnItemClickListener(tagItemListener);
        } else {
            tagAdapter.notifyDataSetChanged();
        }

        if (tagBigAdapter == null) {
            tagBigAdapter = new PrefectureBigAdapter(getContext(), data4, R.layout.item_big_prefecture_layout);
            rvFourTag.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvFourTag.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
            rvFourTag.setAdapter(tagBigAdapter);
            rvFourTag.setNestedScrollingEnabled(false);
            tagBigAdapter.setOnItemClickListener(bigTagItemListener);
        } else {
            tagBigAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadRecommendOrder(List<RecommendCarInfo> data) {
        // Clears and refills mList, so a null or empty answer leaves the list empty.
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (data != null && !data.isEmpty()) {
            mList.addAll(data);
        }
        // First call only: attaches layout manager, divider and adapter; nested scrolling is off
        // so the outer NestedScrollView scrolls the list.
        if (recommendAdapter == null) {
            listRv.setLayoutManager(new LinearLayoutManager(getContext()));
            listRv.addItemDecoration(new DividerItemDecoration(getContext(), 1));
            recommendAdapter = new RecommendOrderAdapter(getContext(), mList, R.layout.item_home_layout);
            recommendAdapter.setLoginStateAndHaveSotre(!TextUtils.isEmpty(SpUtil.getToken()), SpUtil.isHaveStore());
            listRv.setAdapter(recommendAdapter);
            listRv.setNestedScrollingEnabled(false);
            recommendAdapter.setOnItemClickListener(listListener);
        }
        // Ends a running pull-to-refresh here because this callback is one end point of a refresh.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        recommendAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            // Swaps the loading or retry layout for the content once recommended orders arrive.
            mStateView.showContent();
        }
    }

    @Override
    public void reLoadCars(List<RecommendCarInfo> data) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (data != null && !data.isEmpty()) {
            mList.addAll(data);
        }
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (recommendTop > mBanner.getMeasuredHeight()) {
            if (scrollY >= recommendTop) {
                recommendIv.setVisibility(View.VISIBLE);
            } else {
                recommendIv.setVisibility(View.GONE);
            }
        } else {
            recommendTop = relative4s.getBottom();
        }
    }

    /**
     * Click handler for the header image, which opens the alliance circle screen.
     */
    public void lianmenOnClick(View v) {
        switch (v.getId()) {
            case R.id.lmIV:
                skipTo(AllianceCircleActivity.class);
                break;
        }
    }

    /**
     * Opens car detail for the tapped recommended order, passing its order id.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = new BaseRecycleAdapter.OnItemClickListener<RecommendCarInfo>() {
        @Override
        public void onItemClick(View view, List<RecommendCarInfo> list, int position) {
            RecommendCarInfo recommendCarInfo = list.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", recommendCarInfo.getOrderId());
            skipWithExtra(CarDetailActivity.class, bundle);
        }
    };

    /**
     * Routes larger tiles by biz id: 5 and 100 need login and open screens, 8 needs login and only
     * shows a toast, 101 opens subscriptions; other ids do nothing.
     */
    private BaseRecycleAdapter.OnItemClickListener bigTagItemListener = new BaseRecycleAdapter.OnItemClickListener<Prefecture>() {
        @Override
        public void onItemClick(View view, List<Prefecture> list, int position) {
            // The id is read from the adapter's data at the tapped position rather than from the
            // list argument.
            int id = tagBigAdapter.getData().get(position).getBizId();
            if (id == 5) {
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                skipTo(PeerBuyTabActivity.class);
            } else if (id == 8) {
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                ToastUtil.longToast("维护中，敬请期待");
            } else if (id == 100) {
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                skipTo(MarketingActivity.class);
            } else if (id == 101) {
                skipTo(CarSubscriptionActivity.class);
            }
        }
    };


    /**
     * Routes small tiles by biz id: 5 and 8 require login and open their own screens, while any
     * other id opens the prefecture list with that id and the tile text as title.
     */
    private BaseRecycleAdapter.OnItemClickListener tagItemListener = new BaseRecycleAdapter.OnItemClickListener<Prefecture>() {
        @Override
        public void onItemClick(View view, List<Prefecture> list, int position) {
            int id = tagAdapter.getData().get(position).getBizId();

            if (id == 5) {
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                skipTo(PeerBuyTabActivity.class);
            } else if (id == 8) {
                if (TextUtils.isEmpty(SpUtil.getToken())) {
                    ARouterUtil.goActivity("/login/newLogin");
                    return;
                }
                skipTo(DataFindActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("prefectureId", id);
                bundle.putString("title", tagAdapter.getData().get(position).getDes());
                skipWithExtra(PrefectureListActivity.class, bundle);
            }
        }
    };

    /**
     * Drives the white notice loop: each HOME_4sAD_RESULT message shows the next text and reposts
     * itself after 5000 ms.
     */
    private class My4sHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public My4sHandler(Activity activity) {
            // Holds the activity weakly; once it is gone, a message shows nothing and does not
            // repost, which ends the loop.
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case HOME_4sAD_RESULT:
                        // The counter modulo the array length cycles the texts, e.g. with 3 texts
                        // counts 0, 1, 2, 3 show indexes 0, 1, 2, 0.
                        tvNotice4s.setText(m4sAdvertisements[mSwitcher4sCount % m4sAdvertisements.length]);
                        mSwitcher4sCount++;
                        m4sHandler.sendEmptyMessageDelayed(HOME_4sAD_RESULT, 5000);
                        break;
                }
            }
        }
    }

    /**
     * Same loop as My4sHandler, but for the two-line notice switcher and mAdvertisements.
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
                    case HOME_AD_RESULT:
                        // Cycles by counter modulo length; loadBannerUrls starts this only for a
                        // non-empty array, so the length is never zero here.
                        mNoticeTv.setText(mAdvertisements[mSwitcherCount % mAdvertisements.length]);
                        mSwitcherCount++;
                        mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 5000);
                        break;
                }
            }
        }
    }

}
