/*
 * Binds the activity's recycler_view and refresh_layout fields to views found by id, and clears
 * them on unbind. The one-argument constructor searches the window's decor view. unbind works once
 * only: a second call throws IllegalStateException because target is already null.
 */
package com.welnora.youcar.btob.job_member_detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobMemberDetailUserActivity_ViewBinding implements Unbinder {
    private JobMemberDetailUserActivity target;

    public JobMemberDetailUserActivity_ViewBinding(JobMemberDetailUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JobMemberDetailUserActivity_ViewBinding(JobMemberDetailUserActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or has another type, and the quoted
        // text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JobMemberDetailUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
