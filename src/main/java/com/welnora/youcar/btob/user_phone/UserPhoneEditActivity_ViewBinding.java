/*
 * Connects UserPhoneEditActivity's views and handlers using ButterKnife's runtime utilities. The
 * constructor looks up each required view by id, assigns it to the activity field and attaches
 * listeners, and unbind reverses all of it. Each of the three EditTexts gets a TextWatcher that
 * forwards only afterTextChanged to the activity, the send label and the update button get
 * debounced click listeners, and the same three fields are also collected into editTexts. The
 * binding keeps its own references to each view and watcher so that unbind can detach them after
 * the activity's fields are cleared.
 */
package com.welnora.youcar.btob.user_phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class UserPhoneEditActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private UserPhoneEditActivity target;

    /**
     * Held apart from the activity fields so unbind can still reach this view after clearing those
     * fields.
     */
    private View oldPhoneEtView;
    private TextWatcher oldPhoneEtTextWatcher;
    private View newPhoneEtView;
    private TextWatcher newPhoneEtTextWatcher;
    private View codeEtView;
    private TextWatcher codeEtTextWatcher;
    private View sendTvView;
    private View updateBtnView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * layout; the layout must already be set, or the required-view lookups below fail.
     */
    public UserPhoneEditActivity_ViewBinding(UserPhoneEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserPhoneEditActivity_ViewBinding(final UserPhoneEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, and the description string goes into
        // that error message; the same pattern repeats for every view below.
        view = Utils.findRequiredView(source, R.id.oldPhone_et, "field 'oldPhoneEt' and method 'afterTextChanged'");
        target.oldPhoneEt = Utils.castView(view, R.id.oldPhone_et, "field 'oldPhoneEt'", EditText.class);
        oldPhoneEtView = view;
        // Only afterTextChanged forwards to the activity; the other two callbacks do nothing, so a
        // field change triggers one full recompute.
        oldPhoneEtTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(oldPhoneEtTextWatcher);
        view = Utils.findRequiredView(source, R.id.newPhone_et, "field 'newPhoneEt' and method 'afterTextChanged'");
        target.newPhoneEt = Utils.castView(view, R.id.newPhone_et, "field 'newPhoneEt'", EditText.class);
        newPhoneEtView = view;
        newPhoneEtTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(newPhoneEtTextWatcher);
        view = Utils.findRequiredView(source, R.id.code_et, "field 'codeEt' and method 'afterTextChanged'");
        target.codeEt = Utils.castView(view, R.id.code_et, "field 'codeEt'", EditText.class);
        codeEtView = view;
        codeEtTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(codeEtTextWatcher);
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onVerifyCodeClick'");
        target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
        sendTvView = view;
        // Debounced listener, so taps in quick succession do not each trigger a code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifyCodeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'onViewClicked'");
        target.updateBtn = Utils.castView(view, R.id.update_btn, "field 'updateBtn'", Button.class);
        updateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        // Looked up again by id instead of reusing the fields, which gives the same views in the
        // old phone, new phone, code order that afterTextChanged indexes.
        target.editTexts = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.oldPhone_et, "field 'editTexts'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.newPhone_et, "field 'editTexts'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.code_et, "field 'editTexts'", EditText.class));
    }

    @Override
    public void unbind() {
        UserPhoneEditActivity target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first; the removal steps below rely on the view references
        // stored in this binding.
        target.oldPhoneEt = null;
        target.newPhoneEt = null;
        target.codeEt = null;
        target.sendTv = null;
        target.updateBtn = null;
        target.editTexts = null;

        ((TextView) oldPhoneEtView).removeTextChangedListener(oldPhoneEtTextWatcher);
        // Removal needs the same watcher instance that was added, which is why each one was stored
        // in a field.
        oldPhoneEtTextWatcher = null;
        oldPhoneEtView = null;
        ((TextView) newPhoneEtView).removeTextChangedListener(newPhoneEtTextWatcher);
        newPhoneEtTextWatcher = null;
        newPhoneEtView = null;
        ((TextView) codeEtView).removeTextChangedListener(codeEtTextWatcher);
        codeEtTextWatcher = null;
        codeEtView = null;
        // Clearing the click listeners drops the anonymous listeners, which hold references to the
        // activity.
        sendTvView.setOnClickListener(null);
        sendTvView = null;
        updateBtnView.setOnClickListener(null);
        updateBtnView = null;
    }
}
