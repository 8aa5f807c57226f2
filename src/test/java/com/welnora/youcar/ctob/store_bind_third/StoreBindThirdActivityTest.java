/*
 * Robolectric test of the third-party binding screen in two states. Opened with an accountNickName
 * extra, it shows that nickname and the rebind label. Opened without the extra, it shows the
 * unbound label. Tapping the WeChat row then only toasts that the WeChat client is missing, since
 * the test environment has none installed.
 */
package com.welnora.youcar.ctob.store_bind_third;

import android.content.Intent;
import android.os.Looper;

import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 绑定第三方账号：已绑定时显示微信昵称和"重新绑定"；没装微信时点绑定只提示
 */
@RunWith(RobolectricTestRunner.class)
public class StoreBindThirdActivityTest {

    @Test
    public void showsTheBoundAccountAndNeedsWeChat() {
        TestBackend.start();
        TestBackend.signIn("13800002110");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreBindThirdActivity.class);
        intent.putExtra("accountNickName", "老王");
        // The nickname shown comes only from the intent extra; no account data is loaded for it.
        StoreBindThirdActivity page = Robolectric.buildActivity(StoreBindThirdActivity.class, intent).setup().get();
        assertEquals("老王", page.tvWxImg.getText().toString());
        assertEquals("重新绑定  >", page.tvWxBind.getText().toString());

        // A second instance built with no intent extras covers the unbound state.
        StoreBindThirdActivity fresh = Robolectric.buildActivity(StoreBindThirdActivity.class).setup().get();
        assertEquals("未绑定", fresh.tvWxBind.getText().toString());
        fresh.findViewById(com.welnora.youcar.R.id.relativeWx).performClick();
        // Runs pending main-thread work so the toast posted by the click exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
