/*
 * Binds PartTimeJobInfoActivity's annotated fields and its onViewClicked handler to the views in
 * its layout. The constructor finds each required view by id, casts it into the target's field,
 * and gives three clickable views a debouncing listener that forwards to onViewClicked. unbind
 * reverses all of this. The one-argument constructor searches from the window's decor view, so the
 * content view must already be set.
 */
package com.welnora.youcar.btob.job_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class PartTimeJobInfoActivity_ViewBinding implements Unbinder {
    private PartTimeJobInfoActivity target;

    /**
     * These references let unbind detach the listeners; detail_tv has no field in the activity, so
     * detailTvClick is its only handle.
     */
    private View swNeedClick;
    private View editBtnClick;
    private View detailTvClick;

    @UiThread
    public PartTimeJobInfoActivity_ViewBinding(PartTimeJobInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartTimeJobInfoActivity_ViewBinding(final PartTimeJobInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field or method in that error.
        view = Utils.findRequiredView(source, R.id.sw_need, "field 'swNeed' and method 'onViewClicked'");
        target.swNeed = Utils.castView(view, R.id.sw_need, "field 'swNeed'", SwitchCompat.class);
        swNeedClick = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.jobInfoEt = Utils.findRequiredViewAsType(source, R.id.jobInfo_et, "field 'jobInfoEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn' and method 'onViewClicked'");
        target.editBtn = Utils.castView(view, R.id.edit_btn, "field 'editBtn'", Button.class);
        editBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recruitmentTv = Utils.findRequiredViewAsType(source, R.id.recruitment_tv, "field 'recruitmentTv'", TextView.class);
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detail_tv, "method 'onViewClicked'");
        detailTvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartTimeJobInfoActivity target = this.target;
        // Clearing target first makes a second unbind fail immediately instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swNeed = null;
        target.jobInfoEt = null;
        target.editBtn = null;
        target.recruitmentTv = null;
        target.tipTv = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the activity.
        swNeedClick.setOnClickListener(null);
        swNeedClick = null;
        editBtnClick.setOnClickListener(null);
        editBtnClick = null;
        detailTvClick.setOnClickListener(null);
        detailTvClick = null;
    }
}
