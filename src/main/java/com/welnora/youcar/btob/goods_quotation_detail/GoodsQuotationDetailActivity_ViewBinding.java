/*
 * Binds the detail screen's extra views onto GoodsQuotationDetailActivity after the parent binding
 * has bound CarDetailActivity's, and sends clicks on the view button to onViewClick. The
 * constructor looks up each view by id in the given root and fails at once if a view is missing or
 * has the wrong type. unbind clears these fields and the click listener, then hands over to the
 * parent's unbind; a second call throws because target is already null.
 */
package com.welnora.youcar.btob.goods_quotation_detail;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.detail.CarDetailActivity_ViewBinding;

public class GoodsQuotationDetailActivity_ViewBinding extends CarDetailActivity_ViewBinding {
  private GoodsQuotationDetailActivity target;

  private View viewBtnView;

  @UiThread
  public GoodsQuotationDetailActivity_ViewBinding(GoodsQuotationDetailActivity target) {
    // With no root given, the activity's decor view is searched, so the layout must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsQuotationDetailActivity_ViewBinding(final GoodsQuotationDetailActivity target, View view) {
    super(target, view);

    this.target = target;

    target.wangBtn = Utils.findRequiredViewAsType(view, R.id.btn_want, "field 'wangBtn'", Button.class);
    View clickView = Utils.findRequiredView(view, R.id.view_btn, "field 'viewBtn' and method 'onViewClick'");
    target.viewBtn = Utils.castView(clickView, R.id.view_btn, "field 'viewBtn'", Button.class);
    // Kept so that unbind can detach the click listener from the same view.
    viewBtnView = clickView;
    // The debouncing listener ignores clicks that arrive before the first one has been handled, so
    // a fast double tap does not call onViewClick twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(view, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.storeLayout = Utils.findRequiredViewAsType(view, R.id.store_layout, "field 'storeLayout'", ConstraintLayout.class);
    target.recommendTitleTv = Utils.findRequiredViewAsType(view, R.id.tv_recommend_title, "field 'recommendTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsQuotationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wangBtn = null;
    target.viewBtn = null;
    target.rvRecommend = null;
    target.storeLayout = null;
    target.recommendTitleTv = null;

    viewBtnView.setOnClickListener(null);
    viewBtnView = null;

    super.unbind();
  }
}
