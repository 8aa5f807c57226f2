/*
 * Binds StoreEditActivity's view fields to the views in its layout and routes clicks on six of
 * them back to the activity. The constructor looks up each required view under a root view and
 * assigns it to the activity's field. Where a handler exists, it attaches a debouncing click
 * listener and also keeps the clicked view here so unbind can detach that listener. unbind then
 * clears every field and listener, and may run only once per binding.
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

public class StoreEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings were already cleared, which unbind treats as
   * an error.
   */
  private StoreEditActivity target;

  /**
   * This field and the five below keep the clicked views (this one is manage_btn) only so unbind
   * can remove their listeners; nothing else reads them.
   */
  private View view2131297069;

  private View view2131297798;

  private View view2131296368;

  private View view2131297804;

  private View view2131296736;

  private View view2131298376;

  public StoreEditActivity_ViewBinding(StoreEditActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set there;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public StoreEditActivity_ViewBinding(final StoreEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another class, throws at once; the quoted text names the field in
    // that error.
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
    // manage_btn is both a field and a click target, so it is found once as a plain View, cast to
    // Button for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'onClickSave'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    view2131297069 = view;
    // The debouncing listener drops further clicks until the main thread runs its posted
    // re-enable, so a fast double tap calls onClickSave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
    target.storePerson = Utils.findRequiredViewAsType(source, R.id.store_person, "field 'storePerson'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    target.relativeYyzz = Utils.findRequiredViewAsType(source, R.id.relativeYyzz, "field 'relativeYyzz'", RelativeLayout.class);
    // These five layouts share onViewClicked and pass the clicked view, so the activity must tell
    // them apart by the view's id; adding another needs another stored field and matching unbind
    // lines.
    view = Utils.findRequiredView(source, R.id.store_head_layout, "method 'onViewClicked'");
    view2131297798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_location_layout, "method 'onViewClicked'");
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_layout, "method 'onViewClicked'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_photo_layout, "method 'onViewClicked'");
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yyzz_layout, "method 'onViewClicked'");
    view2131298376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreEditActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them after unbind
    // throws a NullPointerException.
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

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners and calling back into it.
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131298376.setOnClickListener(null);
    view2131298376 = null;
  }
}
