/*
 * Binds the store-editing screen's views into fields of StoreUpdateActivity and routes their
 * clicks to its handlers. The two-argument constructor does every lookup against a root view and
 * fails at bind time if a required id is missing or has the wrong type. The one-argument form uses
 * the activity's decor view as that root. Six clickable views are also kept in fields here so
 * unbind can later detach their listeners. unbind may be called once; after it, the activity's
 * bound fields are null.
 */
package com.welnora.youcar.ctob.store_edit;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class StoreUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value marks the binding as already released.
   */
  private StoreUpdateActivity target;

  /**
   * Held only so unbind can remove the save button's listener; the five layout fields below serve
   * the same purpose for their views.
   */
  private View manageBtnView;
  private View storeHeadLayoutView;
  private View storeLocationLayoutView;
  private View brandLayoutView;
  private View headPhotoLayoutView;
  private View yyzzLayoutView;

  public StoreUpdateActivity_ViewBinding(StoreUpdateActivity target) {
    // Delegates with the whole window as the search root, so an id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public StoreUpdateActivity_ViewBinding(final StoreUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the requested class. A layout
    // missing any of these ids therefore fails here, not later through a null field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.ivYyzz = Utils.findRequiredViewAsType(source, R.id.ivYyzz, "field 'ivYyzz'", ImageView.class);
    target.cameraIv = Utils.findRequiredViewAsType(source, R.id.camera_iv, "field 'cameraIv'", ImageView.class);
    target.storeNameEt = Utils.findRequiredViewAsType(source, R.id.store_name_et, "field 'storeNameEt'", EditText.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.storeLocationEt = Utils.findRequiredViewAsType(source, R.id.store_location_et, "field 'storeLocationEt'", EditText.class);
    target.storeMobileEt = Utils.findRequiredViewAsType(source, R.id.store_mobile_et, "field 'storeMobileEt'", EditText.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandTv'", TextView.class);
    target.storeImageTv = Utils.findRequiredViewAsType(source, R.id.store_image_tv, "field 'storeImageTv'", TextView.class);
    target.headRecyclerView = Utils.findRequiredViewAsType(source, R.id.head_recyclerView, "field 'headRecyclerView'", RecyclerView.class);
    target.storeHeadTipTv = Utils.findRequiredViewAsType(source, R.id.storeHeadTip_tv, "field 'storeHeadTipTv'", TextView.class);
    // The save button is both a field and a click source. It is found untyped first, then cast for
    // the field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'onClickSave'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    manageBtnView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
    // double tap does not run onClickSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.storePerson = Utils.findRequiredViewAsType(source, R.id.store_person, "field 'storePerson'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    target.relativeYyzz = Utils.findRequiredViewAsType(source, R.id.relativeYyzz, "field 'relativeYyzz'", RelativeLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    // These five layouts have no field on the activity. Each passes the clicked view to the same
    // onViewClicked, which must tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.store_head_layout, "method 'onViewClicked'");
    storeHeadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_location_layout, "method 'onViewClicked'");
    storeLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_layout, "method 'onViewClicked'");
    brandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_photo_layout, "method 'onViewClicked'");
    headPhotoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yyzz_layout, "method 'onViewClicked'");
    yyzzLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreUpdateActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree; any use of them after unbind
    // will hit a null.
    target.scrollView = null;
    target.headIv = null;
    target.ivYyzz = null;
    target.cameraIv = null;
    target.storeNameEt = null;
    target.cityTv = null;
    target.storeLocationEt = null;
    target.storeMobileEt = null;
    target.brandTv = null;
    target.storeImageTv = null;
    target.headRecyclerView = null;
    target.storeHeadTipTv = null;
    target.manageBtn = null;
    target.storePerson = null;
    target.etNickname = null;
    target.relativeYyzz = null;
    target.tvStoreName = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
    storeHeadLayoutView.setOnClickListener(null);
    storeHeadLayoutView = null;
    storeLocationLayoutView.setOnClickListener(null);
    storeLocationLayoutView = null;
    brandLayoutView.setOnClickListener(null);
    brandLayoutView = null;
    headPhotoLayoutView.setOnClickListener(null);
    headPhotoLayoutView = null;
    yyzzLayoutView.setOnClickListener(null);
    yyzzLayoutView = null;
  }
}
