/*
 * Wires GuaranteeExplainActivity to its layout: the constructor looks up the title TextView and
 * the back icon, stores them on the activity or in this object, and attaches a click handler that
 * calls onViewClicked. unbind reverses this once, clearing the activity field and the listener.
 */
package com.welnora.youcar.btob.guarantee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class GuaranteeExplainActivity_ViewBinding implements Unbinder {
    private GuaranteeExplainActivity target;

    private View view2131297871;

    @UiThread
    public GuaranteeExplainActivity_ViewBinding(GuaranteeExplainActivity target) {
        // The window's decor view is the root searched, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuaranteeExplainActivity_ViewBinding(final GuaranteeExplainActivity target, View source) {
        this.target = target;

        View view;
        // A missing view throws, and the quoted text names the field in that error.
        target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        // The view is kept so unbind can detach its listener.
        view2131297871 = view;
        // The debouncing listener ignores rapid repeat taps, so one burst closes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuaranteeExplainActivity target = this.target;
        // Clearing target first makes a second unbind fail instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBackTvCenter = null;

        view2131297871.setOnClickListener(null);
        view2131297871 = null;
    }
}
