/*
 * Payment screen that reads the amount and target ids from the launching intent, shows the amount,
 * and, when the pay button is pressed, asks BidPayPresenter for a WeChat order of the fee kind
 * given by from_type. When the presenter returns pay data, toWxPay creates an IWXAPI for the
 * returned app id and hands it back to the presenter, which sends the request. The outcome arrives
 * as a PayResponseEvent on EventBus, registered in init and dropped in onDestroy. Success, or
 * showNotify, closes the screen through exit, which first reopens the bid-order list for the quote
 * service fee.
 */
package com.welnora.youcar.ctob.bid_pay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PayResponseEvent;
import com.welnora.youcar.ctob.bid_order.BidOrderActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BidPayActivity extends BaseBackActivity<BidPayPresenter, BidPayContract.IBidPayView>
        implements BidPayContract.IBidPayView {
    /**
     * Also used as the fragment tag of the payment-failure dialog.
     */
    private static final String TAG = "BidPayActivity";
    /**
     * 报价服务费
     */
    public static final int PAY_SERVICE_FEE = 1;
    /**
     * 查看报价费用
     */
    public static final int PAY_SEE_BID_FEE = 2;
    /**
     * 车友圈费用
     */
    public static final int PAY_CIRCLE_FEE = 3;
    /**备注*/
    TextView tvRemark;
    /**支付金额*/
    TextView etPrice;
    /**
     * 支付
     */
    Button payBtn;
    /**
     * Target circle for PAY_CIRCLE_FEE; stays null when the intent has no circleId extra.
     */
    private Integer circleId;
    /**
     * 交易id
     */
    private Integer tradeId;
    /**
     * 支付类型
     */
    private Integer payKind;
    /**
     * 支付金额
     */
    private String payMoney;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单类型
     */
    private String type;
    /**
     * 支付费用类别
     */
    private int fromType = 0;
    /**
     * Goods item used by PAY_SEE_BID_FEE; stays null when the extra is missing.
     */
    private Integer goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_pay;
    }

    @Override
    protected String getCenterStr() {
        return "支付费用";
    }

    @Override
    protected BidPayPresenter createPresenter() {
        return MVPFactory.createPresenter(BidPayPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Each extra is read only when its key is present, so a missing key leaves its Integer
        // field null and fromType at 0. getInt's default of 0 applies only when the stored value
        // is not an int.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("tradeId")) {
            tradeId = extras.getInt("tradeId", 0);
        }
        if (extras != null && extras.containsKey("payKind")) {
            payKind = extras.getInt("payKind", 0);
        }
        if (extras != null && extras.containsKey("payMoney")) {
            payMoney = extras.getString("payMoney");
            // The amount is shown exactly as the string passed in, with no formatting.
            etPrice.setText(payMoney);
        }
        if (extras != null && extras.containsKey("from_type")) {
            fromType = extras.getInt("from_type", 0);
        }
        if (extras != null && extras.containsKey("goodsId")) {
            goodsId = extras.getInt("goodsId", 0);
        }
        if (extras != null && extras.containsKey("circleId")) {
            circleId = extras.getInt("circleId", 0);
        }
        tvRemark.setText("支付金额");
    }

    public void onClickView(View view) {
        // An empty or missing amount stops here, before any request is made.
        if (TextUtils.isEmpty(payMoney)) {
            ToastUtil.longToast("无支付金额");
        } else {
            // Chooses the request by fromType. A value outside 1 to 3, including the default 0,
            // matches no branch, so the click does nothing. The literal 1 passed to each loader is
            // the payType.
            if (fromType == PAY_SERVICE_FEE) {
                mPresenter.loadPay(1, payKind, payMoney, tradeId);
            } else if (fromType == PAY_SEE_BID_FEE) {
                //我的-查看报价付费
                mPresenter.loadPaySee(goodsId, payMoney, 1);
            } else if (fromType == PAY_CIRCLE_FEE) {
                //车友圈费用
                mPresenter.loadPayCircleFee(circleId, payMoney, 1);
            }
        }
    }

    @Override
    public void toWxPay(WxPayInfo wxPay, String orderId, String type) {
        this.orderId = orderId;
        this.type = type;
        // The IWXAPI is created for the app id carried in the server's pay data. The presenter
        // then fills in and sends the PayReq.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxPay.getAppid());
        mPresenter.loadWxApi(msgApi, wxPay);
    }

    @Override
    public void showPayFail(String errorMsg) {
        ToastUtil.longToast(errorMsg);
    }

    @Override
    public void showNotify() {
        // Handled like a successful payment: the screen closes, and for the service fee the list
        // is reopened first.
        exit();
    }

    /**
     * Delivered on the main thread, so the toast and dialog can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayResponseEvent event) {
        // A null event is ignored. A failure keeps the screen open so the user can press pay
        // again; its one-button dialog only dismisses itself.
        if (event != null) {
            if (event.isSuccess()) {
                ToastUtil.shortToast("支付成功");
                exit();
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setTitle("您已支付失败");
                confirmDialog.setMsg("支付失败，请重新支付订单");
                confirmDialog.setPositiveLabel("确认");
                confirmDialog.setPositiveListener((dialog1, which) -> {
                    dialog1.dismiss();
                });
                confirmDialog.show(getSupportFragmentManager(), TAG);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this finished activity and delivering later
        // pay events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 关闭支付界面，报价服务费支付后重新打开报价列表
     */
    public void exit() {
        // Only the service fee (fromType 1) clears and reopens the list; other kinds just finish.
        // Earlier list screens are finished first, so the list opened with dataType 1 is not
        // stacked above an older copy.
        if (1 == fromType) {
            clearStackActivities();
            Bundle bundle = new Bundle();
            bundle.putInt("dataType", 1);
            // 前往报价列表
            skipWithExtra(BidOrderActivity.class, bundle);
        }
        // Runs for every fee kind, after any navigation.
        finish();
    }

    private void clearStackActivities() {
        // Finishes each BidOrderActivity found in AppManager's activity stack; other activities
        // stay open.
        for (Activity activity : AppManager.getStackActivities()) {
            // 关闭栈中已有的报价列表界面
            if (activity instanceof BidOrderActivity) {
                activity.finish();
            }
        }
    }
}
