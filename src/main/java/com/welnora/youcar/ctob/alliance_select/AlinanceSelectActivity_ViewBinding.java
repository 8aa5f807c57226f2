package com.welnora.youcar.ctob.alliance_select;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnora.youcar.R;

/**
 * Binds AlinanceSelectActivity's views by id; unbind clears them and may run once.
 */
public class AlinanceSelectActivity_ViewBinding implements Unbinder {
  private AlinanceSelectActivity target;

  public AlinanceSelectActivity_ViewBinding(AlinanceSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlinanceSelectActivity_ViewBinding(AlinanceSelectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlinanceSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
