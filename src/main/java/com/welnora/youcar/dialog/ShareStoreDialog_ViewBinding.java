/*
 * Generated binding for ShareStoreDialog that attaches debounced click listeners to the WeChat
 * button, which calls shareWx, and to the cancel button, which calls cancel. Both ids must exist
 * in the layout or the constructor throws. unbind removes the two listeners, and a second call
 * throws.
 */
package com.welnora.youcar.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class ShareStoreDialog_ViewBinding implements Unbinder {
  private ShareStoreDialog target;

  /**
   * Held only so unbind can clear its listener; this binding sets no dialog fields.
   */
  private View shareIvWxView;

  private View shareTvCancelView;

  @UiThread
  public ShareStoreDialog_ViewBinding(final ShareStoreDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_iv_wx, "method 'shareWx'");
    shareIvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWx(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv_cancel, "method 'cancel'");
    shareTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareStoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    shareIvWxView.setOnClickListener(null);
    shareIvWxView = null;
    shareTvCancelView.setOnClickListener(null);
    shareTvCancelView = null;
  }
}
