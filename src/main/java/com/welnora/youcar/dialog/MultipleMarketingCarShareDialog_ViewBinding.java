/*
 * Wires the car share dialog's views and click handlers. The constructor finds each required view
 * in the inflated layout, stores five of them in the dialog's fields, and routes clicks on six
 * views to editClicked, cancel or shareClicked. It keeps each clicked view so that unbind can
 * clear its listener and null the dialog's fields. unbind works once and throws if called again.
 */
package com.welnora.youcar.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleMarketingCarShareDialog_ViewBinding implements Unbinder {
  private MultipleMarketingCarShareDialog target;

  private View editTvView;

  private View shareImageView;

  private View shareTvCancelView;

  private View shareWxView;

  private View shareLineTimeView;

  private View shareMultipleImageView;

  public MultipleMarketingCarShareDialog_ViewBinding(MultipleMarketingCarShareDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'editClicked'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    editTvView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClicked(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.tvShareLabel = Utils.findRequiredViewAsType(source, R.id.tv_share_label, "field 'tvShareLabel'", TextView.class);
    // This view is both a field and a shareClicked source; shareClicked tells its sources apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.share_image, "field 'shareImage' and method 'shareClicked'");
    target.shareImage = Utils.castView(view, R.id.share_image, "field 'shareImage'", TextView.class);
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
    // The cancel view only gets a listener, so the dialog has no field for it.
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
    // This view also routes to shareClicked, which chooses its action from the view id.
    view = Utils.findRequiredView(source, R.id.share_multiple_image, "method 'shareClicked'");
    shareMultipleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultipleMarketingCarShareDialog target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImage = null;
    target.editTv = null;
    target.contentEt = null;
    target.tvShareLabel = null;
    target.shareImage = null;

    // Removing the listeners drops the anonymous listeners' captured references to the dialog.
    editTvView.setOnClickListener(null);
    editTvView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
    shareTvCancelView.setOnClickListener(null);
    shareTvCancelView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareLineTimeView.setOnClickListener(null);
    shareLineTimeView = null;
    shareMultipleImageView.setOnClickListener(null);
    shareMultipleImageView = null;
  }
}
