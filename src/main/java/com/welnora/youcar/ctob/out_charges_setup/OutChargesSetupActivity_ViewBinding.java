/*
 * ButterKnife binding that looks up the fee EditText in the activity's view tree and assigns it to
 * the activity's field, then clears that field on unbind.
 */
package com.welnora.youcar.ctob.out_charges_setup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class OutChargesSetupActivity_ViewBinding implements Unbinder {
  private OutChargesSetupActivity target;

  public OutChargesSetupActivity_ViewBinding(OutChargesSetupActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OutChargesSetupActivity_ViewBinding(OutChargesSetupActivity target, View source) {
    this.target = target;

    target.etOutCharges = Utils.findRequiredViewAsType(source, R.id.etOutCharges, "field 'etOutCharges'", EditText.class);
  }

  @Override
  public void unbind() {
    OutChargesSetupActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOutCharges = null;
  }
}
