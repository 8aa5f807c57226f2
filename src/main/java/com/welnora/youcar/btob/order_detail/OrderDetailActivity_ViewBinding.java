/*
 * Binds the order detail screen's own views onto the activity's fields after the parent binding
 * has bound its shared ones, and routes taps on two buttons to the activity's handlers through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the lookup
 * root. unbind clears this class's fields and listeners first and then the parent's, and throws if
 * called a second time.
 */
package com.welnora.youcar.btob.order_detail;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.detail.CarDetailActivity_ViewBinding;
import com.welnora.youcar.widget.DrawableTextView;

public class OrderDetailActivity_ViewBinding extends CarDetailActivity_ViewBinding {
  /**
   * Held until unbind; setting it to null there is what marks the bindings as cleared, so a second
   * unbind throws.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can detach its click listener; the activity's field holds the same view
   * cast to Button.
   */
  private View btnWantView;

  private View viewBtnView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The parent binds its own fields first, from the same root view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text only describes
    // the binding in that error.
    view = Utils.findRequiredView(source, R.id.btn_want, "field 'wangBtn' and method 'onWantViewClick'");
    target.wangBtn = Utils.castView(view, R.id.btn_want, "field 'wangBtn'", Button.class);
    btnWantView = view;
    // The debouncing listener ignores taps that arrive before it resets, so a quick double tap
    // calls onWantViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWantViewClick(v);
      }
    });
    // Each lookup throws if the view is absent or is not of the given class, so a layout change
    // surfaces here rather than as a later null.
    target.phasesLayout = Utils.findRequiredViewAsType(source, R.id.phases_layout, "field 'phasesLayout'", LinearLayout.class);
    target.basePriceTipTv = Utils.findRequiredViewAsType(source, R.id.base_price_tip_tv, "field 'basePriceTipTv'", TextView.class);
    target.basePriceTv = Utils.findRequiredViewAsType(source, R.id.base_price_tv, "field 'basePriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_btn, "field 'viewBtn' and method 'onViewClick'");
    target.viewBtn = Utils.castView(view, R.id.view_btn, "field 'viewBtn'", Button.class);
    viewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'recommendRv'", RecyclerView.class);
    target.chatBtn = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'chatBtn'", DrawableTextView.class);
    target.storeLayout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'storeLayout'", ConstraintLayout.class);
    target.recommendTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'recommendTitleTv'", TextView.class);
    target.topDetailIvStar = Utils.findRequiredViewAsType(source, R.id.top_detail_iv_star, "field 'topDetailIvStar'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Checking before clearing makes unbind one-shot; the local copy lets the fields be nulled
    // after this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wangBtn = null;
    target.phasesLayout = null;
    target.basePriceTipTv = null;
    target.basePriceTv = null;
    target.viewBtn = null;
    target.recommendRv = null;
    target.chatBtn = null;
    target.storeLayout = null;
    target.recommendTitleTv = null;
    target.topDetailIvStar = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity alive.
    btnWantView.setOnClickListener(null);
    btnWantView = null;
    viewBtnView.setOnClickListener(null);
    viewBtnView = null;

    // The parent is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
