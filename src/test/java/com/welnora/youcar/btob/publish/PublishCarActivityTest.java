/*
 * Drives the car-publishing flow under Robolectric against the test backend, signing in before any
 * screen is built. One test checks the blank form's photo check and what choosing an accident car
 * shows and hides. Another checks that the home tab's publish button starts the form. The third
 * hands a ready car straight to the form's presenter, then follows each started intent from the
 * on-sale list to the detail screen. The car builder supplies a car that passes the photo minimum,
 * and the click helper lets a series of taps on one screen all get through.
 */
package com.welnora.youcar.btob.publish;

import com.welnora.youcar.TestYouCarApp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.HomeTabActivity;
import com.welnora.youcar.btob.goods.GoodsInStoreActivity;
import com.welnora.youcar.btob.goods_detail.GoodsDetailActivity;
import com.peldetec.moudlelib.bean.btob.UploadCarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发布车辆:从首页的发布按钮进入;车辆图片不足3张时不能发布;事故车不上零售商城;发布后车辆在售,点开看详情
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCarActivityTest {

    @Test
    public void needsThreePhotosAndKeepsAccidentCarsOutOfRetail() {
        TestBackend.start();
        TestBackend.signIn("13877000115");
        PublishCarActivity screen = Robolectric.buildActivity(PublishCarActivity.class).setup().get();
        // Runs work posted during setup, so the title and the form's views are in their first
        // state before anything is read.
        ShadowLooper.idleMainLooper();
        assertEquals("发布车辆", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());

        // A blank form has no photos, so publishing stops at the three-photo minimum and the
        // latest toast carries that message.
        click(screen.findViewById(R.id.publish_btn));
        assertEquals("车辆图片至少上传3张", ShadowToast.getTextOfLatestToast());

        // Marking the car as an accident car shows the accident list and hides both the
        // share-to-mall row and the retail price row, so such a car cannot be priced for retail.
        click(screen.findViewById(R.id.rb_accident_yes));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.accident_rv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.share_mall_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.retail_price_layout).getVisibility());
    }

    @Test
    public void theHomeTabsPublishButtonOpensTheForm() {
        TestBackend.start();
        TestBackend.signIn("13877000120");
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        // Only the class of the next started activity is checked; the form itself is not built in
        // this test.
        click(home.findViewById(R.id.publish_layout));
        assertEquals(PublishCarActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPublishedCarIsOnSaleAndItsDetailOpens() {
        TestBackend.start();
        TestBackend.signIn("13877000131");
        PublishCarActivity form = Robolectric.buildActivity(PublishCarActivity.class).setup().get();
        // the photos go to Qiniu (an outside service): the car the form makes goes to its presenter as uploadCar() does
        PublishPresenter presenter = form.createPresenter();
        presenter.attachView(form);
        presenter.saveCarInfo(car("LSVAB2BJ5JN100131"));
        // The save completes asynchronously; once the form is finishing, its success toast and the
        // started warehouse intent can be checked.
        TestBackend.await(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(GoodsInStoreActivity.class.getName(), next.getComponent().getClassName());

        // The list is built from the very intent the form started, so any extras the form put on
        // it take effect.
        GoodsInStoreActivity onSale = Robolectric.buildActivity(GoodsInStoreActivity.class, next).setup().get();
        RecyclerView list = onSale.findViewById(R.id.recycler_view);
        // Waits until the adapter exists and holds exactly one car, the one just published by this
        // account.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its rows; without it
        // findViewHolderForAdapterPosition(0) has no holder to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(onSale).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        TextView vin = screen.findViewById(R.id.tv_vin);
        // The detail screen loads asynchronously, so the test passes once its VIN field shows the
        // published VIN.
        TestBackend.await(() -> "LSVAB2BJ5JN100131".contentEquals(vin.getText()));
    }

    /** A car as PublishCarActivity.uploadCar() fills it in, with three photos already uploaded. */
    static UploadCarInfo car(String vin) {
        // Three photos meet the form's minimum; the first gets 1 as its second argument and the
        // other two get 2.
        UploadCarInfo car = new UploadCarInfo();
        List<UploadCarInfo.CarImage> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            photos.add(new UploadCarInfo.CarImage("car" + i + ".jpg", i == 0 ? 1 : 2, 1, "默认描述"));
        }
        car.setImg(photos);
        car.setVin(vin);
        car.setBrandId(1);
        car.setBrandName("大众");
        car.setSeriesId(2);
        car.setSeriesName("朗逸");
        car.setModelId(3);
        car.setModelName("2018款 1.5L 自动");
        car.setMileage(32000);
        car.setDisplacement("1.5L");
        car.setCityId(310100);
        car.setCarCityName("上海");
        car.setIsSyncWholesale(1);
        car.setWholesalePrice(80000);
        car.setIsSyncWeChat(2);
        return car;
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
