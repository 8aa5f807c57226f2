/*
 * Writes a 60 by 600 blue PNG into the cache directory and opens the long picture screen with that
 * file's path as the image address. It waits until the tiled image view reports an image, then
 * taps back and expects the activity to finish. A second test opens the screen without the extra
 * and expects no image.
 */
package com.welnora.youcar.btob.picture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShowLongPictureActivityTest {

    @Test
    public void longPictureIsDownloadedIntoTheTiledViewAndBackCloses() throws Exception {
        // A local file path is passed as imgUrl, so the load needs no network.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "long.png");
        // At 60 wide and 600 tall the picture is ten times taller than wide, the shape of a long
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(60, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is passed, though PNG compression is lossless anyway.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLongPictureActivity.class);
        intent.putExtra("imgUrl", file.getAbsolutePath());
        ShowLongPictureActivity screen = Robolectric.buildActivity(ShowLongPictureActivity.class, intent).setup().get();

        SubsamplingScaleImageView image = screen.findViewById(R.id.imageView);
        // The image loads asynchronously, so hasImage is polled rather than read once.
        await(image::hasImage);

        // Back is tapped through the click helper so the looper runs after the tap.
        click(screen.findViewById(R.id.top_detail_iv_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAnAddressNothingIsLoaded() {
        ShowLongPictureActivity screen = Robolectric.buildActivity(ShowLongPictureActivity.class).setup().get();
        // With no imgUrl extra, the view is expected never to receive an image.
        assertFalse(((SubsamplingScaleImageView) screen.findViewById(R.id.imageView)).hasImage());
    }

    /** Taps a view and lets the main thread run, so ButterKnife's one-tap guard opens again. */
    private static void click(android.view.View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
