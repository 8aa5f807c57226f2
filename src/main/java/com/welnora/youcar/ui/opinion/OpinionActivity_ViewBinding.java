/*
 * Looks up the edit box, the count label and the commit button under a root view, and stores the
 * first two in the activity's fields. It attaches listeners that pass text changes and clicks on
 * to the activity's methods. unbind reverses every step and may run only once.
 */
package com.welnora.youcar.ui.opinion;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View view2131296659;

  private TextWatcher view2131296659TextWatcher;

  private View view2131296415;

  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Searching the window's decor view covers the whole activity layout, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout, so a layout without any one of
    // these three ids fails here, when the binding is created.
    view = Utils.findRequiredView(source, R.id.et_edit, "field 'etEdit' and method 'afterTextChanged'");
    target.etEdit = Utils.castView(view, R.id.et_edit, "field 'etEdit'", EditText.class);
    view2131296659 = view;
    // Only afterTextChanged is passed on; the other two callbacks do nothing.
    view2131296659TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296659TextWatcher);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.opinion_record_tv, "field 'tvRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131296415 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap produces a single onClick and a single submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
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
