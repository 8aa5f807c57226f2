/*
 * Binds EmployeeDetailActivity's views: the constructor looks up four required views by id,
 * assigns them to the activity's fields, and wires distribute_btn to onViewClicked through a
 * debouncing click listener. unbind clears those fields and the listener, and it may run only
 * once.
 */
package com.welnora.youcar.btob.employee_detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.SegmentControlView;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmployeeDetailActivity_ViewBinding implements Unbinder {
    private EmployeeDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View distributeBtn;

    public EmployeeDetailActivity_ViewBinding(EmployeeDetailActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public EmployeeDetailActivity_ViewBinding(final EmployeeDetailActivity target, View source) {
        this.target = target;

        target.segmentView = Utils.findRequiredViewAsType(source, R.id.segment_view, "field 'segmentView'", SegmentControlView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.distribute_btn, "method 'onViewClicked'");
        distributeBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EmployeeDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segmentView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.mStateView = null;

        distributeBtn.setOnClickListener(null);
        distributeBtn = null;
    }
}
