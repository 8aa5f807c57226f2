/*
 * Exercises the data-query screen, which holds a car-info form and a maintenance form and shows
 * one of them at a time. The first test switches to the maintenance form, fills in the VIN,
 * province, plate and engine number, and follows the pay button through the agreement check to the
 * intent for the payment screen. The second test checks the car-info form's disabled button, the
 * car-type request and the agreement link. Province picking is a start-for-result round trip that
 * the test fakes with receiveResult, and every tap goes through click, which idles the main looper
 * afterwards.
 */
package com.welnora.youcar.btob.data_find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.data_find_pay.DataFindPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataFindActivityTest {

    @Test
    public void maintenanceQueryChecksTheVinThenGoesToPaymentWithItsDetails() {
        TestBackend.start();
        TestBackend.signIn("13800000311");
        DataFindActivity screen = Robolectric.buildActivity(DataFindActivity.class).setup().get();
        assertEquals("数据查询", text(screen, R.id.title_back_tv_center));
        // The car-info form is the one shown when the screen opens.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lineCarinfo).getVisibility());

        click(screen.findViewById(R.id.linear_wb));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lineWeibao).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lineCarinfo).getVisibility());

        // the VIN is kept in capitals and the button waits for all 17 characters
        EditText vin = screen.findViewById(R.id.et_wb);
        // The value is 16 characters, one short of the 17 required, so the button stays off; the
        // next value adds the 17th character.
        vin.setText("lsvam4187c218484");
        assertEquals("LSVAM4187C218484", vin.getText().toString());
        assertFalse(screen.findViewById(R.id.pay_btn_wb).isEnabled());
        vin.setText("LSVAM4187C2184847");
        assertTrue(screen.findViewById(R.id.pay_btn_wb).isEnabled());

        // the plate's province is picked from its own list
        click(screen.findViewById(R.id.tvProviceWb));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CarNoProvinceActivity.class.getName(), pick.intent.getComponent().getClassName());
        // receiveResult delivers the answer straight to onActivityResult with the PROVINCE extra,
        // so no picker screen actually runs.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(CarNoProvinceActivity.PROVINCE, "浙"));
        assertEquals("浙", text(screen, R.id.tvProviceWb));
        ((EditText) screen.findViewById(R.id.et_plate)).setText("a12345");
        ((EditText) screen.findViewById(R.id.et_engine)).setText("N20B20D");

        // The agreement box is still clear, so the pay tap stops at the toast and starts nothing.
        click(screen.findViewById(R.id.pay_btn_wb));
        assertEquals("请勾选同意《有个车查询协议》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.cb_wb)).setChecked(true);
        // Earlier started intents are cleared so that the next one seen is the payment screen's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(screen.findViewById(R.id.pay_btn_wb));
        // The payment screen does not start within the tap itself, so the test polls for it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DataFindPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("data_type", 0));
        assertEquals("LSVAM4187C2184847", pay.getStringExtra("vin"));
        // The plate extra joins the picked province to the plate text in capitals: 浙 and a12345
        // give 浙A12345.
        assertEquals("浙A12345", pay.getStringExtra("licensePlate"));
        assertEquals("N20B20D", pay.getStringExtra("engineNum"));
    }

    @Test
    public void carInfoQueryNeedsACarTypeFirst() {
        TestBackend.start();
        TestBackend.signIn("13800000312");
        DataFindActivity screen = Robolectric.buildActivity(DataFindActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_carno)).setText("A12345");
        // A plate number alone is not enough to enable the car-info pay button.
        assertFalse(screen.findViewById(R.id.pay_btn_car).isEnabled());
        // no car types are known to the backend: the screen asks for them again
        click(screen.findViewById(R.id.tv_carstyle));
        assertEquals("正在获取车辆类型,请稍后", ShadowToast.getTextOfLatestToast());

        // The agreement link is a plain startActivity, so it is read from the activity's own list
        // of started intents.
        click(screen.findViewById(R.id.tv_carinfo_xy));
        assertEquals(AgreeOnActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the main thread run, so ButterKnife's one-tap guard opens again. */
    private static void click(View view) {
        view.performClick();
        // The test looper is paused, so idle is what runs the tasks the click posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
