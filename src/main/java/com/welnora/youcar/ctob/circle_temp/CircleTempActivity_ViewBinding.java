/*
 * Binds CircleTempActivity's recyclerView field to the view with id rv_photo, not recycler_view,
 * cast to RecyclerView; a missing view or wrong type throws IllegalStateException naming the
 * field.
 */
package com.welnora.youcar.ctob.circle_temp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnora.youcar.R;

/**
 * Binds CircleTempActivity's views by id; unbind clears them and may run once.
 */
public class CircleTempActivity_ViewBinding implements Unbinder {
  private CircleTempActivity target;

  public CircleTempActivity_ViewBinding(CircleTempActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CircleTempActivity_ViewBinding(CircleTempActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleTempActivity target = this.target;
    // A repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
