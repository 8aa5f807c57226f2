/*
 * Opens the employee-detail screen with a store user id and a nickname passed as extras, and
 * checks that the nickname becomes the title. It waits for the empty page's refresh button, then
 * expects the distribute button to refuse with a toast because there are no cars to hand over.
 */
package com.welnora.youcar.btob.employee_detail;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
public class EmployeeDetailActivityTest {

    @Test
    public void employeeWithoutCarsHasNothingToDistribute() {
        TestBackend.start();
        TestBackend.signIn("13860000011");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeDetailActivity.class);
        // The extras keys "storeUserId" and "nickName" must match what the activity reads; the
        // nickname is asserted as the title two lines below.
        intent.putExtra("storeUserId", 21);
        intent.putExtra("nickName", "李四");
        EmployeeDetailActivity screen = Robolectric.buildActivity(EmployeeDetailActivity.class, intent).setup().get();
        assertEquals("李四", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        View root = screen.getWindow().getDecorView();
        // `shown` searches the tree for a visible view with this id. The refresh button appears
        // only when the load has finished with nothing to show.
        TestBackend.await(() -> shown(root, R.id.bt_refresh));

        click(screen.findViewById(R.id.distribute_btn));
        // The toast is checked without waiting, so the no-cars check happens synchronously within
        // the tap.
        assertEquals("暂无车辆需要分配", ShadowToast.getTextOfLatestToast());
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
