/*
 * Binds the activity's views: it looks up the refresh layout, recycler view and centre title view
 * in a view tree and stores them in the activity's package-private fields, and unbind sets them to
 * null again.
 */
package com.welnora.youcar.ctob.cooperation_car;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CooperHallSellActivity_ViewBinding implements Unbinder {

    private CooperHallSellActivity target;

    public CooperHallSellActivity_ViewBinding(CooperHallSellActivity target) {
        // With no view given, the lookup searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CooperHallSellActivity_ViewBinding(CooperHallSellActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a wrong view type fails here with the field
        // name in the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    }

    @Override
    public void unbind() {
        CooperHallSellActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.titleBackTvCenter = null;
    }
}
