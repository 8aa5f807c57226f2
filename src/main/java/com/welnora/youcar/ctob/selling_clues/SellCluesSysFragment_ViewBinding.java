/*
 * Binds a SellCluesSysFragment's list and pull-to-refresh widgets from its root view when
 * constructed, and clears them again in unbind, which may run only once per binding.
 */
package com.welnora.youcar.ctob.selling_clues;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellCluesSysFragment_ViewBinding implements Unbinder {
  private SellCluesSysFragment target;

  public SellCluesSysFragment_ViewBinding(SellCluesSysFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SellCluesSysFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
