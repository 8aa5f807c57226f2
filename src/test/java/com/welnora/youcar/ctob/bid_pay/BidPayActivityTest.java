/*
 * Exercises BidPayActivity in service-fee mode for trade 66. The open helper builds the launch
 * intent and adds payMoney only when given, and each test then drives one path. Without payMoney
 * the pay button only raises a toast. With 500 the screen echoes the amount and, after the order
 * request, reports that WeChat data is missing. A posted PayResponseEvent alone triggers the
 * success toast and the jump to the paid tab of BidOrderActivity.
 */
package com.welnora.youcar.ctob.bid_pay;

import android.content.Intent;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.PayResponseEvent;
import com.welnora.youcar.ctob.bid_order.BidOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 支付费用:显示金额;没有金额时提示;下单后后台没给微信支付数据时提示失败;
 * 微信回报支付成功后(服务费)回到投标订单的已支付页
 */
@RunWith(RobolectricTestRunner.class)
public class BidPayActivityTest {

    /**
     * A null money leaves out the payMoney extra entirely, which is how the no-amount case is
     * produced. The other extras fix the pay mode, trade id and pay kind for every test.
     */
    private BidPayActivity open(String money) {
        TestBackend.start();
        TestBackend.signIn("13800007111");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidPayActivity.class);
        intent.putExtra("from_type", BidPayActivity.PAY_SERVICE_FEE);
        intent.putExtra("tradeId", 66);
        intent.putExtra("payKind", 1);
        if (money != null) {
            intent.putExtra("payMoney", money);
        }
        return Robolectric.buildActivity(BidPayActivity.class, intent).setup().get();
    }

    @Test
    public void withoutMoneyNothingIsOrdered() {
        BidPayActivity activity = open(null);
        activity.findViewById(R.id.pay_btn).performClick();
        // The toast is read right after idling the looper, with no wait, so the missing amount
        // must be caught before any backend round trip.
        ShadowLooper.idleMainLooper();
        assertEquals("无支付金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderWithoutWechatDataFails() {
        BidPayActivity activity = open("500");
        assertEquals("支付费用", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        assertEquals("500", ((TextView) activity.findViewById(R.id.et_price)).getText().toString());
        assertEquals("支付金额", ((TextView) activity.findViewById(R.id.tv_remark)).getText().toString());
        activity.findViewById(R.id.pay_btn).performClick();
        TestBackend.await(() -> "获取支付数据失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void paidServiceFeeGoesToPaidOrders() {
        BidPayActivity activity = open("500");
        // The event is posted on the default EventBus without pressing pay, so the activity must
        // already be subscribed once setup returns.
        EventBus.getDefault().post(new PayResponseEvent(0, true, "0"));
        ShadowLooper.idleMainLooper();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BidOrderActivity.class.getName(), next.getComponent().getClassName());
        // dataType 1 is the value that opens the order screen on its 已支付 tab, the same value the
        // order screen test launches with.
        assertEquals(1, next.getIntExtra("dataType", 0));
        assertTrue(activity.isFinishing());
    }
}
