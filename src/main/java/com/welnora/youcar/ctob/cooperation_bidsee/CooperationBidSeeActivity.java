/*
 * Shows one car's bid list together with a header describing the car, for the goods id passed in
 * the launch extras. `init` reads that id, sets up the state view, the refresh layout and the list
 * adapter, then asks the presenter for the data. Presenter callbacks then fill the page: the three
 * list callbacks share `mData` with the adapter, and `showCarInfo` fills the header and may start
 * a countdown that `onDestroy` cancels. Every action-success callback simply reloads the list.
 * Header, history and circle taps open other screens; those taps reach this class through the
 * binding class's listeners.
 */
package com.welnora.youcar.ctob.cooperation_bidsee;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_bid_history.CarBidHistoryActivity;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeeContract;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeePresenter;
import com.welnora.youcar.ctob.car_bid_see.CircelFromActivity;
import com.welnora.youcar.util.MicrocodeUtil;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarBidSee;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 投标界面
 */
public class CooperationBidSeeActivity extends BaseBackActivity<CarBidSeePresenter, CarBidSeeContract.ICarBidSeeView> implements CarBidSeeContract.ICarBidSeeView {

    private static final String TAG = "CooperationBidSeeActivity";
    @BindView(R.id.title_back_tv_right)
    TextView titleBackTvRight;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.car_iv)
    ImageView carIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.tv_dischargeLevel)
    TextView tvDischargeLevel;
    @BindView(R.id.tender_tv)
    TextView tenderTv;
    @BindView(R.id.tvCountdownNum)
    TextView tvCountdownNum;
    @BindView(R.id.tvReleaseFrom)
    TextView tvReleaseFrom;
    @BindView(R.id.constrainCar)
    ConstraintLayout constrainCar;
    @BindView(R.id.btnHistory)
    Button btnHistory;
    @BindView(R.id.linearCountdown)
    LinearLayout linearCountdown;
    @BindView(R.id.tv_price_label)
    TextView tv_price_label;
    @BindView(R.id.tvBaoliuTv)
    TextView tvBaoliuTv;
    @BindView(R.id.tv_baoliuprice)
    TextView tv_baoliuprice;
    @BindView(R.id.linearFrom)
    LinearLayout linearFrom;
    @BindView(R.id.tvSellEndTime)
    TextView tvSellEndTime;
    @BindView(R.id.tvPreviewtime)
    TextView tvPreviewtime;
    @BindView(R.id.tvPreviewTip)
    TextView tvPreviewTip;
    @BindView(R.id.tvPlateCity)
    TextView tvPlateCity;
    /**
     * 状态视图
     */
    private StateView mStateView;
    /**
     * Created in init over mData, so list callbacks change mData in place and then call
     * notifyDataSetChanged instead of building a new adapter.
     */
    private BaseRecycleAdapter mAdapter;
    /**
     * The adapter holds this same instance, so it is only cleared and appended to, never
     * reassigned.
     */
    private List<CarBidSee.BuyGoodsBidInfoVo> mData = new ArrayList<>();

    /**
     * Stays 0 when the launch extras lack the key; every load request and the history screen
     * receive this value.
     */
    private int goodsId;

    //倒计时
    public CountDownTimer countDownTimer;
    /**
     * Set only by showCarInfo with a non-null bean; until then onClickDetail does nothing.
     */
    private BidCarDetailItem.BuyGoodsBean goodsBean;
    /**
     * Kept from showTypes so onClickMore can pass the names on; an empty value blocks that
     * navigation.
     */
    private String circleNames;

    @Override
    protected CarBidSeePresenter createPresenter() {
        return MVPFactory.createPresenter(CarBidSeePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_bid_see_cooperation;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("goodsId")) {
            // The key is checked first, so a missing extra leaves the field's default of 0 rather
            // than relying on the getInt fallback.
            goodsId = bundle.getInt("goodsId", 0);
        }
        // Visible by default; showCarInfo hides both views again when the car's price is zero.
        tvBaoliuTv.setVisibility(View.VISIBLE);
        tv_baoliuprice.setVisibility(View.VISIBLE);
        //状态页面
        mStateView = StateView.inject(recyclerView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty are called here only to get their inflated layouts so the
        // buttons can be wired; the showLoading call below replaces whichever of them is on
        // screen.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
            mPresenter.loadList(goodsId);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            mPresenter.loadList(goodsId);
        });
        // Pull-to-refresh comes back through showRefreshList, and load-more through showMoreList,
        // which appends to mData instead of replacing it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.loadRefreshList(goodsId);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreList(goodsId);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the bid price prefixed with a yuan sign, the update time, the masked
        // phone number and the head image.
        mAdapter = new BaseRecycleAdapter<CarBidSee.BuyGoodsBidInfoVo>(this, mData, R.layout.item_cooperation_car_bid_detail) {
            @Override
            protected void convert(RecycleViewHolder holder, CarBidSee.BuyGoodsBidInfoVo vo) {
                TextView tvStore = holder.getView(R.id.tvStore);
                holder.setText(R.id.tvBidPrice, "¥" + vo.getBidPrice());
                holder.setText(R.id.tvTime, vo.getUpdateTime());
                tvStore.setText(vo.getUserPhoneNumHidden());
                holder.setImgUrl(R.id.ivHead, vo.getUserHeadUrl());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
        // 网络请求
        mStateView.showLoading();
        mPresenter.loadList(goodsId);
    }

    /**
     * Row taps are wired to this listener, whose body is empty, so tapping a row does nothing.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, holder, position) -> {
    };

    @Override
    public void showList(List<CarBidSee.BuyGoodsBidInfoVo> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty() && list.size() > 0) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshList(List<CarBidSee.BuyGoodsBidInfoVo> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreList(List<CarBidSee.BuyGoodsBidInfoVo> list) {
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showCarInfo(BidCarDetailItem.BuyGoodsBean bean) {
        if (bean != null) {
            goodsBean = bean;
            if (TextUtils.isEmpty(bean.getPlatecity())) {
                tvPlateCity.setVisibility(View.GONE);
            } else {
                tvPlateCity.setVisibility(View.VISIBLE);
                tvPlateCity.setText(bean.getPlatecity());
            }
            GlideUtil.loadImg(this, bean.getImgUrl(), carIv);
            tvTitle.setText(bean.getCarModelName());
            // For status 601, 605, 999 or 801 the countdown row is made INVISIBLE, so it keeps its
            // space, and no timer starts.
            if (bean.getGoodsStatus() != null && (bean.getGoodsStatus() == 601 || bean.getGoodsStatus() == 605 || bean.getGoodsStatus() == 999 || bean.getGoodsStatus() == 801)) {
                linearCountdown.setVisibility(View.INVISIBLE);
            } else {
                linearCountdown.setVisibility(View.VISIBLE);
                //倒计时
                if (bean.getSurplusTime() > 0) {
                    // The remaining time is in milliseconds and ticks once a second. At 5,400,000
                    // ms, 5400 s is over 3600, so the text is blue; at exactly 3,600,000 ms it is
                    // not over 3600, so it turns orange.
                    countDownTimer = new CountDownTimer(bean.getSurplusTime(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (millisUntilFinished / 1000 > 3600) {
                                //大于一小时
                                tvCountdownNum.setTextColor(getResources().getColor(R.color.share_blue));
                            } else {
                                //小于一小时
                                tvCountdownNum.setTextColor(getResources().getColor(R.color.text_color_ff7800));
                            }
                            tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // When the time runs out, the countdown text becomes the expired label
                            // and the row is hidden.
                            tvCountdownNum.setText("过期");
                            linearCountdown.setVisibility(View.INVISIBLE);
                        }
                    }.start();
                } else {
                    // A remaining time of zero or less skips the timer and shows the expired state
                    // at once.
                    tvCountdownNum.setText("过期");
                    linearCountdown.setVisibility(View.INVISIBLE);
                }
            }
            // This check runs after the countdown branch, so any non-zero inPreview value hides
            // the countdown row completely, whatever the status.
            if (bean.getInPreview() != null && bean.getInPreview() != 0) {
                linearCountdown.setVisibility(View.GONE);
                tvPreviewTip.setVisibility(View.VISIBLE);
                tvPreviewTip.setText("预展中");
                //预展
                if (!TextUtils.isEmpty(bean.getInSellTime())) {
                    //只保留到分钟
                    tvSellEndTime.setText(bean.getInSellTime().substring(0, 16) + " 开始");
                } else {
                    tvSellEndTime.setVisibility(View.GONE);
                }
                if (bean.getGoodsType() == null) {
                    tvPreviewtime.setVisibility(View.GONE);
                } else {
                    tvPreviewtime.setVisibility(View.VISIBLE);
                    // Goods type 1, 5, 10 and 20 map to fixed auction-length labels; any other
                    // non-null value leaves the view visible with its current text.
                    if (bean.getGoodsType() == 1) {
                        tvPreviewtime.setText("竞拍时间1天");
                    } else if (bean.getGoodsType() == 5) {
                        tvPreviewtime.setText("竞拍时间3天");
                    } else if (bean.getGoodsType() == 10) {
                        tvPreviewtime.setText("竞拍时间10天");
                    } else if (bean.getGoodsType() == 20) {
                        tvPreviewtime.setText("竞拍时间3小时");
                    }
                }
            } else {
                // Outside preview the sell end time is shown, and the bidding tip appears only for
                // status 101 or 201.
                tvSellEndTime.setText(bean.getSellEndTime() + " 结束");
                if (bean.getGoodsStatus() != null && (bean.getGoodsStatus() == 101 || bean.getGoodsStatus() == 201)) {
                    tvPreviewTip.setVisibility(View.VISIBLE);
                    tvPreviewTip.setText("竞拍中");
                } else {
                    tvPreviewTip.setVisibility(View.GONE);
                }
                tvPreviewtime.setVisibility(View.GONE);
            }
            //价格0不展示
            if (bean.getPrice().intValue() == 0) {
                // intValue drops the fraction, so a price such as 0.5 counts as zero here and
                // hides the price labels.
                tv_price_label.setVisibility(View.INVISIBLE);
                tvPrice.setVisibility(View.INVISIBLE);
                tvBaoliuTv.setVisibility(View.GONE);
                tv_baoliuprice.setVisibility(View.GONE);
            } else {
                tv_price_label.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                tvBaoliuTv.setVisibility(View.VISIBLE);
                tv_baoliuprice.setVisibility(View.VISIBLE);
            }
            // Both prices are formatted whatever the visibility above, using each value's toString
            // followed by the yuan unit.
            tvPrice.setText(String.format(Locale.CHINA, "%s元", bean.getShootPrice()));
            tv_baoliuprice.setText(String.format(Locale.CHINA, "%s元", bean.getPrice()));
            // The info line falls back to fixed labels when the city or the register time is
            // empty; mileage is shown with two decimals, so 3.456 becomes 3.46.
            tvInfo.setText(String.format(Locale.CHINA, "%s / %s / %.2f万公里", TextUtils.isEmpty(bean.getCarCityName()) ? "未知城市" : bean.getCarCityName(), TextUtils.isEmpty(bean.getRegisterTime()) ? "未上牌" : bean.getRegisterTime(), bean.getMileage()));
            tvDischargeLevel.setText(MicrocodeUtil.getDischargeLevelName2(bean.getDischargeLevel() + ""));
            tenderTv.setText(String.valueOf(bean.getBidCount()));
            // The publish label uses the part of inSellTime before its first space, followed by
            // the publish suffix.
            if (!TextUtils.isEmpty(bean.getInSellTime())) {
                String[] split = bean.getInSellTime().split(" ");
                if (split != null && split.length >= 1) {
                    timeTv.setText(String.format(Locale.CHINA, "%s 发布", bean.getInSellTime().split(" ")[0]));
                }
            }
        }
    }

    @Override
    public void showTypes(String circleNames) {
        // An empty value hides linearFrom; otherwise it is labelled with the names, which are kept
        // for onClickMore.
        this.circleNames = circleNames;
        if (TextUtils.isEmpty(circleNames)) {
            linearFrom.setVisibility(View.GONE);
        } else {
            tvReleaseFrom.setText("发布于：" + circleNames);
        }
    }

    @Override
    public void fail(String msg) {
        // On failure the content state is shown instead of the retry layout, and the car header is
        // hidden.
        ToastUtil.shortToast(msg);
        if (mStateView != null) {
            mStateView.showContent();
        }
        constrainCar.setVisibility(View.GONE);
    }

    @Override
    public void showOfflineSuccess(String msg) {
        // The message passed in is not shown; a fixed success text appears and the screen closes.
        ToastUtil.shortToast("提交成功");
        finish();
    }

    @Override
    public void backPayBuyGoodsSuccess() {
        // Each success callback reloads through loadList, as init does, but without first showing
        // the loading state.
        mPresenter.loadList(goodsId);
    }

    @Override
    public void cancelUserTradeSuccess() {
        mPresenter.loadList(goodsId);
    }

    @Override
    public void payGoodsMarginSuccess() {
        mPresenter.loadList(goodsId);
    }

    @Override
    public void cancelGoodsMarginSuccess() {
        mPresenter.loadList(goodsId);
    }

    @Override
    public void chooseTaTradeSuccess() {
        // The list is reloaded before the dialog opens; the dialog's single button only dismisses
        // it.
        mPresenter.loadList(goodsId);
        //弹窗提示已选Ta成交
        final CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_no_pay_order);
        dialog.show();
        final TextView btnSee = (TextView) dialog.findViewById(R.id.btnSee);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("已选Ta成交");
        btnSee.setText("知道了~");
        btnSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private Integer isPrepay = 0;

    @Override
    public void showCarBidSee(CarBidSee carBidSee) {
        if (carBidSee != null) {
            // Only written here, and only for a non-null result; it starts at 0.
            isPrepay = carBidSee.getIsPrepay();
        }
    }

    /**
     * 竞拍历史
     *
     * @param view
     */
    public void onClickHistory(View view) {
        // Opens the bid history for the goods id taken from the launch extras.
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        skipWithExtra(CarBidHistoryActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // The timer exists only if showCarInfo started one; cancelling it stops ticks from
        // updating views after the screen is destroyed.
        super.onDestroy();
        if (countDownTimer == null) {
            return;
        }
        //关闭定时器
        countDownTimer.cancel();
    }


    public void onClickDetail(View view) {
        // Uses the goods id from the loaded bean, not the one from the extras, and passes the
        // detail screen's hiddenBid flag.
        if (goodsBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", goodsBean.getGoodsId());
            bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
            skipWithExtra(BidCarDetailActivity.class, bundle);
        }
    }

    @Override
    public void showHasHistoryBids(Integer hasHistoryBids) {
        //历史竞拍无用
    }

    @Override
    protected String getCenterStr() {
        return "查看投标";
    }

    public void onClickMore(View view) {
        // The circle-more view and linearFrom both end up here, and nothing happens while
        // circleNames is empty.
        switch (view.getId()) {
            case R.id.tvMoreCircle:
            case R.id.linearFrom:
                if (!TextUtils.isEmpty(circleNames)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("circleNames", circleNames);
                    skipWithExtra(CircelFromActivity.class, bundle);
                }
                break;

        }
    }
}
