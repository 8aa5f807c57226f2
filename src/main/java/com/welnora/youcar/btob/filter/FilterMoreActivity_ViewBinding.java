/*
 * Binds FilterMoreActivity's views from a layout and wires its click handlers, in the ButterKnife
 * generated-binding pattern. The constructor finds each required view by id, casts it, and stores
 * it into the activity's fields. Five views also get debounced click listeners, and those views
 * are kept here as well. unbind reverses all of this exactly once: it clears the activity's
 * fields, detaches the listeners, and drops its own references so the activity can be collected.
 */
package com.welnora.youcar.btob.filter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.StateLinearLayout;
import com.jaygoo.widget.RangeSeekBar;

public class FilterMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks the binding as already
   * released.
   */
  private FilterMoreActivity target;

  /**
   * The five views that have listeners are kept here only so unbind can remove those listeners
   * later.
   */
  private View brandView;
  private View locationView;
  private View checkView;
  private View resetView;
  private View filterView;

  /**
   * Binds an Activity against its window's decor view, so every id lookup searches the whole
   * window hierarchy.
   */
  public FilterMoreActivity_ViewBinding(FilterMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source, so a layout that lacks any bound view
   * fails here rather than later with a null field.
   */
  public FilterMoreActivity_ViewBinding(final FilterMoreActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views, the view is looked up once and then both cast into the field and
    // remembered for unbind, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'mBrandTv' and method 'onViewClicked'");
    target.mBrandTv = Utils.castView(view, R.id.tv_brand, "field 'mBrandTv'", TextView.class);
    brandView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All five listeners forward the clicked
    // view to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mLocationTv' and method 'onViewClicked'");
    target.mLocationTv = Utils.castView(view, R.id.tv_location, "field 'mLocationTv'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'checkTv' and method 'onViewClicked'");
    target.checkTv = Utils.castView(view, R.id.tv_check, "field 'checkTv'", TextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and typed in one step and are not kept in this class.
    target.mileageRv = Utils.findRequiredViewAsType(source, R.id.rv_mileage, "field 'mileageRv'", RecyclerView.class);
    target.mileageLayout = Utils.findRequiredViewAsType(source, R.id.mileage_layout, "field 'mileageLayout'", StateLinearLayout.class);
    target.mileageTv = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mileageTv'", TextView.class);
    target.mMileageSb = Utils.findRequiredViewAsType(source, R.id.sb_mileage, "field 'mMileageSb'", RangeSeekBar.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", StateLinearLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.yearLayout = Utils.findRequiredViewAsType(source, R.id.year_layout, "field 'yearLayout'", StateLinearLayout.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'yearTv'", TextView.class);
    target.mYearSb = Utils.findRequiredViewAsType(source, R.id.sb_year, "field 'mYearSb'", RangeSeekBar.class);
    target.gradeRv = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'gradeRv'", RecyclerView.class);
    target.fuelRv = Utils.findRequiredViewAsType(source, R.id.rv_fuel, "field 'fuelRv'", RecyclerView.class);
    target.manufacturerRv = Utils.findRequiredViewAsType(source, R.id.rv_manufacturer, "field 'manufacturerRv'", RecyclerView.class);
    target.countryRv = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'countryRv'", RecyclerView.class);
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'typeRv'", RecyclerView.class);
    target.colorRv = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'colorRv'", RecyclerView.class);
    target.gearboxRv = Utils.findRequiredViewAsType(source, R.id.rv_gearbox, "field 'gearboxRv'", RecyclerView.class);
    target.accidentTv = Utils.findRequiredViewAsType(source, R.id.tv_accident, "field 'accidentTv'", TextView.class);
    target.accidentRv = Utils.findRequiredViewAsType(source, R.id.rv_accident, "field 'accidentRv'", RecyclerView.class);
    target.otherTv = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'otherTv'", TextView.class);
    target.otherRv = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'otherRv'", RecyclerView.class);
    // The reset and filter buttons follow the same clickable pattern as the three text views
    // above.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onViewClicked'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", Button.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    target.linerCondition = Utils.findRequiredViewAsType(source, R.id.linerCondition, "field 'linerCondition'", LinearLayout.class);
    target.linearManufacturer = Utils.findRequiredViewAsType(source, R.id.linearManufacturer, "field 'linearManufacturer'", LinearLayout.class);
    // These three are bound as ViewStub placeholders, not as the layouts they may later inflate.
    target.carPrice_view = Utils.findRequiredViewAsType(source, R.id.carPrice_view, "field 'carPrice_view'", ViewStub.class);
    target.luxuryCarPrice_view = Utils.findRequiredViewAsType(source, R.id.luxuryCarPrice_view, "field 'luxuryCarPrice_view'", ViewStub.class);
    target.lowCostCarPrice_view = Utils.findRequiredViewAsType(source, R.id.lowCostCarPrice_view, "field 'lowCostCarPrice_view'", ViewStub.class);
  }

  @Override
  public void unbind() {
    FilterMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding is marked as released from here on.
    this.target = null;

    // Nulling every field stops the activity from holding views after unbind.
    target.mBrandTv = null;
    target.mLocationTv = null;
    target.checkTv = null;
    target.mileageRv = null;
    target.mileageLayout = null;
    target.mileageTv = null;
    target.mMileageSb = null;
    target.priceLayout = null;
    target.priceTv = null;
    target.yearLayout = null;
    target.yearTv = null;
    target.mYearSb = null;
    target.gradeRv = null;
    target.fuelRv = null;
    target.manufacturerRv = null;
    target.countryRv = null;
    target.typeRv = null;
    target.colorRv = null;
    target.gearboxRv = null;
    target.accidentTv = null;
    target.accidentRv = null;
    target.otherTv = null;
    target.otherRv = null;
    target.btnReset = null;
    target.btnFilter = null;
    target.tvCartype = null;
    target.linerCondition = null;
    target.linearManufacturer = null;
    target.carPrice_view = null;
    target.luxuryCarPrice_view = null;
    target.lowCostCarPrice_view = null;

    // Removing the listeners matters because each anonymous listener captures target, which would
    // otherwise keep the activity reachable from its views.
    brandView.setOnClickListener(null);
    brandView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
