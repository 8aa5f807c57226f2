/*
 * Generated ButterKnife binding for DataMaintenanceActivity: the constructor looks up the title
 * text view and back icon in the given root, assigns the field and routes back-icon clicks to
 * onViewClicked; unbind reverses this.
 */
package com.welnora.youcar.btob.data_find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DataMaintenanceActivity_ViewBinding implements Unbinder {
  private DataMaintenanceActivity target;

  private View titleBackIv;

  @UiThread
  public DataMaintenanceActivity_ViewBinding(DataMaintenanceActivity target) {
    // The one-argument form uses the window's decor view as the search root, so views anywhere in
    // the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataMaintenanceActivity_ViewBinding(final DataMaintenanceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIv = view;
    // A DebouncingOnClickListener drops repeat taps that arrive in quick succession, so
    // onViewClicked is not triggered several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataMaintenanceActivity target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;

    titleBackIv.setOnClickListener(null);
    titleBackIv = null;
  }
}
