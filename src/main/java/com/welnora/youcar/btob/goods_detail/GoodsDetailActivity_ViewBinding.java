/*
 * Connects a GoodsDetailActivity to the views of its detail layout. The constructor looks up each
 * view by id under a root view and stores it in the activity's fields. It also attaches debounced
 * click listeners that forward to the activity's handler methods. unbind() reverses this by
 * nulling every bound field and detaching each listener, and it can succeed only once per binding.
 * The five view fields are read only by the constructor and unbind(), so they exist to reach the
 * clickable views when their listeners are removed.
 */
package com.welnora.youcar.btob.goods_detail;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.TransColorScrollView;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it is set to null by unbind(), which is how a repeated
   * unbind is detected.
   */
  private GoodsDetailActivity target;

  /**
   * Clickable damage-picture view, kept so unbind() can remove its listener; the four fields below
   * play the same role for the insurance, back, share and play views.
   */
  private View view2131296562;

  private View view2131296793;

  private View view2131297886;

  private View view2131297887;

  private View view2131296750;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing
   * under source or the view has the wrong class, so a layout change that drops or retypes one of
   * these views fails here rather than later.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each view that needs both a field and a click listener.
    View view;
    target.carDetailBanner = Utils.findRequiredViewAsType(source, R.id.car_detail_banner, "field 'carDetailBanner'", Banner.class);
    target.carDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.car_detail_tv_title, "field 'carDetailTvTitle'", TextView.class);
    target.retailPriceTipTv = Utils.findRequiredViewAsType(source, R.id.retail_price_tip_tv, "field 'retailPriceTipTv'", TextView.class);
    target.retailPriceTv = Utils.findRequiredViewAsType(source, R.id.retail_price_tv, "field 'retailPriceTv'", TextView.class);
    target.basePriceTipTv = Utils.findRequiredViewAsType(source, R.id.base_price_tip_tv, "field 'basePriceTipTv'", TextView.class);
    target.basePriceTv = Utils.findRequiredViewAsType(source, R.id.base_price_tv, "field 'basePriceTv'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.downPaymentTv = Utils.findRequiredViewAsType(source, R.id.down_payment_tv, "field 'downPaymentTv'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.tvConsignmentTip = Utils.findRequiredViewAsType(source, R.id.tv_consignment_tip, "field 'tvConsignmentTip'", TextView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.carVideoLayout = Utils.findRequiredViewAsType(source, R.id.car_video_layout, "field 'carVideoLayout'", ConstraintLayout.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.vinLayout = Utils.findRequiredViewAsType(source, R.id.vin_layout, "field 'vinLayout'", LinearLayout.class);
    // Clickable views are fetched untyped first, so the same instance can be cast into the field,
    // saved for unbind(), and given its listener.
    view = Utils.findRequiredView(source, R.id.damagePicture_layout, "field 'damagePictureLayout' and method 'onDamagePictureClick'");
    target.damagePictureLayout = Utils.castView(view, R.id.damagePicture_layout, "field 'damagePictureLayout'", LinearLayout.class);
    view2131296562 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive after an accepted click and
    // before its re-enable callback has run on the main thread, so rapid taps reach the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDamagePictureClick(v);
      }
    });
    target.tvDamagePicture = Utils.findRequiredViewAsType(source, R.id.tv_damagePicture, "field 'tvDamagePicture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insurance_layout, "field 'insuranceLayout' and method 'showVinCode'");
    target.insuranceLayout = Utils.castView(view, R.id.insurance_layout, "field 'insuranceLayout'", LinearLayout.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, showVinCode takes no argument, so the clicked view is not
        // passed on.
        target.showVinCode();
      }
    });
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.carDetailRvBase = Utils.findRequiredViewAsType(source, R.id.car_detail_rv_base, "field 'carDetailRvBase'", RecyclerView.class);
    target.rvCarConditions = Utils.findRequiredViewAsType(source, R.id.rv_carConditions, "field 'rvCarConditions'", RecyclerView.class);
    target.descriptionTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_description_title, "field 'descriptionTitleTv'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.repairPriceLayout = Utils.findRequiredViewAsType(source, R.id.repairPrice_layout, "field 'repairPriceLayout'", LinearLayout.class);
    target.tvRepairPrice = Utils.findRequiredViewAsType(source, R.id.tv_repairPrice, "field 'tvRepairPrice'", TextView.class);
    target.tvRepairContent = Utils.findRequiredViewAsType(source, R.id.tv_repairContent, "field 'tvRepairContent'", TextView.class);
    target.repairContentLayout = Utils.findRequiredViewAsType(source, R.id.repairContent_layout, "field 'repairContentLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", TransColorScrollView.class);
    // Bound as a plain View, so no class check is made for it.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    view = Utils.findRequiredView(source, R.id.top_detail_iv_back, "field 'topDetailIvBack' and method 'backClicked'");
    target.topDetailIvBack = Utils.castView(view, R.id.top_detail_iv_back, "field 'topDetailIvBack'", ImageView.class);
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClicked(v);
      }
    });
    target.topDetailTv = Utils.findRequiredViewAsType(source, R.id.top_detail_tv, "field 'topDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_detail_iv_share, "field 'topDetailIvShare' and method 'shareClicked'");
    target.topDetailIvShare = Utils.castView(view, R.id.top_detail_iv_share, "field 'topDetailIvShare'", ImageView.class);
    view2131297887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    // ib_play gets only a click listener and no activity field; view2131296750 is its sole
    // reference, used by unbind().
    view = Utils.findRequiredView(source, R.id.ib_play, "method 'onPlayClick'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references into the view tree.
    target.carDetailBanner = null;
    target.carDetailTvTitle = null;
    target.retailPriceTipTv = null;
    target.retailPriceTv = null;
    target.basePriceTipTv = null;
    target.basePriceTv = null;
    target.tvOrderNo = null;
    target.totalPriceTv = null;
    target.downPaymentTv = null;
    target.priceLayout = null;
    target.tvConsignmentTip = null;
    target.videoIv = null;
    target.carVideoLayout = null;
    target.tvVin = null;
    target.vinLayout = null;
    target.damagePictureLayout = null;
    target.tvDamagePicture = null;
    target.insuranceLayout = null;
    target.tvInsurance = null;
    target.carDetailRvBase = null;
    target.rvCarConditions = null;
    target.descriptionTitleTv = null;
    target.tvDescription = null;
    target.repairPriceLayout = null;
    target.tvRepairPrice = null;
    target.tvRepairContent = null;
    target.repairContentLayout = null;
    target.scrollView = null;
    target.statusView = null;
    target.topDetailIvBack = null;
    target.topDetailTv = null;
    target.topDetailIvShare = null;
    target.topLayout = null;

    // Each anonymous listener captured the activity, so detaching them removes the views' links
    // back to it before the binding's own references are dropped.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131297887.setOnClickListener(null);
    view2131297887 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
