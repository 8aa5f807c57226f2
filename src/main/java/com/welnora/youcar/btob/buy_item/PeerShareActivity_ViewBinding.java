/*
 * Wires PeerShareActivity's view fields and click handling from a layout root, following
 * ButterKnife's generated-binding pattern. The constructor looks up each required view by id,
 * assigns it to the activity's package-private field, and attaches a debouncing listener to the
 * three share buttons and the back icon that forwards to onViewClicked. The views holding
 * listeners are kept in fields so unbind can detach them. unbind clears the target and every field
 * it set, and can run only once.
 */
package com.welnora.youcar.btob.buy_item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class PeerShareActivity_ViewBinding implements Unbinder {
  private PeerShareActivity target;

  private View linearDownloadView;
  private View linearWxView;
  private View linearFriendView;
  private View titleBackIvView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set; the
   * activity calls ButterKnife.bind(this) right after setContentView.
   */
  public PeerShareActivity_ViewBinding(PeerShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeerShareActivity_ViewBinding(final PeerShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.linear_download, "field 'linearDownload' and method 'onViewClicked'");
    target.linearDownload = Utils.castView(view, R.id.linear_download, "field 'linearDownload'", LinearLayout.class);
    linearDownloadView = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // re-enabled on a later main-loop pass, so a fast double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wx, "field 'linearWx' and method 'onViewClicked'");
    target.linearWx = Utils.castView(view, R.id.linear_wx, "field 'linearWx'", LinearLayout.class);
    linearWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_friend, "field 'linearFriend' and method 'onViewClicked'");
    target.linearFriend = Utils.castView(view, R.id.linear_friend, "field 'linearFriend'", LinearLayout.class);
    linearFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.ivShareBg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
    target.relativeContent = Utils.findRequiredViewAsType(source, R.id.relative_content, "field 'relativeContent'", RelativeLayout.class);
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.carName_tv, "field 'carNameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.tvBak = Utils.findRequiredViewAsType(source, R.id.tvBak, "field 'tvBak'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    // The back icon has no activity field; only the view is kept, so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PeerShareActivity target = this.target;
    // A second call throws here, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearDownload = null;
    target.linearWx = null;
    target.linearFriend = null;
    target.ivShareBg = null;
    target.relativeContent = null;
    target.titleBackTvCenter = null;
    target.carNameTv = null;
    target.descTv = null;
    target.tvBak = null;
    target.tvTel = null;

    // Removing the listeners stops these views from referring back to the activity through the
    // anonymous listener classes.
    linearDownloadView.setOnClickListener(null);
    linearDownloadView = null;
    linearWxView.setOnClickListener(null);
    linearWxView = null;
    linearFriendView.setOnClickListener(null);
    linearFriendView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
