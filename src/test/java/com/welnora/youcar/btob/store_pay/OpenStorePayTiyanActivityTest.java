/*
 * Opens the trial CEO store payment screen with an intent carrying a level-5 plan priced 99, and
 * checks the title, price and store-type labels. It then plays the WeChat payment answer through
 * EventBus and presses the positive button of the dialog that appears. Finally it checks that the
 * complete-store screen was started with type 2, that the haveStore value in SpUtil is 1, and that
 * the payment screen is finishing.
 */
package com.welnora.youcar.btob.store_pay;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.peldetec.moudlelib.bean.btob.StoreRechargeBean;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.bean.PayResponseEvent;
import com.welnora.youcar.btob.store_complete.CompleteStoreActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 开通CEO体验店铺:显示体验价;微信支付成功后提示完善店铺信息,进入完善店铺页
 */
@RunWith(RobolectricTestRunner.class)
public class OpenStorePayTiyanActivityTest {

    /**
     * The application context; it is used to build the intent and, through its shadow, to read the
     * next activity that was started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void paidTrialStoreGoesOnToCompleteTheStore() {
        StoreRechargeBean.SysStoreRechargeVosBean plan = new StoreRechargeBean.SysStoreRechargeVosBean();
        plan.setStoreLevel(5);
        plan.setNewPrice(99);
        // The price extra of 99 matches plan.setNewPrice, and that is the figure the 99元 label is
        // checked against; the type, subType and lastDays values are simply what this test feeds
        // in.
        Intent intent = new Intent(app, OpenStorePayTiyanActivity.class)
                .putExtra("type", 2)
                .putExtra("subType", 0)
                .putExtra("price", 99)
                .putExtra("lastDays", -1)
                .putExtra("storeRechargeBean", plan);
        OpenStorePayTiyanActivity activity = Robolectric.buildActivity(OpenStorePayTiyanActivity.class, intent).setup().get();
        assertEquals("CEO店铺", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        assertEquals("99元", ((TextView) activity.findViewById(R.id.pay_money)).getText().toString());
        assertEquals("CEO体验店铺", ((TextView) activity.findViewById(R.id.store_type_tv)).getText().toString());

        // WXPayEntryActivity posts WeChat's answer
        EventBus.getDefault().post(new PayResponseEvent(1, true, "支付成功"));
        // Runs the work queued on the main looper, so a main-thread subscriber has handled the
        // event and shown its dialog before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so the positive click's work, starting the next screen and finishing this
        // one, is done before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CompleteStoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals(1, SpUtil.spUtils.getInt("haveStore", 0));
        assertTrue(activity.isFinishing());
    }
}
