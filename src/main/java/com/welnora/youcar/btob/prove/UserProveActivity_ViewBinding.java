/*
 * Binds the ID verification screen's views into fields of the activity. Five buttons (front
 * upload, front delete, back upload, back delete and submit) all go to the activity's shared
 * onViewClicked handler. All lookups run once in the constructor against the window's decor view
 * by default. unbind clears every field and listener and can be called only once.
 */
package com.welnora.youcar.btob.prove;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class UserProveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind then throws.
     */
    private UserProveActivity target;

    /**
     * The clicked views are kept here so unbind can detach their listeners, including the submit
     * button, which has no field on the activity.
     */
    private View boundUploadForwordIbView;
    private View boundDeleteIbView;
    private View boundUploadBehindIbView;
    private View boundDeleteIb2View;
    private View boundSubmitBtnView;

    public UserProveActivity_ViewBinding(UserProveActivity target) {
        // The decor view covers the whole window, so every id in the activity's layout is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    public UserProveActivity_ViewBinding(final UserProveActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has a different type.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdentityCard = Utils.findRequiredViewAsType(source, R.id.et_identityCard, "field 'etIdentityCard'", EditText.class);
        target.forwordIv = Utils.findRequiredViewAsType(source, R.id.forword_iv, "field 'forwordIv'", ImageView.class);
        View view;
        // A view that is both a field and a click target is looked up once and then cast, so the
        // field and the listener share the same view.
        view = Utils.findRequiredView(source, R.id.upload_forword_ib, "field 'uploadForwordIb' and method 'onViewClicked'");
        target.uploadForwordIb = Utils.castView(view, R.id.upload_forword_ib, "field 'uploadForwordIb'", ImageButton.class);
        boundUploadForwordIbView = view;
        // The debouncing listener ignores further clicks until the main thread has handled this
        // one, so a quick double tap opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_ib, "field 'deleteIb' and method 'onViewClicked'");
        target.deleteIb = Utils.castView(view, R.id.delete_ib, "field 'deleteIb'", ImageButton.class);
        boundDeleteIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.IDCardForwordTv = Utils.findRequiredViewAsType(source, R.id.IDCard_forword_tv, "field 'IDCardForwordTv'", TextView.class);
        target.behindIv = Utils.findRequiredViewAsType(source, R.id.behind_iv, "field 'behindIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.upload_behind_ib, "field 'uploadBehindIb' and method 'onViewClicked'");
        target.uploadBehindIb = Utils.castView(view, R.id.upload_behind_ib, "field 'uploadBehindIb'", ImageButton.class);
        boundUploadBehindIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_ib2, "field 'deleteIb2' and method 'onViewClicked'");
        target.deleteIb2 = Utils.castView(view, R.id.delete_ib2, "field 'deleteIb2'", ImageButton.class);
        boundDeleteIb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.IDCardBehindTv = Utils.findRequiredViewAsType(source, R.id.IDCard_behind_tv, "field 'IDCardBehindTv'", TextView.class);
        // Submit gets only a click handler; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        boundSubmitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserProveActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the listener views already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etIdentityCard = null;
        target.forwordIv = null;
        target.uploadForwordIb = null;
        target.deleteIb = null;
        target.IDCardForwordTv = null;
        target.behindIv = null;
        target.uploadBehindIb = null;
        target.deleteIb2 = null;
        target.IDCardBehindTv = null;

        // Detaching each listener releases the reference its anonymous class holds to the
        // activity.
        boundUploadForwordIbView.setOnClickListener(null);
        boundUploadForwordIbView = null;
        boundDeleteIbView.setOnClickListener(null);
        boundDeleteIbView = null;
        boundUploadBehindIbView.setOnClickListener(null);
        boundUploadBehindIbView = null;
        boundDeleteIb2View.setOnClickListener(null);
        boundDeleteIb2View = null;
        boundSubmitBtnView.setOnClickListener(null);
        boundSubmitBtnView = null;
    }
}
