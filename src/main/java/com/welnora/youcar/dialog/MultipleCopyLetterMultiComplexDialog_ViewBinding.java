/*
 * Connects the dialog's fields and click handlers to views in its inflated layout. The constructor
 * looks up each view by id, stores it in the dialog's field, and attaches debouncing click
 * listeners. Those listeners call shareClicked for both share buttons, switchClick for the switch
 * and cancel for the close icon. unbind undoes all of this once: it clears the fields and removes
 * the listeners.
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

public class MultipleCopyLetterMultiComplexDialog_ViewBinding implements Unbinder {
  private MultipleCopyLetterMultiComplexDialog target;

  private View tvCopyView;
  private View tyNoCopyView;
  private View swNeedView;
  private View ivCloseView;

  @UiThread
  public MultipleCopyLetterMultiComplexDialog_ViewBinding(final MultipleCopyLetterMultiComplexDialog target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout, and the message names the
    // field.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'shareClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener drops repeated taps that come in quickly, which stops a double tap
    // from sending two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ty_no_copy, "field 'tyNoCopy' and method 'shareClicked'");
    target.tyNoCopy = Utils.castView(view, R.id.ty_no_copy, "field 'tyNoCopy'", TextView.class);
    tyNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sw_need, "field 'swNeed' and method 'switchClick'");
    target.swNeed = Utils.castView(view, R.id.sw_need, "field 'swNeed'", SwitchCompat.class);
    swNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchClick(p0);
      }
    });
    // The close icon gets a listener only; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    ivCloseView = view;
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
    MultipleCopyLetterMultiComplexDialog target = this.target;
    // A second unbind call throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the views once binding ends.
    target.contentTv = null;
    target.tvCopy = null;
    target.tyNoCopy = null;
    target.recyclerView = null;
    target.swNeed = null;

    // Listeners are removed so the views stop holding anonymous objects that reference the dialog.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tyNoCopyView.setOnClickListener(null);
    tyNoCopyView = null;
    swNeedView.setOnClickListener(null);
    swNeedView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
