/*
 * Opens the staff QR screen with an employee name, phone and share link in its intent, and checks
 * the name and phone labels. It then decodes the QR image with ZXing until it yields text, and
 * that text must equal the link.
 */
package com.welnora.youcar.ctob.StaffQrcode;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import android.widget.ImageView;
import org.robolectric.annotation.GraphicsMode;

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
 * 员工二维码: shows the employee's name and phone with a QR code of their link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareStaffQrCodeActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008142");
    }

    /**
     * Native graphics mode gives real bitmap pixels, which qrText needs for ZXing to find a code
     * at all.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheEmployeeAndTheirCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareStaffQrCodeActivity.class)
                .putExtra("employeeName", "李四").putExtra("employeePhone", "13911110000")
                .putExtra("buyStoreApplySellUrl", "http://www.app-share.example/sell.html?employeeId=9");
        ShareStaffQrCodeActivity screen = Robolectric.buildActivity(ShareStaffQrCodeActivity.class, intent).setup().get();
        assertEquals("李四", text(screen, R.id.tvName));
        assertEquals("13911110000", text(screen, R.id.tvPhone));
        ImageView qr = screen.findViewById(R.id.ivQrCode);
        // qrText returns null until the image holds a BitmapDrawable that decodes, so this waits
        // for the code to be drawn.
        TestBackend.await(() -> qrText(qr) != null);
        assertEquals("http://www.app-share.example/sell.html?employeeId=9", qrText(qr));
    }
}
