/*
 * Connects CooperationActivity's view fields to the layout by id and routes manageBtn taps to
 * onClickBtn. The constructor fills the fields; unbind clears them and detaches the click
 * listener.
 */
package com.welnora.youcar.ctob.cooperation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CooperationActivity_ViewBinding implements Unbinder {
    private CooperationActivity target;
    private View manageBtnView;

    /**
     * Uses the window's decor view as the root for all id lookups.
     */
    public CooperationActivity_ViewBinding(CooperationActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
        this.target = target;
        // Each lookup fails with a message naming the field if the id is missing or has the wrong
        // type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.manageBtn, "field 'manageBtn' and method 'onClickBtn'");
        target.manageBtn = Utils.castView(view, R.id.manageBtn, "field 'manageBtn'", Button.class);
        this.manageBtnView = view;
        // The debouncing listener ignores taps that arrive too quickly after one another, so the
        // add screen is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    }

    /**
     * Can succeed only once: the first call nulls target, so a second call throws
     * IllegalStateException.
     */
    public void unbind() {
        CooperationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.refreshLayout = null;
            target.recyclerView = null;
            target.manageBtn = null;
            target.titleBackTvRight = null;
            this.manageBtnView.setOnClickListener(null);
            this.manageBtnView = null;
        }
    }
}
