/*
 * Connects DepositBindWxActivity to its layout: it finds the three required views, stores them in
 * the activity's fields and wires a debouncing click on relativeWx to the activity's onClick.
 * unbind undoes these steps, and the activity must not use those views after it runs.
 */
package com.welnora.youcar.ctob.deposit_bindwx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DepositBindWxActivity_ViewBinding implements Unbinder {
  private DepositBindWxActivity target;

  private View relativeWxView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this runs.
   */
  public DepositBindWxActivity_ViewBinding(DepositBindWxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositBindWxActivity_ViewBinding(final DepositBindWxActivity target, View source) {
    this.target = target;

    View view;
    target.tvWxImg = Utils.findRequiredViewAsType(source, R.id.tvWxImg, "field 'tvWxImg'", TextView.class);
    target.tvWxBind = Utils.findRequiredViewAsType(source, R.id.tvWxBind, "field 'tvWxBind'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.ivWx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeWx, "method 'onClick'");
    relativeWxView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap sends a single WeChat auth
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DepositBindWxActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWxImg = null;
    target.tvWxBind = null;
    target.ivWx = null;

    // Removing the listener keeps the view from holding onto the activity through the click
    // callback.
    relativeWxView.setOnClickListener(null);
    relativeWxView = null;
  }
}
