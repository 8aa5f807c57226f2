/*
 * Binds the circle screen's views and clicks. The constructor looks up the recycler view, both
 * guide layouts and the notice switcher under the source view, assigns them to the activity's
 * fields, and sends clicks on both guide layouts to onClickyd through debouncing listeners. unbind
 * clears those fields and listeners.
 */
package com.welnora.youcar.ctob.alliance_circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class AllianceCircleActivity_ViewBinding implements Unbinder {
  private AllianceCircleActivity target;
  private View ydView;
  private View yd2View;

  public AllianceCircleActivity_ViewBinding(AllianceCircleActivity target) {
    // Uses the window's decor view as the root under which every view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public AllianceCircleActivity_ViewBinding(final AllianceCircleActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View llYd = Utils.findRequiredView(source, R.id.llYd, "field 'llYd' and method 'onClickyd'");
    target.llYd = Utils.castView(llYd, R.id.llYd, "field 'llYd'", LinearLayout.class);
    // Kept so unbind can remove the click listener later.
    ydView = llYd;
    llYd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickyd(v);
      }
    });
    View llyd2 = Utils.findRequiredView(source, R.id.llyd2, "field 'llyd2' and method 'onClickyd'");
    target.llyd2 = Utils.castView(llyd2, R.id.llyd2, "field 'llyd2'", LinearLayout.class);
    yd2View = llyd2;
    llyd2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickyd(v);
      }
    });
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mNoticeTv'", TextSwitcher.class);
  }

  @Override
  public void unbind() {
    AllianceCircleActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llYd = null;
    target.llyd2 = null;
    target.mNoticeTv = null;

    ydView.setOnClickListener(null);
    ydView = null;
    yd2View.setOnClickListener(null);
    yd2View = null;
  }
}
