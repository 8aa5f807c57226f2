/*
 * Checks two photo-upload screens, the main-picture one and the inspection one, with the same
 * prepared intent and the same result check. The intent helper builds the extras both screens
 * read, including one prepared photo. Each test signs in against the test backend and waits until
 * the grid has an adapter. It then hands the screen to returnsPhotos, which presses the confirm
 * button and reads the returned photo list and position.
 */
package com.welnora.youcar.ctob.car_vehicle_pic;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.bean.PhotoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 上传车辆图片:带来的图片和一个"添加"格子一起列出,主图页标题栏右侧是"主图样例"(没有样例时提示);
 * 确定后把图片(没有描述的补一个空格)和位置返回
 */
@RunWith(RobolectricTestRunner.class)
public class CarVehiclePhotoActivityTest {

    /**
     * Builds the start intent for either screen class with one photo that has a path and an upload
     * id but no description, so the returned copy shows what the screen fills in.
     */
    private Intent intent(Class<?> screen, int position) {
        ArrayList<PhotoBean> photos = new ArrayList<>();
        PhotoBean front = new PhotoBean();
        front.setPhotoPath("/sdcard/DCIM/front.jpg");
        front.setUploadId("front.jpg");
        photos.add(front);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("title", "上传车辆主图");
        intent.putExtra("mPosition", position);
        intent.putExtra("canSave", true);
        intent.putExtra("remarks", "请先将车辆对应部位照片预选拍好");
        intent.putParcelableArrayListExtra("defectImgs", photos);
        return intent;
    }

    /**
     * Shared result check. The grid holds the one photo plus the add cell, so 2 items. After
     * confirm, the result carries 1 photo with its upload id, a single-space description, and the
     * position the test passed in.
     */
    private static void returnsPhotos(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        activity.findViewById(R.id.publish_btn).performClick();
        // Work posted by the confirm handler runs only once the main looper is idled, so the
        // result code is read after that.
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<PhotoBean> back = shadow.getResultIntent().getParcelableArrayListExtra("damagePhoto");
        assertEquals(1, back.size());
        assertEquals("front.jpg", back.get(0).getUploadId());
        assertEquals(" ", back.get(0).getDescription());
        assertEquals(position, shadow.getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void mainPicturesWithSampleAndResult() {
        TestBackend.start();
        TestBackend.signIn("13800007081");
        // Position 0 is passed here and 2 in the inspection test, so the echoed value tells the
        // two apart and differs from the -1 default used when reading it.
        CarVehiclePhotoActivity activity = Robolectric.buildActivity(CarVehiclePhotoActivity.class, intent(CarVehiclePhotoActivity.class, 0)).setup().get();
        // The title, remark and grid checks depend on the grid's adapter being set, so the test
        // waits for it first.
        TestBackend.await(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter() != null);
        assertEquals("上传车辆主图", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        assertEquals("请先将车辆对应部位照片预选拍好", ((TextView) activity.findViewById(R.id.tvRemark)).getText().toString());
        TextView sample = activity.findViewById(R.id.title_back_tv_right);
        assertEquals("主图样例", sample.getText().toString());
        // Tapping the title's right text here only shows a toast, because no sample is available
        // for this case.
        sample.performClick();
        assertEquals("暂无主图样例，敬请期待", ShadowToast.getTextOfLatestToast());
        returnsPhotos(activity, 0);
    }

    @Test
    public void inspectionPicturesResult() {
        TestBackend.start();
        TestBackend.signIn("13800007082");
        CarVehiclePhotoJianceActivity activity = Robolectric.buildActivity(CarVehiclePhotoJianceActivity.class, intent(CarVehiclePhotoJianceActivity.class, 2)).setup().get();
        TestBackend.await(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter() != null);
        returnsPhotos(activity, 2);
    }
}
