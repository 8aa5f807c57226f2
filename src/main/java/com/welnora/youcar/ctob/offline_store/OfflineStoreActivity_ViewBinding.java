/*
 * Connects OfflineStoreActivity's view fields and click handler to views looked up under a root
 * view. The constructor fills the six fields and puts a DebouncingOnClickListener on the back
 * icon, tvAddress and tvSubmit, each forwarding to onViewClicked. unbind later clears those fields
 * and listeners, and it may run only once.
 */
package com.welnora.youcar.ctob.offline_store;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class OfflineStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private OfflineStoreActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View topDetailIvBackView;

  private View tvAddressView;

  private View tvSubmitView;

  public OfflineStoreActivity_ViewBinding(OfflineStoreActivity target) {
    // Uses the window's decor view as the root, so the activity's content has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineStoreActivity_ViewBinding(final OfflineStoreActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing, the required lookup fails with an error that includes the
    // description text naming the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.top_detail_iv_back, "field 'topDetailIvBack' and method 'onViewClicked'");
    target.topDetailIvBack = Utils.castView(view, R.id.top_detail_iv_back, "field 'topDetailIvBack'", ImageView.class);
    topDetailIvBackView = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.statusView = null;
    target.topLayout = null;
    target.topDetailIvBack = null;
    target.tvAddress = null;
    target.tvSubmit = null;

    // Listeners are removed so the views no longer hold references to the activity.
    topDetailIvBackView.setOnClickListener(null);
    topDetailIvBackView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
