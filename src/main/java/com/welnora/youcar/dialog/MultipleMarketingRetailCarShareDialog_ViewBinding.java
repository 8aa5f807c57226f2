/*
 * Binds the retail share dialog. The constructor stores its label view in the dialog and routes
 * clicks on the cancel, chat and second share views to cancel or shareClicked. It keeps each view
 * so that unbind can remove its listener and clear the label field.
 */
package com.welnora.youcar.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleMarketingRetailCarShareDialog_ViewBinding implements Unbinder {
  private MultipleMarketingRetailCarShareDialog target;

  private View shareTvCancelView;

  private View shareWxView;

  private View shareLineTimeView;

  public MultipleMarketingRetailCarShareDialog_ViewBinding(
      MultipleMarketingRetailCarShareDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view there is not a TextView.
    target.tvShareLabel = Utils.findRequiredViewAsType(source, R.id.tv_share_label, "field 'tvShareLabel'", TextView.class);
    View view;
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
  public void unbind() {
    MultipleMarketingRetailCarShareDialog target = this.target;
    // unbind can run only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareLabel = null;

    shareTvCancelView.setOnClickListener(null);
    shareTvCancelView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareLineTimeView.setOnClickListener(null);
    shareLineTimeView = null;
  }
}
