/*
 * Finds the title text view and the photo list in a layout, stores them in the activity's fields,
 * and sets both fields back to null on unbind. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches the root it is given.
 */
package com.welnora.youcar.btob.damage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

/**
 * Binds the damage photo screen's heading and photo grid to its fields.
 */
public class CarDamagePhotoActivity_ViewBinding implements Unbinder {
  private CarDamagePhotoActivity target;

  @UiThread
  public CarDamagePhotoActivity_ViewBinding(CarDamagePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDamagePhotoActivity_ViewBinding(CarDamagePhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails during binding if either id is missing or refers to another
    // view type, and the quoted text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDamagePhotoActivity target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
  }
}
