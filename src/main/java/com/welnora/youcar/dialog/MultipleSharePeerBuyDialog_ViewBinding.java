/*
 * Generated binding that wires MultipleSharePeerBuyDialog's layout to its click handlers. The
 * constructor finds the cancel button and four share buttons by id and attaches debounced
 * listeners: cancel calls cancel and the other four call shareClicked. unbind detaches all five
 * listeners, and it may run only once.
 */
package com.welnora.youcar.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleSharePeerBuyDialog_ViewBinding implements Unbinder {
  private MultipleSharePeerBuyDialog target;

  /**
   * No dialog fields are set here; these references exist only so unbind can remove the listeners.
   */
  private View shareTvCancelView;

  private View shareWxView;

  private View shareLineTimeView;

  private View shareMultipleImageView;

  private View shareImageView;

  @UiThread
  public MultipleSharePeerBuyDialog_ViewBinding(final MultipleSharePeerBuyDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing, so the peer layout must include every id below,
    // including share_multiple_image, which shareClicked has no case for.
    view = Utils.findRequiredView(source, R.id.share_tv_cancel, "method 'cancel'");
    shareTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'shareClicked'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_lineTime, "method 'shareClicked'");
    shareLineTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_multiple_image, "method 'shareClicked'");
    shareMultipleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked(v);
      }
    });
    // share_image is the button whose case in shareClicked opens PeerShareActivity.
    view = Utils.findRequiredView(source, R.id.share_image, "method 'shareClicked'");
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleSharePeerBuyDialog target = this.target;
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    shareTvCancelView.setOnClickListener(null);
    shareTvCancelView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareLineTimeView.setOnClickListener(null);
    shareLineTimeView = null;
    shareMultipleImageView.setOnClickListener(null);
    shareMultipleImageView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
  }
}
