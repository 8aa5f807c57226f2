/*
 * Connects GoodsInStoreActivity's two bound fields to their views and releases them again. The
 * constructors look up recycler_view and refresh_layout in the given root, which is the window's
 * decor view by default, and assign them straight to the activity's fields; unbind clears both
 * fields.
 */
package com.welnora.youcar.btob.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Description:已上架在售的车源
 *
 */

public class GoodsInStoreActivity_ViewBinding implements Unbinder {
    private GoodsInStoreActivity target;

    @UiThread
    public GoodsInStoreActivity_ViewBinding(GoodsInStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsInStoreActivity_ViewBinding(GoodsInStoreActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsInStoreActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
