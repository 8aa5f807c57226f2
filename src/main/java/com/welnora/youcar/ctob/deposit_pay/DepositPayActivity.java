/*
 * Shows how much bid deposit a store requires, takes the amount to pay, and pays it through
 * WeChat. init reads buyStoreId from the intent and asks the presenter for the deposit info.
 * showDeposit fills the screen and stores buyStoreIdPay, which a pay click needs before it will
 * create an order. toWxPay keeps the order id and type, then hands the payment request to WeChat.
 * When a PayResponseEvent arrives over EventBus, a success polls the server with the saved order
 * id until it confirms payment or five seconds pass, and then the screen closes.
 */
package com.welnora.youcar.ctob.deposit_pay;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PayResponseEvent;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.DepositPriceVo;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.ProgressDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositPayActivity extends BaseBackActivity<DepositPayPresenter, DepositPayContract.IView>
        implements DepositPayContract.IView {

    private static final String TAG = "DepositPayActivity";
    EditText etPrice;
    Button payBtn;
    TextView tvStoreName;
    TextView tvPrice;
    TextView tvSufPrice;

    private String orderId;    //订单号
    private String type;       //支付类型
    private ProgressDialog progressDialog;

    /**
     * Store id taken from the intent. A value of 0 makes showDeposit show the platform name
     * instead of the store name from the server.
     */
    private Integer buyStoreId;
    /**
     * Store id from the server's deposit info, not from the intent, and the one sent with the
     * payment. It stays null until showDeposit runs, and a pay click is refused until then.
     */
    private Integer buyStoreIdPay;

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return "支付投标保证金";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_pay;
    }

    @Override
    protected DepositPayPresenter createPresenter() {
        return MVPFactory.createPresenter(DepositPayPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        // Without this key no deposit info is requested, so buyStoreIdPay stays null and paying is
        // blocked.
        if (bundle.containsKey("buyStoreId")) {
            buyStoreId = bundle.getInt("buyStoreId");
            mPresenter.getMarginOrderInfo(buyStoreId);
        }

    }

    @Override
    public void showDeposit(DepositPriceVo priceVo) {
        if (priceVo != null) {
            // Prefills the amount with the server's payMoney; the user may still edit it before
            // paying.
            etPrice.setText(String.valueOf(priceVo.getPayMoney()));
            if (buyStoreId == 0) {
                tvStoreName.setText("有个车平台");
            } else {
                tvStoreName.setText(priceVo.getBuyStoreName());
            }
            tvPrice.setText("投标保证金:" + priceVo.getBuyStoreMargin() + "元");
            tvSufPrice.setText("当前投标保证金余额:" + priceVo.getMarginBalance() + "元");
            buyStoreIdPay = priceVo.getBuyStoreId();
        }
    }

    @OnClick({R.id.pay_btn})
    public void onClickView(View v) {

        // An empty entry or one below 1 is rejected before any request, so "0" shows a toast and
        // "50" goes on to the store check.
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.longToast("请输入充值金额");
            return;
        }
        if (Integer.parseInt(price) < 1) {
            ToastUtil.longToast("输入金额必须大于0");
            return;
        }
        if (buyStoreIdPay == null) {
            ToastUtil.longToast("获取店铺信息失败");
            return;
        }
        mPresenter.loadCashPay(1, Integer.parseInt(price), buyStoreIdPay);
    }

    @Override
    public void showCashPay(String msg) {
        ToastUtil.longToast(msg);
    }

    @Override
    public void toWxPay(WxPayInfo request, String orderId, String type) {
        // Both values are kept for the status polling that starts in payEvent.
        this.orderId = orderId;
        this.type = type;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, request.getAppid());
        mPresenter.loadWxApi(iwxapi, request);

    }

    private CountDownTimer myCountTimer;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayResponseEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                // The dialog cannot be cancelled, so the user cannot leave while the result is
                // being fetched.
                progressDialog = new ProgressDialog();
                progressDialog.setCancelable(false);
                progressDialog.setShowTip("正在获取支付结果...");
                progressDialog.show(getFragmentManager(), TAG);

                //5秒内每秒查询一次微信支付状态
                myCountTimer = new CountDownTimer(5000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick asks the server for the order status. The first successful
                        // answer reaches showNotify, which calls exit and cancels the timer;
                        // failed answers are only logged, so polling goes on.
                        mPresenter.loadPayNotify(orderId, type);
                    }

                    @Override
                    public void onFinish() {
                        //倒计时结束关闭dialog
                        exit();
                    }
                };
                // If no query succeeds, onFinish still closes the screen, so it always closes
                // within about five seconds.
                myCountTimer.start();

            } else {
                //多种原因导致的是不一样的，此处只显示支付失败，请重新支付订单
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setTitle("您已支付失败");
                dialog.setMsg("支付失败，请重新支付订单");
                dialog.setPositiveLabel("确认");
                // Confirming the dialog closes the screen.
                dialog.setPositiveListener((dlg, which) -> {
                    dlg.dismiss();
                    this.finish();
                });
                dialog.show(getSupportFragmentManager(), TAG);
            }
        }
    }

    @Override
    public void showNotify() {
        exit();
    }

    /**
     * Reached from showNotify or from the timer's end. Cancelling the timer stops further polls
     * after an early success, and the isAdded check dismisses the dialog only while it is still
     * attached.
     */
    public void exit() {
        if (myCountTimer != null) {
            myCountTimer.cancel();
        }
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in init, so events stop reaching a destroyed
        // screen.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
