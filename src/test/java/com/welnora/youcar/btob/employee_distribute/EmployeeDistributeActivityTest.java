/*
 * Opens the car-distribution screen for the employee whose cars are to be given away and waits for
 * the empty page's refresh button. Tapping distribute with no receiver chosen must show a toast
 * asking for one.
 */
package com.welnora.youcar.btob.employee_distribute;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.welnora.youcar.TestYouCarApp.shown;

@RunWith(RobolectricTestRunner.class)
public class EmployeeDistributeActivityTest {

    @Test
    public void noOtherEmployeeMeansNoReceiverToChoose() {
        TestBackend.start();
        TestBackend.signIn("13860000012");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeDistributeActivity.class);
        // "oldStoreUserId" names the employee whose cars would be handed over.
        intent.putExtra("oldStoreUserId", 21);
        EmployeeDistributeActivity screen = Robolectric.buildActivity(EmployeeDistributeActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> shown(root, R.id.bt_refresh));

        // Nothing in the list can be selected, so the tap goes through with no receiver.
        click(screen.findViewById(R.id.distribution_btn));
        assertEquals("请选择车辆接收人", ShadowToast.getTextOfLatestToast());
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
