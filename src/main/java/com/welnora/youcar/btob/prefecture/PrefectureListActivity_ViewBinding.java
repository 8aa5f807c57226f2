/*
 * Binds the prefecture list screen's views into fields of the activity. Clicks on the location
 * label, the reset button and the search box all go to the activity's single onViewClicked
 * handler. All lookups happen once in the constructor, against the window's decor view by default.
 * unbind later clears the fields and the listeners, and it may run only once per binding.
 */
package com.welnora.youcar.btob.prefecture;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrefectureListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks this binding as cleared.
     */
    private PrefectureListActivity target;

    /**
     * The clicked views are kept here so unbind can detach their listeners, including reset and
     * search, which have no field on the activity.
     */
    private View boundTopTvLocationView;
    private View boundBtnResetView;
    private View boundTopEtSearchView;

    public PrefectureListActivity_ViewBinding(PrefectureListActivity target) {
        // The decor view spans the whole window, so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public PrefectureListActivity_ViewBinding(final PrefectureListActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleTv'", TextView.class);
        View view;
        // The description string names the field and the method, and it appears in the exception
        // if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.top_tv_location, "field 'topTvLocation' and method 'onViewClicked'");
        target.topTvLocation = Utils.castView(view, R.id.top_tv_location, "field 'topTvLocation'", TextView.class);
        boundTopTvLocationView = view;
        // All three click targets share onViewClicked, so the handler must switch on the view id.
        // The debouncing listener ignores further clicks until the main thread has handled this
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", MaxLineTagFlowLayout.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
        target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_carCount, "field 'tvCarCount'", TextView.class);
        // Reset only gets a click handler; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        boundBtnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_et_search, "method 'onViewClicked'");
        boundTopEtSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrefectureListActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.topTvLocation = null;
        target.numTv = null;
        target.mDropDownMenu = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.flowLayout = null;
        target.filterLayout = null;
        target.tvCarCount = null;

        // Detaching each listener releases the reference its anonymous class holds to the
        // activity.
        boundTopTvLocationView.setOnClickListener(null);
        boundTopTvLocationView = null;
        boundBtnResetView.setOnClickListener(null);
        boundBtnResetView = null;
        boundTopEtSearchView.setOnClickListener(null);
        boundTopEtSearchView = null;
    }
}
