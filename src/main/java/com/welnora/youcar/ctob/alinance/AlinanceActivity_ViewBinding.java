package com.welnora.youcar.ctob.alinance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welnora.youcar.R;

/**
 * Binds AlinanceActivity's views by id; unbind clears them and may run once.
 */
public class AlinanceActivity_ViewBinding implements Unbinder {
  private AlinanceActivity target;

  public AlinanceActivity_ViewBinding(AlinanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlinanceActivity_ViewBinding(AlinanceActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlinanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
