/*
 * Wires HomeFragment to its layout. The constructor looks up each required view in source, stores
 * most of them in fragment fields, and attaches debouncing click listeners that forward to the
 * fragment's handler methods. unbind reverses this by clearing every fragment field and detaching
 * every listener. The eight ...ClickView fields exist so that unbind can reach the clicked views
 * again, including tvTowd and more_btn, which have no fragment field. unbind may run only once
 * after construction, because a second call throws.
 */
package com.welnora.youcar.btob.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.ui.BulletinView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private HomeFragment target;

  /**
   * Each of these eight fields holds a view that received a click listener in the constructor,
   * kept so unbind can remove that listener.
   */
  private View noticeClickView;
  private View moreClickView;
  private View subscriptClickView;
  private View markingClickView;
  private View relative4sClickView;
  private View lmIvClickView;
  private View toWxClickView;
  private View moreBtnClickView;

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is missing from source, and the
   * quoted field or method text names the missing binding in that error, so every id used here
   * must exist in the inflated layout.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first, so that one lookup can be cast
    // into the fragment field, remembered for unbind and given a listener.
    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mNoticeTv' and method 'onViewClicked'");
    target.mNoticeTv = Utils.castView(view, R.id.tv_notice, "field 'mNoticeTv'", TextSwitcher.class);
    noticeClickView = view;
    // tv_notice, tv_more, index_subscript_relation and index_marking_rl all share onViewClicked,
    // so that handler must tell them apart by the View it receives. The debouncing listener drops
    // repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mMoreTv' and method 'onViewClicked'");
    target.mMoreTv = Utils.castView(view, R.id.tv_more, "field 'mMoreTv'", TextView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridRv = Utils.findRequiredViewAsType(source, R.id.home_rv_big_tag, "field 'gridRv'", RecyclerView.class);
    target.listRv = Utils.findRequiredViewAsType(source, R.id.home_rv_list, "field 'listRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.recommendIv = Utils.findRequiredViewAsType(source, R.id.recommend_iv, "field 'recommendIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.index_subscript_relation, "field 'indexSubscriptRelation' and method 'onViewClicked'");
    target.indexSubscriptRelation = Utils.castView(view, R.id.index_subscript_relation, "field 'indexSubscriptRelation'", RelativeLayout.class);
    subscriptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_marking_rl, "field 'indexMarkingRl' and method 'onViewClicked'");
    target.indexMarkingRl = Utils.castView(view, R.id.index_marking_rl, "field 'indexMarkingRl'", RelativeLayout.class);
    markingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMarking = Utils.findRequiredViewAsType(source, R.id.iv_marking, "field 'ivMarking'", ImageView.class);
    target.linerMarking = Utils.findRequiredViewAsType(source, R.id.liner_marking, "field 'linerMarking'", LinearLayout.class);
    // relative4s goes to its own handler, onTo4sIndex, instead of the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.relative4s, "field 'relative4s' and method 'onTo4sIndex'");
    target.relative4s = Utils.castView(view, R.id.relative4s, "field 'relative4s'", RelativeLayout.class);
    relative4sClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTo4sIndex(p0);
      }
    });
    target.tvNotice4s = Utils.findRequiredViewAsType(source, R.id.tvNotice4s, "field 'tvNotice4s'", TextSwitcher.class);
    target.ivBidcar = Utils.findRequiredViewAsType(source, R.id.ivBidcar, "field 'ivBidcar'", ImageView.class);
    // ivToWx is only bound as a field; the onClickToWx listener is attached to the separate tvTowd
    // view further down.
    target.ivToWx = Utils.findRequiredViewAsType(source, R.id.ivToWx, "field 'ivToWx'", ImageView.class);
    target.rvFourTag = Utils.findRequiredViewAsType(source, R.id.rvFourTag, "field 'rvFourTag'", RecyclerView.class);
    target.bulletinView = Utils.findRequiredViewAsType(source, R.id.bulletin_view, "field 'bulletinView'", BulletinView.class);
    target.constraintCar = Utils.findRequiredViewAsType(source, R.id.constraintCar, "field 'constraintCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lmIV, "field 'lmIV' and method 'lianmenOnClick'");
    target.lmIV = Utils.castView(view, R.id.lmIV, "field 'lmIV'", ImageView.class);
    lmIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lianmenOnClick(p0);
      }
    });
    // tvTowd and more_btn are bound for their click handlers only, so the fragment has no field
    // for them and only the local click-view fields keep these references.
    view = Utils.findRequiredView(source, R.id.tvTowd, "method 'onClickToWx'");
    toWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToWx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_btn, "method 'onMoreClick'");
    moreBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the fragment's views can still be
    // cleared here while a later call sees null and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to all twenty bound views, so they can be collected once
    // nothing else holds them.
    target.mBanner = null;
    target.mNoticeTv = null;
    target.mMoreTv = null;
    target.gridRv = null;
    target.listRv = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.recommendIv = null;
    target.indexSubscriptRelation = null;
    target.indexMarkingRl = null;
    target.ivMarking = null;
    target.linerMarking = null;
    target.relative4s = null;
    target.tvNotice4s = null;
    target.ivBidcar = null;
    target.ivToWx = null;
    target.rvFourTag = null;
    target.bulletinView = null;
    target.constraintCar = null;
    target.lmIV = null;

    // Listeners are detached as well, because each anonymous listener captures the final target,
    // so the views would otherwise keep the fragment reachable.
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    subscriptClickView.setOnClickListener(null);
    subscriptClickView = null;
    markingClickView.setOnClickListener(null);
    markingClickView = null;
    relative4sClickView.setOnClickListener(null);
    relative4sClickView = null;
    lmIvClickView.setOnClickListener(null);
    lmIvClickView = null;
    toWxClickView.setOnClickListener(null);
    toWxClickView = null;
    moreBtnClickView.setOnClickListener(null);
    moreBtnClickView = null;
  }
}
