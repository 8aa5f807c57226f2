/*
 * Screen for paying a guarantee deposit through WeChat for an exchange whose id arrives in the
 * intent extras. init reads the id, registers on EventBus and asks the presenter to load the
 * order; showOrder stores the order id and price, and only after that does a tap on the pay button
 * reach the presenter's payWx. The presenter calls back toWxPay, which makes a WeChat API handle
 * for the returned app id and gives it back to the presenter to send the request. A
 * PayResponseEvent later shows a dialog that closes the screen.
 */
package com.welnora.youcar.btob.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PayResponseEvent;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.GuaranteesOrder;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayGuaranteesActivity extends BaseBackActivity<PayGuaranteesPresenter, PayGuaranteesContract.IPayGuaranteesView> implements PayGuaranteesContract.IPayGuaranteesView {

    private static final String TAG = "PayGuaranteesActivity";
    /**
     * These four views are assigned by the view binding before use.
     */
    CheckedTextView rechargeTvWx;
    CheckedTextView rechargeTvAli;
    CheckedTextView rechargeTvIcbc;
    TextView tvPrice;
    /**
     * Stays null when the extras lack "exchangeId", which makes onViewClicked refuse to pay.
     */
    private String exchangeId = null;
    /**
     * Empty until showOrder stores a loaded order's id; while it is empty or null, payment is
     * blocked.
     */
    private String orderId = "";

    @Override
    protected PayGuaranteesPresenter createPresenter() {
        return MVPFactory.createPresenter(PayGuaranteesPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("exchangeId")) {
            exchangeId = extras.getString("exchangeId");
        }
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs even when exchangeId is null; the presenter passes it unchanged to the model.
        mPresenter.initOrder(exchangeId);
    }

    public void onViewClicked() {
        // exchangeId is checked before orderId; e.g. exchange "E1" with no order loaded yet gives
        // the order-number toast rather than the empty-exchange toast.
        if (!TextUtils.isEmpty(exchangeId)) {
            if (TextUtils.isEmpty(orderId)) {
                ToastUtil.shortToast("平台订单号生产失败，请重新打开页面");
                return;
            }
            // Always pays through the "WX" channel with the agent flag false.
            mPresenter.payWx(orderId, "WX", false);
        } else {
            ToastUtil.shortToast("交易编号不能为空");
        }
    }

    @Override
    public void showOrder(GuaranteesOrder order) {
        // A null order leaves orderId empty, so the pay button keeps showing the failure toast.
        if (order != null) {
            this.orderId = order.getId();
            tvPrice.setText(String.valueOf(order.getPrice()));
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void toWxPay(WxPayInfo wxPayInfo) {
        // The handle is built with the app id from the server's pay parameters, then handed back
        // to the presenter.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPayInfo.getAppid());
        mPresenter.loadWxApi(api, wxPayInfo);
    }

    /**
     * MAIN thread mode lets the dialog be shown whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayResponseEvent event) {
        if (event != null) {
            // Success and failure both finish the activity once the user taps the dialog's button.
            if (event.isSuccess()) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setTitle("您已支付成功");
                dialog.setMsg("当双方都支付成功后\n可在“待成交”中查看订单");
                dialog.setPositiveLabel("我知道了");
                dialog.setPositiveListener((dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    finish();
                });
                dialog.show(getSupportFragmentManager(), TAG);
            } else {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setTitle("您已支付失败");
                dialog.setMsg("支付失败，请重新支付订单");
                dialog.setPositiveLabel("我知道了");
                dialog.setPositiveListener((dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    finish();
                });
                dialog.show(getSupportFragmentManager(), TAG);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in init.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_guarantees;
    }

    @Override
    protected int getStrRes() {
        return R.string.pay_guarantees;
    }
}
