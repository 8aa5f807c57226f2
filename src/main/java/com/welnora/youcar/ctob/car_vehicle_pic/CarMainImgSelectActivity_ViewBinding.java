/*
 * Connects CarMainImgSelectActivity to its layout. The constructor looks up the title TextView and
 * the RecyclerView by id and stores them in the activity's fields. It also sends back-icon clicks
 * through a debouncing listener to the activity's onClick. unbind undoes this exactly once,
 * clearing the fields and the listener.
 */
package com.welnora.youcar.ctob.car_vehicle_pic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CarMainImgSelectActivity_ViewBinding implements Unbinder {
  private CarMainImgSelectActivity target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View view7f09064f;

  @UiThread
  public CarMainImgSelectActivity_ViewBinding(CarMainImgSelectActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarMainImgSelectActivity_ViewBinding(final CarMainImgSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    view7f09064f = view;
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
    CarMainImgSelectActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.recyclerView = null;

    view7f09064f.setOnClickListener(null);
    view7f09064f = null;
  }
}
