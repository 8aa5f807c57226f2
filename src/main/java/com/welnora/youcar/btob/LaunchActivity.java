/*
 * Chooses the first real screen at startup. When the version name stored by SpUtil.getWelcome
 * matches the installed version it opens SplashActivity, otherwise it opens WelcomeActivity, and
 * then it finishes itself.
 */
package com.welnora.youcar.btob;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welnora.youcar.ui.SplashActivity;
import com.welnora.youcar.ui.WelcomeActivity;
import com.peldetec.moudlelib.util.SpUtil;

public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent mainIntent = new Intent();
        //获取当前APP版本
        String version = null;
        try {
            // If this lookup fails, version stays null, the equals check is false and the welcome
            // page opens.
            version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        //根据当前版本和本地保存版本  判断是要跳转欢迎页还是启动页
        if (SpUtil.getWelcome().equals(version)) {
            // 跳转到启动页
            mainIntent.setClass(LaunchActivity.this, SplashActivity.class);
        } else {
            // 跳转到欢迎页
            mainIntent.setClass(LaunchActivity.this, WelcomeActivity.class);
        }
        startActivity(mainIntent);
        // Finishing takes this screen off the back stack, so pressing Back does not return to it.
        this.finish();

    }
}
