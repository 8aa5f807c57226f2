/*
 * Connects MarketingRetailCarActivity to its layout. Each required view is looked up by id in the
 * source view, cast to its field type and assigned to the activity's field. Debounced click
 * listeners send taps on the right title text to onSelectBrands and taps on the back icon to
 * onViewClicked. The two clicked views are kept so that unbind can detach their listeners and
 * clear every field, and unbind works only once.
 */
package com.welnora.youcar.btob.marketing_retail_car;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MarketingRetailCarActivity_ViewBinding implements Unbinder {
    private MarketingRetailCarActivity target;

    private View titleBackTvRightView;
    private View titleBackIvView;

    public MarketingRetailCarActivity_ViewBinding(MarketingRetailCarActivity target) {
        // Uses the window's decor view as the source, so it must run after setContentView has set
        // the layout, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public MarketingRetailCarActivity_ViewBinding(final MarketingRetailCarActivity target, View source) {
        this.target = target;

        target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        // The description string names both the field and the click method, so an error message
        // for a missing view shows what needed it.
        view = Utils.findRequiredView(source, R.id.title_back_tv_right, "field 'titleBackTvRight' and method 'onSelectBrands'");
        target.titleBackTvRight = Utils.castView(view, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
        titleBackTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectBrands();
            }
        });
        target.carNumTv = Utils.findRequiredViewAsType(source, R.id.carNum_tv, "field 'carNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        titleBackIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MarketingRetailCarActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBackTvCenter = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.titleBackTvRight = null;
        target.carNumTv = null;

        // The stored views let the listeners be removed even though they are not fields of the
        // activity.
        titleBackTvRightView.setOnClickListener(null);
        titleBackTvRightView = null;
        titleBackIvView.setOnClickListener(null);
        titleBackIvView = null;
    }
}
