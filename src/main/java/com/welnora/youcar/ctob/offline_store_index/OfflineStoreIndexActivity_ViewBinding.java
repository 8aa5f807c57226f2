/*
 * Wires an OfflineStoreIndexActivity to its layout. The constructor looks up each required view
 * under a root, stores it in the activity's fields, and attaches debouncing click listeners. Each
 * listener forwards to one of three activity methods: onClick, onClickStore or onClickCooperation.
 * Views that get a listener are also kept in private fields here, so that unbind can later remove
 * their listeners. The constructor must run once the activity's view tree holds every required id,
 * because a missing id stops binding with an exception. unbind is the only teardown step: it
 * clears the activity's view fields and the listeners, and it can succeed only once.
 */
package com.welnora.youcar.ctob.offline_store_index;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.hedan.textdrawablelibrary.TextViewDrawable;

public class OfflineStoreIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; unbind reads a null value here as a
   * sign that teardown already happened and throws.
   */
  private OfflineStoreIndexActivity target;

  /**
   * Each View field in this run holds one view that received a click listener, so unbind can set
   * that listener back to null without looking the view up again; none of them is read anywhere
   * else.
   */
  private View view2131296832;

  private View view2131297564;

  private View view2131297566;

  private View view2131297560;

  private View view2131297585;

  private View view2131298101;

  private View view2131297582;

  private View view2131297578;

  private View view2131297581;

  private View view2131297579;

  private View view2131298087;

  private View view2131297571;

  private View view2131297568;

  private View view2131297973;

  private View view2131296551;

  private View view2131297565;

  private View view2131297567;

  private View view2131297561;

  private View view2131297586;

  /**
   * This field and the next keep the two views that are bound only for clicks, relativeHallBidJyz2
   * and relativeHallBidJyz. The activity gets no field for them, so these are the only references
   * used to detach their listeners.
   */
  private View view2131297563;

  private View view2131297562;

  /**
   * Binds straight from the activity, with the window's decor view as the search root, so the
   * whole content tree is searched. It works only when that tree already contains every required
   * id, such as after setContentView.
   */
  public OfflineStoreIndexActivity_ViewBinding(OfflineStoreIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order, one id at a time. findRequiredView throws when the id is absent under
   * source, and its message includes the quoted description. castView throws when the found view
   * is not of the requested class. Steps before a failure have already run, so a failure part-way
   * leaves earlier fields set and earlier listeners attached. For example, if tvSell were missing,
   * ivSetup would already be assigned and clickable when the exception is thrown.
   */
  public OfflineStoreIndexActivity_ViewBinding(final OfflineStoreIndexActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a listener, so the same
    // instance can be cast into the field, remembered for unbind and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivSetup, "field 'ivSetup' and method 'onClick'");
    target.ivSetup = Utils.castView(view, R.id.ivSetup, "field 'ivSetup'", ImageView.class);
    view2131296832 = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only when no other debouncing click is
    // still pending. Rapid taps, even on two different bound views, lead to one handler call
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged; twelve views share onClick, so the
        // activity has to tell them apart from this argument.
        target.onClick(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which combines the lookup and the type check
    // and attaches no listener.
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    // bidView is looked up without a cast, so any View class in the layout satisfies it; the same
    // holds for storeView below.
    target.bidView = Utils.findRequiredView(source, R.id.bidView, "field 'bidView'");
    target.bidLinearlayout = Utils.findRequiredViewAsType(source, R.id.bidLinearlayout, "field 'bidLinearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relativeHallSelling, "field 'relativeHallSelling' and method 'onClick'");
    target.relativeHallSelling = Utils.castView(view, R.id.relativeHallSelling, "field 'relativeHallSelling'", RelativeLayout.class);
    view2131297564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDtSaleNum = Utils.findRequiredViewAsType(source, R.id.tvDtSaleNum, "field 'tvDtSaleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeHasSell, "field 'relativeHasSell' and method 'onClick'");
    target.relativeHasSell = Utils.castView(view, R.id.relativeHasSell, "field 'relativeHasSell'", RelativeLayout.class);
    view2131297566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvhasSaleNum = Utils.findRequiredViewAsType(source, R.id.tvhasSaleNum, "field 'tvhasSaleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeHallBid, "field 'relativeHallBid' and method 'onClick'");
    target.relativeHallBid = Utils.castView(view, R.id.relativeHallBid, "field 'relativeHallBid'", RelativeLayout.class);
    view2131297560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDtBidNum = Utils.findRequiredViewAsType(source, R.id.tvDtBidNum, "field 'tvDtBidNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeWarehouse, "field 'relativeWarehouse' and method 'onClick'");
    target.relativeWarehouse = Utils.castView(view, R.id.relativeWarehouse, "field 'relativeWarehouse'", RelativeLayout.class);
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWarehouseNum = Utils.findRequiredViewAsType(source, R.id.tvWarehouseNum, "field 'tvWarehouseNum'", TextView.class);
    target.storeView = Utils.findRequiredView(source, R.id.storeView, "field 'storeView'");
    target.storeLinearlayout = Utils.findRequiredViewAsType(source, R.id.storeLinearlayout, "field 'storeLinearlayout'", LinearLayout.class);
    // tvStoreClick is the first of four views routed to onClickStore rather than onClick; the
    // others are relativeInvite, relativeHistory and tvDescription.
    view = Utils.findRequiredView(source, R.id.tvStoreClick, "field 'tvStoreClick' and method 'onClickStore'");
    target.tvStoreClick = Utils.castView(view, R.id.tvStoreClick, "field 'tvStoreClick'", TextView.class);
    view2131298101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStore(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeStore, "field 'relativeStore' and method 'onClick'");
    target.relativeStore = Utils.castView(view, R.id.relativeStore, "field 'relativeStore'", RelativeLayout.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeSell, "field 'relativeSell' and method 'onClick'");
    target.relativeSell = Utils.castView(view, R.id.relativeSell, "field 'relativeSell'", RelativeLayout.class);
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeStaff, "field 'relativeStaff' and method 'onClick'");
    target.relativeStaff = Utils.castView(view, R.id.relativeStaff, "field 'relativeStaff'", RelativeLayout.class);
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeSellClue, "field 'relativeSellClue' and method 'onClick'");
    target.relativeSellClue = Utils.castView(view, R.id.relativeSellClue, "field 'relativeSellClue'", RelativeLayout.class);
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    view2131298087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeInvite, "field 'relativeInvite' and method 'onClickStore'");
    target.relativeInvite = Utils.castView(view, R.id.relativeInvite, "field 'relativeInvite'", RelativeLayout.class);
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStore(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeHistory, "field 'relativeHistory' and method 'onClickStore'");
    target.relativeHistory = Utils.castView(view, R.id.relativeHistory, "field 'relativeHistory'", RelativeLayout.class);
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStore(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDescription, "field 'tvDescription' and method 'onClickStore'");
    // tvDescription is cast to TextViewDrawable from the textdrawablelibrary package, so the
    // layout must declare that view class or the cast check throws.
    target.tvDescription = Utils.castView(view, R.id.tvDescription, "field 'tvDescription'", TextViewDrawable.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStore(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    // cooperationRelative still goes to onClick, while the views suffixed 2 that follow are routed
    // to onClickCooperation.
    view = Utils.findRequiredView(source, R.id.cooperationRelative, "field 'cooperationRelative' and method 'onClick'");
    target.cooperationRelative = Utils.castView(view, R.id.cooperationRelative, "field 'cooperationRelative'", RelativeLayout.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.bidLinearlayout2 = Utils.findRequiredViewAsType(source, R.id.bidLinearlayout2, "field 'bidLinearlayout2'", LinearLayout.class);
    // First of five views sending clicks to onClickCooperation: relativeHallSelling2,
    // relativeHasSell2, relativeHallBid2, relativeWarehouse2 and relativeHallBidJyz2.
    view = Utils.findRequiredView(source, R.id.relativeHallSelling2, "field 'relativeHallSelling2' and method 'onClickCooperation'");
    target.relativeHallSelling2 = Utils.castView(view, R.id.relativeHallSelling2, "field 'relativeHallSelling2'", RelativeLayout.class);
    view2131297565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCooperation(v);
      }
    });
    target.tvDtSaleNum2 = Utils.findRequiredViewAsType(source, R.id.tvDtSaleNum2, "field 'tvDtSaleNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeHasSell2, "field 'relativeHasSell2' and method 'onClickCooperation'");
    target.relativeHasSell2 = Utils.castView(view, R.id.relativeHasSell2, "field 'relativeHasSell2'", RelativeLayout.class);
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCooperation(v);
      }
    });
    target.tvhasSaleNum2 = Utils.findRequiredViewAsType(source, R.id.tvhasSaleNum2, "field 'tvhasSaleNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeHallBid2, "field 'relativeHallBid2' and method 'onClickCooperation'");
    target.relativeHallBid2 = Utils.castView(view, R.id.relativeHallBid2, "field 'relativeHallBid2'", RelativeLayout.class);
    view2131297561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCooperation(v);
      }
    });
    target.tvDtBidNum2 = Utils.findRequiredViewAsType(source, R.id.tvDtBidNum2, "field 'tvDtBidNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeWarehouse2, "field 'relativeWarehouse2' and method 'onClickCooperation'");
    target.relativeWarehouse2 = Utils.castView(view, R.id.relativeWarehouse2, "field 'relativeWarehouse2'", RelativeLayout.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCooperation(v);
      }
    });
    target.tvWarehouseNum2 = Utils.findRequiredViewAsType(source, R.id.tvWarehouseNum2, "field 'tvWarehouseNum2'", TextView.class);
    target.tvDtBidNumJyz = Utils.findRequiredViewAsType(source, R.id.tvDtBidNumJyz, "field 'tvDtBidNumJyz'", TextView.class);
    target.tvDtBidNumJyz2 = Utils.findRequiredViewAsType(source, R.id.tvDtBidNumJyz2, "field 'tvDtBidNumJyz2'", TextView.class);
    // The description names only a method, so this view gets a listener but no activity field; the
    // activity can reach it only through the View passed to onClickCooperation.
    view = Utils.findRequiredView(source, R.id.relativeHallBidJyz2, "method 'onClickCooperation'");
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCooperation(v);
      }
    });
    // Same pattern as relativeHallBidJyz2, but the click goes to onClick instead of
    // onClickCooperation.
    view = Utils.findRequiredView(source, R.id.relativeHallBidJyz, "method 'onClick'");
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Tears down in three steps: it claims and clears target, nulls the activity's view fields, then
   * detaches each stored listener and drops the stored views. Afterwards the activity's fields are
   * null, so activity code that still reads them gets a NullPointerException.
   */
  @Override
  public void unbind() {
    OfflineStoreIndexActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any field, so
    // teardown runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that a later unbind call is rejected by the check above;
    // the local copy is still used below.
    this.target = null;

    // Only fields the constructor assigned are reset here; relativeHallBidJyz and
    // relativeHallBidJyz2 have no activity field and are handled only through their stored
    // listener references.
    target.ivSetup = null;
    target.tvSell = null;
    target.ivHead = null;
    target.tvStoreName = null;
    target.tvNickname = null;
    target.tvAddress = null;
    target.ivTag = null;
    target.bidView = null;
    target.bidLinearlayout = null;
    target.relativeHallSelling = null;
    target.tvDtSaleNum = null;
    target.relativeHasSell = null;
    target.tvhasSaleNum = null;
    target.relativeHallBid = null;
    target.tvDtBidNum = null;
    target.relativeWarehouse = null;
    target.tvWarehouseNum = null;
    target.storeView = null;
    target.storeLinearlayout = null;
    target.tvStoreClick = null;
    target.relativeStore = null;
    target.relativeSell = null;
    target.relativeStaff = null;
    target.relativeSellClue = null;
    target.tvSend = null;
    target.nestedScrollView = null;
    target.titleBackTvRight = null;
    target.relativeInvite = null;
    target.relativeHistory = null;
    target.tvDescription = null;
    target.tvTips = null;
    target.cooperationRelative = null;
    target.numTv = null;
    target.bidLinearlayout2 = null;
    target.relativeHallSelling2 = null;
    target.tvDtSaleNum2 = null;
    target.relativeHasSell2 = null;
    target.tvhasSaleNum2 = null;
    target.relativeHallBid2 = null;
    target.tvDtBidNum2 = null;
    target.relativeWarehouse2 = null;
    target.tvWarehouseNum2 = null;
    target.tvDtBidNumJyz = null;
    target.tvDtBidNumJyz2 = null;

    // Nulling the listener drops the anonymous listener, which captures target, so a view that
    // outlives this binding no longer keeps the activity reachable through it.
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131298101.setOnClickListener(null);
    view2131298101 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131298087.setOnClickListener(null);
    view2131298087 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131297561.setOnClickListener(null);
    view2131297561 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
  }
}
