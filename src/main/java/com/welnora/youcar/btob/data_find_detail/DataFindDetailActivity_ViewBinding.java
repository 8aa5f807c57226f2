/*
 * Generated ButterKnife binding for DataFindDetailActivity. The constructor finds the title texts,
 * search label, both RecyclerViews and the share icon in the given root, writes them into the
 * activity's fields, and routes share-icon clicks to onClickShare. unbind nulls every field and
 * removes the click listener, and it may run only once.
 */
package com.welnora.youcar.btob.data_find_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class DataFindDetailActivity_ViewBinding implements Unbinder {
  private DataFindDetailActivity target;

  private View shareView;

  @UiThread
  public DataFindDetailActivity_ViewBinding(DataFindDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataFindDetailActivity_ViewBinding(final DataFindDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.recycleBase = Utils.findRequiredViewAsType(source, R.id.recycleBase, "field 'recycleBase'", RecyclerView.class);
    target.recycleDetail = Utils.findRequiredViewAsType(source, R.id.recycleDetail, "field 'recycleDetail'", RecyclerView.class);
    // The share icon is both a field and a click target, so it is found once as a plain View, then
    // cast to ImageView for the field and also kept in shareView for unbind.
    view = Utils.findRequiredView(source, R.id.top_detail_iv_share, "field 'topDetailIvShare' and method 'onClickShare'");
    target.topDetailIvShare = Utils.castView(view, R.id.top_detail_iv_share, "field 'topDetailIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFindDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind hits the exception above.
    this.target = null;

    target.titleBackTvCenter = null;
    target.titleBackTvRight = null;
    target.tvSearch = null;
    target.recycleBase = null;
    target.recycleDetail = null;
    target.topDetailIvShare = null;

    // The listener is removed explicitly because the anonymous class holds the activity as target;
    // shareView is used here since the activity's own field was nulled above.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
