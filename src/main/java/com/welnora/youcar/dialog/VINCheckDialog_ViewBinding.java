/*
 * Binds the VIN check dialog's image and text field to its fields and forwards taps on the close
 * and OK buttons to closeDialogClick and okClick. The constructor fails fast if a required view is
 * absent or has the wrong type. unbind clears both fields and both listeners, and throws if it is
 * called a second time.
 */
package com.welnora.youcar.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class VINCheckDialog_ViewBinding implements Unbinder {
  private VINCheckDialog target;

  /**
   * The two held buttons let unbind remove their listeners, and each is assigned right after its
   * lookup.
   */
  private View view2131230860;

  private View view2131230995;

  public VINCheckDialog_ViewBinding(VINCheckDialog target, View source) {
    this.target = target;

    View view;
    target.ocrIv = Utils.findRequiredViewAsType(source, R.id.ocr_iv, "field 'ocrIv'", ImageView.class);
    target.vinEt = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'vinEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close_ib, "method 'closeDialogClick'");
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through to match the View parameter of the dialog's click
        // methods.
        target.closeDialogClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'okClick'");
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VINCheckDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ocrIv = null;
    target.vinEt = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
