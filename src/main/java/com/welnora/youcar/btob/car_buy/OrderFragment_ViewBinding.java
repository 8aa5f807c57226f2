/*
 * Connects an order-list fragment to its layout: the constructor looks up the recycler view, the
 * refresh layout and the tip text in the given root view and stores them in the fragment's fields.
 * unbind clears those fields and forgets the fragment, so it may run only once per binding; a
 * second call throws IllegalStateException.
 */
package com.welnora.youcar.btob.car_buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time, naming the quoted field, when the id is missing from the
        // layout or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        // The null target marks bindings already cleared, which is why a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so this binding no longer refers to the fragment.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tipTv = null;
    }
}
