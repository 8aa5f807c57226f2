/*
 * Opens the guarantee payment screen for one exchange id and waits until it holds a platform order
 * id. It then posts a successful pay response on the event bus and expects an alert dialog whose
 * positive button finishes the activity. The order id is read by reflection from a private field.
 * setUp starts the backend and signs in before each test.
 */
package com.welnora.youcar.btob.pay;

import com.welnora.youcar.TestYouCarApp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.PayResponseEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 支付担保金:为交易生成平台订单,微信支付成功后提示并关闭页面
 */
@RunWith(RobolectricTestRunner.class)
public class PayGuaranteesActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005119");
    }

    @Test
    public void orderIsMadeAndAPaidResultClosesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayGuaranteesActivity.class)
                .putExtra("exchangeId", "5503");
        PayGuaranteesActivity activity = Robolectric.buildActivity(PayGuaranteesActivity.class, intent).setup().get();
        assertEquals("支付担保金", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // The pay result is posted only after this wait, so the screen already has its order when
        // the result arrives.
        TestBackend.await(() -> !"".equals(orderId(activity)));

        // WXPayEntryActivity posts WeChat's answer
        EventBus.getDefault().post(new PayResponseEvent(1, true, "支付成功"));
        // Idling lets main-thread work queued by the post run before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Finishing is checked straight after the tap, because tap has already idled the looper.
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads the private orderId field by reflection. A missing or inaccessible field fails the
     * test with an AssertionError wrapping the cause.
     */
    private static String orderId(PayGuaranteesActivity activity) {
        try {
            Field f = PayGuaranteesActivity.class.getDeclaredField("orderId");
            f.setAccessible(true);
            return (String) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        // enableClicks runs first so the guard is open even if an earlier tap in this test closed
        // it.
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
