package com.welnora.youcar.btob.store_update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class UpdateStoreActivity_ViewBinding implements Unbinder {
    private UpdateStoreActivity target;

    @UiThread
    public UpdateStoreActivity_ViewBinding(UpdateStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateStoreActivity_ViewBinding(UpdateStoreActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_person, "field 'recyclerViewPerson'", RecyclerView.class);
        target.recyclerViewCeo = Utils.findRequiredViewAsType(source, R.id.recycler_view_ceo, "field 'recyclerViewCeo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
        target.recyclerViewPerson = null;
        target.recyclerViewCeo = null;
    }
}
