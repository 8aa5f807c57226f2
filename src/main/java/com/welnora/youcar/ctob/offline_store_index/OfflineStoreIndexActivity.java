/*
 * Acts as the management home screen for a store account. It reads a store level from the
 * launching intent to pick the title and the description link, then asks the presenter to load the
 * user-centre data on every resume. onShowBuyCenterInfo caches that data, fills in the vehicle
 * counts, and shows or hides each entry tile according to the permission flags it carries. It also
 * saves some of those flags through SpUtil, which later gates rightClick and the settings views.
 * The click handlers open other screens with Bundles built from the cached data, and a StateView
 * over the scroll view moves from loading to either empty or content after each load result or
 * message.
 */
package com.welnora.youcar.ctob.offline_store_index;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.ctob.car_bid.CarBidActivity;
import com.welnora.youcar.ctob.car_circle.CarCircleActivity;
import com.welnora.youcar.ctob.car_has_sell.CarHasSellActivity;
import com.welnora.youcar.ctob.car_warehouse.CarWarehouseActivity;
import com.welnora.youcar.ctob.circle_share_temp.CircleShareTempActivity;
import com.welnora.youcar.ctob.cooperation.CooperationActivity;
import com.welnora.youcar.ctob.cooperation_car.CooperHallSellActivity;
import com.welnora.youcar.ctob.hall_selling.HallSellingActivity;
import com.welnora.youcar.ctob.invitation_record.InvitationRecordActivity;
import com.welnora.youcar.ctob.publish_car.PublishBidCarActivity;
import com.welnora.youcar.ctob.selling_clues.SellingCluesActivity;
import com.welnora.youcar.ctob.selling_clues.SellingCluesTopActivity;
import com.welnora.youcar.ctob.staff.StaffActivity;
import com.welnora.youcar.ctob.store_detail.FourStoreDetailActivity;
import com.welnora.youcar.ctob.store_setup.StoreSetupActivity;
import com.github.nukc.stateview.StateView;
import com.hedan.textdrawablelibrary.TextViewDrawable;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BuyUserCenter;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 线下体验店首页
 */

public class OfflineStoreIndexActivity extends BaseBackActivity<OfflineStoreIndexPresenter, OfflineStoreIndexContract.IOfflineStoreIndexView> implements OfflineStoreIndexContract.IOfflineStoreIndexView {

    /**
     * Used as the fragment tag when the call-confirmation dialog is shown.
     */
    private static final String TAG = "OfflineStoreIndexActivity";
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.ivSetup)
    ImageView ivSetup;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvStoreClick)
    TextView tvStoreClick;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvDescription)
    TextViewDrawable tvDescription;
    @BindView(R.id.tvDtBidNum)
    TextView tvDtBidNum;
    @BindView(R.id.tvDtSaleNum)
    TextView tvDtSaleNum;
    @BindView(R.id.tvWarehouseNum)
    TextView tvWarehouseNum;
    @BindView(R.id.tvhasSaleNum)
    TextView tvhasSaleNum;
    @BindView(R.id.tvSell)
    TextView tvSell;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.relativeStore)
    RelativeLayout relativeStore;
    @BindView(R.id.relativeHallBid)
    RelativeLayout relativeHallBid;
    @BindView(R.id.relativeHallSelling)
    RelativeLayout relativeHallSelling;
    @BindView(R.id.relativeHasSell)
    RelativeLayout relativeHasSell;
    @BindView(R.id.relativeWarehouse)
    RelativeLayout relativeWarehouse;
    @BindView(R.id.relativeStaff)
    RelativeLayout relativeStaff;
    @BindView(R.id.relativeSell)
    RelativeLayout relativeSell;
    @BindView(R.id.bidLinearlayout)
    LinearLayout bidLinearlayout;
    @BindView(R.id.storeLinearlayout)
    LinearLayout storeLinearlayout;
    @BindView(R.id.bidView)
    View bidView;
    @BindView(R.id.storeView)
    View storeView;
    @BindView(R.id.title_back_tv_right)
    TextView titleBackTvRight;
    //线下体验店线索发布
    @BindView(R.id.relativeSellClue)
    RelativeLayout relativeSellClue;
    //合作ui
    @BindView(R.id.tvDtSaleNum2)
    TextView tvDtSaleNum2;
    @BindView(R.id.tvhasSaleNum2)
    TextView tvhasSaleNum2;
    @BindView(R.id.relativeHallBid2)
    RelativeLayout relativeHallBid2;
    @BindView(R.id.relativeHallSelling2)
    RelativeLayout relativeHallSelling2;
    @BindView(R.id.relativeHasSell2)
    RelativeLayout relativeHasSell2;
    /**
     * Container for the cooperation tiles (the views with suffix 2); it is made visible only when
     * the loaded user level equals 3 and is hidden for any other non-null level.
     */
    @BindView(R.id.bidLinearlayout2)
    LinearLayout bidLinearlayout2;
    @BindView(R.id.tvDtBidNum2)
    TextView tvDtBidNum2;
    @BindView(R.id.tvWarehouseNum2)
    TextView tvWarehouseNum2;
    @BindView(R.id.relativeWarehouse2)
    RelativeLayout relativeWarehouse2;
    /**
     * Counts of vehicles in the "in transaction" state, one for the store's own vehicles and one
     * (suffix 2) for cooperation vehicles.
     */
    @BindView(R.id.tvDtBidNumJyz)
    TextView tvDtBidNumJyz;
    @BindView(R.id.tvDtBidNumJyz2)
    TextView tvDtBidNumJyz2;
    @BindView(R.id.relativeInvite)
    RelativeLayout relativeInvite;
    @BindView(R.id.relativeHistory)
    RelativeLayout relativeHistory;
    @BindView(R.id.cooperationRelative)
    RelativeLayout cooperationRelative;

    //标记
    public static final int FOUR_STORE = 1;
    /**
     * storeLevel is compared against these two values. The intent extra uses them, and the loaded
     * model's store level is compared with the same literals 1 and 2.
     */
    public static final int OFFLINE_STORE = 2;

    /**
     * The last non-null model passed to onShowBuyCenterInfo; it stays null until the first
     * successful load, and a later null model does not clear it, so click handlers keep using the
     * previous data.
     */
    private BuyUserCenter buyUserCenter;
    /**
     * Defaults to 0, which matches neither constant; it is overwritten first by the intent extra
     * and then by every non-null loaded model.
     */
    private Integer storeLevel = 0;
    //按钮UI权限控制
    private Integer isCircleCreate, isCircle, isCircleTrade;

    /**
     * Overlays the scroll view with loading, empty and retry layouts; it is null only before init
     * runs, which is why the callbacks check it.
     */
    private StateView mStateView;

    @Override
    protected OfflineStoreIndexPresenter createPresenter() {
        return MVPFactory.createPresenter(OfflineStoreIndexPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // The extra is read only when present, so a launch without it keeps storeLevel at 0 and
        // falls through to the default title.
        if (getIntent().hasExtra("storeLevel")) {
            storeLevel = getIntent().getExtras().getInt("storeLevel");
        }

        // This is the initial layout choice made before any data arrives. An offline store hides
        // the phone-call link and turns tvDescription into the poster link; other levels hide the
        // description, which onShowBuyCenterInfo may show again later.
        if (storeLevel == OFFLINE_STORE) {
            tvStoreClick.setVisibility(View.GONE);
            tvDescription.setText("生成我的全国比价卖车海报>>");
        } else {
            tvDescription.setVisibility(View.GONE);
        }

        //设置
        titleBackTvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sz1, 0, 0, 0);

        // showRetry and showEmpty are called here so that their layouts are inflated and the
        // buttons inside can be wired to reload; showLoading then leaves the loading layout on
        // screen until the first result.
        mStateView = StateView.inject(nestedScrollView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_shop);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadBuyUserCenter());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadBuyUserCenter());
        mStateView.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, not only in init, means the counts and tiles are refreshed each
        // time the user comes back from one of the screens opened below.
        mPresenter.loadBuyUserCenter();
    }

    @Override
    protected String getCenterStr() {
        // The title depends on whatever storeLevel holds when this is called: 1 gives the 4S-store
        // title, 2 the offline-store title, and any other value the base class default.
        if (storeLevel == FOUR_STORE) {
            return "4S店管理中心";
        } else if (storeLevel == OFFLINE_STORE) {
            return "线下体验店管理中心";
        } else {
            return super.getCenterStr();
        }
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_store_index;
    }

    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
        // Settings open only when the saved user-level flag is true. circlePower is true only when
        // data is loaded and isCircle equals 1; a null flag counts as false.
        if (SpUtil.getCtoBStoreUserLevel()) {
            boolean circlePower = buyUserCenter != null && (buyUserCenter.getBuyStoreUserInfoVo().getIsCircle() != null && buyUserCenter.getBuyStoreUserInfoVo().getIsCircle() == 1);
            Bundle bundle = new Bundle();
            bundle.putInt("storeLevel", storeLevel);
            bundle.putBoolean("circlePower", circlePower);
            skipWithExtra(StoreSetupActivity.class, bundle);
        } else {
            ToastUtil.shortToast(getResources().getString(R.string.toast_no_level_in));
        }
    }

    @OnClick({R.id.relativeHistory, R.id.relativeInvite, R.id.tvDescription, R.id.tvStoreClick})
    public void onClickStore(View view) {
        switch (view.getId()) {
            // Shares the store's invitation link with fromType 1, using the cached nickname and
            // head image; this relies on buyUserCenter having been loaded.
            case R.id.relativeInvite://跳转分享页面
                Bundle bundle = new Bundle();
                bundle.putInt("fromType", 1);
                bundle.putString("circleName", buyUserCenter.getUserNickName());
                bundle.putString("circleImgUrl", buyUserCenter.getStoreHeadUrl());
                bundle.putString("shareUrl", buyUserCenter.getBuyUserRecommendUrl());
                skipWithExtra(CircleShareTempActivity.class, bundle);
                break;
            case R.id.relativeHistory:
                Bundle bundle2 = new Bundle();
                // Type 2 selects which invitation records the next screen shows.
                bundle2.putInt("type", 2);
                skipWithExtra(InvitationRecordActivity.class, bundle2);
                break;
            case R.id.tvDescription:
                // For an offline store the description opens the share screen with fromType 3 and
                // the apply-to-sell URL; for any other level it opens the user description screen.
                if (storeLevel == OFFLINE_STORE) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("fromType", 3);
                    bundle3.putString("shareUrl", buyUserCenter.getBuyStoreApplySellUrl());
                    skipWithExtra(CircleShareTempActivity.class, bundle3);
                } else {
                    skipTo(UserDescActivity.class);
                }
                break;
            case R.id.tvStoreClick:
                // The confirmation dialog cannot be dismissed with the back key; only the cancel
                // button closes it, and the call button places the call through
                // callPhoneAndPremission.
                EnterDialog dialog = new EnterDialog();
                dialog.setMsg("13800000000");
                dialog.setPositiveLabel("呼叫");
                dialog.setNegativeLabel("取消");
                dialog.setCanKeyBack(false);
                dialog.setPositiveListener((dialogInterface, which) -> {
                    callPhoneAndPremission("13800000000");
                });
                dialog.setNegativeListener((dialogInterface, which) -> dialogInterface.dismiss());
                dialog.show(getSupportFragmentManager(), TAG);
                break;
        }
    }

    @OnClick({R.id.relativeHallBid2, R.id.relativeHallSelling2, R.id.relativeHasSell2, R.id.relativeWarehouse2})
    public void onClickCooperation(View view) {
        // All cooperation tiles open the same list screen and differ only by title and carType:
        // received bids 3, on sale 1, sold 2, warehouse 4, in transaction 5.
        switch (view.getId()) {
            case R.id.relativeHallBid2:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "收到投标");
                bundle2.putInt("carType", 3);
                skipWithExtra(CooperHallSellActivity.class, bundle2);
                break;
            case R.id.relativeHallSelling2:
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "在售");
                bundle3.putInt("carType", 1);
                skipWithExtra(CooperHallSellActivity.class, bundle3);
                break;
            case R.id.relativeHasSell2:
                Bundle bundle4 = new Bundle();
                bundle4.putString("title", "已售");
                bundle4.putInt("carType", 2);
                skipWithExtra(CooperHallSellActivity.class, bundle4);
                break;
            case R.id.relativeWarehouse2:
                Bundle bundle5 = new Bundle();
                bundle5.putString("title", "仓库");
                bundle5.putInt("carType", 4);
                skipWithExtra(CooperHallSellActivity.class, bundle5);
                break;
            case R.id.relativeHallBidJyz2://交易中的车辆信息
                Bundle bundle6 = new Bundle();
                bundle6.putString("title", "交易中");
                bundle6.putInt("carType", 5);
                skipWithExtra(CooperHallSellActivity.class, bundle6);
                break;
        }
    }

    @OnClick({R.id.tvSend, R.id.relativeHallBid, R.id.relativeHallSelling, R.id.relativeHasSell, R.id.relativeWarehouse, R.id.relativeStore, R.id.relativeStaff, R.id.relativeSell,
            R.id.ivSetup, R.id.relativeSellClue, R.id.cooperationRelative, R.id.relativeHallBidJyz})
    public void onClick(View view) {
        // Handles the store's own tiles and actions; most of them open a screen directly, while a
        // few build extras from cached data or from the current tile visibility.
        switch (view.getId()) {
            case R.id.tvSend://发布车辆
                skipTo(PublishBidCarActivity.class);
                break;
            case R.id.relativeHallBid://大厅投标
                Bundle bundle = new Bundle();
                // CarBidActivity serves two tiles: goodsStatus -1 lists received bids, and 201
                // (used further below) lists vehicles in transaction.
                bundle.putInt("goodsStatus", -1);
                bundle.putString("title", "收到投标");
                skipWithExtra(CarBidActivity.class, bundle);
                break;
            case R.id.relativeHallSelling://大厅在售
                skipTo(HallSellingActivity.class);
                break;
            case R.id.relativeHasSell://大厅已售
                skipTo(CarHasSellActivity.class);
                break;
            case R.id.relativeWarehouse://仓库
                skipTo(CarWarehouseActivity.class);
                break;
            case R.id.relativeStore://店铺详情
                skipTo(FourStoreDetailActivity.class);
                break;
            case R.id.relativeStaff://员工管理
                Bundle bundleCircle = new Bundle();
                // The staff screen gets circlePower from the current visibility of the
                // business-circle tile. It is therefore false both when isCircle is not 1 and when
                // SpUtil.getCircleCarSetup() has hidden that tile.
                bundleCircle.putBoolean("circlePower", (relativeSell.getVisibility() != View.GONE));
                skipWithExtra(StaffActivity.class, bundleCircle);
                break;
            case R.id.relativeSell://商圈管理
                Bundle bundle2 = new Bundle();
                // These are the boxed flags cached by the last load; Bundle.putInt unboxes them.
                bundle2.putInt("isCircleCreate", isCircleCreate);
                bundle2.putInt("isCircle", isCircle);
                bundle2.putInt("isCircleTrade", isCircleTrade);
                skipWithExtra(CarCircleActivity.class, bundle2);
                break;
            case R.id.ivSetup://设置
                skipTo(StoreSetupActivity.class);
                break;
            case R.id.relativeSellClue://线索发布
                // Nothing happens before data is loaded. With isSysSellInfo equal to 1 the top
                // clue screen opens; otherwise the clue list opens, with isSellPhone added only
                // when the info object exists.
                if (buyUserCenter != null) {
                    if (buyUserCenter.getBuyStoreUserInfoVo().getIsSysSellInfo() != null && buyUserCenter.getBuyStoreUserInfoVo().getIsSysSellInfo() == 1) {
                        skipTo(SellingCluesTopActivity.class);
                    } else {
                        Bundle bundle3 = new Bundle();
                        if (buyUserCenter.getBuyStoreUserInfoVo() != null) {
                            bundle3.putInt("isSellPhone", buyUserCenter.getBuyStoreUserInfoVo().getIsSellPhone());
                        }
                        skipWithExtra(SellingCluesActivity.class, bundle3);
                    }
                }
                break;
            case R.id.cooperationRelative:
                // Without loaded data the cooperation screen is opened with an empty Bundle, so it
                // receives neither store id nor name.
                Bundle bundle4 = new Bundle();
                if (buyUserCenter != null) {
                    bundle4.putInt("buyStoreId", buyUserCenter.getStoreId());
                    bundle4.putString("storeName", buyUserCenter.getStoreName());
                }
                skipWithExtra(CooperationActivity.class, bundle4);
                break;
            case R.id.relativeHallBidJyz:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("goodsStatus", 201);
                bundle5.putString("title", "交易中");
                skipWithExtra(CarBidActivity.class, bundle5);
                break;
        }
    }

    @Override
    public void onShowBuyCenterInfo(BuyUserCenter model) {
        // A null model skips every update and hides the main tiles through setGoneView, while
        // buyUserCenter keeps any earlier value.
        if (model != null) {
            buyUserCenter = model;
            GlideUtil.loadImgCircleStore(this, model.getStoreHeadUrl(), ivHead);
            tvNickname.setText("昵称：" + model.getUserNickName());
            if (TextUtils.isEmpty(model.getStoreAddress())) {
                tvAddress.setText("地址：暂无地址");
            } else {
                tvAddress.setText("地址：" + model.getStoreAddress());
            }
            //店铺等级
            storeLevel = model.getStoreLevel();
            if (model.getStoreLevel() == 1) {
                GlideUtil.setImageRes(this, R.drawable.bq_1, ivTag);
            } else if (model.getStoreLevel() == 2) {
                GlideUtil.setImageRes(this, R.drawable.bq_0, ivTag);
            }
            tvDtSaleNum.setText(model.getLobbyInSellGoodsNum() + "辆");
            tvhasSaleNum.setText(model.getOutSellGoodsNum() + "辆");
            tvDtBidNum.setText(model.getLobbyBidGoodsNum() + "个");
            tvWarehouseNum.setText(model.getWarehouseGoodsNum() + "辆");

            //合作店
            tvDtSaleNum2.setText(model.getCooperalobbyInSellGoodsNum() + "辆");
            tvhasSaleNum2.setText(model.getCooperaoutSellGoodsNum() + "辆");
            tvDtBidNum2.setText(model.getCooperalobbyBidGoodsNum() + "个");
            tvWarehouseNum2.setText(model.getCooperawarehouseGoodsNum() + "辆");
            tvDtBidNumJyz.setText(model.getBidingGoodsNum() + "辆");
            tvDtBidNumJyz2.setText(model.getCooperaBidingGoodsNum() + "辆");

            //隐藏了一些模块
            if (model.getBuyStoreUserInfoVo() != null) {
                //店铺名称
                if (model.getBuyStoreUserInfoVo().getUserLevel() != null && model.getBuyStoreUserInfoVo().getUserLevel() == 3) {
                    if (TextUtils.isEmpty(model.getEmployeeName())) {
                        tvStoreName.setText("暂无名称");
                    } else {
                        tvStoreName.setText(model.getEmployeeName());
                    }
                    tvAddress.setVisibility(View.INVISIBLE);
                    bidLinearlayout2.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(model.getStoreName())) {
                        tvStoreName.setText("暂无店名");
                    } else {
                        tvStoreName.setText(model.getStoreName());
                    }
                    bidLinearlayout2.setVisibility(View.GONE);
                }
                // Cached here for the business-circle click; isCircleCreate is also saved as the
                // staff maximum authority below.
                isCircleCreate = model.getBuyStoreUserInfoVo().getIsCircleCreate();
                isCircle = model.getBuyStoreUserInfoVo().getIsCircle();
                isCircleTrade = model.getBuyStoreUserInfoVo().getIsCircleTrade();
                //权限展示处理
                if (model.getBuyStoreUserInfoVo().getUserLevel() != null && model.getBuyStoreUserInfoVo().getUserLevel() == 1) {//员工管理
                    relativeStaff.setVisibility(View.VISIBLE);
                } else {
                    relativeStaff.setVisibility(View.GONE);
                }
                //保存用户等级
                SpUtil.saveCtoBStoreUserLevel(model.getBuyStoreUserInfoVo().getUserLevel());
                //是否可以使用车辆仓库
                SpUtil.saveCtoBStoreUserSendCar(model.getBuyStoreUserInfoVo().getIsGoods());
                //权限设置
                SpUtil.saveCtoBStaffMaxAuth(isCircleCreate);
                relativeStore.setVisibility(View.VISIBLE);
                //商圈
                if (model.getBuyStoreUserInfoVo().getIsCircle() != null && model.getBuyStoreUserInfoVo().getIsCircle() == 1) {//商圈
                    relativeSell.setVisibility(View.VISIBLE);
                    if (SpUtil.getCircleCarSetup()) relativeSell.setVisibility(View.GONE);
                } else {
                    relativeSell.setVisibility(View.GONE);
                }
                if (model.getBuyStoreUserInfoVo().getIsGoods() != null && model.getBuyStoreUserInfoVo().getIsGoods() == 1) {//在售，仓库
                    relativeHallSelling.setVisibility(View.VISIBLE);
                    relativeWarehouse.setVisibility(View.VISIBLE);
                } else {
                    relativeHallSelling.setVisibility(View.GONE);
                    relativeWarehouse.setVisibility(View.GONE);
                }
                if (model.getBuyStoreUserInfoVo().getIsLobbyTrade() != null && model.getBuyStoreUserInfoVo().getIsLobbyTrade() == 1) {//大厅交易
                    relativeHasSell.setVisibility(View.VISIBLE);
                    relativeHallBid.setVisibility(View.VISIBLE);
                } else {
                    relativeHasSell.setVisibility(View.GONE);
                    relativeHallBid.setVisibility(View.GONE);
                }
                // The publish button shows when either the goods permission or the circle
                // permission equals 1. For example, isGoods null with isCircle 1 still shows it.
                if ((model.getBuyStoreUserInfoVo().getIsGoods() != null && model.getBuyStoreUserInfoVo().getIsGoods() == 1) || (model.getBuyStoreUserInfoVo().getIsCircle() != null && model.getBuyStoreUserInfoVo().getIsCircle() == 1)) {
                    tvSend.setVisibility(View.VISIBLE);
                } else {
                    tvSend.setVisibility(View.GONE);
                }
                //新增线索UI
                if (model.getStoreLevel() == 2) {
                    relativeSellClue.setVisibility(View.VISIBLE);
                } else {
                    relativeSellClue.setVisibility(View.GONE);
                }
                // This check must come after the four tile updates above; it hides the whole
                // trading section when none of its tiles is visible.
                if (relativeHallBid.getVisibility() == View.GONE && relativeHallSelling.getVisibility() == View.GONE && relativeHasSell.getVisibility() == View.GONE && relativeWarehouse.getVisibility() == View.GONE) {
                    bidLinearlayout.setVisibility(View.GONE);
                } else {
                    bidLinearlayout.setVisibility(View.VISIBLE);
                }
                // The cooperation entry needs both a loaded store level of 2 and user level 1; for
                // example, level 2 with user level 3 hides it.
                if (model.getStoreLevel() == 2 && model.getBuyStoreUserInfoVo().getUserLevel() != null && model.getBuyStoreUserInfoVo().getUserLevel() == 1) {
                    cooperationRelative.setVisibility(View.VISIBLE);
                } else {
                    cooperationRelative.setVisibility(View.GONE);
                }
                // The store section is hidden only when all five of its tiles are gone, so this
                // check has to follow every tile update above.
                if (relativeStore.getVisibility() == View.GONE && relativeStaff.getVisibility() == View.GONE && relativeSell.getVisibility() == View.GONE && relativeSellClue.getVisibility() == View.GONE && cooperationRelative.getVisibility() == View.GONE) {
                    storeLinearlayout.setVisibility(View.GONE);
                } else {
                    storeLinearlayout.setVisibility(View.VISIBLE);
                }
            } else {
                setGoneView();
            }
        } else {
            setGoneView();
        }

        // The empty layout is shown only while no model has ever been cached. After one successful
        // load, a later null model still shows the content, with its tiles hidden.
        if (mStateView != null) {
            if (buyUserCenter == null){
                mStateView.showEmpty();
            }else{
                mStateView.showContent();
            }
        }
        // Runs after every load, including a null model. When the saved flag is false it hides the
        // history tile, the settings button and the tips; the description stays visible only for
        // an offline store.
        if (!SpUtil.getCtoBStoreUserLevel()) {
            //设置
            relativeHistory.setVisibility(View.GONE);
            titleBackTvRight.setVisibility(View.GONE);
            if (storeLevel == OFFLINE_STORE) {
                tvDescription.setVisibility(View.VISIBLE);
            } else {
                tvDescription.setVisibility(View.GONE);
            }
            tvTips.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the publish button and both tile sections with their containers; the clue tile, the
     * cooperation entry and the cooperation block are left unchanged.
     */
    private void setGoneView() {
        tvSend.setVisibility(View.GONE);
        relativeHallBid.setVisibility(View.GONE);
        relativeHallSelling.setVisibility(View.GONE);
        relativeHasSell.setVisibility(View.GONE);
        relativeWarehouse.setVisibility(View.GONE);
        bidLinearlayout.setVisibility(View.GONE);
        relativeStore.setVisibility(View.GONE);
        relativeStaff.setVisibility(View.GONE);
        relativeSell.setVisibility(View.GONE);
        storeLinearlayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String s) {
        // A message from the presenter is shown as a toast, and the StateView then uses the same
        // rule as a loaded result: empty while no data was ever cached, content otherwise.
        ToastUtil.shortToast(s);
        if (mStateView != null) {
            if (buyUserCenter == null){
                mStateView.showEmpty();
            }else{
                mStateView.showContent();
            }
        }
    }
}
