/*
 * Opens the deposit WeChat-binding screen, clicks the WeChat row and expects only the
 * not-installed toast, since the Robolectric environment has no WeChat client.
 */
package com.welnora.youcar.ctob.deposit_bindwx;

import android.os.Looper;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 保证金绑定微信：手机上没有装微信时，点绑定只提示"您未安装微信客户端"
 */
@RunWith(RobolectricTestRunner.class)
public class DepositBindWxActivityTest {

    @Test
    public void refusesToBindWithoutWeChatInstalled() {
        TestBackend.start();
        TestBackend.signIn("13944440001");
        DepositBindWxActivity page = Robolectric.buildActivity(DepositBindWxActivity.class).setup().get();
        // Runs the tasks queued on the main looper so the screen's startup work finishes before
        // the click.
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.relativeWx).performClick();
        // Idling again lets the click's toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
