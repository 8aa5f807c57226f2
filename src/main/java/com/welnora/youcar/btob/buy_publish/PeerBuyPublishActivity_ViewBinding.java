/*
 * Binds the peer buy-publish screen's views to fourteen fields of PeerBuyPublishActivity and sends
 * clicks on four views to its onViewClicked method. The constructor looks up each required view in
 * the source tree and assigns the fields. It then attaches a debouncing listener to brand_layout,
 * publish_btn, add_btn and year_layout, and keeps each of those views in a field. unbind may run
 * only once, since a second call throws: it nulls the activity's fields, removes the four
 * listeners and drops its own references.
 */
package com.welnora.youcar.btob.buy_publish;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.ContainsEmojiEditText;
import com.welnora.youcar.widget.SlideSelectMultipleMenuLayout;

public class PeerBuyPublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private PeerBuyPublishActivity target;

  /**
   * View found for brand_layout, kept so that unbind can clear its listener. The next three fields
   * do the same for publish_btn, add_btn and year_layout.
   */
  private View view2131296368;

  private View view2131297239;

  private View view2131296301;

  private View view2131298372;

  /**
   * Looks up views under the window's decor view, so the activity's content must already be set or
   * the required lookups fail.
   */
  public PeerBuyPublishActivity_ViewBinding(PeerBuyPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeerBuyPublishActivity_ViewBinding(final PeerBuyPublishActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class. The quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.carBrandTv = Utils.findRequiredViewAsType(source, R.id.tv_carBrand, "field 'carBrandTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.carColorLayout = Utils.findRequiredViewAsType(source, R.id.carColor_layout, "field 'carColorLayout'", SlideSelectMultipleMenuLayout.class);
    target.transmissionsLayout = Utils.findRequiredViewAsType(source, R.id.transmissions_layout, "field 'transmissionsLayout'", SlideSelectMultipleMenuLayout.class);
    target.dischargeLevelsLayout = Utils.findRequiredViewAsType(source, R.id.dischargeLevels_layout, "field 'dischargeLevelsLayout'", SlideSelectMultipleMenuLayout.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", ContainsEmojiEditText.class);
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.type_rv, "field 'typeRv'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.minPriceEt = Utils.findRequiredViewAsType(source, R.id.minPrice_et, "field 'minPriceEt'", EditText.class);
    target.maxPriceEt = Utils.findRequiredViewAsType(source, R.id.maxPrice_et, "field 'maxPriceEt'", EditText.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.brand_layout, "method 'onViewClicked'");
    view2131296368 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, which gets the clicked view so it can
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_btn, "method 'onViewClicked'");
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_layout, "method 'onViewClicked'");
    view2131298372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeerBuyPublishActivity target = this.target;
    // A second call fails here instead of clearing the fields of an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tipTv = null;
    target.carBrandTv = null;
    target.yearTv = null;
    target.carColorLayout = null;
    target.transmissionsLayout = null;
    target.dischargeLevelsLayout = null;
    target.areaTv = null;
    target.etDescribe = null;
    target.typeRv = null;
    target.numTv = null;
    target.minPriceEt = null;
    target.maxPriceEt = null;
    target.numLayout = null;

    // Removing the listeners detaches the closures that call target.onViewClicked, so clicks after
    // unbind do nothing.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131298372.setOnClickListener(null);
    view2131298372 = null;
  }
}
