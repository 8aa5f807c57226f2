package com.welnora.youcar.btob.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class OpenStoreActivity_ViewBinding implements Unbinder {
    private OpenStoreActivity target;

    @UiThread
    public OpenStoreActivity_ViewBinding(OpenStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenStoreActivity_ViewBinding(OpenStoreActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_person, "field 'recyclerViewPerson'", RecyclerView.class);
        target.recyclerViewCeo = Utils.findRequiredViewAsType(source, R.id.recycler_view_ceo, "field 'recyclerViewCeo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recyclerViewPerson = null;
        target.recyclerViewCeo = null;
    }
}
