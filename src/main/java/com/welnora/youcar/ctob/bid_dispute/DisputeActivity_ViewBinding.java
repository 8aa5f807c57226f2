/*
 * Wires DisputeActivity's views. It looks up the edit text, counter and commit button under the
 * given root, forwards every text change to afterTextChanged and each debounced click to onClick.
 * The stored view and watcher references let unbind detach both listeners and clear the activity's
 * fields, and unbind works only once.
 */
package com.welnora.youcar.ctob.bid_dispute;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DisputeActivity_ViewBinding implements Unbinder {
    private DisputeActivity target;

    /**
     * Kept so unbind can remove exactly the listeners added here.
     */
    private View view2131296659;
    private TextWatcher view2131296659TextWatcher;
    private View view2131296415;

    public DisputeActivity_ViewBinding(DisputeActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public DisputeActivity_ViewBinding(final DisputeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description names the field and method
        // for that error.
        view = Utils.findRequiredView(source, R.id.et_edit, "field 'etEdit' and method 'afterTextChanged'");
        target.etEdit = Utils.castView(view, R.id.et_edit, "field 'etEdit'", EditText.class);
        view2131296659 = view;
        view2131296659TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296659TextWatcher);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.opinion_record_tv, "field 'tvRecord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        view2131296415 = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
        // submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DisputeActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEdit = null;
        target.tvRecord = null;

        ((TextView) view2131296659).removeTextChangedListener(view2131296659TextWatcher);
        view2131296659TextWatcher = null;
        view2131296659 = null;

        view2131296415.setOnClickListener(null);
        view2131296415 = null;
    }
}
