/*
 * Finds the `ptlayout` view under a root view and stores it in the activity's field; `unbind` sets
 * that field back to null.
 */
package com.welnora.youcar.ctob.publishcar_point;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class PublishCarPointActivity_ViewBinding implements Unbinder {
  private PublishCarPointActivity target;

  public PublishCarPointActivity_ViewBinding(PublishCarPointActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PublishCarPointActivity_ViewBinding(PublishCarPointActivity target, View source) {
    this.target = target;

    target.ptlayout = Utils.findRequiredViewAsType(source, R.id.ptlayout, "field 'ptlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PublishCarPointActivity target = this.target;
    // A second `unbind` call throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptlayout = null;
  }
}
