/*
 * Connects a MultipleShareForCtbDialog to its inflated layout. The constructor looks up the car
 * image, edit button, content input and layout container by id and stores them in the dialog's
 * fields. It then attaches click listeners so the edit button calls editClicked, the cancel button
 * calls cancel, and four share buttons all call shareClicked. unbind reverses this by clearing the
 * dialog's fields and every listener, and it may run only once per binding.
 */
package com.welnora.youcar.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleShareForCtbDialog_ViewBinding implements Unbinder {
  private MultipleShareForCtbDialog target;

  /**
   * Each stored View is kept only so unbind can detach its listener. The edit button is held both
   * here and in the dialog's editTv field.
   */
  private View editTvView;

  private View shareTvCancelView;

  private View shareWxView;

  private View shareLineTimeView;

  private View shareMultipleImageView;

  private View shareImageView;

  @UiThread
  public MultipleShareForCtbDialog_ViewBinding(final MultipleShareForCtbDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws when the id is absent from the source layout, and the error
    // names the field or method in its description string, so the layout must contain every id
    // used below.
    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'editClicked'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    editTvView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
    // editClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClicked(v);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.linearPingtu = Utils.findRequiredViewAsType(source, R.id.linear_pingtu, "field 'linearPingtu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_tv_cancel, "method 'cancel'");
    shareTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    // Four share buttons feed the same shareClicked method, which must tell them apart by the
    // clicked view's id.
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
    MultipleShareForCtbDialog target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the dialog's view fields are null, so any dialog code that runs after
    // unbind must not use them.
    target.carImage = null;
    target.editTv = null;
    target.contentEt = null;
    target.linearPingtu = null;

    editTvView.setOnClickListener(null);
    editTvView = null;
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
