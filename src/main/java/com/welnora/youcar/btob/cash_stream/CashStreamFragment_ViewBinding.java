/*
 * Fills the fragment's recyclerView and refreshLayout fields from the inflated layout, and clears
 * them again on unbind.
 */
package com.welnora.youcar.btob.cash_stream;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashStreamFragment_ViewBinding implements Unbinder {
    private CashStreamFragment target;

    @UiThread
    public CashStreamFragment_ViewBinding(CashStreamFragment target, View source) {
        this.target = target;

        // Both views are required, so a layout missing either id fails here rather than later with
        // a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashStreamFragment target = this.target;
        // Calling unbind twice fails, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
