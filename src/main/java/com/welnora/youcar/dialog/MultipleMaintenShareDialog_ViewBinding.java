/*
 * Wires the share dialog's cancel button and two share buttons to its cancel and shareClicked
 * methods through debouncing listeners, which ignore repeat taps. Each view is kept so unbind can
 * detach its listener, and no fields are injected into the dialog. unbind works once; a second
 * call throws.
 */
package com.welnora.youcar.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleMaintenShareDialog_ViewBinding implements Unbinder {
  private MultipleMaintenShareDialog target;

  private View shareTvCancelView;

  private View shareWxView;

  private View shareLineTimeView;

  @UiThread
  public MultipleMaintenShareDialog_ViewBinding(final MultipleMaintenShareDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, naming the method it was meant for.
    view = Utils.findRequiredView(source, R.id.share_tv_cancel, "method 'cancel'");
    shareTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'shareClicked'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_lineTime, "method 'shareClicked'");
    shareLineTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleMaintenShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind reaches the throw above.
    this.target = null;

    shareTvCancelView.setOnClickListener(null);
    shareTvCancelView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareLineTimeView.setOnClickListener(null);
    shareLineTimeView = null;
  }
}
