/*
 * Binds MultipleShareDialog to its layout. The constructor assigns four view fields on the dialog
 * and attaches debounced click listeners for editing, cancelling and the four share buttons.
 * unbind nulls those fields, detaches the listeners and clears the views it kept. It may run only
 * once.
 */
package com.welnora.youcar.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleShareDialog_ViewBinding implements Unbinder {
    private MultipleShareDialog target;
    private View view7f090166;
    private View view7f0905c0;
    private View view7f0905c2;
    private View view7f0905bb;
    private View view7f0905bd;
    private View view7f0905b9;

    public MultipleShareDialog_ViewBinding(final MultipleShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if car_image is missing or is not an ImageView, so a
        // layout change fails at bind time.
        target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", ImageView.class);
        // edit_tv is both a field and a click source, so it is looked up once and then cast
        // separately.
        view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'editClicked'");
        target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
        view7f090166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editClicked(p0);
            }
        });
        // content_et and linear_pingtu carry no listener here. They are only stored on the dialog
        // for its own code to use.
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
        target.linearPingtu = Utils.findRequiredViewAsType(source, R.id.linear_pingtu, "field 'linearPingtu'", LinearLayout.class);
        // The cancel and share views are kept only in private fields so unbind can reach them. The
        // dialog itself holds no reference to them.
        view = Utils.findRequiredView(source, R.id.share_tv_cancel, "method 'cancel'");
        view7f0905c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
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
        // Copied to a local because this.target is cleared before the dialog's fields are nulled.
        MultipleShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any dialog code that touches these fields would throw a
        // NullPointerException, so unbind should follow the dialog's view teardown.
        target.carImage = null;
        target.editTv = null;
        target.contentEt = null;
        target.linearPingtu = null;

        view7f090166.setOnClickListener(null);
        view7f090166 = null;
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
