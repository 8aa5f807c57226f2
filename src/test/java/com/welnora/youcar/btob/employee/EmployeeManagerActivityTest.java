/*
 * Robolectric tests for the staff-management screen. Each test starts the test backend and signs
 * in its own phone number before building the activity. The first waits for the loading page to
 * go, checks the title, and taps the bind button to see which screen is launched. The second binds
 * an employee through the API before the screen exists, so the list has exactly one row to read.
 * The `loading` and `click` helpers hold the view search and the tap-then-idle step both tests
 * use.
 */
package com.welnora.youcar.btob.employee;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.api.ApiService;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.employee_bind.BindEmployeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmployeeManagerActivityTest {

    @Test
    public void listsTheStoreStaffAndOpensBinding() {
        TestBackend.start();
        TestBackend.signIn("13860000009");
        // `setup()` drives the activity through create, start and resume, so its first load
        // request is already under way when this returns.
        EmployeeManagerActivity screen = Robolectric.buildActivity(EmployeeManagerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // the answer replaces the loading page with the list
        View root = screen.getWindow().getDecorView();
        // The load answers asynchronously, so the test polls until no visible spinner or "加载中"
        // text is left anywhere under the decor view.
        TestBackend.await(() -> !loading(root));
        assertEquals("员工管理", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());

        click(screen.findViewById(R.id.bind_btn));
        // The shadow application records every `startActivity` call, and this reads the intent the
        // bind button produced.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BindEmployeeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBoundEmployeeIsListedWithTheirPhone() {
        TestBackend.start();
        String token = TestBackend.signIn("13860000010");
        ApiService api = Api.getInstance().getApi();
        // A code must be requested first so that `lastCode` has one for this phone.
        // `blockingFirst` makes both calls finish on the test thread before the screen loads.
        api.getBindingEmployeePhoneVerifyCode("13960000010", token).blockingFirst();
        api.bindingEmployee("13960000010", TestBackend.lastCode("13960000010"), token).blockingFirst();

        EmployeeManagerActivity screen = Robolectric.buildActivity(EmployeeManagerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits until the adapter reports the one bound employee, not merely until an adapter
        // exists.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        // Robolectric does not lay views out by itself. Measuring and laying out at 1080x1920
        // makes the RecyclerView create its row views, so `getChildAt(0)` is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("13960000010", ((TextView) list.getChildAt(0).findViewById(R.id.phone_tv)).getText().toString());
    }

    /** True while a loading page (a spinner or the "加载中" text) is on screen. */
    private static boolean loading(View v) {
        // `isShown` is false when the view or any ancestor is not visible, so a spinner inside a
        // hidden loading page does not count.
        if (!v.isShown()) return false;
        if (v instanceof ProgressBar) return true;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("加载中")) return true;
        if (v instanceof ViewGroup) {
            // The search is depth-first and stops at the first loading view it finds.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (loading(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        // The listener ran synchronously in `performClick`; idling runs anything it posted to the
        // main looper before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
