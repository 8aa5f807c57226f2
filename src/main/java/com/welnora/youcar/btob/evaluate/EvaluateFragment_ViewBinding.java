/*
 * Binds EvaluateFragment to its layout. The constructor looks up the rating bar and recycler view
 * by id and stores them in the fragment's fields. It wires the commit button to onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener, and may be called
 * only once.
 */
package com.welnora.youcar.btob.evaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  private View commitBtnView;

  public EvaluateFragment_ViewBinding(final EvaluateFragment target, View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The button view is kept so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.recyclerView = null;

    // Removing the listener stops clicks from reaching a fragment whose views have been cleared.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
