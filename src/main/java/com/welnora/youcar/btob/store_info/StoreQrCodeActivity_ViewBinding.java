/*
 * Binds StoreQrCodeActivity's two view fields and wires manage_btn to onClickSave, using
 * ButterKnife helpers. The constructor fails at once if a required id is missing or a view has the
 * wrong type. unbind clears the fields and the button's listener, and may be called only once.
 */
package com.welnora.youcar.btob.store_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class StoreQrCodeActivity_ViewBinding implements Unbinder {
  private StoreQrCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this button.
   */
  private View manageBtnClickView;

  public StoreQrCodeActivity_ViewBinding(StoreQrCodeActivity target) {
    // Views are looked up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreQrCodeActivity_ViewBinding(final StoreQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.qrcodIv = Utils.findRequiredViewAsType(source, R.id.qrcod_iv, "field 'qrcodIv'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // The button is required only for its click method, so it is found as a plain View with no
    // cast.
    view = Utils.findRequiredView(source, R.id.manage_btn, "method 'onClickSave'");
    manageBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    StoreQrCodeActivity target = this.target;
    // Second calls throw because target is already null; clearing it first stops this object
    // holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcodIv = null;
    target.relativeLayout = null;

    manageBtnClickView.setOnClickListener(null);
    manageBtnClickView = null;
  }
}
