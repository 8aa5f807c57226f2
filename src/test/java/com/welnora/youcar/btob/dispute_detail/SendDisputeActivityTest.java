/*
 * Drives the dispute description screen for exchange 5502 against a signed-in test backend. An
 * empty submit is refused with a toast; a filled-in one asks for confirmation, saves the dispute
 * and shows a success dialog whose button closes the screen. The test reads the saved dispute back
 * through the API to check its type and remark. Every tap goes through tap, which re-enables
 * clicks and idles the main looper afterwards.
 */
package com.welnora.youcar.btob.dispute_detail;

import com.welnora.youcar.TestYouCarApp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.bean.btob.Dispute;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 争议描述:描述不能为空;确认提交后争议保存到订单上,提示成功后关闭页面
 */
@RunWith(RobolectricTestRunner.class)
public class SendDisputeActivityTest {

    /**
     * The same exchange id goes into the launch intent and into the read-back.
     */
    private static final String EXCHANGE = "5502";

    /**
     * Before each test a fresh backend is started and a user signed in; the later read-back uses
     * SpUtil.getToken as its credential.
     */
    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005108");
    }

    @Test
    public void describedDisputeIsSavedOnTheOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendDisputeActivity.class)
                .putExtra("disputeType", "卖方现场加价")
                .putExtra("exchangeId", EXCHANGE);
        SendDisputeActivity activity = Robolectric.buildActivity(SendDisputeActivity.class, intent).setup().get();
        assertEquals("卖方现场加价", ((TextView) activity.findViewById(R.id.type_tv)).getText().toString());

        // Nothing has been typed yet, so submit stops at the empty-content toast.
        tap(activity.findViewById(R.id.submit_btn));
        assertTrue(ShadowToast.showedToast("争议详情内容不能为空"));

        ((EditText) activity.findViewById(R.id.et_carDescribe)).setText("到店后卖方要求加价五千");
        tap(activity.findViewById(R.id.submit_btn));
        // The second submit shows a confirmation AlertDialog, and its positive button starts the
        // save.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Polls until the latest dialog is the success one, told apart by its positive button text
        // 我知道了, which shows that the save has returned.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString().equals("我知道了"));

        // Reads back what was stored for this exchange, to check the type and remark the screen
        // sent.
        Dispute saved = Api.getInstance().getApi().loadDisputeInfo(EXCHANGE, SpUtil.getToken()).blockingFirst().getContent();
        assertEquals("卖方现场加价", saved.getType());
        assertEquals("到店后卖方要求加价五千", saved.getRemark());

        // The success dialog's button closes the page.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        // enableClicks opens the guard first, so a tap is accepted even if the looper has not run
        // since the previous tap.
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
