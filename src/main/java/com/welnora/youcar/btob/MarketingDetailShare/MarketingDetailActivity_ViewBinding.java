/*
 * Connects MarketingDetailActivity to its layout. The constructor finds each required view by id
 * under a root view, stores it in the activity's field, and gives the three action rows a click
 * listener that forwards to onViewClicked. unbind undoes this by clearing the fields and detaching
 * the listeners, and calling it a second time throws.
 */
package com.welnora.youcar.btob.MarketingDetailShare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MarketingDetailActivity_ViewBinding implements Unbinder {
  private MarketingDetailActivity target;

  /**
   * Kept so unbind can remove the listeners from these three views after the activity's fields are
   * cleared.
   */
  private View downloadView;
  private View wxView;
  private View friendView;

  public MarketingDetailActivity_ViewBinding(MarketingDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingDetailActivity_ViewBinding(final MarketingDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linear_download, "field 'linearDownload' and method 'onViewClicked'");
    target.linearDownload = Utils.castView(view, R.id.linear_download, "field 'linearDownload'", LinearLayout.class);
    downloadView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap doesn't start two saves or shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wx, "field 'linearWx' and method 'onViewClicked'");
    target.linearWx = Utils.castView(view, R.id.linear_wx, "field 'linearWx'", LinearLayout.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_friend, "field 'linearFriend' and method 'onViewClicked'");
    target.linearFriend = Utils.castView(view, R.id.linear_friend, "field 'linearFriend'", LinearLayout.class);
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivShareBg = Utils.findRequiredViewAsType(source, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.relativeContent = Utils.findRequiredViewAsType(source, R.id.relative_content, "field 'relativeContent'", RelativeLayout.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.storeNameTv, "field 'storeNameTv'", TextView.class);
    target.storePhoneTv = Utils.findRequiredViewAsType(source, R.id.storePhoneTv, "field 'storePhoneTv'", TextView.class);
    target.storeAddressTv = Utils.findRequiredViewAsType(source, R.id.storeAddressTv, "field 'storeAddressTv'", TextView.class);
    target.relativeQrcode = Utils.findRequiredViewAsType(source, R.id.relative_qrcode, "field 'relativeQrcode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MarketingDetailActivity target = this.target;
    // A second call finds target already null and throws instead of unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.linearDownload = null;
    target.linearWx = null;
    target.linearFriend = null;
    target.ivShareBg = null;
    target.ivQrcode = null;
    target.relativeContent = null;
    target.storeNameTv = null;
    target.storePhoneTv = null;
    target.storeAddressTv = null;
    target.relativeQrcode = null;

    // The saved view references let the listeners be removed even though the matching fields were
    // nulled above.
    downloadView.setOnClickListener(null);
    downloadView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    friendView.setOnClickListener(null);
    friendView = null;
  }
}
