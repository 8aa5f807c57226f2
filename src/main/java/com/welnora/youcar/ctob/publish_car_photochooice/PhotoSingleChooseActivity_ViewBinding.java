/*
 * Fills the activity's recyclerView field from the recycler_view widget and clears it on unbind;
 * the one-argument constructor searches the activity window's decor view.
 */
package com.welnora.youcar.ctob.publish_car_photochooice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class PhotoSingleChooseActivity_ViewBinding implements Unbinder {
  private PhotoSingleChooseActivity target;

  public PhotoSingleChooseActivity_ViewBinding(PhotoSingleChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSingleChooseActivity_ViewBinding(PhotoSingleChooseActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoSingleChooseActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
