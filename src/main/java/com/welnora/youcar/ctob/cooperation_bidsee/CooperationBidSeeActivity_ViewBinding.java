/*
 * Connects the activity's view fields to views looked up by id under a root view, and sends taps
 * on four of those views to the activity's click methods. The constructor first fills the fields,
 * then attaches the listeners; unbind reverses both. Each listener holds the activity, so unbind
 * must run for those references to be dropped.
 */
package com.welnora.youcar.ctob.cooperation_bidsee;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CooperationBidSeeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which also marks this binding as already cleared.
     */
    private CooperationBidSeeActivity target;

    /**
     * These four views have click listeners; they are kept so unbind can remove those listeners.
     */
    private View view2131296533;
    private View view2131296390;
    private View view2131296952;
    private View view2131298023;

    public CooperationBidSeeActivity_ViewBinding(CooperationBidSeeActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public CooperationBidSeeActivity_ViewBinding(final CooperationBidSeeActivity target, View source) {
        this.target = target;

        // A required lookup fails with an exception naming the field when the id is not found
        // under the root, so the layout must contain every id bound here.
        target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.tvDischargeLevel = Utils.findRequiredViewAsType(source, R.id.tv_dischargeLevel, "field 'tvDischargeLevel'", TextView.class);
        target.tenderTv = Utils.findRequiredViewAsType(source, R.id.tender_tv, "field 'tenderTv'", TextView.class);
        target.tvCountdownNum = Utils.findRequiredViewAsType(source, R.id.tvCountdownNum, "field 'tvCountdownNum'", TextView.class);
        target.tvReleaseFrom = Utils.findRequiredViewAsType(source, R.id.tvReleaseFrom, "field 'tvReleaseFrom'", TextView.class);

        View view;
        // The header both fills a field and opens the detail screen; the debouncing listener
        // ignores repeated taps that arrive in quick succession.
        view = Utils.findRequiredView(source, R.id.constrainCar, "field 'constrainCar' and method 'onClickDetail'");
        target.constrainCar = Utils.castView(view, R.id.constrainCar, "field 'constrainCar'", ConstraintLayout.class);
        view2131296533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDetail(p0);
            }
        });
        target.linearCountdown = Utils.findRequiredViewAsType(source, R.id.linearCountdown, "field 'linearCountdown'", LinearLayout.class);

        // The history button calls onClickHistory, which opens the history screen for the current
        // goods id.
        view = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory' and method 'onClickHistory'");
        target.btnHistory = Utils.castView(view, R.id.btnHistory, "field 'btnHistory'", Button.class);
        view2131296390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHistory(p0);
            }
        });
        target.tv_price_label = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tv_price_label'", TextView.class);
        target.tvBaoliuTv = Utils.findRequiredViewAsType(source, R.id.tvBaoliuTv, "field 'tvBaoliuTv'", TextView.class);
        target.tv_baoliuprice = Utils.findRequiredViewAsType(source, R.id.tv_baoliuprice, "field 'tv_baoliuprice'", TextView.class);

        // linearFrom and, below, tvMoreCircle both call onClickMore, which tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.linearFrom, "field 'linearFrom' and method 'onClickMore'");
        target.linearFrom = Utils.castView(view, R.id.linearFrom, "field 'linearFrom'", LinearLayout.class);
        view2131296952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMore(p0);
            }
        });
        target.tvSellEndTime = Utils.findRequiredViewAsType(source, R.id.tvSellEndTime, "field 'tvSellEndTime'", TextView.class);
        target.tvPreviewtime = Utils.findRequiredViewAsType(source, R.id.tvPreviewtime, "field 'tvPreviewtime'", TextView.class);
        target.tvPreviewTip = Utils.findRequiredViewAsType(source, R.id.tvPreviewTip, "field 'tvPreviewTip'", TextView.class);
        target.tvPlateCity = Utils.findRequiredViewAsType(source, R.id.tvPlateCity, "field 'tvPlateCity'", TextView.class);
        // tvMoreCircle gets only a listener; no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.tvMoreCircle, "method 'onClickMore'");
        view2131298023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMore(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CooperationBidSeeActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the activity from keeping references to its views after
        // unbinding.
        target.titleBackTvRight = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.carIv = null;
        target.tvTitle = null;
        target.tvInfo = null;
        target.tvPrice = null;
        target.timeTv = null;
        target.tvDischargeLevel = null;
        target.tenderTv = null;
        target.tvCountdownNum = null;
        target.tvReleaseFrom = null;
        target.constrainCar = null;
        target.linearCountdown = null;
        target.btnHistory = null;
        target.tv_price_label = null;
        target.tvBaoliuTv = null;
        target.tv_baoliuprice = null;
        target.linearFrom = null;
        target.tvSellEndTime = null;
        target.tvPreviewtime = null;
        target.tvPreviewTip = null;
        target.tvPlateCity = null;

        // Removing the listeners drops their references to the activity.
        view2131296533.setOnClickListener(null);
        view2131296533 = null;
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131298023.setOnClickListener(null);
        view2131298023 = null;
    }
}
