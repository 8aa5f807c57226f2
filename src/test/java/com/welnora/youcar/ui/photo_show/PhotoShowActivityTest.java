/*
 * Robolectric test of the photo viewer's kind tabs. Four URLs, four captions and the kinds [1, 1,
 * 4, 4] are passed as JSON extras, and the pager shows four pages starting at index 0 with tv1
 * blue. Tapping tv2 jumps to index 2 and moves the blue highlight from tv1 to tv2. Tapping tv3
 * leaves the pager where it was, and tapping tv1 returns to index 0.
 */
package com.welnora.youcar.ui.photo_show;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welnora.youcar.R;
import com.welnora.youcar.widget.PhotoViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PhotoShowActivityTest {

    @Test
    public void kindTabsJumpToTheirFirstPictureAndLightUp() {
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoShowActivity.class);
        intent.putExtra("urlJson", gson.toJson(Arrays.asList("http://127.0.0.1/1.jpg", "http://127.0.0.1/2.jpg", "http://127.0.0.1/3.jpg", "http://127.0.0.1/4.jpg")));
        intent.putExtra("carJson", gson.toJson(Arrays.asList("正前方", "左前45°", "中控台", "后排座椅")));
        // The three lists line up by index: picture i has caption i and kind i. With kinds 1, 1,
        // 4, 4, the first kind-4 picture sits at index 2.
        intent.putExtra("imgKindJson", gson.toJson(Arrays.asList(1, 1, 4, 4)));
        PhotoShowActivity screen = Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();

        PhotoViewPager pager = screen.findViewById(R.id.photo_vp);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("正前方", text(screen, R.id.photo_tv_left));
        // The counter is one-based, so index 0 of 4 shows "1/4".
        assertEquals("1/4", text(screen, R.id.photo_tv_right));
        int blue = screen.getResources().getColor(R.color.share_blue);
        int white = screen.getResources().getColor(R.color.white);
        assertEquals(blue, ((TextView) screen.findViewById(R.id.tv1)).getCurrentTextColor());

        click(screen.findViewById(R.id.tv2));
        // tv2 lands on index 2, the first kind-4 picture, and both labels follow it to "中控台" and
        // "3/4".
        assertEquals(2, pager.getCurrentItem());
        assertEquals("中控台", text(screen, R.id.photo_tv_left));
        assertEquals("3/4", text(screen, R.id.photo_tv_right));
        assertEquals(blue, ((TextView) screen.findViewById(R.id.tv2)).getCurrentTextColor());
        // Only the tapped tab is blue; the one tapped before turns white again.
        assertEquals(white, ((TextView) screen.findViewById(R.id.tv1)).getCurrentTextColor());

        // no picture of kind 5: the tab does nothing
        click(screen.findViewById(R.id.tv3));
        assertEquals(2, pager.getCurrentItem());

        click(screen.findViewById(R.id.tv1));
        // tv1 goes back to index 0, the first kind-1 picture.
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * Reads the text of the TextView with that id.
     */
    private static String text(PhotoShowActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the main thread run, so ButterKnife's one-tap guard opens again. */
    private static void click(android.view.View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
