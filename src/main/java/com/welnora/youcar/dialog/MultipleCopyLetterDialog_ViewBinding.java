/*
 * Connects MultipleCopyLetterDialog's contentTv, tvCopy and tyNoCopy fields to their views and
 * installs debounced click listeners: tv_copy and ty_no_copy both call shareClicked, and iv_close
 * calls cancel. unbind nulls those fields and removes every listener it installed.
 */
package com.welnora.youcar.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleCopyLetterDialog_ViewBinding implements Unbinder {
  private MultipleCopyLetterDialog target;

  private View view2131298169;

  private View view2131298280;

  private View view2131296861;

  public MultipleCopyLetterDialog_ViewBinding(MultipleCopyLetterDialog target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // tv_copy is fetched once and used both as the tvCopy field and as the click source, so a
    // missing view or one that is not a TextView fails binding here.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'shareClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view2131298169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ty_no_copy, "field 'tyNoCopy' and method 'shareClicked'");
    target.tyNoCopy = Utils.castView(view, R.id.ty_no_copy, "field 'tyNoCopy'", TextView.class);
    view2131298280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked(v);
      }
    });
    // iv_close has no field in the dialog; this reference is kept only so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
  }

  @Override
  public void unbind() {
    MultipleCopyLetterDialog target = this.target;
    // Calling unbind twice throws, because the first call nulls this.target; the fields are
    // cleared through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.tvCopy = null;
    target.tyNoCopy = null;

    view2131298169.setOnClickListener(null);
    view2131298169 = null;
    view2131298280.setOnClickListener(null);
    view2131298280 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
  }
}
