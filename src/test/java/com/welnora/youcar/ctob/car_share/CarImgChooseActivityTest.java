/*
 * Builds a CarShareInfo with a cover image and two listed images and passes it as the carShareInfo
 * extra to CarImgChooseActivity. It checks that rv_photo shows two entries, matching the two
 * listed images and not counting the cover. Tapping entry 1 must set result code 3, put that
 * image's address under imgPic and finish the screen.
 */
package com.welnora.youcar.ctob.car_share;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.peldetec.moudlelib.bean.btob.CarShareInfo;

import org.robolectric.RuntimeEnvironment;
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
 * 选择车辆图片: the car's pictures are offered; tapping one hands its address back.
 */
@RunWith(RobolectricTestRunner.class)
public class CarImgChooseActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008182");
    }

    /**
     * The helper fills every poster field, but the imgUrlList entries are what this screen's grid
     * is expected to list.
     */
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
    public void tappingAPictureReturnsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarImgChooseActivity.class).putExtra("carShareInfo", car());
        CarImgChooseActivity screen = Robolectric.buildActivity(CarImgChooseActivity.class, intent).setup().get();
        assertEquals(2, count(screen, R.id.rv_photo));
        clickRow(screen.findViewById(R.id.rv_photo), 1);
        // Row index 1 maps to the second listed image, car2.png, which must come back under the
        // imgPic key with result code 3.
        assertEquals(3, shadowOf(screen).getResultCode());
        assertEquals("http://img.example/car2.png", shadowOf(screen).getResultIntent().getStringExtra("imgPic"));
        assertTrue(screen.isFinishing());
    }
}
