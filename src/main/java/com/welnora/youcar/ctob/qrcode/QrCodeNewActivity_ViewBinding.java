/*
 * Binds the barcode scanner activity's views. It finds the scanner view and the light button under
 * a root view, stores them in the activity's fields, and sends debounced clicks on the button to
 * onButtonClick. unbind undoes this once: it clears the fields and the listener, and a second call
 * throws IllegalStateException.
 */
package com.welnora.youcar.ctob.qrcode;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class QrCodeNewActivity_ViewBinding implements Unbinder {
  private QrCodeNewActivity target;

  private View ibLightView;

  public QrCodeNewActivity_ViewBinding(QrCodeNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeNewActivity_ViewBinding(final QrCodeNewActivity target, View source) {
    this.target = target;

    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ibLight, "field 'ibLight' and method 'onButtonClick'");
    target.ibLight = Utils.castView(view, R.id.ibLight, "field 'ibLight'", ImageButton.class);
    // Kept here so unbind can detach the listener after the activity's field has been nulled.
    ibLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.barcodeView = null;
    target.ibLight = null;

    ibLightView.setOnClickListener(null);
    ibLightView = null;
  }
}
