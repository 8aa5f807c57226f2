/*
 * Finds the segment control and the view pager in the activity's layout, stores them in the
 * activity's fields, and sets both back to null on unbind. The single-argument constructor uses
 * the activity's window decor view as the search root.
 */
package com.welnora.youcar.btob.guarantee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.SegmentControlView;

public class GuaranteeMoneyTabActivity_ViewBinding implements Unbinder {
    private GuaranteeMoneyTabActivity target;

    @UiThread
    public GuaranteeMoneyTabActivity_ViewBinding(GuaranteeMoneyTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuaranteeMoneyTabActivity_ViewBinding(GuaranteeMoneyTabActivity target, View source) {
        this.target = target;

        // If either view is missing or has another type, binding fails right here, with the quoted
        // field name in the error.
        target.segmentView = Utils.findRequiredViewAsType(source, R.id.segmentView, "field 'segmentView'", SegmentControlView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuaranteeMoneyTabActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segmentView = null;
        target.viewPager = null;
    }
}
