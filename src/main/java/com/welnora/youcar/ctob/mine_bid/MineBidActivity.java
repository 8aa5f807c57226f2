/*
 * Shows one car listing the user has bid on: car details, the user's latest bid, the current top
 * price, other bidders' offers and a countdown. It also lets the user place a new bid from the
 * text field, from three fixed-increment buttons or from a dialog. The activity acts as the view
 * of an MVP pair: it asks the presenter to load data on every resume, on refresh, on retry and
 * after a bid, and the presenter answers through the show* callbacks. Those callbacks fill shared
 * fields (buyUserGoods, mMineBid, circleId, bidType, oldUserBidPrice, priceAdd1-3, isOtherBid,
 * circleIsOtherBid). The bid and navigation handlers then read these fields, so showCarDetail,
 * showAll and showMyBidInfo must have delivered data before the user can submit. A CountDownTimer
 * drives the remaining-time display and triggers extra reloads in the final minute of a status-101
 * listing.
 */
package com.welnora.youcar.ctob.mine_bid;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarBidItemAdapter;
import com.welnora.youcar.ctob.bid_pay.BidPayActivity;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.util.NumberUtil;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.GoodsBidInfo;
import com.peldetec.moudlelib.bean.btob.MineBid;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;

/**
 * 我的投标
 */
public class MineBidActivity extends BaseBackActivity<MineBidPresenter, MineBidContract.IMineBidView> implements MineBidContract.IMineBidView {

    /**
     * Used as the fragment tag when the guide dialog and the bid confirmation dialog are shown
     * through the support fragment manager.
     */
    private static final String TAG = "MineBidActivity";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;

    @BindView(R.id.btnBid)
    Button btnBid;

    @BindView(R.id.viewBtn)
    Button viewBtn;

    @BindView(R.id.car_iv)
    ImageView car_iv;

    /**
     * 倒计时布局
     */
    @BindView(R.id.linearCountdown)
    LinearLayout linearCountdown;
    /**
     * 倒计时文字
     */
    @BindView(R.id.tvCountdownNum)
    TextView tvCountdownNum;
    /**
     * 倒计时进度条
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * 最高报价布局
     */
    @BindView(R.id.linearMax)
    LinearLayout linearMax;

    /**
     * 最高报价
     */
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    /**
     * 出价等级
     */
    @BindView(R.id.llBidLevel)
    LinearLayout llBidLevel;
    /**
     * 出价等级 图片1
     */
    @BindView(R.id.ivcar1)
    ImageView ivcar1;
    /**
     * 出价等级 图片2
     */
    @BindView(R.id.ivcar2)
    ImageView ivcar2;
    /**
     * 出价等级 图片3
     */
    @BindView(R.id.ivcar3)
    ImageView ivcar3;
    /**
     * 暂时不提供出价等级
     */
    @BindView(R.id.tvNoprice)
    TextView tvNoprice;


    /**
     * 与最高等值出价
     */
    @BindView(R.id.tvSamePrice)
    TextView tvSamePrice;

    /**
     * 他人出价列表
     */
    @BindView(R.id.relativeList)
    RelativeLayout relativeList;

    /**
     * 成交/结束标识
     */
    @BindView(R.id.ivHasBid)
    ImageView ivHasBid;

    /**
     * 车辆名称
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * 车辆信息
     */
    @BindView(R.id.tv_info)
    TextView tv_info;

    /**
     * 车辆价格
     */
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * 排放标准
     */
    @BindView(R.id.tv_dischargeLevel)
    TextView tv_dischargeLevel;
    /**
     * 竞标次数
     */
    @BindView(R.id.tender_tv)
    TextView tender_tv;
    /**
     * 时间
     */
    @BindView(R.id.time_tv)
    TextView time_tv;

    /**
     * 附言
     */
    @BindView(R.id.tvMsg)
    TextView tvMsg;


    /**
     * 我的投标最新报价规则 tip
     */
    @BindView(R.id.tvShuaxinTips)
    TextView tvShuaxinTips;
    /**
     * 我的投标出价阶梯 1
     */
    @BindView(R.id.tvAddPrice1)
    TextView tvAddPrice1;
    /**
     * 我的投标出价阶梯 2
     */
    @BindView(R.id.tvAddPrice2)
    TextView tvAddPrice2;
    /**
     * 我的投标出价阶梯 3
     */
    @BindView(R.id.tvAddPrice3)
    TextView tvAddPrice3;

    /**
     * Set only by showCarDetail when it receives non-null data. The bid handlers read the goods id
     * and shoot price from it, and the pay and detail navigation read the goods id, so those paths
     * need showCarDetail to have run first.
     */
    private MineBid.BuyUserGoods buyUserGoods;
    /**
     * Set by showAll. onClickBid reads the top price and markup from it without a null check, so a
     * typed bid can only be submitted after showAll has delivered data.
     */
    private MineBid mMineBid;
    /**
     * Built in init around mData, so the adapter and this activity share the same list instance.
     */
    private CarBidItemAdapter mAdapter;
    /**
     * Always mutated in place with clear and addAll, followed by notifyDataSetChanged. Assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<MineBid.OthersBuyGoodsBidInfoVo> mData = new ArrayList<>();

    /**
     * Taken from the "goodsBidId" intent extra and passed to every presenter load call. It stays 0
     * when the extra is absent.
     */
    private Integer goodsBidId = 0;
    /**
     * 圈子id
     */
    private Integer circleId = 0;
    /**
     * 投标方式
     */
    private Integer bidType = 0;
    /**
     * 查看他人报价需支付的金额
     */
    private String userBidOrderMoney;
    /**
     * 旧投标金额
     */
    private Integer oldUserBidPrice;


    /**
     * Defaults to true, so an intent without the "fromCircle" extra finishes on back without the
     * guide dialog.
     */
    private boolean fromCircle = true;
    /**
     * 级差 1
     */
    private Integer priceAdd1;
    /**
     * 级差 2
     */
    private Integer priceAdd2;
    /**
     * 级差 3
     */
    private Integer priceAdd3;
    /**
     * 是不是圈子 查看他人报价
     */
    private Integer isOtherBid;
    /**
     * 是不是圈子 查看他人报价
     */
    private Integer circleIsOtherBid;
    @BindView(R.id.linearMsg)
    LinearLayout linearMsg;

    /**
     * 价格标签
     */
    @BindView(R.id.tv_price_label)
    TextView tv_price_label;

    @BindView(R.id.etBidPrice)
    EditText etBidPrice;

    @BindView(R.id.tvjingbiao)
    TextView tvjingbiao;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 看查他人报价
     */
    @BindView(R.id.tv_seeprice)
    TextView tvSeePrice;

    /**
     * 出售规则提示
     */
    @BindView(R.id.tvTips)
    TextView tvTips;


    /**
     * 过户费
     */
    @BindView(R.id.tvDeliveryFee)
    TextView tvDeliveryFee;

    /**
     * 佣金
     */
    @BindView(R.id.tvCommissionFee)
    TextView tvCommissionFee;


    /**
     * 结束时间布局
     */
    @BindView(R.id.llayout_yz)
    LinearLayout llayoutYz;

    /**
     * 结束时间
     */
    @BindView(R.id.tv_preview_starttime)
    TextView tvPreviewStartEndtime;

    @BindView(R.id.linear_num)
    LinearLayout linearNum;

    @BindView(R.id.tvStore)
    TextView tvStore;
    @BindView(R.id.constraint_store)
    LinearLayout constraintStore;

    /**
     * 最低加价幅度
     */
    @BindView(R.id.tvMinPrice)
    TextView tvMinPrice;

    /**
     * 门店类型
     */
    @BindView(R.id.tvOutStock)
    TextView tvOutStock;


    /**
     * 拍牌城市
     */
    @BindView(R.id.tvPlateCity)
    TextView tvPlateCity;

    @BindView(R.id.constraintCar)
    ConstraintLayout constraintCar;

    /**
     * 预告时间
     */
    @BindView(R.id.tv_preview_time)
    TextView tvPreviewtime;

    /**
     * 预告显示隐藏
     */
    @BindView(R.id.tv_preview_tip)
    ImageView tvPreviewTip;

    /**
     * Wraps the recycler view to switch between loading, retry, empty and content states.
     */
    public StateView mStateView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_bid_detail;
    }

    @Override
    protected int getStrRes() {
        return R.string.activity_mine_bid;
    }

    @Override
    protected MineBidPresenter createPresenter() {
        // The presenter instance comes from the factory by class rather than by a direct
        // constructor call.
        return MVPFactory.createPresenter(MineBidPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // The view button is hidden and the bid field enabled on every start, whatever the layout
        // declares.
        viewBtn.setVisibility(View.GONE);
        etBidPrice.setEnabled(true);

        Bundle bundle = getIntent().getExtras();
        // The extra is read only when the key is present, so a missing key keeps the field's
        // initial 0 rather than an explicit default.
        if (bundle != null) {
            if (bundle.containsKey("goodsBidId")) {
                goodsBidId = getIntent().getIntExtra("goodsBidId", 0);
            }

        }

        Bundle bundlefrom = getIntent().getExtras();
        // Read the same way as goodsBidId. A missing key leaves fromCircle at true.
        if (bundlefrom != null) {
            if (bundlefrom.containsKey("fromCircle")) {
                fromCircle = bundlefrom.getBoolean("fromCircle", true);
            }

        }
        tvjingbiao.setVisibility(View.VISIBLE);
        tvOutStock.setVisibility(View.VISIBLE);

        // Pull-to-refresh reloads the first page, whose result arrives in showRefreshList.
        // Load-more asks for the next page, whose result showMoreList appends.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList(goodsBidId));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(goodsBidId));

        mStateView = StateView.inject(recyclerView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datadetail_bid);

        // showRetry and showEmpty each switch the state view to that layout and return it, which
        // is how the retry and refresh buttons are reached to attach listeners. Both buttons
        // reload the full bid list.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadCarBidList(goodsBidId));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadCarBidList(goodsBidId));
        // The recycler view uses a vertical linear layout with a divider between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new CarBidItemAdapter(MineBidActivity.this, mData, R.layout.item_car_bid_detail);
        recyclerView.setAdapter(mAdapter);
        // Called after the showRetry and showEmpty calls above, so the screen stays in the loading
        // state until a callback switches it to content.
        mStateView.showLoading();
        // The title bar back arrow goes through onBackPressed, so the guide dialog rule also
        // applies to it.
        setOnLeftBackClickBtnListener(new OnLeftBacklickBtnListener() {
            @Override
            public void onLeftBackClick() {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        /**首次从非圈子入口返回时弹出引导提示*/
        if (SpUtil.getCtoHasInMybid() || fromCircle) {
            finish();
        } else {
            showDialog();
        }
    }

    /**
     * 引导提示
     */
    public void showDialog() {
        // The flag is saved before the dialog is shown, so the guide is not offered again even if
        // this dialog is closed without pressing its button.
        SpUtil.saveCtoHasInMybid(true);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle("提示");
        dialog.setMsg("查看我的投标在个人中心-车辆投标管理-已投标车辆");
        dialog.setPositiveLabel("知道了");
        // Pressing the positive button both closes the dialog and finishes the activity,
        // completing the back navigation that was interrupted.
        dialog.setPositiveListener((dialog1, which) -> {
            dialog1.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including the first start and each return from the pay or
        // detail screens, so amounts changed elsewhere are picked up.
        super.onResume();
        mPresenter.loadCarBidList(goodsBidId);
    }

    @Override
    public void showPriceAndShow(String data) {
        // Stores the amount string shown in the pay dialog of onClickSeePrice and passed to
        // BidPayActivity as "payMoney".
        this.userBidOrderMoney = data;
    }

    @Override
    public void showUserGoodsBidInfo(GoodsBidInfo data) {
        // Builds and shows a separate bid dialog. Its minimum-price rule works in units of ten
        // thousand yuan, unlike onClickBid, which works in plain yuan.
        CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_new);
        dialog.show();
        TextView carModelNameTv = dialog.findViewById(R.id.carModelName);
        // The car name stays blank when showCarDetail has not yet stored any goods.
        if (buyUserGoods != null) {
            carModelNameTv.setText(buyUserGoods.getCarModelName());
        }

        TextView cancelTv = dialog.findViewById(R.id.cancel);
        TextView okTv = dialog.findViewById(R.id.ok);
        EditText etPrice = dialog.findViewById(R.id.etPrice);
        EditText etRemark = dialog.findViewById(R.id.etRemark);
        TextView tvBeginBidPrice = dialog.findViewById(R.id.tvBeginBidPrice);
        TextView tvMaxPrice = dialog.findViewById(R.id.tvMaxPrice);
        LinearLayout linearMaxPrice = dialog.findViewById(R.id.linearMaxPrice);
        TextView tvMarkUp = dialog.findViewById(R.id.tvMarkUp);
        TextView tvMyBidPrice = dialog.findViewById(R.id.tvMyBidPrice);

        if (data != null) {
            // Each hint row is shown only when its value is non-zero or non-null. Prices here are
            // doubles formatted with two decimals and the 万元 unit.
            if (data.getUserTopBidPrice() != 0) {
                tvBeginBidPrice.setVisibility(View.VISIBLE);
                tvBeginBidPrice.setText(String.format(Locale.CHINA, "您的上次报价 %.2f万元", data.getUserTopBidPrice()));
            }
            if (data.getTopBidPrice() != 0) {
                linearMaxPrice.setVisibility(View.VISIBLE);
                tvMaxPrice.setText(String.format(Locale.CHINA, "%.2f万元", data.getTopBidPrice()));
            }
            if (data.getMarkUp() != null) {
                tvMarkUp.setVisibility(View.VISIBLE);
                tvMarkUp.setText(String.format(Locale.CHINA, "车辆加价幅度 %s元", data.getMarkUp()));
            }
        } else {
            tvBeginBidPrice.setVisibility(View.GONE);
            linearMaxPrice.setVisibility(View.GONE);
            tvMarkUp.setVisibility(View.GONE);
        }

        // Echoes the trimmed input with a 元 suffix as the user types, and clears the echo when the
        // field is empty.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    tvMyBidPrice.setText("");
                } else {
                    tvMyBidPrice.setText(String.format(Locale.CHINA, "%s元", etPrice.getText().toString().trim()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    ToastUtil.shortToast("请输入金额");
                    return;
                }
                // The trimmed text is converted to an Integer. The digit check that follows
                // rejects a value such as 999 (three digits) and accepts 1000.
                Integer bidPrice = NumberUtil.formatPrice(etPrice.getText().toString().trim());

                if (String.valueOf(bidPrice).length() < 4) {
                    ToastUtil.shortToast("最少输入4位金额");
                    return;
                }

                // The minimum is taken from the first source available, in this order: the overall
                // top bid, then the user's own last bid, then the car's shoot price.
                if (data != null && data.getTopBidPrice() != 0) {
                    // A price in ten-thousand units is scaled to yuan, and the cast truncates
                    // toward zero. Example: 5.2 becomes 52000; with a markUp of 500 the minimum is
                    // 52500, so 52400 is rejected.
                    Integer realPrice = (int) (data.getTopBidPrice() * 10000);
                    if (data.getMarkUp() != null) {
                        realPrice += data.getMarkUp();
                    }
                    if (bidPrice < realPrice) {
                        ToastUtil.shortToast("投标价不可小于" + NumberUtil.deciMal(realPrice, 10000) + "万元");
                        return;
                    }
                } else if (data != null && data.getUserTopBidPrice() != 0) {
                    // Same scaling as above, applied to the user's own last bid.
                    Integer realPrice = (int) (data.getUserTopBidPrice() * 10000);
                    if (data.getMarkUp() != null) {
                        realPrice += data.getMarkUp();
                    }
                    if (bidPrice < realPrice) {
                        ToastUtil.shortToast("投标价不可小于" + NumberUtil.deciMal(realPrice, 10000) + "万元");
                        return;
                    }
                } else {
                    // Needs buyUserGoods from showCarDetail. The comparison uses the raw text
                    // parsed as a double, not the converted Integer.
                    if (buyUserGoods.getShootPrice() != null && buyUserGoods.getShootPrice().intValue() != 0) {
                        double bidPriceDb = Double.parseDouble(etPrice.getText().toString().trim());
                        double shootPrice = Double.parseDouble(String.valueOf(buyUserGoods.getShootPrice()));
                        if (bidPriceDb < shootPrice) {
                            ToastUtil.shortToast("投标价格不得低于" + shootPrice + "元");
                            return;
                        }
                    }
                }

                // The remark is limited to 30 characters after trimming.
                if (etRemark.getText().toString().trim().length() > 30) {
                    ToastUtil.shortToast("最多输入30个字");
                    return;
                }
                // circleId and bidType can be null after showMyBidInfo copies them from server
                // data, so both are replaced with 0 before sending.
                if (circleId == null) {
                    circleId = 0;
                }

                if (bidType == null) {
                    bidType = 0;
                }
                // The remark is sent untrimmed, even though its length was checked after trimming.
                mPresenter.saveGoodsBidInfo(buyUserGoods.getGoodsId(), circleId, bidPrice, bidType, etRemark.getText().toString());
                KeyboardUtils.hideKeyboard(etPrice);
                dialog.dismiss();

            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(etPrice);
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示车辆详情
     */
    @Override
    public void showCarDetail(MineBid.BuyUserGoods datas) {
        // A null argument leaves the whole screen and the stored buyUserGoods unchanged.
        if (datas != null) {
            buyUserGoods = datas;
            // The end-time row appears only when sellEndTime is non-empty, and then the preview
            // time and tip are hidden in its place.
            if (TextUtils.isEmpty(datas.getSellEndTime())) {
                llayoutYz.setVisibility(View.GONE);
            } else {
                tvPreviewTip.setVisibility(View.GONE);
                tvPreviewtime.setVisibility(View.GONE);
                llayoutYz.setVisibility(View.VISIBLE);
                tvPreviewStartEndtime.setText(datas.getSellEndTime() + " 结束");
            }
            // Store level 1 shows the 4S label. Any other non-null level hides the label and
            // changes the price label text, but the unconditional 起投价 assignment below then
            // replaces that text.
            if (datas.getStoreLevel() != null) {
                tvOutStock.setVisibility(View.VISIBLE);
                if (datas.getStoreLevel() == 1) {
                    tvOutStock.setText("4S店");

                } else {
                    tvOutStock.setVisibility(View.GONE);
                    tvOutStock.setText("线下体验店");
                    tv_price_label.setText("车主心理价：");
                }
            } else {
                tvOutStock.setVisibility(View.GONE);
            }
            GlideUtil.loadImg(MineBidActivity.this, datas.getImgUrl(), car_iv);
            tv_title.setText(datas.getCarModelName());

            // Visibility is decided by getPrice, while the amount displayed is getShootPrice.
            if (datas.getPrice() == 0) {
                tv_price_label.setVisibility(View.INVISIBLE);
                tv_price.setVisibility(View.INVISIBLE);
            } else {
                tv_price_label.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
            }
            tv_price_label.setText("起投价:");
            tv_price.setText(String.format(Locale.CHINA, "%s元", datas.getShootPrice()));
            // Fills the city and the register time with fixed fallback words when they are empty.
            // Mileage is formatted to two decimals in 万公里.
            tv_info.setText(String.format(Locale.CHINA, "%s / %s / %.2f万公里", TextUtils.isEmpty(datas.getCarCityName()) ? "未知城市" : datas.getCarCityName(), TextUtils.isEmpty(datas.getRegisterTime()) ? "未上牌" : datas.getRegisterTime(), datas.getMileage()));

            tv_dischargeLevel.setText(MicrocodeUtil.getDischargeLevelName2(String.valueOf(datas.getDischargeLevel())));
            tender_tv.setText(String.valueOf(datas.getBidCount()));

            if (!TextUtils.isEmpty(datas.getInSellTime())) {
                // Only the part before the first space is shown, so a value of the form "A B" is
                // displayed as "A 发布". split always returns at least one element, so the length
                // check passes whenever this branch runs.
                String[] ss = datas.getInSellTime().split(" ");
                if (ss != null && ss.length >= 1) {
                    time_tv.setText(String.format(Locale.CHINA, "%s 发布", datas.getInSellTime().split(" ")[0]));

                }
            }

            // Any running timer is cancelled before a new one may be created. Without this,
            // repeated calls would leave several timers updating the same views, each triggering
            // its own reloads.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The countdown runs only for goods status 101 with a positive remaining time, which
            // is passed as the millisecond duration with one tick per second. Every other case
            // hides the countdown row and the progress bar.
            if (datas.getGoodsStatus() == 101) {
                if (datas.getSurplusTime() > 0) {
                    linearCountdown.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    countDownTimer = new CountDownTimer(datas.getSurplusTime(), 1000) {
                        @Override
                        public void onTick(long l) {
                            // Whole seconds remaining. Above 3600 seconds the text is blue, and
                            // from one hour down it is orange.
                            long time = l / 1000;

                            if (time > 3600) {
                                tvCountdownNum.setTextColor(getResources().getColor(R.color.share_blue));
                            } else {
                                tvCountdownNum.setTextColor(getResources().getColor(R.color.text_color_ff7800));
                            }

                            tvCountdownNum.setText(DateUtils.formatDateTime(l));
                            // In the last minute the progress equals the remaining seconds,
                            // otherwise it is held at 60. When the remaining seconds are 55, 40,
                            // 25 or 10, the bid list is reloaded. Example: l = 40500 gives time
                            // 40, which triggers a reload.
                            if (time < 60) {
                                progressBar.setProgress((int) time);

                                switch ((int) time) {
                                    case 10:
                                    case 25:
                                    case 40:
                                    case 55:
                                        mPresenter.loadCarBidList(goodsBidId);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                progressBar.setProgress(60);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // When the time runs out, the countdown views are hidden and one final
                            // reload fetches the post-deadline state.
                            linearCountdown.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            mPresenter.loadCarBidList(goodsBidId);
                        }
                    };
                    countDownTimer.start();
                } else {
                    linearCountdown.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                linearCountdown.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCarBidList(List<MineBid.OthersBuyGoodsBidInfoVo> list, Integer isOtherBid, Integer bidType, Integer
            circleIsOtherBid, MineBid.UserGoodsBidInfoResVo data, Integer goodsStatus) {
        // Both flags are saved because showRefreshList and showMoreList receive only the list and
        // read these fields instead.
        this.isOtherBid = isOtherBid;
        this.circleIsOtherBid = circleIsOtherBid;
        if (list != null && !list.isEmpty()) {
            // The bidType parameter shadows the field and is used only here. The field, set by
            // showMyBidInfo, is what the refresh and load-more callbacks test. A non-null value
            // other than 2 shows the list. Null or 2 shows it only when circleIsOtherBid is
            // non-zero.
            if (bidType != null && bidType != 2) {
                /**显示他人出价列表*/
                relativeList.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                if (circleIsOtherBid != null && circleIsOtherBid != 0) {
                    /**显示查看他人出价*/
                    tvSeePrice.setVisibility(View.VISIBLE);
                    relativeList.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    tvSeePrice.setVisibility(View.GONE);
                    relativeList.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            // The tag selects the onClickSeePrice action: 0 opens the paid view dialog when
            // isOtherBid is non-null and not 1; otherwise 1 turns the button into a refresh
            // action.
            if (isOtherBid != null && isOtherBid.intValue() != 1) {
                /**不显示 查看最新报价(无他人出价)*/
                tvSeePrice.setTag(0);
            } else {
                tvSeePrice.setText("刷新查看最新报价");
                tvSeePrice.setTag(1);
            }

            // The list is replaced, not appended, because this callback carries the first page.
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

            // The incoming list is non-empty on this branch, so mData is non-empty after addAll
            // and the content state is what shows.
            if (mStateView != null) {
                if (!mData.isEmpty()) {
                    mStateView.showContent();
                } else {
                    mStateView.showEmpty();
                }
            }


        } else {
            // An empty result hides the list area but still shows content rather than the empty
            // layout, so the rest of the page stays visible.
            relativeList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvSeePrice.setVisibility(View.GONE);

            if (mStateView != null) {
                mStateView.showContent();
            }

        }

        // The rules tip appears only while the list is visible and has rows.
        if (recyclerView.getVisibility() != View.GONE && list != null && !list.isEmpty()) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }

    }

    @Override
    public void showAll(MineBid data) {
        this.mMineBid = data;
        // getBuyUserGoodsVo and getMyBuyGoodsBidInfoVos are dereferenced without checks, so the
        // loaded MineBid must carry both.
        if (!TextUtils.isEmpty(data.getBuyUserGoodsVo().getPlatecity())) {
            tvPlateCity.setText(data.getBuyUserGoodsVo().getPlatecity());
        } else {
            tvPlateCity.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getDeliveryFee())) {

            // Fees are appended with 元 only when non-empty. Otherwise the views keep their
            // previous text.
            tvDeliveryFee.setText((data.getDeliveryFee()) + "元");
        }
        if (!TextUtils.isEmpty(data.getCommissionFee())) {

            /**佣金*/
            tvCommissionFee.setText((data.getCommissionFee()) + "元");
        }

        // Statuses 601 and 605 show one badge, statuses 801, 201 and 999 show the other, and all
        // other statuses hide it. The status is unboxed in these comparisons, so it must be
        // non-null by this point.
        if (data.getBuyUserGoodsVo().getGoodsStatus() == 601 || data.getBuyUserGoodsVo().getGoodsStatus() == 605) {
            ivHasBid.setVisibility(View.VISIBLE);
            ivHasBid.setBackground(getResources().getDrawable(R.drawable.cj));
        } else if (data.getBuyUserGoodsVo().getGoodsStatus() == 801 || data.getBuyUserGoodsVo().getGoodsStatus() == 201 || data.getBuyUserGoodsVo().getGoodsStatus() == 999) {
            ivHasBid.setVisibility(View.VISIBLE);
            ivHasBid.setBackground(getResources().getDrawable(R.drawable.icon_end));
        } else {
            ivHasBid.setVisibility(View.GONE);
        }
        // Both panels are reset to hidden, so their final visibility depends only on the rules
        // below for this data.
        linearMax.setVisibility(View.GONE);
        llBidLevel.setVisibility(View.GONE);

        // The top-price panel is shown when the circle flag is non-zero, the status is 101 and
        // isOtherBid is null or 1.
        if (data.getMyBuyGoodsBidInfoVos().getCircleIsOtherBid() != null && data.getMyBuyGoodsBidInfoVos().getCircleIsOtherBid() != 0
                && data.getBuyUserGoodsVo().getGoodsStatus() != null && data.getBuyUserGoodsVo().getGoodsStatus() == 101
                && (data.getIsOtherBid() == null || data.getIsOtherBid() == 1)) {
            linearMax.setVisibility(View.VISIBLE);
        }


        // A non-zero top bid shows the panel regardless of the previous rule.
        if (data.getUserGoodsBidInfoResVo() != null && data.getUserGoodsBidInfoResVo().getTopBidPrice() != null && data.getUserGoodsBidInfoResVo().getTopBidPrice() != 0) {

            /**投标过 最高报价*/
            linearMax.setVisibility(View.VISIBLE);

            // For status 101, three quick-bid buttons are offered at markUp, markUp+200 and
            // markUp+400. Example: with a top bid of 50000 and a markUp of 500, the buttons read
            // 加500元, 加700元 and 加900元 and store 50500, 50700 and 50900. markUp is unboxed in these
            // sums, so it must be non-null here.
            if (null != data.getBuyUserGoodsVo().getGoodsStatus() && data.getBuyUserGoodsVo().getGoodsStatus() == 101) {
                tvAddPrice1.setVisibility(View.VISIBLE);
                tvAddPrice2.setVisibility(View.VISIBLE);
                tvAddPrice3.setVisibility(View.VISIBLE);
                tvShuaxinTips.setVisibility(View.VISIBLE);

                tvPrice.setText(String.format(Locale.CHINA, "%s元", data.getUserGoodsBidInfoResVo().getTopBidPrice()));
                tvMinPrice.setText("该车最低加价幅度为:" + data.getUserGoodsBidInfoResVo().getMarkUp() + "元");

                tvAddPrice1.setText("加" + data.getUserGoodsBidInfoResVo().getMarkUp() + "元");
                tvAddPrice2.setText("加" + (data.getUserGoodsBidInfoResVo().getMarkUp() + 200) + "元");
                tvAddPrice3.setText("加" + (data.getUserGoodsBidInfoResVo().getMarkUp() + 400) + "元");

                priceAdd1 = data.getUserGoodsBidInfoResVo().getTopBidPrice() + data.getUserGoodsBidInfoResVo().getMarkUp();
                priceAdd2 = data.getUserGoodsBidInfoResVo().getTopBidPrice() + data.getUserGoodsBidInfoResVo().getMarkUp() + 200;
                priceAdd3 = data.getUserGoodsBidInfoResVo().getTopBidPrice() + data.getUserGoodsBidInfoResVo().getMarkUp() + 400;
            } else {
                // Outside status 101 the price is still shown, but the quick buttons and refresh
                // tip are hidden, and priceAdd1-3 keep whatever values they held.
                tvPrice.setText(String.format(Locale.CHINA, "%s元", data.getUserGoodsBidInfoResVo().getTopBidPrice()));
                tvMinPrice.setText("该车最低加价幅度为:" + data.getUserGoodsBidInfoResVo().getMarkUp() + "元");

                tvAddPrice1.setVisibility(View.GONE);
                tvAddPrice2.setVisibility(View.GONE);
                tvAddPrice3.setVisibility(View.GONE);
                tvShuaxinTips.setVisibility(View.GONE);
            }

            // The level row needs a non-null level and a positive car price. Levels 1, 2 and 3
            // each show only the matching image, and any other value leaves the images as they
            // were.
            if (data.getUserGoodsBidInfoResVo().getBidPriceLevel() != null && data.getBuyUserGoodsVo().getPrice() > 0) {
                /**出价等级*/
                llBidLevel.setVisibility(View.VISIBLE);
                if (data.getUserGoodsBidInfoResVo().getBidPriceLevel() == 1) {
                    ivcar1.setVisibility(View.VISIBLE);
                    ivcar2.setVisibility(View.INVISIBLE);
                    ivcar3.setVisibility(View.INVISIBLE);
                } else if (data.getUserGoodsBidInfoResVo().getBidPriceLevel() == 2) {
                    ivcar1.setVisibility(View.INVISIBLE);
                    ivcar2.setVisibility(View.VISIBLE);
                    ivcar3.setVisibility(View.INVISIBLE);
                } else if (data.getUserGoodsBidInfoResVo().getBidPriceLevel() == 3) {
                    ivcar1.setVisibility(View.INVISIBLE);
                    ivcar2.setVisibility(View.INVISIBLE);
                    ivcar3.setVisibility(View.VISIBLE);
                }

            } else {
                // Nothing in this method hides tvNoprice again, so once shown it stays visible on
                // later calls.
                tvNoprice.setVisibility(View.VISIBLE);
            }
        }

        // The same-price note depends on the top-price panel state computed above, so this check
        // must stay after all the panel rules.
        if (linearMax.getVisibility() == View.VISIBLE && data.getMyBuyGoodsBidInfoVos().getSamePrice() == 1) {
            tvSamePrice.setVisibility(View.VISIBLE);
        } else {
            tvSamePrice.setVisibility(View.GONE);
        }
    }

    // 提交出价信息
    public void onClickBid(View v) {
        // Takes a View so it can serve as a click handler. It validates the typed amount against a
        // minimum and then submits it with no remark.
        if (TextUtils.isEmpty(etBidPrice.getText().toString().trim())) {
            ToastUtil.shortToast("请输入金额");
            return;
        }
        Integer bidPrice = NumberUtil.formatPrice(etBidPrice.getText().toString().trim());
        if (String.valueOf(bidPrice).length() < 4) {
            ToastUtil.shortToast("最少输入4位金额");
            return;
        }

        // All amounts on this path are plain integers in yuan. The markUp is taken from the data
        // delivered by showAll.
        Integer markUp = mMineBid.getUserGoodsBidInfoResVo() != null ? mMineBid.getUserGoodsBidInfoResVo().getMarkUp() : null;
        // The minimum is chosen in this order: the top bid plus markUp, then the user's previous
        // bid plus markUp, then the shoot price. Example: a top bid of 50000 with a markUp of 500
        // gives 50500, so 50400 is rejected with that figure in the toast.
        if (mMineBid.getUserGoodsBidInfoResVo() != null && mMineBid.getUserGoodsBidInfoResVo().getTopBidPrice() != null && mMineBid.getUserGoodsBidInfoResVo().getTopBidPrice() != 0) {
            Integer tipPrice = mMineBid.getUserGoodsBidInfoResVo().getTopBidPrice();
            if (markUp != null) {
                tipPrice += markUp;
            }
            if (bidPrice < tipPrice) {
                ToastUtil.shortToast("投标价不可低于" + tipPrice + "元");
                return;
            }

        } else {
            // oldUserBidPrice comes from showMyBidInfo and is used only when there is no non-zero
            // top bid.
            if (oldUserBidPrice != null) {
                Integer tipPrice = oldUserBidPrice;
                if (markUp != null) {
                    tipPrice += markUp;
                }
                if (bidPrice < tipPrice) {
                    ToastUtil.shortToast("投标价不可低于" + tipPrice + "元");
                    return;
                }
            } else {
                // Needs buyUserGoods from showCarDetail. The raw text is parsed as a double for
                // this comparison only.
                if (buyUserGoods.getShootPrice() != null && buyUserGoods.getShootPrice().intValue() != 0) {
                    double bidPriceDb = Double.parseDouble(etBidPrice.getText().toString().trim());
                    double tipPrice = Double.parseDouble(String.valueOf(buyUserGoods.getShootPrice()));
                    if (bidPriceDb < tipPrice) {
                        ToastUtil.shortToast("投标价不可低于" + tipPrice + "元");
                        return;
                    }
                }

            }
        }

        // Same null-to-0 defaulting as the dialog path, since showMyBidInfo may have stored null.
        if (circleId == null) {
            circleId = 0;
        }

        if (bidType == null) {
            bidType = 0;
        }
        mPresenter.saveGoodsBidInfo(buyUserGoods.getGoodsId(), circleId, bidPrice, bidType, "");
        // Hides the keyboard after the request is sent. The field keeps the typed amount until the
        // next showMyBidInfo fills it again.
        KeyboardUtils.hideKeyboard(etBidPrice);
    }


    @Override
    public void showSaveBid(String data) {
        // A successful save triggers a full reload, which refreshes the prices, the quick-bid
        // amounts and the prefilled field.
        ToastUtil.shortToast("投标成功");
        mPresenter.loadCarBidList(goodsBidId);
    }


    /**
     * 看查他人报价 刷新查看最新报价
     *
     * @param v
     */
    public void onClickSeePrice(View v) {
        //Tag 1为 刷新查看最新报价,tag0为  查看他人报价(要支付)
        if (tvSeePrice.getTag() != null) {
            // Tag 0 opens a dialog offering to pay userBidOrderMoney to see other bids. Tag 1
            // reloads the list. Any other tag value does nothing.
            if ((Integer) tvSeePrice.getTag() == 0) {
                CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_tips);
                dialog.show();
                TextView cancelTv = dialog.findViewById(R.id.cancel);
                TextView okTv = dialog.findViewById(R.id.ok);
                TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                tvTitle.setText("查看他人投标报价" + "\n" + "需支付" + userBidOrderMoney + "元");

                okTv.setText("支付");

                okTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();

                        // Navigation to payment needs a loaded goods id. The bundle passes the
                        // goods id, the amount string and a from_type of 2.
                        if (null != buyUserGoods && null != buyUserGoods.getGoodsId()) {


                            Bundle bundle = new Bundle();
                            int goodsId = buyUserGoods.getGoodsId();
                            bundle.putInt("goodsId", goodsId);
                            bundle.putString("payMoney", userBidOrderMoney);
                            bundle.putInt("from_type", 2);
                            skipWithExtra(BidPayActivity.class, bundle);
                        } else {
                            ToastUtil.shortToast("暂无车辆信息，无法支付");
                        }
                    }
                });

                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
            } else if ((Integer) tvSeePrice.getTag() == 1) {
                /**刷新 最新*/
                mStateView.showLoading();
                mPresenter.loadCarBidList(goodsBidId);
            }
        }
    }


    @Override
    public void showRefreshList(List<MineBid.OthersBuyGoodsBidInfoVo> list) {
        // Replaces the rows with the first page, using the stored bidType, circleIsOtherBid and
        // isOtherBid, because this callback receives only the list.
        if (list != null && !list.isEmpty()) {

            if (!mData.isEmpty()) {
                mData.clear();
            }

            if (list != null && !list.isEmpty()) {
                mData.addAll(list);
            }
            if (bidType != null && bidType != 2) {

                // Unlike showCarBidList, this branch also makes the see-price button visible.
                tvSeePrice.setVisibility(View.VISIBLE);
                relativeList.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                if (circleIsOtherBid != null && circleIsOtherBid != 0) {
                    /**显示查看他人出价*/
                    tvSeePrice.setVisibility(View.VISIBLE);
                    relativeList.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    tvSeePrice.setVisibility(View.GONE);
                    relativeList.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
            if (isOtherBid != null && isOtherBid != 1) {
                /**不显示 查看最新报价(无他人出价)*/
                tvSeePrice.setTag(0);
            } else {
                tvSeePrice.setText("刷新查看最新报价");
                tvSeePrice.setTag(1);
            }

            // On a non-empty result the state view is not touched, so it keeps whatever state it
            // already had.
            mAdapter.notifyDataSetChanged();

        } else {
            relativeList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvSeePrice.setVisibility(View.GONE);

            if (mStateView != null) {
                mStateView.showContent();
            }

        }

        // The refresh indicator is stopped on both branches, so an empty page does not leave the
        // spinner running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (recyclerView.getVisibility() != View.GONE && list != null && !list.isEmpty()) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMoreList(List<MineBid.OthersBuyGoodsBidInfoVo> list) {
        // Later pages are appended to the existing rows. An empty page leaves the rows as they
        // are.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        if (bidType != null && bidType != 2) {
            /**显示他人出价列表*/
            if (mAdapter.getItemCount() <= 0) {
                relativeList.setVisibility(View.GONE);
            } else {
                relativeList.setVisibility(View.VISIBLE);
            }
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            if (circleIsOtherBid != null && circleIsOtherBid != 0) {
                /**显示查看他人出价*/
                tvSeePrice.setVisibility(View.VISIBLE);
                relativeList.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                tvSeePrice.setVisibility(View.GONE);
                relativeList.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isOtherBid != null && isOtherBid != 1) {
            /**不显示 查看最新报价(无他人出价)*/
            tvSeePrice.setTag(0);
        } else {
            tvSeePrice.setText("刷新查看最新报价");
            tvSeePrice.setTag(1);
        }

        // Ends the load-more indicator whether or not any rows arrived.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Maps each quick-bid button to the amount computed in showAll. The buttons are visible only
     * for status 101, so the stored amounts match the last status-101 data shown.
     */
    public void onClickPrice(View v) {
        switch (v.getId()) {
            case R.id.tvAddPrice1:
                savebidprice(priceAdd1);
                break;
            case R.id.tvAddPrice2:
                savebidprice(priceAdd2);
                break;
            case R.id.tvAddPrice3:
                savebidprice(priceAdd3);
                break;
            /**刷新列表*/
            case R.id.tvRefresh:
                mPresenter.loadCarBidList(goodsBidId);
                break;
            default:
                break;
        }
    }

    //出价
    private void savebidprice(Integer saveprice) {
        // Asks for confirmation before submitting the amount. The positive button sends it with
        // the stored circleId and bidType and an empty remark.
        EnterDialog enterDialog = new EnterDialog();
        enterDialog.setTitle("确认");
        enterDialog.setMsg("您确定出价" + saveprice + "元吗？");
        enterDialog.setPositiveLabel("确定");
        enterDialog.setNegativeLabel("取消");
        enterDialog.setCanKeyBack(false);
        enterDialog.setPositiveListener((dialog, which) -> {
            dialog.dismiss();
            mPresenter.saveGoodsBidInfo(buyUserGoods.getGoodsId(), circleId, saveprice, bidType, "");
        });
        enterDialog.setNegativeListener((dialog, which) -> dialog.dismiss());
        enterDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 车辆详情
     *
     * @param v
     */
    public void onClickToDetail(View v) {
        // Does nothing until showCarDetail has stored the goods. The two hide flags come from
        // constants in BidCarDetailActivity.
        if (buyUserGoods != null) {

            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", buyUserGoods.getGoodsId());
            /**是否隐藏报价按钮*/
            bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
            bundle.putInt("hiddenBaoliujia", BidCarDetailActivity.hiddenBaoliujiaValue);
            skipWithExtra(BidCarDetailActivity.class, bundle);
        }


    }

    /**
     * Created in showCarDetail, cancelled there before each replacement and again in onDestroy.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void showMyBidInfo(MineBid.MyBuyGoodsBidInfoVo data, Integer goodsStatus) {
        // Stores circleId and bidType for the submit paths and the list visibility checks, and
        // prefills the bid field with the user's most recent bid.
        if (data != null) {
            linearMsg.setVisibility(View.GONE);

            constraintStore.setVisibility(View.VISIBLE);
            circleId = data.getCircleId();
            bidType = data.getBidType();
            linearNum.setVisibility(View.VISIBLE);
            // Only the first one or two entries are examined. With two or more, the entry whose
            // bid time parses to the larger value is used.
            if (data != null && data.getUserBuyGoodsBidVos() != null && data.getUserBuyGoodsBidVos().size() > 0) {
                if (data.getUserBuyGoodsBidVos().size() >= 2) {

                    try {

                        // Example: if entry 0's time parses to t0 and entry 1's to t1 with t0 <
                        // t1, entry 1 prefills the field and becomes oldUserBidPrice. If t0 >= t1,
                        // entry 0 does.
                        if (DateUtils.getToLong(data.getUserBuyGoodsBidVos().get(0).getBidTime()) < DateUtils.getToLong(data.getUserBuyGoodsBidVos().get(1).getBidTime())) {
                            etBidPrice.setText(data.getUserBuyGoodsBidVos().get(1).getBidPrice().toString());
                            oldUserBidPrice = data.getUserBuyGoodsBidVos().get(1).getBidPrice();
                            if (!TextUtils.isEmpty(data.getUserBuyGoodsBidVos().get(1).getBidBak())) {
                                /**有附言则显示附言*/
                                linearMsg.setVisibility(View.VISIBLE);
                                linearMsg.setVisibility(View.VISIBLE);
                                tvMsg.setText("附言：" + data.getUserBuyGoodsBidVos().get(1).getBidBak());
                            }
                        } else {
                            etBidPrice.setText(data.getUserBuyGoodsBidVos().get(0).getBidPrice().toString());
                            oldUserBidPrice = data.getUserBuyGoodsBidVos().get(0).getBidPrice();
                            if (!TextUtils.isEmpty(data.getUserBuyGoodsBidVos().get(0).getBidBak())) {
                                /**有附言则显示附言*/
                                linearMsg.setVisibility(View.VISIBLE);
                                linearMsg.setVisibility(View.VISIBLE);
                                tvMsg.setText("附言：" + data.getUserBuyGoodsBidVos().get(0).getBidBak());
                            }
                        }
                    } catch (Exception e) {

                        // If time parsing or reading the second entry throws, entry 0 is used,
                        // just as in the single-entry case.
                        etBidPrice.setText(data.getUserBuyGoodsBidVos().get(0).getBidPrice().toString());
                        oldUserBidPrice = data.getUserBuyGoodsBidVos().get(0).getBidPrice();
                        boolean tag = !TextUtils.isEmpty(data.getUserBuyGoodsBidVos().get(0).getBidBak());
                        if (tag) {
                            /**有附言则显示附言*/
                            linearMsg.setVisibility(View.VISIBLE);
                            linearMsg.setVisibility(View.VISIBLE);
                            tvMsg.setText("附言：" + data.getUserBuyGoodsBidVos().get(0).getBidBak());
                        }
                    }
                } else {
                    etBidPrice.setText(data.getUserBuyGoodsBidVos().get(0).getBidPrice().toString());
                    oldUserBidPrice = data.getUserBuyGoodsBidVos().get(0).getBidPrice();
                    boolean tag = !TextUtils.isEmpty(data.getUserBuyGoodsBidVos().get(0).getBidBak());
                    if (tag) {
                        /**有附言则显示附言*/
                        linearMsg.setVisibility(View.VISIBLE);
                        linearMsg.setVisibility(View.VISIBLE);
                        tvMsg.setText("附言：" + data.getUserBuyGoodsBidVos().get(0).getBidBak());
                    }
                }
            }
        } else {
            // With no bid info, the store section is hidden and the bid fields keep their earlier
            // values.
            constraintStore.setVisibility(View.GONE);

        }

        // The bid button shows only for goods status 101. It is checked separately from the data,
        // so it is updated even when the data is null.
        if (goodsStatus != null && goodsStatus == 101 ) {
            btnBid.setVisibility(View.VISIBLE);
        } else {
            btnBid.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a status-101 listing with remaining time was shown.
        if (countDownTimer == null) {
            return;
        }
        // Cancelling stops further ticks from updating views or reloading through the presenter
        // after the activity is gone.
        countDownTimer.cancel();
    }
}
