/*
 * Binds the recycler view found by id in the activity's view tree to the activity's field, and
 * clears that field again on unbind. Each binding can be unbound only once.
 */
package com.welnora.youcar.ctob.recommend_jp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class RecommendJpActivity_ViewBinding implements Unbinder {
  private RecommendJpActivity target;

  public RecommendJpActivity_ViewBinding(RecommendJpActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendJpActivity_ViewBinding(RecommendJpActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendJpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
