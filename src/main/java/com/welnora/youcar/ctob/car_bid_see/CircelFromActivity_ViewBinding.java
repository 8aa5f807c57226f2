/*
 * Connects CircelFromActivity's title and list fields to views found under a root view, and routes
 * clicks on the back icon to its onclick method. unbind reverses all of this, and it may run only
 * once per binding.
 */
package com.welnora.youcar.ctob.car_bid_see;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CircelFromActivity_ViewBinding implements Unbinder {
    private CircelFromActivity target;

    private View titleBackIv;


    @UiThread
    public CircelFromActivity_ViewBinding(CircelFromActivity target) {
        // With only a target, the views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircelFromActivity_ViewBinding(final CircelFromActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from the layout or the view has the
        // wrong type. The description string names the field in that failure.
        target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);


        titleBackIv = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onclick'");
        // The debouncing listener ignores rapid repeat clicks before passing the view on to
        // onclick.
        titleBackIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        CircelFromActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBackTvCenter = null;
        target.recyclerView = null;


        // The click listener is removed so the view no longer calls back into the activity after
        // unbind.
        titleBackIv.setOnClickListener(null);
        titleBackIv = null;

    }
}
