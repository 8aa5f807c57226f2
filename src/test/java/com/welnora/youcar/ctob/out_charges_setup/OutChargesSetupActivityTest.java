/*
 * Robolectric test of the delivery fee setup. It opens the screen with deliveryFee 100 and checks
 * that the field is prefilled. It then changes the fee to 200, taps the title bar's right button,
 * waits until the screen finishes and expects the 设置成功 toast.
 */
package com.welnora.youcar.ctob.out_charges_setup;

import android.content.Intent;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * 外部费用设置：带出原来的费用，改后点"确定"保存，成功后提示并关闭
 */
@RunWith(RobolectricTestRunner.class)
public class OutChargesSetupActivityTest {

    @Test
    public void savesTheFee() {
        TestBackend.start();
        TestBackend.signIn("13800002103");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutChargesSetupActivity.class);
        intent.putExtra("deliveryFee", "100");
        OutChargesSetupActivity page = Robolectric.buildActivity(OutChargesSetupActivity.class, intent).setup().get();
        assertEquals("100", page.etOutCharges.getText().toString());

        page.etOutCharges.setText("200");
        page.findViewById(R.id.title_back_tv_right).performClick();
        // Waiting on isFinishing rather than on the toast means the toast check runs only once the
        // save has completed and the screen has closed.
        TestBackend.await(page::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }
}
