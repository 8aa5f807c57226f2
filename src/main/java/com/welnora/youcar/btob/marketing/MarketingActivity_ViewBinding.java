/*
 * Looks up the activity's six views by id and stores them in its fields, then clears them on
 * unbind. The one-argument constructor searches from the window's decor view. Each ButterKnife
 * findRequiredViewAsType call fails when the id is missing or the view has another type, naming
 * the field in its message.
 */
package com.welnora.youcar.btob.marketing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  public MarketingActivity_ViewBinding(MarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketingActivity_ViewBinding(MarketingActivity target, View source) {
    this.target = target;

    target.recyclerViewHead = Utils.findRequiredViewAsType(source, R.id.recycler_view_head, "field 'recyclerViewHead'", RecyclerView.class);
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_content, "field 'recyclerViewContent'", RecyclerView.class);
    target.recyclerViewContentm = Utils.findRequiredViewAsType(source, R.id.recycler_view_content_rm, "field 'recyclerViewContentm'", RecyclerView.class);
    target.relativeFeast = Utils.findRequiredViewAsType(source, R.id.relative_feast, "field 'relativeFeast'", RelativeLayout.class);
    target.relativeHot = Utils.findRequiredViewAsType(source, R.id.relative_hot, "field 'relativeHot'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketingActivity target = this.target;
    // target is nulled before the fields, so a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHead = null;
    target.recyclerViewContent = null;
    target.recyclerViewContentm = null;
    target.relativeFeast = null;
    target.relativeHot = null;
    target.refreshLayout = null;
  }
}
