/*
 * Robolectric tests of the settings screen. The cache test writes a 2048-byte file into the app
 * cache dir before opening the screen, so the size label reads "2.00KB". It then confirms the
 * clear dialog and expects "0.00KB" plus a toast. The logout test signs in and confirms the exit
 * dialog. It then expects an empty stored token, a started HomeTabActivity and the screen
 * finishing. The last test removes the token first, so the exit button is GONE.
 */
package com.welnora.youcar.ui.setting;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.HomeTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设置:显示并清除缓存;确认后退出登录(清掉token,回到首页);未登录时没有退出按钮
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The Robolectric application: its cache dir receives the test file, and its shadow records
     * the activity started on logout.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void clearsCacheAfterConfirming() throws IOException {
        // The file is written before the screen is built, so the size shown at setup counts it:
        // 2048 bytes over 1024 gives 2.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "cached.bin"))) {
            out.write(new byte[2048]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView cache = activity.findViewById(R.id.setting_tv_cache);
        assertEquals("2.00KB", cache.getText().toString());

        activity.findViewById(R.id.rl_clear).performClick();
        // The clear dialog is the support-library AlertDialog, while the logout dialog is the
        // framework android.app.AlertDialog. Each cast has to match the class the screen creates.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the clearing and its toast run before the label and toast are
        // read.
        ShadowLooper.idleMainLooper();

        assertEquals("0.00KB", cache.getText().toString());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsOutAfterConfirmingAndReturnsHome() {
        TestBackend.start();
        TestBackend.signIn("13800000561");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View exit = activity.findViewById(R.id.setting_btn_exit);
        assertEquals(View.VISIBLE, exit.getVisibility());

        exit.performClick();
        // Idles the main looper after the click, before the latest dialog is fetched.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(SpUtil.getToken().isEmpty());
        // The started home intent is read from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedOutUserHasNoLogoutButton() {
        // Removing TOKEN before the screen is built puts it in the signed-out state.
        SpUtil.spUtils.remove("TOKEN");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.setting_btn_exit).getVisibility());
    }
}
