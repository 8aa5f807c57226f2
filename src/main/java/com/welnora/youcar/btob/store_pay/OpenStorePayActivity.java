/*
 * Checkout screen for opening, renewing or upgrading a store. init reads the store type, sub-type,
 * price, remaining days and recharge data from the launching intent, preselects a recommender and
 * styles the page to match. The user can pick a coupon on a separate screen whose result lowers
 * payprice. onPayClick turns type, subType and lastDays into a store level and an open type for
 * the presenter's order request. The presenter answers through the view callbacks, and a WeChat
 * payment outcome arrives as a PayResponseEvent that may trigger an order-status query before
 * payOk routes to the home tab or to store completion.
 */
package com.welnora.youcar.btob.store_pay;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.OpenStorePayRecommendAdapter;
import com.welnora.youcar.bean.PayResponseEvent;
import com.welnora.youcar.btob.store_complete.CompleteStoreActivity;
import com.welnora.youcar.ctob.couponmy.CouponUnUseMyActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:填写订单页面
 */
public class OpenStorePayActivity
        extends BaseBackActivity<OpenStorePayPresenter, OpenStorePayContract.IOpenStorePayView>
        implements OpenStorePayContract.IOpenStorePayView {
    private static final String TAG = "OpenStorePayActivity";

    /**
     * Request code for the coupon picker; onActivityResult applies a result only when it carries
     * this code.
     */
    public static final int SELECT_COUPON = 100;

    /**
     * 店铺类型：1-个人店铺 ; 2-CEO店铺 ;3-续费店铺
     */
    private int type;
    /**
     * Read only when type is 3: 1 renews a personal store, 2 upgrades to CEO and 3 renews a CEO
     * store, matching the titles and codes chosen for each in getStrRes and onPayClick.
     */
    private int subType;

    //店铺原价
    private int price;
    //店铺实际支付价格
    int payprice;

    //店铺过期天数  lastDays=-1 未开通店铺 大于0正在进行续费 等于0已经过期
    private int lastDays;

    /**
     * Recharge data from the intent; only its recommender lists are read, and type and subType
     * decide which list.
     */
    private StoreRechargeBean storeRechargeBean;
    /**
     * Recommenders shown in the list; the selected entry's buyStoreId is the one onPayClick sends
     * with the order.
     */
    private List<StoreRechargeBean.BuyRecommendStore> buyRecommendStores;

    //购买推荐人id
    private Integer buyStoreId = 0;
    private Integer recommondId = 0;
    private Integer userId = 0;
    //优惠券使用
    int couponsId = 0;

    /**
     * Set by onPayClick (2 personal, 3 CEO) and saved to preferences by payOk's confirm dialog, so
     * payOk depends on onPayClick having run first.
     */
    private int storeLevel;

    ImageView storeTypeIv;
    TextView payMoney;
    TextView storeTypeTv;
    TextView tvPleaseSelect;
    TextView payDes;
    Button payBtn;

    RecyclerView recyclerView;
    TextView tvRecommond;
    View v1;
    View vi;

    CheckedTextView rechargeTvWx;
    TextView payTheWay;

    TextView titleBackTvCenter;
    ImageView titleBackIv;
    TextView titleBackTvRight;

    private OpenStorePayRecommendAdapter mAdapter;

    //店铺充值订单id
    private String storeRechargeOrderId;

    /**
     * Created lazily in payEvent when the payment has to be confirmed by an order query, and
     * dismissed by payResult or payResultError.
     */
    private ProgressDialog progressDialog;

    @Override
    protected OpenStorePayPresenter createPresenter() {
        return MVPFactory.createPresenter(OpenStorePayPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_store_pay;
    }

    @Override
    protected void init() {
        super.init();

        // Without extras every field keeps its default: type 0 runs no styling branch and makes
        // getStrRes return 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("type")) {
                type = extras.getInt("type", 0);
            }
            if (extras.containsKey("price")) {
                price = extras.getInt("price", 0);
            }
            // The payable amount starts at the full price; only an accepted coupon result lowers
            // it.
            payprice = price;
            if (extras.containsKey("subType")) {
                subType = extras.getInt("subType", 0);
            }
            if (extras.containsKey("lastDays")) {
                lastDays = extras.getInt("lastDays", 0);
            }
            if (extras.containsKey("storeRechargeBean")) {
                storeRechargeBean = (StoreRechargeBean) extras.getSerializable("storeRechargeBean");
            }
            if (storeRechargeBean != null) {
                // New openings and upgrades (type 3, subType 2) use the buy-recommender list,
                // while renewals use the binding list; any other type leaves the list null.
                switch (type) {
                    case 1:
                    case 2:
                        buyRecommendStores = storeRechargeBean.getBuyRecommendStores();
                        break;
                    case 3:
                        if (subType == 2) {
                            buyRecommendStores = storeRechargeBean.getBuyRecommendStores();
                        } else {
                            buyRecommendStores = storeRechargeBean.getBindingBuyRecommendStores();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        //如果推荐人只有一个人 默认就不显示人
        if (buyRecommendStores == null || buyRecommendStores.isEmpty() || buyRecommendStores.size() == 1) {
            recyclerView.setVisibility(View.GONE);
            vi.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
            tvRecommond.setVisibility(View.GONE);
            if (buyRecommendStores != null && buyRecommendStores.size() == 1) {
                StoreRechargeBean.BuyRecommendStore store = buyRecommendStores.get(0);
                if (store != null) {
                    buyStoreId = store.getBuyStoreId();
                    recommondId = store.getId();
                    userId = store.getUserId();
                    Log.e(TAG, "init1: " + buyStoreId + "," + recommondId + "," + userId);
                    store.setSelect(true);
                }
            }
        } else {
            // With several recommenders the first one is preselected, so an order can be placed
            // without tapping a row.
            StoreRechargeBean.BuyRecommendStore store = buyRecommendStores.get(0);
            if (store != null) {
                buyStoreId = store.getBuyStoreId();
                recommondId = store.getId();
                userId = store.getUserId();
                Log.e(TAG, "init2: " + buyStoreId + "," + recommondId + "," + userId);
                store.setSelect(true);
            }
        }

        // Styles the card, price, button and description for the store kind; an unknown type, or
        // type 3 with an unknown subType, leaves the layout's own values.
        switch (type) {
            case 1://当前是个人店铺
                storeTypeIv.setImageResource(R.drawable.store_blue_card);
                payMoney.setText(String.format(Locale.CHINA, "%d元", payprice));
                storeTypeTv.setText(R.string.personal_store);
                storeTypeTv.setTextColor(Color.parseColor("#00F0FF"));
                payBtn.setBackgroundResource(R.drawable.btn_blue_bg);
                payBtn.setText(R.string.pay_personal_store);
                payDes.setText(R.string.pay_person_store_des);

                break;

            case 2://当前是CEO店铺
                storeTypeIv.setImageResource(R.drawable.store_orange_card);
                payMoney.setText(String.format(Locale.CHINA, "%d元", payprice));
                storeTypeTv.setText(R.string.ceo_store);
                storeTypeTv.setTextColor(Color.parseColor("#FEF501"));
                payBtn.setBackgroundResource(R.drawable.btn_yellow_bg);
                payBtn.setText(R.string.pay_ceo_store);
                payDes.setText(R.string.pay_ceo_store_des);
                break;
            case 3:
                switch (subType) {
                    case 1:
                        storeTypeIv.setImageResource(R.drawable.store_blue_card);
                        payMoney.setText(String.format(Locale.CHINA, "%d元", payprice));
                        storeTypeTv.setText(R.string.personal_store);
                        storeTypeTv.setTextColor(Color.parseColor("#00F0FF"));
                        payBtn.setBackgroundResource(R.drawable.btn_blue_bg);
                        payBtn.setText("立即续费");
                        payDes.setText(R.string.pay_person_store_des);
                        break;
                    case 2:
                        storeTypeIv.setImageResource(R.drawable.store_orange_card);
                        payMoney.setText(String.format(Locale.CHINA, "%d元", payprice));
                        storeTypeTv.setText(R.string.update_ceo_store_title);
                        storeTypeTv.setTextColor(Color.parseColor("#FEF501"));
                        payBtn.setBackgroundResource(R.drawable.btn_yellow_bg);
                        payBtn.setText("立即升级");
                        payDes.setText(R.string.pay_ceo_store_des);
                        break;
                    case 3:
                        storeTypeIv.setImageResource(R.drawable.store_orange_card);
                        payMoney.setText(String.format(Locale.CHINA, "%d元", payprice));
                        storeTypeTv.setText(R.string.ceo_store);
                        storeTypeTv.setTextColor(Color.parseColor("#FEF501"));
                        payBtn.setBackgroundResource(R.drawable.btn_yellow_bg);
                        payBtn.setText("立即续费");
                        SpannableString spanStr = new SpannableString("CEO店铺享有尊贵CEO店铺身份标识，员工管理，轻松掌控车源分配，多张店铺广告图+店铺宣传视频，每日可更换店铺视频，让客户了解最新店铺资讯。"
                                + "（享有个人店铺所有权益），☆4S置换车源投标无限制");

                        // The red span covers the fixed character range 83 to 94 of the joined
                        // text (the end index is exclusive); editing the text means recomputing
                        // these offsets, and an end past the text length makes setSpan throw.
                        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 83, 95,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        payDes.setText(spanStr);
                        break;
                    default:
                        break;
                }
                break;
        }

        // EventBus throws when an object registers twice, so registration is guarded; onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(OpenStorePayActivity.this));
        // The adapter gets the same list whose entries were flagged with setSelect above, so the
        // preselection shows on first draw.
        mAdapter = new OpenStorePayRecommendAdapter(this, buyRecommendStores, R.layout.item_recommend_person);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemCopyClickListener(new OpenStorePayRecommendAdapter.OnItemClickCopyListener() {
            @Override
            public void onItemCopyClick(View v, int position) {//实现list
                // The tapped entry's ids replace the current choice. Every entry whose buyStoreId
                // matches is then marked selected and the rest are cleared, and the whole list is
                // redrawn.
                List<StoreRechargeBean.BuyRecommendStore> list = mAdapter.getList();
                StoreRechargeBean.BuyRecommendStore store = list.get(position);
                if (store != null) {
                    buyStoreId = store.getBuyStoreId();
                    recommondId = store.getId();
                    userId = store.getUserId();
                    LogUtil.d("buyStoreId1:" + String.valueOf(buyStoreId));
                }
                for (StoreRechargeBean.BuyRecommendStore item : list) {
                    if (buyStoreId == item.getBuyStoreId()) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        //设置RecyclerView的滚动不响应
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getStrRes() {
        // Page title resource: 0 for an unknown type, and for type 3 any subType outside 1 to 3
        // falls back to the CEO-upgrade title.
        int resId = 0;
        switch (type) {
            case 1:
                resId = R.string.personal_store;//个人店铺
                break;
            case 2:
                resId = R.string.ceo_store;//ceo店铺开通
                break;

            case 3:
                switch (subType) {
                    case 1:
                        resId = R.string.renew_store_title;//续费个人店铺
                        break;
                    case 2:
                        resId = R.string.update_store_title;//升级个人店铺
                        break;
                    case 3:
                        resId = R.string.renew_store_title;//续费ceo店铺
                        break;
                    default:
                        resId = R.string.update_ceo_store;//升级-ceo店铺开通
                        break;
                }
                break;
            default:
                break;
        }
        return resId;
    }

    public void onCouponClick(View view) {
        // Upgrades cannot take a coupon; every other case opens the coupon list with type 1, and
        // the choice returns through onActivityResult.
        if (type == 3 && subType == 2) {
            ToastUtil.longToast("亲，优惠券不支持升级店铺");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            skipForResultWithBundle(CouponUnUseMyActivity.class, SELECT_COUPON, bundle);
        }
    }

    /**
     * 回调函数
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_COUPON && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            Integer coupinPrice = extras.getInt("coupinPrice");

            if (coupinPrice != null) {
                // Personal-store openings and renewals cap the coupon at 100 yuan; a larger coupon
                // is rejected, and the earlier coupon and price stay in force.
                if ((type == 1 || (type == 3 && subType == 1)) && coupinPrice > 100) {
                    //最大限使用额度100元
                    ToastUtil.longToast("亲，个人店铺使用优惠券最大额度为100元，请重新选择优惠券");
                } else {
                    couponsId = extras.getInt("couponId");
                    // The coupon is subtracted from the original price, not from payprice, so
                    // choosing another coupon replaces the discount instead of stacking it. For
                    // example, price 298 with a 100 coupon gives 198, and price 80 with a 100
                    // coupon gives -20, which is clamped to 0.
                    payprice = price - coupinPrice;
                    if (payprice < 0) {
                        payprice = 0;
                    }
                    payMoney.setText(String.format(Locale.CHINA, "%d元 (已减%d元)", payprice, coupinPrice));
                    tvPleaseSelect.setText("已选择");
                }
            }
        }
    }

    //支付
    public void onPayClick() {
        LogUtil.d("buyStoreId:" + buyStoreId);
        //升级提交storeLevel:2=个人店铺，3= CEO店铺

        if (type == 1) {
            storeLevel = 2;
        } else if (type == 2) {
            storeLevel = 3;
        } else {
            if (subType == 1) {
                storeLevel = 2;
            } else {
                storeLevel = 3;
            }
        }

        //类型 :1：开通店铺  2:升级店铺  3：续费店铺
        //开通
        int openType = 0;
        // For openings, lastDays -1 (never opened) gives openType 1 and 0 (expired) gives 4, while
        // any other value, such as a positive day count, leaves 0. Type 3 gives 3 for renewals
        // (subType 1 or 3) and 2 for upgrades (subType 2).
        switch (type) {
            case 1://个人店铺开通
                if (lastDays == -1) {
                    openType = 1;
                } else if (lastDays == 0) {
                    openType = 4;
                }
                break;
            case 2://ceo店铺开通
                if (lastDays == -1) {
                    openType = 1;
                } else if (lastDays == 0) {
                    openType = 4;
                }
                break;

            case 3:
                switch (subType) {
                    case 1:
                        openType = 3;
                        break;
                    case 2:
                        openType = 2;
                        break;
                    case 3:
                        openType = 3;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // Clearing the previous order id keeps a later payEvent from querying an old order;
        // showStoreOrderId fills it in when the presenter reports a new one.
        storeRechargeOrderId = "";
        // Sends the discounted payprice and couponsId, which stays 0 when no coupon was chosen,
        // together with the chosen recommender's buyStoreId.
        mPresenter.openOrUpgradeStore(1, storeLevel, openType, payprice, couponsId, buyStoreId);
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void toWxPay(WxPayInfo info) {
        // The WeChat API object is built with the app id from the returned payment info and handed
        // to the presenter along with that info.
        IWXAPI api = WXAPIFactory.createWXAPI(this, info.getAppid());
        mPresenter.loadWxApi(api, info);
    }

    @Override
    public void showPaySuccess(String msg) {
        payOk(msg);
    }

    @Override
    public void payResult() {
        // Closes the blocking query dialog that payEvent opened before the order query started.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        payOk("支付成功！");

    }

    @Override
    public void payResultError(String message) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtil.longToast("对不起，支付失败！");
    }

    @Override
    public void showStoreOrderId(String storeRechargeOrderId) {
        this.storeRechargeOrderId = storeRechargeOrderId;
    }

    /**
     * 微信支付结果接收
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayResponseEvent event) {
        // Runs on the main thread because it shows dialogs and toasts. A success with no known
        // order id is taken as final; when there is an order id, a non-cancellable dialog blocks
        // the screen while the presenter queries the order, and the answer arrives in payResult or
        // payResultError.
        if (event != null) {
            if (event.isSuccess()) {
                if (TextUtils.isEmpty(storeRechargeOrderId)) {
                    payOk(event.getPayResult());
                } else {
                    // The dialog is reused if payEvent fires again.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(this);
                    }
                    progressDialog.setMessage("查询支付，请稍等......");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    mPresenter.getPayResult(storeRechargeOrderId);
                }
            } else {
                ToastUtil.shortToast(event.getPayResult());
            }
        }
    }

    private void payOk(String payResult) {

        // Renewals, upgrades and reopening an expired store (lastDays 0) go back to the home tab
        // at index 3 in a fresh task; only a first opening asks the user to complete the new
        // store's details.
        if (type == 3 || lastDays == 0) {//续费店铺 续费或者升级 直接返回
            ToastUtil.shortToast(payResult);
            Bundle bundle = new Bundle();
            bundle.putInt("index", 3);
            ARouterUtil.goActivity("/app/homeTab", bundle,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setTitle("提示");
            confirmDialog.setMsg("店铺已开通，快去完善店铺信息吧");
            confirmDialog.setPositiveLabel("去完善");
            confirmDialog.setPositiveListener((dialog, which) -> {//完善资料
                dialog.dismiss();
                // Records in preferences that the user owns a store at the level set by
                // onPayClick, then opens the completion screen with the store type.
                SpUtil.spUtils.put("haveStore", 1);
                SpUtil.spUtils.put("storeLevel", storeLevel);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", type);
                skipWithExtra(CompleteStoreActivity.class, bundle1);
                finish();
            });
            confirmDialog.show(getSupportFragmentManager(), TAG);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration in init is conditional, so the unregister is guarded the same way.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
