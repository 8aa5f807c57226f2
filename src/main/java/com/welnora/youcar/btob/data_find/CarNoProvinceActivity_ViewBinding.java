/*
 * Binds CarNoProvinceActivity's title text and RecyclerView fields to views in its layout, and
 * sends taps on the back icon to the activity's onClick. The constructor looks up each view by id
 * and fails if one is missing. unbind later clears those fields and the listener, and may only be
 * called once.
 */
package com.welnora.youcar.btob.data_find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CarNoProvinceActivity_ViewBinding implements Unbinder {
  private CarNoProvinceActivity target;

  /**
   * Kept so that unbind can detach the listener without looking the view up again.
   */
  private View viewTitleBackIv;

  @UiThread
  public CarNoProvinceActivity_ViewBinding(CarNoProvinceActivity target) {
    // The window's decor view is used as the root, so views anywhere in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarNoProvinceActivity_ViewBinding(final CarNoProvinceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    viewTitleBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNoProvinceActivity target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.recyclerView = null;

    viewTitleBackIv.setOnClickListener(null);
    viewTitleBackIv = null;
  }
}
