/*
 * Checks the single-photo picker. Photos arrive as a parcelable list extra together with a
 * position. The grid shows one cell per photo, and the plus icon shows only where a photo has no
 * path. Tapping a cell finishes with RESULT_OK, the tapped photo, and the same position handed
 * back unchanged.
 */
package com.welnora.youcar.ctob.publish_car_photochooice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 选择图片:列出带来的图片,没有图的格子显示加号;点一张就把它连同位置返回
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSingleChooseActivityTest {

    @Test
    public void returnsChosenPhoto() {
        ArrayList<PhotoBean> photos = new ArrayList<>();
        PhotoBean first = new PhotoBean();
        first.setPhotoPath("/sdcard/DCIM/front.jpg");
        first.setUploadId("front.jpg");
        photos.add(first);
        // An empty PhotoBean has no path and no upload id, so its cell is expected to show the
        // plus icon.
        photos.add(new PhotoBean());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSingleChooseActivity.class);
        intent.putParcelableArrayListExtra("defectImgs", photos);
        // The position is not used by the grid; it must come back in the result as given.
        intent.putExtra("mPosition", 2);
        PhotoSingleChooseActivity activity = Robolectric.buildActivity(PhotoSingleChooseActivity.class, intent).setup().get();

        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The grid needs to be measured and laid out before getChildAt returns cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.plus_iv).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.plus_iv).getVisibility());

        // Clicking the first cell returns its photo at once; no confirm button is involved.
        grid.getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        PhotoBean chosen = shadow.getResultIntent().getParcelableExtra("photoSelect");
        assertEquals("front.jpg", chosen.getUploadId());
        // The default -1 would show up if the position were not copied back.
        assertEquals(2, shadow.getResultIntent().getIntExtra("mPosition", -1));
    }
}
