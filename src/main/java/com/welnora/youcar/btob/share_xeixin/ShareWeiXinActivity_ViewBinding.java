/*
 * Connects ShareWeiXinActivity's annotated view fields to views found by id. It sends clicks from
 * the four template buttons, the next button and the back icon to the activity's onViewClicked.
 * The constructor fills every field and fails through Utils if a required view is missing or has
 * the wrong type. unbind undoes this once: it clears the fields, removes the click listeners and
 * marks the binding as used.
 */
package com.welnora.youcar.btob.share_xeixin;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class ShareWeiXinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private ShareWeiXinActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners. titleBackIvView has no matching
   * activity field.
   */
  private View oneIbView;
  private View twoIbView;
  private View threeIbView;
  private View fourIbView;
  private View nextBtnView;
  private View titleBackIvView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  public ShareWeiXinActivity_ViewBinding(ShareWeiXinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareWeiXinActivity_ViewBinding(final ShareWeiXinActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.oneRv = Utils.findRequiredViewAsType(source, R.id.one_rv, "field 'oneRv'", RecyclerView.class);
    target.twoRv = Utils.findRequiredViewAsType(source, R.id.two_rv, "field 'twoRv'", RecyclerView.class);
    target.threeRv = Utils.findRequiredViewAsType(source, R.id.three_rv, "field 'threeRv'", RecyclerView.class);
    target.fourRv = Utils.findRequiredViewAsType(source, R.id.four_rv, "field 'fourRv'", RecyclerView.class);
    // Clickable views are found first and then cast, because the same view also needs a click
    // listener.
    view = Utils.findRequiredView(source, R.id.one_ib, "field 'oneIb' and method 'onViewClicked'");
    target.oneIb = Utils.castView(view, R.id.one_ib, "field 'oneIb'", ImageButton.class);
    oneIbView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after this one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_ib, "field 'twoIb' and method 'onViewClicked'");
    target.twoIb = Utils.castView(view, R.id.two_ib, "field 'twoIb'", ImageButton.class);
    twoIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_ib, "field 'threeIb' and method 'onViewClicked'");
    target.threeIb = Utils.castView(view, R.id.three_ib, "field 'threeIb'", ImageButton.class);
    threeIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_ib, "field 'fourIb' and method 'onViewClicked'");
    target.fourIb = Utils.castView(view, R.id.four_ib, "field 'fourIb'", ImageButton.class);
    fourIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.priceLinear = Utils.findRequiredViewAsType(source, R.id.price_linear, "field 'priceLinear'", LinearLayout.class);
    // The back icon is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareWeiXinActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.descriptionTv = null;
    target.oneRv = null;
    target.twoRv = null;
    target.threeRv = null;
    target.fourRv = null;
    target.oneIb = null;
    target.twoIb = null;
    target.threeIb = null;
    target.fourIb = null;
    target.nextBtn = null;
    target.scrollView = null;
    target.codeIv = null;
    target.priceTv = null;
    target.remarkTv = null;
    target.priceLinear = null;

    // Clearing the listeners stops the views from keeping references to the activity after
    // unbinding.
    oneIbView.setOnClickListener(null);
    oneIbView = null;
    twoIbView.setOnClickListener(null);
    twoIbView = null;
    threeIbView.setOnClickListener(null);
    threeIbView = null;
    fourIbView.setOnClickListener(null);
    fourIbView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
