/*
 * Binds the circle-selection activity. It finds the recycler view under a root view, stores it in
 * the activity's field, and sends debounced clicks on the select button to onClickBtn. The button
 * itself is held only by this binding, so unbind can remove its listener. unbind clears the field
 * and throws IllegalStateException if called a second time.
 */
package com.welnora.youcar.ctob.select_circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class SelectCircleActivity_ViewBinding implements Unbinder {
  private SelectCircleActivity target;

  private View selectBtnView;

  public SelectCircleActivity_ViewBinding(SelectCircleActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCircleActivity_ViewBinding(final SelectCircleActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selectBtn, "method 'onClickBtn'");
    selectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;

    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
  }
}
