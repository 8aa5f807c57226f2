/*
 * Binds the config screen's two lists and its centre title text to the activity's fields, and
 * nulls them again on unbind. Lookups use required-view calls on the source view, so each of the
 * three ids must exist in the layout.
 */
package com.welnora.youcar.ctob.publish_car_config;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class PublishCarConfigActivity_ViewBinding implements Unbinder {
  private PublishCarConfigActivity target;

  public PublishCarConfigActivity_ViewBinding(PublishCarConfigActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PublishCarConfigActivity_ViewBinding(PublishCarConfigActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewHaohua = Utils.findRequiredViewAsType(source, R.id.recyclerViewHaohua, "field 'recyclerViewHaohua'", RecyclerView.class);
    target.title_back_tv_center = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'title_back_tv_center'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishCarConfigActivity target = this.target;
    // Clearing the stored target first makes any second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewHaohua = null;
    target.title_back_tv_center = null;
  }
}
