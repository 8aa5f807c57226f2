/*
 * Connects FourStoreDetailActivity's annotated fields and click methods to the views of its
 * layout, and releases them again. The constructor finds each view by id under the source view,
 * casts it to the field's type and assigns it. The back button, licence image and submit button
 * get DebouncingOnClickListener wrappers that call onBackClicked, onClickimg and onClick. unbind
 * nulls all 18 fields and removes those three listeners, and may run only once.
 */
package com.welnora.youcar.ctob.store_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.TransColorScrollView;
import com.youth.banner.Banner;

public class FourStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  private FourStoreDetailActivity target;

  /**
   * The three views that carry click listeners, kept so unbind can detach them.
   */
  private View topDetailIvBackView;
  private View ivZzView;
  private View btnSubmitView;

  @UiThread
  public FourStoreDetailActivity_ViewBinding(FourStoreDetailActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FourStoreDetailActivity_ViewBinding(final FourStoreDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", TransColorScrollView.class);
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.storeBanner = Utils.findRequiredViewAsType(source, R.id.store_banner, "field 'storeBanner'", Banner.class);
    // Views with click methods are found as a plain View first and then cast, so the same object
    // can be kept for unbinding.
    view = Utils.findRequiredView(source, R.id.top_detail_iv_back, "field 'topDetailIvBack' and method 'onBackClicked'");
    target.topDetailIvBack = Utils.castView(view, R.id.top_detail_iv_back, "field 'topDetailIvBack'", ImageView.class);
    topDetailIvBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap closes the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.topDetailTv = Utils.findRequiredViewAsType(source, R.id.top_detail_tv, "field 'topDetailTv'", TextView.class);
    target.topDetailIvShare = Utils.findRequiredViewAsType(source, R.id.top_detail_iv_share, "field 'topDetailIvShare'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivZz, "field 'ivZz' and method 'onClickimg'");
    target.ivZz = Utils.castView(view, R.id.ivZz, "field 'ivZz'", ImageView.class);
    ivZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, though onClickimg does not use it.
        target.onClickimg(p0);
      }
    });
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.ivStore, "field 'ivStore'", ImageView.class);
    target.yezz = Utils.findRequiredViewAsType(source, R.id.yezz, "field 'yezz'", RelativeLayout.class);
    target.relativeImg = Utils.findRequiredViewAsType(source, R.id.relativeImg, "field 'relativeImg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick compares the passed view's id with btnSubmit before opening the edit page.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FourStoreDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative = null;
    target.scrollView = null;
    target.statusView = null;
    target.topLayout = null;
    target.storeBanner = null;
    target.topDetailIvBack = null;
    target.topDetailTv = null;
    target.topDetailIvShare = null;
    target.tvStoreName = null;
    target.tvBrand = null;
    target.tvAddress = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.ivZz = null;
    target.ivStore = null;
    target.yezz = null;
    target.relativeImg = null;
    target.btnSubmit = null;

    // The anonymous listeners hold the activity through target, so removing them drops those
    // references.
    topDetailIvBackView.setOnClickListener(null);
    topDetailIvBackView = null;
    ivZzView.setOnClickListener(null);
    ivZzView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
