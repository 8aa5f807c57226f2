/*
 * Connects CircleShareActivity's view fields and click handling to the inflated layout, and unbind
 * tears that wiring down again. The constructor looks up each required view by id under the source
 * view, casts it, and assigns it to the activity field of the matching name. The three action
 * layouts also get click listeners that forward to onViewClicked. unbind nulls every field and
 * listener and clears target, so a second call throws.
 */
package com.welnora.youcar.ctob.circle_share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CircleShareActivity_ViewBinding implements Unbinder {
    private CircleShareActivity target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * activity fields are cleared.
     */
    private View linearDownloadView;
    private View linearWxView;
    private View linearFriendView;

    /**
     * Uses the window's decor view as the root, so the layout must already be set;
     * findRequiredView throws when an id isn't found.
     */
    public CircleShareActivity_ViewBinding(CircleShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CircleShareActivity_ViewBinding(final CircleShareActivity target, View source) {
        this.target = target;

        View view;
        target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
        // The description string appears only in the error message when the view is missing or of
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.linear_download, "field 'linearDownload' and method 'onViewClicked'");
        target.linearDownload = Utils.castView(view, R.id.linear_download, "field 'linearDownload'", LinearLayout.class);
        linearDownloadView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap triggers
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_wx, "field 'linearWx' and method 'onViewClicked'");
        target.linearWx = Utils.castView(view, R.id.linear_wx, "field 'linearWx'", LinearLayout.class);
        linearWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_friend, "field 'linearFriend' and method 'onViewClicked'");
        target.linearFriend = Utils.castView(view, R.id.linear_friend, "field 'linearFriend'", LinearLayout.class);
        linearFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivShareBg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.relativeContent = Utils.findRequiredViewAsType(source, R.id.relative_content, "field 'relativeContent'", RelativeLayout.class);
        target.title_back_tv_right = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'title_back_tv_right'", TextView.class);
    }

    @Override
    public void unbind() {
        CircleShareActivity target = this.target;
        // Clearing target first makes any later unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBackTvCenter = null;
        target.linearDownload = null;
        target.linearWx = null;
        target.linearFriend = null;
        target.ivShareBg = null;
        target.ivQrcode = null;
        target.relativeContent = null;
        target.title_back_tv_right = null;

        // Removing the listeners drops their captured reference to the activity.
        linearDownloadView.setOnClickListener(null);
        linearDownloadView = null;
        linearWxView.setOnClickListener(null);
        linearWxView = null;
        linearFriendView.setOnClickListener(null);
        linearFriendView = null;
    }
}
