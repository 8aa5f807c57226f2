/*
 * Supplies the icon and the title "车辆" for a car button in the Rong IM conversation input bar.
 */
package com.peldetec.moudlelib.rongCloud;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * 自定义的会话界面扩展底部车辆的Plugin
 */
public class CarPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        // The drawable is looked up through Rong IMKit's R class, not the app's own resources.
        return ContextCompat.getDrawable(context, R.drawable.rc_ic_car_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        // A fixed label that is not read from string resources, so it does not change with the
        // device language.
        return "车辆";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
