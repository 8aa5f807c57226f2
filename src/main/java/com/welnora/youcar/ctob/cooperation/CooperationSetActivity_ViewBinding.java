/*
 * Binds the swMsg switch of CooperationSetActivity by id and sends its taps, debounced, to
 * onClickSw. unbind clears the field and detaches the listener.
 */
package com.welnora.youcar.ctob.cooperation;

import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CooperationSetActivity_ViewBinding implements Unbinder {
    private CooperationSetActivity target;
    private View swMsgView;

    public CooperationSetActivity_ViewBinding(CooperationSetActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CooperationSetActivity_ViewBinding(final CooperationSetActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.swMsg, "field 'swMsg' and method 'onClickSw'");
        target.swMsg = Utils.castView(view, R.id.swMsg, "field 'swMsg'", SwitchCompat.class);
        this.swMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickSw(v);
            }
        });
    }

    /**
     * Can succeed only once; after target is nulled, any later call throws IllegalStateException.
     */
    public void unbind() {
        CooperationSetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.swMsg = null;
            this.swMsgView.setOnClickListener(null);
            this.swMsgView = null;
        }
    }
}
