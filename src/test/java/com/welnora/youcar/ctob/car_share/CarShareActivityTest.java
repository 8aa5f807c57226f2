/*
 * Renders the CarShareActivity poster under native graphics and reads back its QR code. The
 * controller only runs create at first, then the decor view is measured and laid out at 1080 by
 * 1920 before the remaining lifecycle steps run, so the poster sees real view sizes. The test
 * waits until qrText decodes something from iv_qrcode and the car name is shown. It then expects
 * the decoded text to equal shareUrl and the title to read 拼图分享.
 */
package com.welnora.youcar.ctob.car_share;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.peldetec.moudlelib.bean.btob.CarShareInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;

/**
 * 拼图分享: the car poster shows the car and a QR code of its share link.
 */
@RunWith(RobolectricTestRunner.class)
public class CarShareActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008181");
    }

    private static CarShareInfo car() {
        CarShareInfo info = new CarShareInfo();
        info.setCarModelName("宝马5系 2020款");
        info.setMileTimeCity("上海 / 2020-05 / 2.30万公里");
        info.setPrice("32.5");
        info.setShootPrice("320000");
        info.setStoreLevel(2);
        info.setImgUrl("http://img.example/car0.png");
        info.setImgUrlList(Arrays.asList("http://img.example/car1.png", "http://img.example/car2.png"));
        info.setShareUrl("http://www.app-share.example/car.html?goodsId=88");
        return info;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterShowsTheCarAndItsCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarShareActivity.class).putExtra("carShareInfo", car());
        // Only create runs here; start, postCreate, resume and visible wait until the window has
        // its size.
        ActivityController<CarShareActivity> controller = Robolectric.buildActivity(CarShareActivity.class, intent).create();
        CarShareActivity screen = controller.get();
        // laid out straight away, as a phone does well within the poster's 300 ms wait
        View window = screen.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        // postCreate gets a null Bundle because there is no saved state to restore.
        controller.start().postCreate(null).resume().visible();
        ImageView qr = screen.findViewById(R.id.iv_qrcode);
        TestBackend.await(() -> qrText(qr) != null && "宝马5系 2020款".equals(text(screen, R.id.carName_tv)));
        // The decoded content must match the setShareUrl value exactly, including the query
        // string.
        assertEquals("http://www.app-share.example/car.html?goodsId=88", qrText(qr));
        assertEquals("拼图分享", text(screen, R.id.title_back_tv_center));
    }
}
