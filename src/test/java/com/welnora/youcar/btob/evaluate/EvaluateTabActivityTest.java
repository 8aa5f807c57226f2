package com.welnora.youcar.btob.evaluate;

import com.welnora.youcar.TestYouCarApp;

import android.support.design.widget.TabLayout;
import android.widget.TextView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 评价页:一个"好评"标签页,返回键关闭页面
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTabActivityTest {

    @Test
    public void showsTheGoodReviewTab() {
        TestBackend.start();
        TestBackend.signIn("13877000107");
        EvaluateTabActivity screen = Robolectric.buildActivity(EvaluateTabActivity.class).setup().get();
        assertEquals("评价", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getTabCount());
        TextView tab = tabs.getTabAt(0).getCustomView().findViewById(R.id.title_tv);
        assertEquals("好评", tab.getText().toString());

        click(screen.findViewById(R.id.title_back_iv));
        assertTrue(screen.isFinishing());
    }

    /**
     * Taps a view. ButterKnife's click listeners ignore a tap until the main looper has run once
     * since the last one (a flag shared by the whole JVM), so the flag is set first and the looper
     * is run after.
     */
    static void click(View v) {
        TestYouCarApp.enableClicks();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
