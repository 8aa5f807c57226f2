/*
 * Trial CEO store payment screen. It reads the order type, price and renewal details from the
 * intent extras, styles the card, button and description for opening or renewal, and on a pay tap
 * asks the presenter for a trial order. The presenter's WeChat payload comes back through toWxPay,
 * which starts WeChat payment. The outcome arrives as a PayResponseEvent on the EventBus
 * (registered in init, unregistered in onDestroy), which decides between returning home and going
 * on to complete the store details.
 */
package com.welnora.youcar.btob.store_pay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PayResponseEvent;
import com.welnora.youcar.btob.store_complete.CompleteStoreActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenStorePayTiyanActivity extends BaseBackActivity<OpenStorePayPresenter, OpenStorePayContract.IOpenStorePayView> implements OpenStorePayContract.IOpenStorePayView {

    private static final String TAG = "OpenStorePayTiyanActivity";
    @BindView(R.id.store_type_iv)
    ImageView storeTypeIv;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.store_type_tv)
    TextView storeTypeTv;
    @BindView(R.id.recharge_tv_wx)
    CheckedTextView rechargeTvWx;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.pay_des)
    TextView payDes;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.title_back_tv_right)
    TextView titleBackTvRight;
    @BindView(R.id.pay_the_way)
    TextView payTheWay;
    /**
     * Order type from the extras. Only 2 and 3 are handled; any other value keeps the layout
     * defaults and gets a title resource of 0.
     */
    private int type;
    private int price;
    private StoreRechargeBean.SysStoreRechargeVosBean sysStoreRechargeVosBean;
    private int subType;
    /**
     * Remaining days from the extras; for type 2, onPayClick maps -1 and 0 to their own order
     * subtypes.
     */
    private int lastDays;
    /**
     * Set to 3 on each pay tap and saved to preferences after a successful opening; it stays 0
     * until the first tap.
     */
    private int storeLevel;

    @Override
    protected OpenStorePayPresenter createPresenter() {
        return MVPFactory.createPresenter(OpenStorePayPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_store_pay_tiyan;
    }

    @Override
    protected void init() {
        super.init();
        // Each value is read only when its key is present, so a missing extra keeps the field
        // default: 0, or null for the recharge bean.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type", 0);
            }
            if (bundle.containsKey("price")) {
                price = bundle.getInt("price", 0);
            }
            if (bundle.containsKey("subType")) {
                subType = bundle.getInt("subType", 0);
            }
            if (bundle.containsKey("lastDays")) {
                lastDays = bundle.getInt("lastDays", 0);
            }
            if (bundle.containsKey("storeRechargeBean")) {
                sysStoreRechargeVosBean = (StoreRechargeBean.SysStoreRechargeVosBean) bundle.getSerializable("storeRechargeBean");
            }
        }
        //类型: 2 开通CEO体验店铺, 3 升级CEO体验店铺(subType 为 3 时为续费)
        switch (type) {
            case 2: {
                storeTypeIv.setImageResource(R.drawable.store_orange_card);
                payMoney.setText(String.format(Locale.CHINA, "%d元", price));
                storeTypeTv.setText("CEO体验店铺");
                storeTypeTv.setTextColor(Color.parseColor("#FEF501"));
                payBtn.setBackgroundResource(R.drawable.btn_yellow_bg);
                payBtn.setText("充值成为CEO体验店铺");
                payDes.setText(R.string.pay_ceo_store_des);
                break;
            }

            case 3:{
                // For type 3, only the renewal subtype restyles the screen; other upgrades keep
                // the layout as inflated.
                if (subType == 3) {
                    storeTypeIv.setImageResource(R.drawable.store_orange_card);
                    payMoney.setText(String.format(Locale.CHINA, "%d元", price));
                    storeTypeTv.setText("CEO体验店铺");
                    storeTypeTv.setTextColor(Color.parseColor("#FEF501"));
                    payBtn.setBackgroundResource(R.drawable.btn_yellow_bg);
                    payBtn.setText("立即续费");
                    SpannableString spannableString = new SpannableString("CEO店铺享有尊贵CEO店铺身份标识，员工管理，轻松掌控车源分配，多张店铺广告图+店铺宣传视频，每日可更换店铺视频，让客户了解最新店铺资讯。（享有个人店铺所有权益），☆4S置换车源投标无限制");
                    // Colours characters 83 to 94 red (the end index is exclusive). The indices
                    // are fixed, so editing the text changes which part is highlighted, and a text
                    // shorter than 95 characters would make setSpan throw.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 83, 95, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    payDes.setText(spannableString);
                }
                break;
            }
            default: {
                break;
            }

        }
        // The check avoids EventBus's error on registering the same subscriber twice if init runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected int getStrRes() {
        switch (type) {
            case 2: {
                return R.string.ceo_store;
            }

            case 3:{
                if(subType==3){
                    return R.string.renew_store_title;
                }else{
                    return R.string.update_ceo_store;
                }
            }

        }
        return 0;
    }

    @Override
    public void showPaySuccess(String msg) {

    }

    @Override
    public void payResult() {

    }

    @Override
    public void payResultError(String msg) {

    }

    @OnClick(R.id.pay_btn)
    public void onPayClick() {
        storeLevel = 3;
        // This local shadows the field: the field holds the incoming subType, and the local holds
        // what is sent. For type 2, lastDays 5 sends 0, lastDays -1 sends 1 and lastDays 0 sends
        // 4; type 3 sends 3 only for a renewal.
        int subType = 0;
        switch (type) {
            case 2: {
                if (this.lastDays == -1) {
                    subType = 1;
                } else if (this.lastDays == 0) {
                    subType = 4;
                } else {
                    subType = 0;
                }
                break;
            }

            case 3:{
                if(this.subType == 3){
                    subType = 3;
                }else {
                    subType = 0;
                }
                break;
            }
            default: {
                break;
            }

        }
        // Always sent as type 1 with coupon 0 and member order 0. It needs the storeRechargeBean
        // extra, since that bean's store level is read here.
        mPresenter.openOrUpgradeStoreTiyan(1, storeLevel, subType, price, 0, 0,sysStoreRechargeVosBean.getStoreLevel());
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void toWxPay(WxPayInfo wxPayInfo) {
        // The WeChat API object is created with the app id from the payload itself; the presenter
        // then fills and sends the PayReq.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, wxPayInfo.getAppid());
        mPresenter.loadWxApi(iwxapi, wxPayInfo);
    }

    @Override
    public void showStoreOrderId(String orderNo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayResponseEvent responseEvent) {
        if (responseEvent != null) {
            if (responseEvent.isSuccess()) {
                // A paid upgrade or renewal returns to home tab index 3, with flags that clear the
                // current task. An opening instead asks the user to complete the store.
                if (type == 3) {
                    ToastUtil.shortToast(responseEvent.getPayResult());
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 3);
                    ARouterUtil.goActivity("/app/homeTab", bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setTitle("提示");
                    confirmDialog.setMsg("店铺已开通，快去完善店铺信息吧");
                    confirmDialog.setPositiveLabel("去完善");
                    confirmDialog.setPositiveListener((di, which) -> {
                        di.dismiss();
                        // Marks the user as having a store and records the level set in onPayClick
                        // before CompleteStoreActivity opens with the same type.
                        SpUtil.spUtils.put("haveStore", 1);
                        SpUtil.spUtils.put("storeLevel", storeLevel);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        skipWithExtra(CompleteStoreActivity.class, bundle);
                        finish();
                    });
                    confirmDialog.show(getSupportFragmentManager(), TAG);
                }
            } else {
                ToastUtil.shortToast(responseEvent.getPayResult());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the destroyed activity receives no further pay
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
