/*
 * Opens the WeChat share page with a title, price text, detail text and four picture URLs in its
 * intent; there is no sign-in or backend. Template one's grid shows all four pictures, while
 * template four shows only the first. Tapping a template's button shows that template's list and
 * hides the one shown before.
 */
package com.welnora.youcar.btob.share_xeixin;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareWeiXinActivityTest {

    @Test
    public void carPicturesAreLaidOutInTheChosenTemplate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareWeiXinActivity.class);
        intent.putExtra("title", "宝马5系 2018款 525Li");
        intent.putExtra("wholesalePriceShare", "32.xx万元");
        intent.putExtra("detailInfo", "杭州 / 2018-06 / 3.50万公里");
        intent.putStringArrayListExtra("standarImgs", new ArrayList<>(Arrays.asList(
                "http://127.0.0.1/1.jpg", "http://127.0.0.1/2.jpg", "http://127.0.0.1/3.jpg", "http://127.0.0.1/4.jpg")));
        ShareWeiXinActivity screen = Robolectric.buildActivity(ShareWeiXinActivity.class, intent).setup().get();

        assertEquals("分享到微信", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        // Template one is the one visible when the page first opens.
        RecyclerView grid = screen.findViewById(R.id.one_rv);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(4, grid.getAdapter().getItemCount());
        // the fourth template shows the first picture only
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.four_rv)).getAdapter().getItemCount());

        // Choosing template three shows its list and hides template one.
        click(screen.findViewById(R.id.three_ib));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.three_rv).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        // Choosing template four shows its list and hides template three.
        click(screen.findViewById(R.id.four_ib));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.four_rv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.three_rv).getVisibility());
    }

    /** Taps a view and lets the main thread run, so ButterKnife's one-tap guard opens again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
