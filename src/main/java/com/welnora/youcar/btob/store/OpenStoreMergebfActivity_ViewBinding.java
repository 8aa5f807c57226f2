/*
 * Binds the five views of OpenStoreMergebfActivity from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as the root. findRequiredViewAsType looks
 * up each id and fails, naming the field, if the view is missing or of the wrong type. unbind sets
 * the fields to null and may run only once; a second call throws IllegalStateException.
 */
package com.welnora.youcar.btob.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class OpenStoreMergebfActivity_ViewBinding implements Unbinder {
  private OpenStoreMergebfActivity target;

  public OpenStoreMergebfActivity_ViewBinding(OpenStoreMergebfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenStoreMergebfActivity_ViewBinding(OpenStoreMergebfActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_person, "field 'recyclerViewPerson'", RecyclerView.class);
    target.recyclerViewCeo = Utils.findRequiredViewAsType(source, R.id.recycler_view_ceo, "field 'recyclerViewCeo'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenStoreMergebfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewPerson = null;
    target.recyclerViewCeo = null;
    target.titleTv = null;
    target.titleBackTvCenter = null;
  }
}
