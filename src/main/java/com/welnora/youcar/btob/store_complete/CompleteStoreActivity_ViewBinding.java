/*
 * Binds the store-completion screen to its activity. Each view is looked up once and written into
 * the activity's fields. The click targets get debounced listeners that call back into onClickSave
 * or onViewClicked. Each clickable view is also kept here so that unbind can detach its listener
 * and clear every field it set, which releases the activity.
 */
package com.welnora.youcar.btob.store_complete;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.widget.SlideSelectMultipleMenuLayout;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class CompleteStoreActivity_ViewBinding implements Unbinder {
  private CompleteStoreActivity target;

  /**
   * These references exist only so that unbind can remove the listeners. Apart from manageBtn,
   * none of these views has a field on the activity.
   */
  private View manageBtnView;
  private View storeHeadLayoutView;
  private View storeLocationLayoutView;
  private View brandLayoutView;
  private View headPhotoLayoutView;
  private View storeVideoLayoutView;
  private View playBtnView;
  private View deleteBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups fail.
   */
  public CompleteStoreActivity_ViewBinding(CompleteStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butterknife's findRequiredView throws an IllegalStateException if an id is absent from source.
   * The quoted description names the field or method in that error message.
   */
  public CompleteStoreActivity_ViewBinding(CompleteStoreActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.storeNameEt = Utils.findRequiredViewAsType(source, R.id.store_name_et, "field 'storeNameEt'", EditText.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.storeLocationEt = Utils.findRequiredViewAsType(source, R.id.store_location_et, "field 'storeLocationEt'", EditText.class);
    target.storeMobileEt = Utils.findRequiredViewAsType(source, R.id.store_mobile_et, "field 'storeMobileEt'", EditText.class);
    target.storeTypeLayout = Utils.findRequiredViewAsType(source, R.id.storeType_layout, "field 'storeTypeLayout'", SlideSelectMenuLayout.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandTv'", TextView.class);
    target.carGradeLayout = Utils.findRequiredViewAsType(source, R.id.carGrade_layout, "field 'carGradeLayout'", SlideSelectMultipleMenuLayout.class);
    target.carTypeLayout = Utils.findRequiredViewAsType(source, R.id.carType_layout, "field 'carTypeLayout'", SlideSelectMultipleMenuLayout.class);
    target.headRecyclerView = Utils.findRequiredViewAsType(source, R.id.head_recyclerView, "field 'headRecyclerView'", RecyclerView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", ConstraintLayout.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.storeHeadTipTv = Utils.findRequiredViewAsType(source, R.id.storeHeadTip_tv, "field 'storeHeadTipTv'", TextView.class);
    // manage_btn is both a field and a click target. It is fetched once as a plain View, cast to
    // Button for the field, and kept in manageBtnView for unbinding.
    view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'onClickSave'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    manageBtnView = view;
    // The debouncing listener ignores a click that arrives before its pending reset has run, so a
    // rapid double tap calls onClickSave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave(v);
      }
    });
    // This view and the next five all route to the same onViewClicked, so the activity must tell
    // them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.store_head_layout, "method 'onViewClicked'");
    storeHeadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_location_layout, "method 'onViewClicked'");
    storeLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_layout, "method 'onViewClicked'");
    brandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_photo_layout, "method 'onViewClicked'");
    headPhotoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_video_layout, "method 'onViewClicked'");
    storeVideoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_play, "method 'onViewClicked'");
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ib, "method 'onViewClicked'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    CompleteStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated or concurrent second unbind fail at the check above
    // rather than partly repeat the teardown.
    this.target = null;

    target.scrollView = null;
    target.headIv = null;
    target.storeNameEt = null;
    target.cityTv = null;
    target.storeLocationEt = null;
    target.storeMobileEt = null;
    target.storeTypeLayout = null;
    target.brandTv = null;
    target.carGradeLayout = null;
    target.carTypeLayout = null;
    target.headRecyclerView = null;
    target.videoLayout = null;
    target.videoIv = null;
    target.storeHeadTipTv = null;
    target.manageBtn = null;

    // Each anonymous listener holds the activity, so the listener is removed from every kept view
    // before the reference to that view is dropped.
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
    storeVideoLayoutView.setOnClickListener(null);
    storeVideoLayoutView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
