/*
 * Checks the gallery path of the newer scan screen. Each test signs in, creates a circle, opens
 * the screen and presses the right title button to pick from the gallery. It then feeds the static
 * PicConfig listener a PNG holding a QR code of a link with that circle's id. The screen must
 * finish and show the join-success toast, with no next screen checked.
 */
package com.welnora.youcar.ctob.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;

import com.peldetec.moudlelib.util.choose_pic.PicConfig;

import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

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
 * 扫一扫(新): a gallery picture of a circle's QR code joins that circle and closes the scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeNewActivityTest {

    /**
     * The account differs from the older scan test's, so joins made in one cannot affect the
     * other.
     */
    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008152");
    }

    /** A gallery picture showing a QR code of the text, as a phone would store it. */
    private static String picture(String text) throws Exception {
        // Only the file's absolute path is handed on, the same form a gallery pick returns.
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 400 is the edge length in pixels of the encoded code.
            QRCodeEncoder.syncEncodeQRCode(text, 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * The circle is looked up by name after creating it; if no circle has that name, an
     * AssertionError is thrown.
     */
    private static int createCircle(String name) {
        api().createCircle(token(), name, 30, 1, 0, 0, "扫码入圈", 2).blockingFirst();
        for (com.peldetec.moudlelib.bean.btob.CarCircle c : api().getCircles(token()).blockingFirst().getContent()) {
            if (name.equals(c.getCircleName())) {
                return c.getCircleId();
            }
        }
        throw new AssertionError("circle not stored: " + name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleCodeJoinsTheCircle() throws Exception {
        int circleId = createCircle("新扫码圈");
        QrCodeNewActivity screen = Robolectric.buildActivity(QrCodeNewActivity.class).setup().get();
        // The listener called on the next line is static, so the gallery button is pressed first
        // to attach it to this screen.
        screen.findViewById(R.id.title_back_tv_right).performClick();
        PicConfig.mSuccessListener.onChooseSuccess(Collections.singletonList(
                picture("http://www.app-share.example/app.html?buyCircleId=" + circleId)));
        // The success toast is read only after the screen has finished, which happens once the
        // join call has answered.
        TestBackend.await(screen::isFinishing);
        assertEquals("圈子加入成功", lastToast());
    }
}
