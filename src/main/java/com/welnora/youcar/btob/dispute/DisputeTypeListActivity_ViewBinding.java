/*
 * Binds DisputeTypeListActivity's views and its back-icon click from a root view, which defaults
 * to the window's decor view. The title and recycler view are looked up by id and assigned to the
 * activity's fields. The back icon is kept here so that unbind can detach its listener. unbind
 * releases the fields and the listener.
 */
package com.welnora.youcar.btob.dispute;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DisputeTypeListActivity_ViewBinding implements Unbinder {

  private DisputeTypeListActivity target;

  private View titleBackIv;

  public DisputeTypeListActivity_ViewBinding(DisputeTypeListActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  public DisputeTypeListActivity_ViewBinding(DisputeTypeListActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the description
    // string names the field in that error.
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIv = view;
    // The debouncing listener ignores rapid repeated taps, so finish runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
          target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    DisputeTypeListActivity activity = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (activity == null)throw new  IllegalStateException("Bindings already cleared.");
    this.target =null;

    activity.titleBackTvCenter = null;
    activity.recyclerView = null;

    // Detaching the listener stops the view from keeping the activity reachable through the click
    // callback.
    titleBackIv.setOnClickListener(null);
    titleBackIv = null;
  }
}
