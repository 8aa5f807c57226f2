package com.welnora.youcar.btob.employee_distribute;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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

@RunWith(RobolectricTestRunner.class)
public class EmployeeDistributeActivityTest {

    @Test
    public void noOtherEmployeeMeansNoReceiverToChoose() {
        TestBackend.start();
        TestBackend.signIn("13860000012");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeDistributeActivity.class);
        intent.putExtra("oldStoreUserId", 21);
        EmployeeDistributeActivity screen = Robolectric.buildActivity(EmployeeDistributeActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> shown(root, R.id.bt_refresh));

        click(screen.findViewById(R.id.distribution_btn));
        assertEquals("请选择车辆接收人", ShadowToast.getTextOfLatestToast());
    }

    private static boolean shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shown(((ViewGroup) v).getChildAt(i), id)) return true;
            }
        }
        return false;
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
