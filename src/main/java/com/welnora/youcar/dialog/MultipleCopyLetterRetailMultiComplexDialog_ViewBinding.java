/*
 * Connects the copy-letter dialog's views and clicks to the dialog, and detaches them again. The
 * constructor looks up each required view by id, assigns the dialog's fields, and attaches
 * listeners that forward clicks to shareClicked, switchClick or cancel. Each clicked view is kept
 * so that unbind can remove its listener. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.welnora.youcar.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleCopyLetterRetailMultiComplexDialog_ViewBinding implements Unbinder {
  private MultipleCopyLetterRetailMultiComplexDialog target;

  private View tvCopyClickTarget;

  private View tyNoCopyClickTarget;

  private View swNeedClickTarget;

  private View ivCloseClickTarget;

  @UiThread
  public MultipleCopyLetterRetailMultiComplexDialog_ViewBinding(
      final MultipleCopyLetterRetailMultiComplexDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and the message names the field or
    // method concerned.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'shareClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClickTarget = view;
    // A debouncing listener drops clicks that arrive before the previous one has been handled,
    // which keeps a double tap from sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ty_no_copy, "field 'tyNoCopy' and method 'shareClicked'");
    target.tyNoCopy = Utils.castView(view, R.id.ty_no_copy, "field 'tyNoCopy'", TextView.class);
    tyNoCopyClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sw_need, "field 'swNeed' and method 'switchClick'");
    target.swNeed = Utils.castView(view, R.id.sw_need, "field 'swNeed'", SwitchCompat.class);
    swNeedClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchClick(p0);
      }
    });
    // The close icon has no field in the dialog, only a click listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    ivCloseClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleCopyLetterRetailMultiComplexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind reaches the throw above.
    this.target = null;

    target.contentTv = null;
    target.tvCopy = null;
    target.tyNoCopy = null;
    target.recyclerView = null;
    target.swNeed = null;

    // Removing the listeners means the views no longer hold a reference to the dialog through
    // them.
    tvCopyClickTarget.setOnClickListener(null);
    tvCopyClickTarget = null;
    tyNoCopyClickTarget.setOnClickListener(null);
    tyNoCopyClickTarget = null;
    swNeedClickTarget.setOnClickListener(null);
    swNeedClickTarget = null;
    ivCloseClickTarget.setOnClickListener(null);
    ivCloseClickTarget = null;
  }
}
