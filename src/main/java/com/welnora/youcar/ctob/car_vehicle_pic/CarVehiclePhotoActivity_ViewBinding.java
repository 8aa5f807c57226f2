/*
 * Connects CarVehiclePhotoActivity to its layout. The constructor finds the title, the photo
 * RecyclerView and the remark TextView, then routes publish-button clicks through a debouncing
 * listener to the activity's onClick, which calls clickOk. unbind clears these references once.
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

public class CarVehiclePhotoActivity_ViewBinding implements Unbinder {
  private CarVehiclePhotoActivity target;

  /**
   * The publish button has no field in the activity, so it is kept here for unbind to detach its
   * listener.
   */
  private View view7f0903d7;

  @UiThread
  public CarVehiclePhotoActivity_ViewBinding(CarVehiclePhotoActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarVehiclePhotoActivity_ViewBinding(final CarVehiclePhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or has the wrong view type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // Only a click listener is attached to this button; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.publish_btn, "method 'onClick'");
    view7f0903d7 = view;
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
    CarVehiclePhotoActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.tvRemark = null;

    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
  }
}
