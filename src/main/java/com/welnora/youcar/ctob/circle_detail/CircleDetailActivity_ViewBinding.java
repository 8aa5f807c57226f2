/*
 * Connects CircleDetailActivity to its layout: the constructor finds each view by ID under the
 * source view, casts it and stores it in the activity's package-private fields. Clicks on tvMore,
 * tvQrcode and ivShareQrcode go to onClickBtn through debouncing listeners. unbind reverses this
 * by nulling the fields and detaching the listeners, and may run only once.
 */
package com.welnora.youcar.ctob.circle_detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  private View tvMoreView;
  private View tvQrcodeView;
  private View ivShareQrcodeView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of another type makes ButterKnife throw; the quoted text names the
    // field in that error.
    target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    target.title_back_tv_center = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'title_back_tv_center'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClickBtn'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    // Clickable views are also kept in fields so unbind can remove their listeners.
    tvMoreView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a quick double tap reaches onClickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvQrcode, "field 'tvQrcode' and method 'onClickBtn'");
    target.tvQrcode = Utils.castView(view, R.id.tvQrcode, "field 'tvQrcode'", TextView.class);
    tvQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.linearMember = Utils.findRequiredViewAsType(source, R.id.linearMember, "field 'linearMember'", LinearLayout.class);
    // ivShareQrcode has no activity field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ivShareQrcode, "method 'onClickBtn'");
    ivShareQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    // target is cleared first, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvRight = null;
    target.title_back_tv_center = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvStoreName = null;
    target.tvNickname = null;
    target.tvAddress = null;
    target.tvMore = null;
    target.ivTag = null;
    target.tvQrcode = null;
    target.tvRemark = null;
    target.ivHead = null;
    target.tvLevel = null;
    target.linearMember = null;

    // Detaching the listeners stops these views from holding the activity through the captured
    // target.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvQrcodeView.setOnClickListener(null);
    tvQrcodeView = null;
    ivShareQrcodeView.setOnClickListener(null);
    ivShareQrcodeView = null;
  }
}
