/*
 * Robolectric test of the marketing tools screen for a signed-in user whose backend holds no
 * templates. It checks the title texts, waits until both template sections are hidden, then taps
 * the guide label and reads the latest toast. Each tap goes through click, which idles the main
 * looper so queued UI work runs before the next assertion.
 */
package com.welnora.youcar.btob.marketing;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketingActivityTest {

    @Test
    public void templateSectionsWithoutTemplatesStayHiddenAndTheGuideIsNotSetUp() {
        TestBackend.start();
        TestBackend.signIn("13860000019");
        MarketingActivity screen = Robolectric.buildActivity(MarketingActivity.class).setup().get();
        assertEquals("营销工具", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        TextView guide = screen.findViewById(R.id.title_back_tv_right);
        assertEquals("营销秘籍", guide.getText().toString());

        View festival = screen.findViewById(R.id.relative_feast);
        View hot = screen.findViewById(R.id.relative_hot);
        // Both sections are waited on in one condition. The list views inside them are checked
        // only afterwards, without a further wait.
        TestBackend.await(() -> festival.getVisibility() == View.GONE && hot.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view_content).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view_content_rm).getVisibility());

        click(guide);
        // ShadowToast keeps the most recent toast text, so this reads what the tap on the guide
        // label produced.
        assertEquals("亲，营销秘籍还没有配置哦", ShadowToast.getTextOfLatestToast());
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
