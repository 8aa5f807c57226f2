/*
 * Signs in before each test and opens the open-store screen. The fixed benefit lists (7 personal,
 * 6 CEO) are checked straight away. The test then waits for the loading text to leave the screen
 * and expects the plans list to be empty. The loading helper is package-private so that the reopen
 * test can reuse it.
 */
package com.welnora.youcar.btob.store;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 开通店铺:列出个人店铺和CEO店铺的权益,读取店铺套餐后结束加载状态
 */
@RunWith(RobolectricTestRunner.class)
public class OpenStoreActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005115");
    }

    @Test
    public void listsTheBenefitsAndLoadsThePlans() {
        OpenStoreActivity activity = Robolectric.buildActivity(OpenStoreActivity.class).setup().get();
        assertEquals("开通店铺", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // These counts are read with no wait, so both benefit lists are filled while the screen is
        // set up.
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.recycler_view_person)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler_view_ceo)).getAdapter().getItemCount());

        // The plans load asynchronously; the state view's loading text stays shown until they
        // arrive.
        TestBackend.await(() -> !loading(activity.getWindow().getDecorView()));
        // For this account the plans list ends up with no items.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** Whether the state view's loading text is on screen. */
    static boolean loading(View view) {
        // A text view whose text is "加载中..." decides its own result by isShown, so a match that is
        // hidden or under a hidden parent gives false and the search goes on.
        if (view instanceof TextView && "加载中...".contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        // Searches children depth-first and stops at the first visible match; a non-group view
        // that does not match gives false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
