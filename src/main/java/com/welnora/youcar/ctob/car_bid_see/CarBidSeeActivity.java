/*
 * Shows the bids received for one listed car, identified by the "goodsId" extra, and lets the
 * seller act on each bid. init wires the state view, pull-to-refresh, load-more and the adapter's
 * row-button callbacks, then shows the loading layout and asks the presenter for the list. The
 * presenter answers through the view methods: the three list methods fill the shared mData list,
 * showCarInfo fills the car header and may start a countdown, and showCarBidSee sets the isPrepay
 * flag that the price dialogs read. Each bid action picks a dialog from goods and trade status
 * codes, sends the confirmed request to the presenter, and each success callback reloads the list.
 */
package com.welnora.youcar.ctob.car_bid_see;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CircleBidSeeAdapter;
import com.welnora.youcar.ctob.bid_dispute.DisputeActivity;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_bid_history.CarBidHistoryActivity;
import com.welnora.youcar.ctob.user_bid_log.GoodsUserBidLogActivity;
import com.welnora.youcar.util.KeyboardUtils;
import com.welnora.youcar.util.MicrocodeUtil;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarBidSee;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * View half of the bid-viewing contract; mPresenter, used throughout, comes from the base class
 * and is built by createPresenter below.
 */
public class CarBidSeeActivity extends BaseBackActivity<CarBidSeePresenter, CarBidSeeContract.ICarBidSeeView> implements CarBidSeeContract.ICarBidSeeView{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btnHistory)
    Button btnHistory;
    /**
     * Created in init by injecting into recyclerView; it swaps that area between the loading,
     * retry, empty and content layouts.
     */
    private StateView mStateView;
    private static final String TAG = "CarBidSeeActivity";
    /**
     * 列表数据
     */
    private CircleBidSeeAdapter mAdapter;
    /**
     * Backing list handed to mAdapter in init; the show methods clear and refill it in place and
     * then notify the adapter, so the field should not be reassigned.
     */
    private List<CarBidSee.BuyGoodsBidInfoVo> mData = new ArrayList<>();

    @BindView(R.id.title_back_tv_right)
    TextView titleBackTvRight;
    /**
     * Taken from the "goodsId" extra, staying 0 when the extra is absent, and passed to every list
     * and trade request.
     */
    private int goodsId;

    @BindView(R.id.constrainCar)
    ConstraintLayout constrainCar;
    @BindView(R.id.carIv)
    ImageView carIv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPreviewtime)
    TextView tvPreviewtime;
    @BindView(R.id.tvPreviewTip)
    TextView tvPreviewTip;
    @BindView(R.id.tvBaoliuTv)
    TextView tvBaoliuTv;
    @BindView(R.id.tv_baoliuprice)
    TextView tv_baoliuprice;
    @BindView(R.id.tv_price_label)
    TextView tv_price_label;
    @BindView(R.id.tvPlateCity)
    TextView tvPlateCity;
    @BindView(R.id.linearCountdown)
    LinearLayout linearCountdown;
    @BindView(R.id.tvCountdownNum)
    TextView tvCountdownNum;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvDischargeLevel)
    TextView tvDischargeLevel;
    @BindView(R.id.tvSellEndTime)
    TextView tvSellEndTime;
    @BindView(R.id.tenderTv)
    TextView tenderTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.viewBtn)
    Button viewBtn;
    @BindView(R.id.tvReleaseFrom)
    TextView tvReleaseFrom;
    @BindView(R.id.linearFrom)
    LinearLayout linearFrom;
    /**
     * Set only by showCarInfo when the remaining time is positive, and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Last car header from showCarInfo; it is null until then, so the click handlers that read it
     * return early.
     */
    private BidCarDetailItem.BuyGoodsBean goodsBean;
    /**
     * Stored by showTypes and passed on by onClickMore.
     */
    private String circleNames;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_bid_see;
    }

    /**
     * Stays 0 until showCarBidSee sets it; a non-zero value makes both price dialogs show and
     * check the prepayment rows.
     */
    private Integer isPrepay = 0;

    @Override
    protected CarBidSeePresenter createPresenter() {
        return MVPFactory.createPresenter(CarBidSeePresenter.class);
    }
    @Override
    protected void init() {
        super.init();
        // Extras may be missing entirely, in which case goodsId keeps its default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("goodsId")) {
                goodsId=bundle.getInt("goodsId",0);
            }
        }
        // Reserve-price views start visible; showCarInfo hides them again when the car's price is
        // 0.
        tvBaoliuTv.setVisibility(View.VISIBLE);
        tv_baoliuprice.setVisibility(View.VISIBLE);

        // The state view covers recyclerView, so its empty, retry and loading layouts take the
        // list's place rather than the whole screen.
        mStateView = StateView.inject(recyclerView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty are called here only to inflate those layouts so their buttons
        // can be found; both buttons reload via loadList, and the showLoading call at the end of
        // init replaces whatever these calls left visible.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList(goodsId));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList(goodsId));

        // Pull-to-refresh goes through loadRefreshList, whose result arrives in showRefreshList,
        // which also ends the refresh animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.loadRefreshList(goodsId);
        });
        // Load-more results arrive in showMoreList, which appends them and ends the load
        // animation.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreList(goodsId);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares mData, so the show methods only need notifyDataSetChanged after
        // changing it.
        mAdapter = new CircleBidSeeAdapter(this, mData, R.layout.item_circle_bid_see_layout);
        recyclerView.setAdapter(mAdapter);
        // The row click listener is a no-op; all row actions come through the button listener
        // below.
        mAdapter.setOnItemClickListener(listListener);
        // Callbacks for the per-row buttons: select, call and pay, plus a tap on the bid count.
        mAdapter.setOnItemClickBtnListener(new CircleBidSeeAdapter.OnBidBtnClickListener() {
            @Override
            public void onSelectClick(View view, int pos) {
                // Select action: a null goods status does nothing. For goods status 201, trade
                // status 401 asks to cancel the chosen bid and 350 asks to accept it at its trade
                // price; other trade statuses do nothing. For any other goods status except 601
                // and 605, the price-entry dialog from selectBid opens.
                CarBidSee.BuyGoodsBidInfoVo data=mAdapter.getItem(pos);
               if(data.getGoodsStatus()==null){
                   return;
               }
                if(data.getGoodsStatus()==201){
                    if(data.getTradeStatus()==401){
                        EnterDialog dialog= new EnterDialog();
                        dialog.setMsg("是否取消选Ta？");
                        dialog.setPositiveLabel("是");
                        dialog.setNegativeLabel("否");
                        dialog.setPositiveListener((ddd,which)->{
                            ddd.dismiss();

                            mPresenter.cancelUserTrade(goodsId,data.getTradeId());
                        });
                        dialog.show(getSupportFragmentManager(),"CarBidSeeActivity");
                    }else if(data.getTradeStatus()==350){
                        // Example: store name "A", nickname "B" and trade price 5000 give the
                        // message "A-B", a line break, then "5000元"; without a store name only the
                        // nickname is used.
                        String tradePrice = String.format(Locale.CHINA, "%s元", data.getTradePrice());
                        String msg="";
                        String name="";
                        if (!TextUtils.isEmpty(data.getStoreName())){
                            name=data.getStoreName()+"-"+data.getUserNickName();
                        }else{
                            name=data.getUserNickName();
                        }
                        msg=name+"\n"+tradePrice;

                        EnterDialog dialog=new EnterDialog();
                        dialog.setTitle("是否选择该投标");
                        dialog.setMsg(msg);
                        dialog.setPositiveLabel("是");
                        dialog.setNegativeLabel("否");
                        dialog.setPositiveListener((ddd,which)->{
                            ddd.dismiss();
                            // Unlike selectBid, this path sends the stored trade price, passes the
                            // screen-level isPrepay flag as the prepaid argument and always sends
                            // 0 as the prepay amount.
                            mPresenter.chooseTaTrade(goodsId,data.getBuyBidId(),data.getTradePrice(),isPrepay,0);
                        });
                        dialog.show(getSupportFragmentManager(),"CarBidSeeActivity");
                    }
                }else{
                    if(data.getGoodsStatus()==601||data.getGoodsStatus()==605){
                        return;
                    }
                    selectBid(data);
                }
            }

            @Override
            public void onCallClick(View view, int pos) {
                // Rows without a phone number are ignored; otherwise the number is handed to
                // callPhoneAndPremission.
                CarBidSee.BuyGoodsBidInfoVo data=mAdapter.getItem(pos);
                if(data==null||TextUtils.isEmpty(data.getUserPhoneNum())){
                    return;
                }

                callPhoneAndPremission(data.getUserPhoneNum());

            }

            @Override
            public void onPayClick(View view, int pos) {
                // Pay action: a null goods status does nothing. For goods status 201, trade status
                // 301 asks to withdraw the margin request, 350 asks to refund the deal margin, and
                // 402 asks to open a dispute in DisputeActivity with the trade id; other trade
                // statuses do nothing. For any other goods status except 601 and 605, the price
                // dialog from selectPayGoodsMargin opens.
                CarBidSee.BuyGoodsBidInfoVo data=mAdapter.getItem(pos);
                if(data.getGoodsStatus()==null){
                    return;
                }
                if(data.getGoodsStatus()==201){
                   if(data.getTradeStatus()==301){
                        EnterDialog dialog=new EnterDialog();
                        dialog.setTitle("");
                        dialog.setMsg("是否取消要求对方支付保证金");
                        dialog.setPositiveLabel("是");
                        dialog.setNegativeLabel("否");
                        dialog.setPositiveListener((ddd,which)->{
                            ddd.dismiss();
                            mPresenter.cancelGoodsMargin(goodsId,data.getTradeId());
                        });
                        dialog.show(getSupportFragmentManager(),"CarBidSeeActivity");
                    }else if(data.getTradeStatus()==350){
                        EnterDialog dialog=new EnterDialog();
                        dialog.setTitle("");
                        dialog.setMsg("退还成交保证金后该笔成交订单将取消，非车况描述问题请慎重退还");
                        dialog.setPositiveLabel("是");
                        dialog.setNegativeLabel("否");
                        dialog.setPositiveListener((ddd,which)->{
                            ddd.dismiss();
                            mPresenter.backPayBuyGoodsMargin(goodsId,data.getTradeId());
                        });
                        dialog.show(getSupportFragmentManager(),"CarBidSeeActivity");
                    } else  if(data.getTradeStatus()==402){
                       EnterDialog dialog=new EnterDialog();
                       dialog.setTitle("");
                       dialog.setMsg("是否发起争议?");
                       dialog.setPositiveLabel("是");
                       dialog.setNegativeLabel("否");
                       dialog.setPositiveListener((ddd,which)->{
                           ddd.dismiss();
                           Bundle bundle = new Bundle();
                           bundle.putInt("buyTradeId",data.getTradeId());
                           skipWithExtra(DisputeActivity.class,bundle);
                       });
                       dialog.show(getSupportFragmentManager(),"CarBidSeeActivity");
                    }
                }else{
                   if(data.getGoodsStatus()==601||data.getGoodsStatus()==605){
                       return;
                   }
                    selectPayGoodsMargin(data);
                }
            }

            @Override
            public void showBidNums(int position) {
                // Opens the bid log for this bidder and car, passing the row's user id and the
                // screen's goodsId.
                Integer userId=mAdapter.getItem(position).getUserId();
                Bundle bundle = new Bundle();
                bundle.putInt("userId", userId);
                bundle.putInt("goodsId",goodsId);
                skipWithExtra(GoodsUserBidLogActivity.class,bundle);
            }
        });

        // Must follow the showRetry and showEmpty calls above so that the first visible state is
        // loading until the presenter answers.
        mStateView.showLoading();
        mPresenter.loadList(goodsId);
    }

    /**
     * Price dialog that ends in payGoodsMargin; apart from that final call it follows the same
     * steps as selectBid. The price must not be empty. When isPrepay is non-zero and "yes" is
     * checked, the prepayment must not be empty, must be above 0 and must be below the price: with
     * price 100000, a prepayment of 100000 is rejected, while 20000 sends payGoodsMargin(goodsId,
     * bidId, 100000, 1, 20000).
     */
    private void selectPayGoodsMargin(CarBidSee.BuyGoodsBidInfoVo data) {
        CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_select1);
        dialog.show();
        // 设置取消按钮
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView btnConfirm = dialog.findViewById(R.id.btnWxlittle);
        EditText etPrice=dialog.findViewById(R.id.etPrice);

        LinearLayout line2=dialog.findViewById(R.id.line2);
        LinearLayout line3=dialog.findViewById(R.id.line3);
        TextView tvTips=dialog.findViewById(R.id.tvTips);
        // line2 and line3 hold the prepayment choice and amount; with isPrepay 0 both are hidden
        // and the confirm handler ignores them.
        if(isPrepay==0){
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            tvTips.setText("请确认最终成交价");
        }else{
            tvTips.setText("确认成交价和预付款");
        }
        EditText etPrepayMoney=dialog.findViewById(R.id.etPrepayMoney);



        RadioGroup radioGroup=dialog.findViewById(R.id.radioGroup);
        RadioButton rbYes=dialog.findViewById(R.id.rbYes);
        RadioButton rbNo=dialog.findViewById(R.id.rbNo);
        // The amount row line3 appears only while "yes" is checked.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==R.id.rbYes){
             line3.setVisibility(View.VISIBLE);
            }else{
                line3.setVisibility(View.GONE);
            }
        });
         // Prefilled with the row's bid price, which the seller may change before confirming.
         etPrice.setText(String.valueOf(data.getBidPrice()));
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(etPrice.getText().toString().trim())){
                    ToastUtil.shortToast("请输入金额");
                    return;
                }
                // The price is read as a whole number from the trimmed field text.
                Integer bidPrice=Integer.parseInt(etPrice.getText().toString().trim());
                Integer isPrepaid=0;
                Integer  prepayMoney=0;

                // isPrepay is read when confirm is pressed. If neither radio button is checked,
                // isPrepaid and prepayMoney both stay 0.
                if(isPrepay!=0){
                    if(rbYes.isChecked()){
                        isPrepaid=1;

                        if(TextUtils.isEmpty(etPrepayMoney.getText().toString().trim())){
                            ToastUtil.shortToast("请输入预付款");
                            return;
                        }
                        prepayMoney=Integer.parseInt(etPrepayMoney.getText().toString().trim());
                        if(prepayMoney<=0){
                            ToastUtil.shortToast("预付款不能为0");
                            return;
                        }
                        if(prepayMoney>=bidPrice){
                            ToastUtil.shortToast("预付款必须小于车辆成交价");
                            return;
                        }

                    }else if(rbNo.isChecked()){
                        isPrepaid=0;
                    }
                }


                mPresenter.payGoodsMargin(goodsId,data.getBuyBidId(),bidPrice,isPrepaid,prepayMoney);
               // The keyboard is hidden through etPrice before dismissing so it does not stay open
               // over the list.
               KeyboardUtils.hideKeyboard(etPrice);
                dialog.dismiss();

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 KeyboardUtils.hideKeyboard(etPrice);
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择投标确认
     * @param data
     */
    private void selectBid(CarBidSee.BuyGoodsBidInfoVo data) {
        // 自定义弹出选车投标框
        CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_bid_select1);
        // Follows selectPayGoodsMargin step for step, with the same layout, prefill and checks;
        // only the presenter call at the end differs.
        dialog.show();
        // 设置取消按钮
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView btnConfirm = dialog.findViewById(R.id.btnWxlittle);
        EditText etPrice=dialog.findViewById(R.id.etPrice);

        LinearLayout line2=dialog.findViewById(R.id.line2);
        LinearLayout line3=dialog.findViewById(R.id.line3);
        TextView tvTips=dialog.findViewById(R.id.tvTips);
        // With isPrepay 0 the prepayment rows stay hidden and the confirm handler never reads the
        // radio buttons.
        if(isPrepay==0){
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            tvTips.setText("请确认最终成交价");
        }else{
            tvTips.setText("确认成交价和预付款");
        }
        EditText etPrepayMoney=dialog.findViewById(R.id.etPrepayMoney);



        RadioGroup radioGroup=dialog.findViewById(R.id.radioGroup);
        RadioButton rbYes=dialog.findViewById(R.id.rbYes);
        RadioButton rbNo=dialog.findViewById(R.id.rbNo);
        // Shows the prepayment amount row only while "yes" is checked.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==R.id.rbYes){
                line3.setVisibility(View.VISIBLE);
            }else{
                line3.setVisibility(View.GONE);
            }
        });
        etPrice.setText(String.valueOf(data.getBidPrice()));
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(etPrice.getText().toString().trim())){
                    ToastUtil.shortToast("请输入金额");
                    return;
                }
                Integer bidPrice=Integer.parseInt(etPrice.getText().toString().trim());
                Integer isPrepaid=0;
                Integer  prepayMoney=0;

                // With isPrepay non-zero and "yes" checked, the prepayment must be non-empty,
                // above 0 and below the entered price; for example, price 80000 rejects a
                // prepayment of 80000 and accepts 10000.
                if(isPrepay!=0){
                    if(rbYes.isChecked()){
                        isPrepaid=1;

                        if(TextUtils.isEmpty(etPrepayMoney.getText().toString().trim())){
                            ToastUtil.shortToast("请输入预付款");
                            return;
                        }
                        prepayMoney=Integer.parseInt(etPrepayMoney.getText().toString().trim());
                        if(prepayMoney<=0){
                            ToastUtil.shortToast("预付款不能为0");
                            return;
                        }
                        if(prepayMoney>=bidPrice){
                            ToastUtil.shortToast("预付款必须小于车辆成交价");
                            return;
                        }

                    }else if(rbNo.isChecked()){
                        isPrepaid=0;
                    }
                }
                // Unlike the trade-status 350 path in onSelectClick, this sends the price the
                // seller entered and the checked prepayment values.
                mPresenter.chooseTaTrade(goodsId,data.getBuyBidId(),bidPrice,isPrepaid,prepayMoney);
                KeyboardUtils.hideKeyboard(etPrice);
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(etPrice);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected String getCenterStr() {
        return "查看投标";
    }

    /**
     * The right title action only shows a toast here.
     */
    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
        ToastUtil.shortToast("去分享");

    }

    /**
     * No-op row click listener, kept only so the adapter has one.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, data, pos) -> {
    };

    /**
     * Full load result: it replaces rather than appends, so a null or empty result leaves mData
     * empty and switches the state view to the empty layout; otherwise the content is shown.
     */
    @Override
    public void showList(List<CarBidSee.BuyGoodsBidInfoVo> data) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null && !data.isEmpty() && data.size() > 0) {
            mData.addAll(data);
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

    /**
     * Same replacement as showList; it also ends the pull-to-refresh animation, but only if one is
     * running.
     */
    @Override
    public void showRefreshList(List<CarBidSee.BuyGoodsBidInfoVo> data) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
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

    /**
     * Appends a page; an empty or null page leaves mData and the adapter untouched, but the
     * load-more animation is still ended.
     */
    @Override
    public void showMoreList(List<CarBidSee.BuyGoodsBidInfoVo> data) {
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Fills the car header. A null bean is ignored and keeps any earlier header. The bean is
     * stored for the detail and sold-mark handlers.
     */
    @Override
    public void showCarInfo(BidCarDetailItem.BuyGoodsBean goodsBean) {
        if (goodsBean == null) {
            return;
        }
            this.goodsBean=goodsBean;
            if (TextUtils.isEmpty(goodsBean.getPlatecity())) {
                tvPlateCity.setVisibility(View.GONE);
            } else {
                tvPlateCity.setVisibility(View.VISIBLE);
                tvPlateCity.setText(goodsBean.getPlatecity());
            }
            GlideUtil.loadImg(this, goodsBean.getImgUrl(), carIv);
            tvTitle.setText(goodsBean.getCarModelName());

            // For goods statuses 601, 605, 999 and 801 the countdown area is hidden without
            // starting a timer.
            if (goodsBean.getGoodsStatus()!=null&&(goodsBean.getGoodsStatus() == 601 || goodsBean.getGoodsStatus() == 605||goodsBean.getGoodsStatus() == 999||goodsBean.getGoodsStatus() == 801 )) {
                linearCountdown.setVisibility(View.INVISIBLE);

            } else {
                linearCountdown.setVisibility(View.VISIBLE);

                if (goodsBean.getSurplusTime() > 0) {
                    // The remaining time is used as milliseconds, ticking once a second. Example:
                    // 5,400,000 ms gives 5400 s, above 3600, so the text is share_blue; at exactly
                    // 3,600,000 ms, sec is 3600, not above 3600, so the text switches to the
                    // ff7800 color.
                    countDownTimer = new CountDownTimer(goodsBean.getSurplusTime(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long sec = millisUntilFinished / 1000;
                            if (sec > 3600) {
                                tvCountdownNum.setTextColor(getResources().getColor(R.color.share_blue));
                            } else {
                                tvCountdownNum.setTextColor(getResources().getColor(R.color.text_color_ff7800));
                            }
                            tvCountdownNum.setText(DateUtils.formatDateTime(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // When the timer ends, the expired label is set and the whole
                            // countdown area is hidden.
                            tvCountdownNum.setText("过期");
                            linearCountdown.setVisibility(View.INVISIBLE);

                        }
                    }.start();

                } else {
                    // A remaining time of 0 or less shows the expired label and hides the
                    // countdown at once.
                    tvCountdownNum.setText("过期");
                    linearCountdown.setVisibility(View.INVISIBLE);
                }
            }
            // A null or 0 preview flag means the sale is live: the end time is shown, and the live
            // tip appears only for goods status 101 or 201. Otherwise the preview branch hides the
            // countdown and viewBtn and shows the start time instead.
            if (goodsBean.getInPreview() == null||goodsBean.getInPreview() == 0) {
                tvSellEndTime.setText(goodsBean.getSellEndTime() + " " + "结束");

                if (goodsBean.getGoodsStatus() != null && (goodsBean.getGoodsStatus() == 101 || goodsBean.getGoodsStatus() == 201)) {
                    tvPreviewTip.setVisibility(View.VISIBLE);
                    tvPreviewTip.setText("竞拍中");
                } else {
                    tvPreviewTip.setVisibility(View.GONE);
                }
                tvPreviewtime.setVisibility(View.GONE);
            } else {
                linearCountdown.setVisibility(View.GONE);
                viewBtn.setVisibility(View.GONE);
                tvPreviewTip.setVisibility(View.VISIBLE);
                tvPreviewTip.setText("预展中");
                if (!TextUtils.isEmpty(goodsBean.getInSellTime())) {
                    // Keeps the first 16 characters of the sell time, so the text must be at least
                    // that long.
                    tvSellEndTime.setText(goodsBean.getInSellTime().substring(0,16) + " " + "开始");
                } else {
                    tvSellEndTime.setVisibility(View.GONE);
                }

                // Goods types 1, 5, 10 and 20 map to fixed duration labels; any other non-null
                // type leaves the view visible with its previous text.
                if (goodsBean.getGoodsType() == null) {
                    tvPreviewtime.setVisibility(View.GONE);
                } else {
                    tvPreviewtime.setVisibility(View.VISIBLE);
                    if (goodsBean.getGoodsType() == 1) {
                        tvPreviewtime.setText("竞拍时间1天");
                    } else if (goodsBean.getGoodsType() == 5) {
                        tvPreviewtime.setText("竞拍时间3天");
                    } else if (goodsBean.getGoodsType() == 10) {
                        tvPreviewtime.setText("竞拍时间10天");
                    } else if (goodsBean.getGoodsType() == 20) {
                        tvPreviewtime.setText("竞拍时间3小时");
                    }
                }

            }
       // A price of 0 hides both price rows; INVISIBLE keeps the main price's space while the
       // reserve row collapses with GONE.
       if(goodsBean.getPrice()==0){
           tv_price_label.setVisibility(View.INVISIBLE);
           tvPrice.setVisibility(View.INVISIBLE);
           tvBaoliuTv.setVisibility(View.GONE);
           tv_baoliuprice.setVisibility(View.GONE);
       }else{
           tv_price_label.setVisibility(View.VISIBLE);
           tvPrice.setVisibility(View.VISIBLE);
           tvBaoliuTv.setVisibility(View.VISIBLE);
           tv_baoliuprice.setVisibility(View.VISIBLE);
       }
            // Both amounts are printed with %s and the yuan suffix, so they appear as the numbers'
            // default string form.
            tvPrice.setText(String.format(java.util.Locale.CHINA, "%s元", goodsBean.getShootPrice()));
            tv_baoliuprice.setText(String.format(java.util.Locale.CHINA, "%s元", goodsBean.getPrice()));
            // Missing city or registration text falls back to fixed labels; mileage is shown with
            // two decimals, so 3.456 prints as 3.46.
            tvInfo.setText(String.format(java.util.Locale.CHINA, "%s / %s / %.2f万公里",
                    TextUtils.isEmpty(goodsBean.getCarCityName()) ? "未知城市" : goodsBean.getCarCityName(),
                    TextUtils.isEmpty(goodsBean.getRegisterTime()) ? "未上牌" : goodsBean.getRegisterTime(),
                    goodsBean.getMileage()));
            // The discharge level is turned into a string and mapped to a display name by
            // MicrocodeUtil.
            tvDischargeLevel.setText(MicrocodeUtil.getDischargeLevelName2(String.valueOf(goodsBean.getDischargeLevel())));

            tenderTv.setText(String.valueOf(goodsBean.getBidCount()));
            // Only the text before the first space of the sell time is shown, followed by the
            // publish suffix.
            if (!TextUtils.isEmpty(goodsBean.getInSellTime())){
                String[] split = goodsBean.getInSellTime().split(" ");
                if (split!=null&& split.length >= 1){
                    timeTv.setText(String.format(java.util.Locale.CHINA, "%s 发布", goodsBean.getInSellTime().split(" ")[0]));
                }
            }
            if (TextUtils.isEmpty(goodsBean.getGoodsUserName())) {
                userNameTv.setVisibility(View.GONE);
            } else {
                userNameTv.setText("员工:" + goodsBean.getGoodsUserName());
            }
            // This runs after the preview branch, so viewBtn visibility ends up decided by goods
            // status 101 alone.
            if (goodsBean.getGoodsStatus() != 101) {
                viewBtn.setVisibility(View.GONE);
            } else {
                viewBtn.setVisibility(View.VISIBLE);
            }

    }

    /**
     * Stores the names for onClickMore; an empty value hides the whole "from" row.
     */
    @Override
    public void showTypes(String circleNames) {
        this.circleNames=circleNames;
        if(TextUtils.isEmpty(circleNames)){
            linearFrom.setVisibility(View.GONE);
        }else{
            tvReleaseFrom.setText("发布于："+circleNames);
        }
    }

    /**
     * Shows the error, replaces the loading layout with the plain content, and hides the car
     * header.
     */
    @Override
    public void fail(String e) {
        ToastUtil.shortToast(e);
        if (mStateView != null) {
            mStateView.showContent();
        }
        constrainCar.setVisibility(View.GONE);
    }

    /**
     * Called after offlineHasSell succeeds; the screen closes after the toast.
     */
    @Override
    public void showOfflineSuccess(String str) {
        ToastUtil.shortToast("提交成功");
        finish();
    }

    /**
     * The action callbacks below all reload through loadList, which answers in showList and
     * replaces the whole list.
     */
    @Override
    public void backPayBuyGoodsSuccess() {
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

    /**
     * Reloads the list and shows a one-button notice; the local tvTitle belongs to the dialog and
     * hides the header field of the same name.
     */
    @Override
    public void chooseTaTradeSuccess() {
        mPresenter.loadList(goodsId);
        CustomDialog dialog= new CustomDialog(this,R.style.dialog,R.layout.dialog_custom_no_pay_order);
        dialog.show();
        TextView btnSee=dialog.findViewById(R.id.btnSee);
        TextView tvTitle=dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("已选Ta成交");
        btnSee.setText("知道了~");
        btnSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A null or 0 count makes the history button INVISIBLE, keeping its space in the layout.
     */
    @Override
    public void showHasHistoryBids(Integer count) {
        if (count==null||count==0) {
            btnHistory.setVisibility(View.INVISIBLE);
        } else {
            btnHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the prepay flag is taken; a null object leaves the previous value. The price dialogs
     * read the flag when they open and again on confirm.
     */
    @Override
    public void showCarBidSee(CarBidSee carBidSee) {
        if(carBidSee!=null){
            isPrepay=carBidSee.getIsPrepay();
        }
    }
    /**
     * Opens the bid history for the same goodsId.
     */
    @OnClick({R.id.btnHistory})
    public void onClickHistory(View v){
        //去历史投标
        Bundle bundle=new Bundle();
        bundle.putInt("goodsId",goodsId);
        skipWithExtra(CarBidHistoryActivity.class,bundle);
    }
    /**
     * Cancelling stops the ticks from updating views after the screen is gone; with no timer
     * started there is nothing to cancel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(countDownTimer==null) return;
        countDownTimer.cancel();
    }
    /**
     * Acts only after showCarInfo has run and only for goods status 101. On confirmation it sends
     * the bean's goods id to offlineHasSell, whose success closes this screen.
     */
    @OnClick({R.id.viewBtn})
    public void OnclickBtn(View v) {
        if(goodsBean==null){
            return;
        }
        if(goodsBean.getGoodsStatus()!=101){
            return;
        }
        EnterDialog dialog1=new EnterDialog();
        dialog1.setTitle("提示");
        dialog1.setMsg("亲，标记后可在已售列表中查看");
        dialog1.setPositiveLabel("确定");
        dialog1.setNegativeLabel("暂不");
        dialog1.setPositiveListener((ddd,which)->{
            ddd.dismiss();
            mPresenter.offlineHasSell(goodsBean.getGoodsId());
        });
        dialog1.show(getSupportFragmentManager(),"CarBidSeeActivity");
    }
    /**
     * Opens the car detail for the bean's goods id, passing BidCarDetailActivity.hiddenBid under
     * the "hidenBidBtn" key.
     */
    @OnClick({R.id.linearCar})
    public void onClickDetail(View v) {
        if(goodsBean==null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsBean.getGoodsId());
        bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
        skipWithExtra(BidCarDetailActivity.class, bundle);
    }

    /**
     * Both ids take the same path: with non-empty circleNames they open CircelFromActivity with
     * that text, and otherwise nothing happens.
     */
    @OnClick({R.id.linearFrom,R.id.tvMoreCircle})
    public void onClickMore(View v){
        switch (v.getId()){
            case R.id.linearFrom:
                if(!TextUtils.isEmpty(circleNames)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("circleNames", circleNames);
                    skipWithExtra(CircelFromActivity.class, bundle);
                }
                break;
            case R.id.tvMoreCircle:
                if(!TextUtils.isEmpty(circleNames)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("circleNames", circleNames);
                    skipWithExtra(CircelFromActivity.class, bundle);
                }
                break;
        }


    }

}
