/*
 * Wires StoreInformationActivity's fields and click handlers to views in a layout tree, using
 * ButterKnife helpers. The constructor looks up each required view by id and stores it on the
 * activity, failing at once if one is missing or has the wrong type. Eight views get debounced
 * click listeners: seven forward to onViewClicked with the clicked view, and the save button goes
 * to onClickSave. unbind undoes all of it exactly once, clearing the activity fields and every
 * listener this object set.
 */
package com.welnora.youcar.btob.store_info;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.publish.view.SlideSelectMenuLayout;
import com.welnora.youcar.widget.DrawableTextView;
import com.welnora.youcar.widget.SlideSelectMultipleMenuLayout;

public class StoreInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private StoreInformationActivity target;

  /**
   * Views that received click listeners are kept here only so unbind can remove those listeners
   * later.
   */
  private View ibPlayClickView;
  private View deleteIbClickView;
  private View videoTipClickView;
  private View manageBtnClickView;
  private View storeHeadLayoutView;
  private View storeLocationLayoutView;
  private View brandLayoutView;
  private View headPhotoLayoutView;

  /**
   * With no source given, views are looked up from the activity window's decor view, so the
   * content view must already be set.
   */
  public StoreInformationActivity_ViewBinding(StoreInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one: a missing id or a view of another class throws here, naming
   * the field or method in the message.
   */
  public StoreInformationActivity_ViewBinding(final StoreInformationActivity target, View source) {
    this.target = target;

    View view;
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'rightTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.cameraIv = Utils.findRequiredViewAsType(source, R.id.camera_iv, "field 'cameraIv'", ImageView.class);
    target.storeNameEt = Utils.findRequiredViewAsType(source, R.id.store_name_et, "field 'storeNameEt'", EditText.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.storeLocationEt = Utils.findRequiredViewAsType(source, R.id.store_location_et, "field 'storeLocationEt'", EditText.class);
    target.storeMobileEt = Utils.findRequiredViewAsType(source, R.id.store_mobile_et, "field 'storeMobileEt'", EditText.class);
    target.storeTypeLayout = Utils.findRequiredViewAsType(source, R.id.storeType_layout, "field 'storeTypeLayout'", SlideSelectMenuLayout.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandTv'", TextView.class);
    target.carGradeLayout = Utils.findRequiredViewAsType(source, R.id.carGrade_layout, "field 'carGradeLayout'", SlideSelectMultipleMenuLayout.class);
    target.carTypeLayout = Utils.findRequiredViewAsType(source, R.id.carType_layout, "field 'carTypeLayout'", SlideSelectMultipleMenuLayout.class);
    target.storeImageTv = Utils.findRequiredViewAsType(source, R.id.store_image_tv, "field 'storeImageTv'", TextView.class);
    target.headRecyclerView = Utils.findRequiredViewAsType(source, R.id.head_recyclerView, "field 'headRecyclerView'", RecyclerView.class);
    target.carVideoLayout = Utils.findRequiredViewAsType(source, R.id.car_video_layout, "field 'carVideoLayout'", ConstraintLayout.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    // ibPlay both fills a field and takes clicks, so it is found once as a plain View, then cast
    // and stored before its listener is set.
    view = Utils.findRequiredView(source, R.id.ib_play, "field 'ibPlay' and method 'onViewClicked'");
    target.ibPlay = Utils.castView(view, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
    ibPlayClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps; the clicked view is passed on so
    // onViewClicked can tell which of its seven sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ib, "field 'deleteIb' and method 'onViewClicked'");
    target.deleteIb = Utils.castView(view, R.id.delete_ib, "field 'deleteIb'", ImageButton.class);
    deleteIbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_tip, "field 'videoTip' and method 'onViewClicked'");
    target.videoTip = Utils.castView(view, R.id.video_tip, "field 'videoTip'", DrawableTextView.class);
    videoTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeHeadTipTv = Utils.findRequiredViewAsType(source, R.id.storeHeadTip_tv, "field 'storeHeadTipTv'", TextView.class);
    // The save button calls onClickSave with no argument, unlike the other clickable views.
    view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'onClickSave'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    manageBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    // The four layout rows below only take clicks; the activity has no field for them, so they are
    // kept only in this class.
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
  }

  @Override
  public void unbind() {
    StoreInformationActivity target = this.target;
    // A second unbind throws instead of failing later on the null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this object no longer holds the activity.
    this.target = null;

    target.rightTv = null;
    target.scrollView = null;
    target.headIv = null;
    target.cameraIv = null;
    target.storeNameEt = null;
    target.cityTv = null;
    target.storeLocationEt = null;
    target.storeMobileEt = null;
    target.storeTypeLayout = null;
    target.brandTv = null;
    target.carGradeLayout = null;
    target.carTypeLayout = null;
    target.storeImageTv = null;
    target.headRecyclerView = null;
    target.carVideoLayout = null;
    target.videoIv = null;
    target.ibPlay = null;
    target.deleteIb = null;
    target.videoTip = null;
    target.storeHeadTipTv = null;
    target.manageBtn = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    ibPlayClickView.setOnClickListener(null);
    ibPlayClickView = null;
    deleteIbClickView.setOnClickListener(null);
    deleteIbClickView = null;
    videoTipClickView.setOnClickListener(null);
    videoTipClickView = null;
    manageBtnClickView.setOnClickListener(null);
    manageBtnClickView = null;
    storeHeadLayoutView.setOnClickListener(null);
    storeHeadLayoutView = null;
    storeLocationLayoutView.setOnClickListener(null);
    storeLocationLayoutView = null;
    brandLayoutView.setOnClickListener(null);
    brandLayoutView = null;
    headPhotoLayoutView.setOnClickListener(null);
    headPhotoLayoutView = null;
  }
}
