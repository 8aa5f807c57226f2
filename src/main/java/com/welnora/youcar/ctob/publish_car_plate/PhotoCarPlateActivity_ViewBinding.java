/*
 * Looks up recycler_view and top_bar in a root view and assigns them to the activity's
 * recyclerView and topLayout fields; unbind nulls both fields again.
 */
package com.welnora.youcar.ctob.publish_car_plate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class PhotoCarPlateActivity_ViewBinding implements Unbinder {
  private PhotoCarPlateActivity target;

  public PhotoCarPlateActivity_ViewBinding(PhotoCarPlateActivity target) {
    // With no root view given, searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoCarPlateActivity_ViewBinding(PhotoCarPlateActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoCarPlateActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.topLayout = null;
  }
}
