/*
 * Connects the activity's three labelled views and the WeChat row's click to the layout through
 * ButterKnife. Construction looks up each view as required and installs a debounced listener that
 * calls onClick. unbind clears all of these again and may only be called once.
 */
package com.welnora.youcar.ctob.store_bind_third;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class StoreBindThirdActivity_ViewBinding implements Unbinder {
  private StoreBindThirdActivity target;

  private View relativeWxView;

  public StoreBindThirdActivity_ViewBinding(StoreBindThirdActivity target) {
    // When no source view is given, the views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreBindThirdActivity_ViewBinding(final StoreBindThirdActivity target, View source) {
    this.target = target;

    View view;
    target.tvWxImg = Utils.findRequiredViewAsType(source, R.id.tvWxImg, "field 'tvWxImg'", TextView.class);
    target.tvWxBind = Utils.findRequiredViewAsType(source, R.id.tvWxBind, "field 'tvWxBind'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.ivWx, "field 'ivWx'", ImageView.class);
    // The row is kept in a field only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.relativeWx, "method 'onClick'");
    relativeWxView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not send two WeChat
    // auth requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreBindThirdActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWxImg = null;
    target.tvWxBind = null;
    target.ivWx = null;

    relativeWxView.setOnClickListener(null);
    relativeWxView = null;
  }
}
