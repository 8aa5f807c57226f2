/*
 * Checks the guarantee money screen for a signed-in account. The pager must hold two pages titled
 * 进行中 and 已结束, in that order. Tapping the title bar's right-hand text must start the explanation
 * screen. The backend is started and signed in before each test, so the tab pages can load when
 * the activity is set up.
 */
package com.welnora.youcar.btob.guarantee;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 担保诚信金:进行中和已结束两页,标题栏右侧"说明"打开担保诚信金说明
 */
@RunWith(RobolectricTestRunner.class)
public class GuaranteeMoneyTabActivityTest {

    /**
     * The application's shadow records every activity started through it, and the test reads the
     * next one from there.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005109");
    }

    @Test
    public void showsTwoPagesAndOpensTheExplanation() {
        GuaranteeMoneyTabActivity activity = Robolectric.buildActivity(GuaranteeMoneyTabActivity.class).setup().get();
        assertEquals("担保诚信金", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The adapter count and titles are read straight from the pager's adapter, so the order
        // matters: index 0 must be 进行中 and index 1 must be 已结束.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("进行中", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("已结束", pager.getAdapter().getPageTitle(1).toString());

        TextView right = activity.findViewById(R.id.title_back_tv_right);
        assertEquals("说明", right.getText().toString());
        // A plain performClick is enough here; the test reads the started intent right away
        // without idling the looper.
        right.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Only the target class name is compared; extras on the intent are not checked.
        assertEquals(GuaranteeExplainActivity.class.getName(), next.getComponent().getClassName());
    }
}
