/*
 * Drives the contract screen's sign button through its checks in order. With no plate number it
 * toasts one refusal, and with a plate but the read box unchecked it toasts another. With both
 * filled in, a SignatureDialog is added under the activity's fragment tag and shown. The activity
 * is opened with exchangeId, quotationId and identity extras, with identity set to SELLER.
 */
package com.welnora.youcar.btob.contract;

import com.welnora.youcar.TestYouCarApp;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.dialog.SignatureDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 电子合同:签订前要填车牌号并勾选已阅读合同,然后打开签名板
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicContractActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005123");
    }

    @Test
    public void signingNeedsThePlateAndTheReadBox() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicContractActivity.class)
                .putExtra("exchangeId", "5504")
                .putExtra("quotationId", "88")
                .putExtra("identity", "SELLER");
        ElectronicContractActivity activity = Robolectric.buildActivity(ElectronicContractActivity.class, intent).setup().get();
        assertEquals("电子合同", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());

        tap(activity.findViewById(R.id.sign_btn));
        assertTrue(ShadowToast.showedToast("车牌号不能为空"));

        ((EditText) activity.findViewById(R.id.num_et)).setText("浙A12345");
        tap(activity.findViewById(R.id.sign_btn));
        assertTrue(ShadowToast.showedToast("签订前先阅读本合同"));

        ((CheckBox) activity.findViewById(R.id.check_box)).setChecked(true);
        tap(activity.findViewById(R.id.sign_btn));
        // The fragment is looked up by the tag as written; a null result fails the instanceof
        // check below.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("ElectronicContractActiv");
        assertTrue(dialog instanceof SignatureDialog);
        // isShowing confirms that the dialog is actually on screen, not only added to the manager.
        assertTrue(((SignatureDialog) dialog).getDialog().isShowing());
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
