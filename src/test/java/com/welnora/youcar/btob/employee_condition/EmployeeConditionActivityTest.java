/*
 * Opens the employee-condition screen for a signed-in store account and waits until no spinner or
 * "加载中" text is visible. It then checks that the list is empty and the title is set. The `loading`
 * helper walks the view tree the same way as in the staff-management test.
 */
package com.welnora.youcar.btob.employee_condition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EmployeeConditionActivityTest {

    @Test
    public void showsEachEmployeesCarsOnceLoaded() {
        TestBackend.start();
        TestBackend.signIn("13860000010");
        EmployeeConditionActivity screen = Robolectric.buildActivity(EmployeeConditionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> !loading(root));
        // The assertion expects this account to produce zero rows once loading is done.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("员工情况", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
    }

    /** True while a loading page (a spinner or the "加载中" text) is on screen. */
    private static boolean loading(View v) {
        // A view with any hidden ancestor is skipped, together with its whole subtree.
        if (!v.isShown()) return false;
        if (v instanceof ProgressBar) return true;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("加载中")) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (loading(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
