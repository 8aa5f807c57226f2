/*
 * Connects the activity's layout views to its fields and its button to onViewClicked. The
 * one-argument constructor looks views up in the window's decor view. The field setup and click
 * wiring are then reversed by unbind.
 */
package com.welnora.youcar.btob.employee_distribute;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmployeeDistributeActivity_ViewBinding implements Unbinder {
    private EmployeeDistributeActivity target;

    private View distributionBtn;

    public EmployeeDistributeActivity_ViewBinding(EmployeeDistributeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmployeeDistributeActivity_ViewBinding(final EmployeeDistributeActivity target, View source) {
        this.target = target;

        // These lookups fail at once if the layout lacks the id or the view has another type,
        // instead of leaving the field null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.distribution_btn, "method 'onViewClicked'");
        distributionBtn= view;
        // The debouncing listener drops rapid repeated taps, so double taps do not send several
        // transfer requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EmployeeDistributeActivity target = this.target;
        // Calling unbind a second time is treated as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        distributionBtn.setOnClickListener(null);
        distributionBtn= null;
    }
}
