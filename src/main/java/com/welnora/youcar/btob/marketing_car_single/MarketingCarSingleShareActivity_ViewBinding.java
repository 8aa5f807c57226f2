/*
 * Connects MarketingCarSingleShareActivity's view fields to the layout by id and routes manage_btn
 * clicks to sureClick; unbind undoes both. Each required lookup fails fast with a message naming
 * the field if its view is missing or has the wrong type.
 */
package com.welnora.youcar.btob.marketing_car_single;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MarketingCarSingleShareActivity_ViewBinding implements Unbinder {
  private MarketingCarSingleShareActivity target;

  private View manageView;

  public MarketingCarSingleShareActivity_ViewBinding(MarketingCarSingleShareActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingCarSingleShareActivity_ViewBinding(final MarketingCarSingleShareActivity target, View source) {
    this.target = target;

    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'sureClick'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    // Kept so unbind can remove the click listener after the target's fields are cleared.
    manageView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one press starts sureClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sureClick(clicked);
      }
    });
    target.titleBackIv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketingCarSingleShareActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.mViewPager = null;
    target.recyclerView = null;
    target.manageBtn = null;
    target.titleBackIv = null;

    manageView.setOnClickListener(null);
    manageView = null;
  }
}
