/*
 * Screen where the user types a top-up amount and pays through WeChat. A click checks the amount
 * and asks CashPayPresenter for an order. The presenter calls back toWxPay with the payment data,
 * which builds an IWXAPI and hands it back to the presenter to send the request. The payment
 * outcome arrives later as a PayResponseEvent on EventBus, so the activity registers in init and
 * unregisters in onDestroy. Either result shows a dialog that closes the screen.
 */
package com.welnora.youcar.btob.cash_pay;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PayResponseEvent;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.pay.WxPayInfo;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashPayActivity extends BaseBackActivity<CashPayPresenter,
        CashPayContract.ICashPayView> implements CashPayContract.ICashPayView {

    TextView tvRemark;
    EditText etPrice;
    Button payBtn;

    private static final String TAG = "CashPayActivity";

    @Override
    protected CashPayPresenter createPresenter() {
        return MVPFactory.createPresenter(CashPayPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // The isRegistered guard keeps a repeated init call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvRemark.setText("输入充值金额");
    }

    /**
     * Wired to the pay button. Empty text and values below 1 stop with a toast: '0' fails and '5'
     * goes on. Integer.parseInt throws NumberFormatException for text that is not a whole number,
     * such as '2.5'. The first argument 1 is the payType passed through to CashPayModel.
     */
    public void onClickView(View v) {
        String payMoney = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(payMoney)) {
            ToastUtil.longToast("请输入充值金额");
            return;
        } else if (Integer.parseInt(payMoney) < 1) {
            ToastUtil.longToast("输入金额必须大于0");
            return;
        }
        mPresenter.loadCashPay(1, payMoney);
    }


    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return "现金账户充值";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_pay;
    }

    @Override
    public void showCashPay(String msg) {
        ToastUtil.longToast(msg);
    }

    @Override
    public void toWxPay(WxPayInfo wxPayInfo) {
        // The WeChat app id comes from the order data returned by the server, and the same
        // WxPayInfo is then handed to the presenter to fill the request.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPayInfo.getAppid());
        mPresenter.loadWxApi(api, wxPayInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayResponseEvent event) {
        // The two branches differ only in dialog text; confirming either dismisses the dialog and
        // finishes the activity.
        if (event != null) {
            // 支付成功
            if (event.isSuccess()) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setTitle("提示");
                dialog.setMsg("您已充值成功");
                dialog.setPositiveLabel("确认");
                dialog.setPositiveListener((dialog1, which) -> {
                    dialog1.dismiss();
                    finish();
                });
                dialog.show(getSupportFragmentManager(), TAG);
            }
            // 支付失败
            else {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setTitle("您已支付失败");
                dialog.setMsg("支付失败，请重新支付订单");
                dialog.setPositiveLabel("确认");
                dialog.setPositiveListener((dialog1, which) -> {
                    dialog1.dismiss();
                    finish();
                });
                dialog.show(getSupportFragmentManager(), TAG);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
