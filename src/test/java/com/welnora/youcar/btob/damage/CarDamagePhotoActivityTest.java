/*
 * Drives the damage-photo screen under Robolectric against a signed-in test backend. It opens the
 * screen with two existing photos in the intent, waits for the photo grid to fill, taps the
 * confirm button and reads back the result the screen returns. The package-private click helper at
 * the bottom is what every tap in the test goes through.
 */
package com.welnora.youcar.btob.damage;

import com.welnora.youcar.TestYouCarApp;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.PhotoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 瑕疵图片:带着已有的瑕疵图打开,加号格子在前,点"确定"把图片交回发布页
 */
@RunWith(RobolectricTestRunner.class)
public class CarDamagePhotoActivityTest {

    @Test
    public void handsTheDamagePhotosBack() {
        // The backend must be running and signed in before the activity is built, because setup()
        // runs the activity's create, start and resume at once.
        TestBackend.start();
        TestBackend.signIn("13877000109");
        ArrayList<PhotoBean> photos = new ArrayList<>();
        photos.add(photo("/sdcard/DCIM/scratch.jpg", "左前门划痕"));
        photos.add(photo("/sdcard/DCIM/dent.jpg", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDamagePhotoActivity.class);
        intent.putExtra("title", "添加瑕疵图片");
        intent.putExtra("canSave", true);
        intent.putParcelableArrayListExtra("defectImgs", photos);
        CarDamagePhotoActivity screen = Robolectric.buildActivity(CarDamagePhotoActivity.class, intent).setup().get();
        assertEquals("添加瑕疵图片", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // Three cells for two photos, because the add tile takes a grid cell of its own. The
        // adapter is not necessarily attached when setup returns, so the count is polled rather
        // than asserted at once.
        TestBackend.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        TextView ok = screen.findViewById(R.id.title_back_tv_right);
        assertEquals("确定", ok.getText().toString());

        // Tapping confirm finishes the screen with a result instead of starting anything new.
        click(ok);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<PhotoBean> back = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("damagePhoto");
        // Only the two real photos come back: the add tile is not part of the result list.
        assertEquals(2, back.size());
        assertEquals("左前门划痕", back.get(0).getDescription());
        // 没填介绍的图交回时带一个空格
        assertEquals(" ", back.get(1).getDescription());
    }

    private static PhotoBean photo(String path, String description) {
        PhotoBean bean = new PhotoBean();
        bean.setPhotoPath(path);
        bean.setDescription(description);
        return bean;
    }

    /**
     * Taps a view. ButterKnife's click listeners ignore a tap until the main looper has run once
     * since the last one (a flag shared by the whole JVM), so the flag is set first and the looper
     * is run after.
     */
    static void click(View v) {
        // enableClicks opens the guard before the tap, and idling afterwards runs whatever the
        // click posted to the main thread.
        TestYouCarApp.enableClicks();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
