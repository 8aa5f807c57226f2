/*
 * Wires a MultipleShareCooperationDialog's buttons to its handlers. The constructor finds five
 * required views in the inflated root and gives each a debounced click listener that calls the
 * dialog's cancel or shareClicked. It keeps each view in a field so that unbind can later remove
 * the listeners and drop the references. unbind must follow the constructor and may run only once.
 */
package com.welnora.youcar.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleShareCooperationDialog_ViewBinding implements Unbinder {
    private MultipleShareCooperationDialog target;
    private View view7f0905c0;
    private View view7f0905c2;
    private View view7f0905bb;
    private View view7f0905bd;
    private View view7f0905b9;

    /**
     * source must be the root that holds all five IDs. findRequiredView throws an
     * IllegalStateException naming the missing view and its bound method if one is absent.
     */
    public MultipleShareCooperationDialog_ViewBinding(final MultipleShareCooperationDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.share_tv_cancel, "method 'cancel'");
        view7f0905c0 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
        // cancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
        // All four share buttons route to the same shareClicked, which must tell them apart by the
        // clicked view's ID.
        view = Utils.findRequiredView(source, R.id.share_wx, "method 'shareClicked'");
        view7f0905c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_lineTime, "method 'shareClicked'");
        view7f0905bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_multiple_image, "method 'shareClicked'");
        view7f0905bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_image, "method 'shareClicked'");
        view7f0905b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled on the first call, so a second unbind fails here instead of silently
        // repeating.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each anonymous listener captures target, so a view that outlives the dialog would keep
        // the dialog reachable until its listener is cleared.
        view7f0905c0.setOnClickListener(null);
        view7f0905c0 = null;
        view7f0905c2.setOnClickListener(null);
        view7f0905c2 = null;
        view7f0905bb.setOnClickListener(null);
        view7f0905bb = null;
        view7f0905bd.setOnClickListener(null);
        view7f0905bd = null;
        view7f0905b9.setOnClickListener(null);
        view7f0905b9 = null;
    }
}
