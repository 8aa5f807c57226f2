/*
 * Binds MoreUserQuotationLogsActivity's title text, RecyclerView and back icon by resource id, and
 * routes back icon clicks to onViewClicked. unbind reverses all of this and may be called only
 * once.
 */
package com.welnora.youcar.btob.quotation_logs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MoreUserQuotationLogsActivity_ViewBinding implements Unbinder {
  private MoreUserQuotationLogsActivity target;

  private View titleBackIv;

  @UiThread
  public MoreUserQuotationLogsActivity_ViewBinding(MoreUserQuotationLogsActivity target) {
    // With no explicit root, lookups run against the window decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreUserQuotationLogsActivity_ViewBinding(final MoreUserQuotationLogsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the message names the
    // field or method involved.
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener later.
    titleBackIv = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreUserQuotationLogsActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.recyclerView = null;

    titleBackIv.setOnClickListener(null);
    titleBackIv = null;
  }
}
