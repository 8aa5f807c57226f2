/*
 * Binds ReOpenStoreActivity's four annotated view fields to views from its layout and clears them
 * again. A constructor looks up each id under a root view and assigns it to the matching field;
 * unbind sets every field back to null.
 */
package com.welnora.youcar.btob.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class ReOpenStoreActivity_ViewBinding implements Unbinder {
  private ReOpenStoreActivity target;

  public ReOpenStoreActivity_ViewBinding(ReOpenStoreActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReOpenStoreActivity_ViewBinding(ReOpenStoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_person, "field 'recyclerViewPerson'", RecyclerView.class);
    target.recyclerViewCeo = Utils.findRequiredViewAsType(source, R.id.recycler_view_ceo, "field 'recyclerViewCeo'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReOpenStoreActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target was nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewPerson = null;
    target.recyclerViewCeo = null;
    target.titleTv = null;
  }
}
