/*
 * Binds OpenStoreMergeActivity's view fields to views found by id under a given root, and sends
 * clicks on constrainTy to the activity's tyOnclick. Views are looked up as required, so a missing
 * id or a wrong view type fails during binding. unbind nulls every bound field, detaches the click
 * listener and can run only once.
 */
package com.welnora.youcar.btob.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class OpenStoreMergeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private OpenStoreMergeActivity target;

    /**
     * Kept so unbind can still remove the click listener after the field itself is cleared.
     */
    private View constrainTyView;

    @UiThread
    public OpenStoreMergeActivity_ViewBinding(OpenStoreMergeActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenStoreMergeActivity_ViewBinding(final OpenStoreMergeActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_person, "field 'recyclerViewPerson'", RecyclerView.class);
        target.recyclerViewCeo = Utils.findRequiredViewAsType(source, R.id.recycler_view_ceo, "field 'recyclerViewCeo'", RecyclerView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
        target.recylerTy = Utils.findRequiredViewAsType(source, R.id.recylerTy, "field 'recylerTy'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // constrainTy is found first as a plain View so the same view can be cast for the field
        // and also take the listener.
        view = Utils.findRequiredView(source, R.id.constrainTy, "field 'constrainTy' and method 'tyOnclick'");
        target.constrainTy = Utils.castView(view, R.id.constrainTy, "field 'constrainTy'", LinearLayout.class);
        constrainTyView = view;
        // Clicks pass through DebouncingOnClickListener, which ignores rapid repeat taps, before
        // reaching tyOnclick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tyOnclick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenStoreMergeActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recyclerViewPerson = null;
        target.recyclerViewCeo = null;
        target.titleTv = null;
        target.titleBackTvCenter = null;
        target.recylerTy = null;
        target.tvPrice = null;
        target.constrainTy = null;

        // The listener is removed so the view no longer calls into the released activity.
        constrainTyView.setOnClickListener(null);
        constrainTyView = null;
    }
}
