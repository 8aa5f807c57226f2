/*
 * Binds CarSubscriptionAddActivity's views into its fields by resource id and sends clicks on the
 * brand field, the location field and the filter button to onViewClicked. unbind reverses this by
 * clearing the fields and detaching the three listeners. The binding must be created after the
 * activity's content view is set and unbound at most once.
 */
package com.welnora.youcar.ctob.CarSubscriptionAdd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.StateLinearLayout;
import com.jaygoo.widget.RangeSeekBar;

public class CarSubscriptionAddActivity_ViewBinding implements Unbinder {
  private CarSubscriptionAddActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131298149;

  private View view2131298200;

  private View view2131296416;

  /**
   * Searches from the window's decor view. If the layout is not inflated yet, findRequiredView
   * throws instead of returning null.
   */
  public CarSubscriptionAddActivity_ViewBinding(CarSubscriptionAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarSubscriptionAddActivity_ViewBinding(final CarSubscriptionAddActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'mBrandTv' and method 'onViewClicked'");
    target.mBrandTv = Utils.castView(view, R.id.tv_brand, "field 'mBrandTv'", TextView.class);
    view2131298149 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, which receives the clicked view so it can
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mLocationTv' and method 'onViewClicked'");
    target.mLocationTv = Utils.castView(view, R.id.tv_location, "field 'mLocationTv'", TextView.class);
    view2131298200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener. findRequiredViewAsType finds and casts in one step and fails if
    // the id is missing or the view has a different type.
    target.mileageRv = Utils.findRequiredViewAsType(source, R.id.rv_mileage, "field 'mileageRv'", RecyclerView.class);
    target.mileageLayout = Utils.findRequiredViewAsType(source, R.id.mileage_layout, "field 'mileageLayout'", StateLinearLayout.class);
    target.mileageTv = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mileageTv'", TextView.class);
    target.mMileageSb = Utils.findRequiredViewAsType(source, R.id.sb_mileage, "field 'mMileageSb'", RangeSeekBar.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", StateLinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.yearLayout = Utils.findRequiredViewAsType(source, R.id.year_layout, "field 'yearLayout'", StateLinearLayout.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'yearTv'", TextView.class);
    target.mYearSb = Utils.findRequiredViewAsType(source, R.id.sb_year, "field 'mYearSb'", RangeSeekBar.class);
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'typeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onViewClicked'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", Button.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    // The three ViewStub fields keep pointing at the stubs. Inflating a stub replaces it in the
    // hierarchy, so the inflated views must be reached through the return value of inflate().
    target.carPrice_view = Utils.findRequiredViewAsType(source, R.id.carPrice_view, "field 'carPrice_view'", ViewStub.class);
    target.luxuryCarPrice_view = Utils.findRequiredViewAsType(source, R.id.luxuryCarPrice_view, "field 'luxuryCarPrice_view'", ViewStub.class);
    target.lowCostCarPrice_view = Utils.findRequiredViewAsType(source, R.id.lowCostCarPrice_view, "field 'lowCostCarPrice_view'", ViewStub.class);
  }

  @Override
  public void unbind() {
    CarSubscriptionAddActivity target = this.target;
    // A second call throws, because target is cleared on the first call before any field is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrandTv = null;
    target.mLocationTv = null;
    target.mileageRv = null;
    target.mileageLayout = null;
    target.mileageTv = null;
    target.mMileageSb = null;
    target.priceLayout = null;
    target.priceTv = null;
    target.yearLayout = null;
    target.yearTv = null;
    target.mYearSb = null;
    target.typeRv = null;
    target.btnFilter = null;
    target.tvCartype = null;
    target.carPrice_view = null;
    target.luxuryCarPrice_view = null;
    target.lowCostCarPrice_view = null;

    // Listeners are detached so the views stop holding the activity through the anonymous listener
    // classes.
    view2131298149.setOnClickListener(null);
    view2131298149 = null;
    view2131298200.setOnClickListener(null);
    view2131298200 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
