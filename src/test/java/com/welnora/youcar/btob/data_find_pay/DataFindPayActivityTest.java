/*
 * Drives the payment screen for a data query. open builds the launch intent with data type 2, the
 * given maintainId and a fixed VIN, and the screen asks the backend for the price under that id.
 * One test first stores a priced order under id 7 so the price loads, then walks through the
 * agreement check and the cash payment up to the password dialog. The other test uses id 99, for
 * which nothing is stored, and checks that payment is refused.
 */
package com.welnora.youcar.btob.data_find_pay;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataFindPayActivityTest {

    /**
     * Every open passes the same VIN and zero brand and factory ids; only maintainId varies, and
     * it decides which price the backend finds.
     */
    private DataFindPayActivity open(int maintainId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataFindPayActivity.class);
        intent.putExtra("data_type", 2);
        intent.putExtra("maintainId", maintainId);
        intent.putExtra("brandId", 0);
        intent.putExtra("carFactoryId", 0);
        intent.putExtra("vin", "LSVAM4187C2184847");
        intent.putExtra("engineNum", "");
        intent.putExtra("licensePlate", "");
        return Robolectric.buildActivity(DataFindPayActivity.class, intent).setup().get();
    }

    @Test
    public void maintenanceQueryIsPricedThenPaidFromTheCashAccount() {
        TestBackend.start();
        String token = TestBackend.signIn("13800000321");
        // the price of maintenance query 7 as the backend keeps it
        Api.getInstance().getApi().generateMaintainOrder(token, 7, "39.00", 4, null, null,
                "LSVAM4187C2184847", "", "").blockingFirst();

        DataFindPayActivity screen = open(7);
        TextView price = screen.findViewById(R.id.et_price);
        // The price arrives asynchronously; polling until it reads 39.00 also shows that the
        // lookup by id 7 matched.
        await(() -> "39.00".equals(price.getText().toString()));
        // This signed-in user has no cash account opened, and the label says so.
        assertEquals("现金账户支付（未开通账户）", ((TextView) screen.findViewById(R.id.recharge_tv_yue)).getText().toString());

        click(screen.findViewById(R.id.pay_btn));
        // The agreement box is not ticked yet, so the tap stops at this toast.
        assertEquals("请勾选同意《有个车担余额充值协议》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.cb_carinfo)).setChecked(true);
        click(screen.findViewById(R.id.pay_btn));
        // the cash order is made, then the payment password is asked for
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        // The dialog is recognised as the password dialog by its password field.
        assertNotNull(password.findViewById(R.id.pwdEditText));
    }

    @Test
    public void withoutAPriceNothingCanBePaid() {
        TestBackend.start();
        TestBackend.signIn("13800000322");
        // Nothing is stored under id 99. Idling runs the main thread's posted work before the tap,
        // so the toast reflects the missing price.
        DataFindPayActivity screen = open(99);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((CheckBox) screen.findViewById(R.id.cb_carinfo)).setChecked(true);
        click(screen.findViewById(R.id.pay_btn));
        assertEquals("亲，没有查询到支付金额", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a view and lets the main thread run, so ButterKnife's one-tap guard opens again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
