/*
 * Robolectric test of the picture chooser. It passes a car with three retail pictures, fromtype 2
 * and slot index 2 as extras, then waits until the grid has laid out three cells and taps the
 * second. It checks that the activity finishes with result code 3, the tapped picture's URL and
 * the same slot index.
 */
package com.welnora.youcar.btob.marketing_car_share_single;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;
import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketingImgChooseActivityTest {

    @Test
    public void pickedPictureGoesBackForTheSlotThatAskedForIt() {
        List<MarketingCarSingle.StandardImg> imgs = new ArrayList<>();
        for (String url : new String[]{"http://127.0.0.1/front.jpg", "http://127.0.0.1/side.jpg", "http://127.0.0.1/seat.jpg"}) {
            MarketingCarSingle.StandardImg img = new MarketingCarSingle.StandardImg();
            img.setFileUrl(url);
            imgs.add(img);
        }
        MarketingCarSingle.ShareWholesaleGoodsVo goods = new MarketingCarSingle.ShareWholesaleGoodsVo();
        goods.setStandardImgs(imgs);
        MarketingCarSingle car = new MarketingCarSingle();
        // Set as the retail goods, which goes with fromtype 2 below.
        car.setShareRetailGoodsVo(goods);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingImgChooseActivity.class);
        intent.putExtra("carSingle", car);
        intent.putExtra("fromtype", 2);
        // The slot the caller wants filled. It must come back unchanged in the result.
        intent.putExtra("sort", 2);
        MarketingImgChooseActivity screen = Robolectric.buildActivity(MarketingImgChooseActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rv_photo);
        // The adapter count is known right after setup, but the cells are laid out later, hence
        // the wait that follows.
        assertEquals(3, grid.getAdapter().getItemCount());

        await(() -> grid.getChildCount() == 3);
        // Index 1 is the second picture, side.jpg.
        click(grid.getChildAt(1));
        ShadowActivity shadow = shadowOf(screen);
        // Choosing a picture ends the chooser at once. No confirm step is needed.
        assertTrue(screen.isFinishing());
        // The result code is 3 rather than RESULT_OK (-1).
        assertEquals(3, shadow.getResultCode());
        assertEquals("http://127.0.0.1/side.jpg", shadow.getResultIntent().getStringExtra("imgPic"));
        // The slot index is echoed back so the caller can tell which picture slot to replace.
        assertEquals(2, shadow.getResultIntent().getIntExtra("sort", -1));
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
