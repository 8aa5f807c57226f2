/*
 * Generated binding for SignatureDialog. The constructor stores the pad in the dialog's
 * signaturePad field and attaches debounced listeners, so the close, back and sign buttons call
 * closeDialogClick, backDialogClick and signDialogClick. unbind nulls the pad field and removes
 * all three listeners, and a second call throws.
 */
package com.welnora.youcar.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureDialog_ViewBinding implements Unbinder {
  private SignatureDialog target;

  private View closeBtnView;

  private View backBtnView;

  private View signBtnView;

  @UiThread
  public SignatureDialog_ViewBinding(final SignatureDialog target, View source) {
    this.target = target;

    View view;
    // The view must be a SignaturePad or the typed lookup fails. The ButterKnife.bind call in
    // onCreateView runs this before setSignatureBitmap reads the field.
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeDialogClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialogClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backDialogClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backDialogClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn, "method 'signDialogClick'");
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signDialogClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, SignatureDialog's background image task sees a null pad and skips
    // drawing.
    target.signaturePad = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
  }
}
