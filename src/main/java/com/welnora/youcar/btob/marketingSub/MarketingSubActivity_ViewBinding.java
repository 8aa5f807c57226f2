/*
 * Binds the two RecyclerView fields of MarketingSubActivity to their layout views and sets them
 * back to null on unbind.
 */
package com.welnora.youcar.btob.marketingSub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MarketingSubActivity_ViewBinding implements Unbinder {
    private MarketingSubActivity target;

    @UiThread
    public MarketingSubActivity_ViewBinding(MarketingSubActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must be set
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketingSubActivity_ViewBinding(MarketingSubActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or its view is not
        // a RecyclerView.
        target.recyclerViewHead = Utils.findRequiredViewAsType(source, R.id.recycler_view_head, "field 'recyclerViewHead'", RecyclerView.class);
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_content, "field 'recyclerViewContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketingSubActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewHead = null;
        target.recyclerViewContent = null;
    }
}
