/*
 * Binds WelcomeActivity's four annotated view fields by id and routes clicks on the enter button
 * to onEnterListener. unbind reverses both.
 */
package com.welnora.youcar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    private View tvEnterView;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // With no explicit source, views are looked up in the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the message.
        target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
        target.mVpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'mVpData'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onEnterListener'");
        target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
        tvEnterView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one, so
        // a double tap does not run onEnterListener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onEnterListener();
            }
        });
        target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'indicatorLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // A second unbind throws, because target is cleared first. tvEnterView is kept only so its
        // click listener can be removed here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFl = null;
        target.mVpData = null;
        target.mTvEnter = null;
        target.indicatorLayout = null;

        tvEnterView.setOnClickListener(null);
        tvEnterView = null;
    }
}
