/*
 * Binds the image-choosing activity's title text, photo list and back icon from a root view and
 * sends back-icon clicks to onBack. unbind undoes this and may run only once.
 */
package com.welnora.youcar.btob.marketing_car_share_single;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MarketingImgChooseActivity_ViewBinding implements Unbinder {
  private MarketingImgChooseActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131297871;

  public MarketingImgChooseActivity_ViewBinding(MarketingImgChooseActivity target) {
    // Looks views up under the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingImgChooseActivity_ViewBinding(final MarketingImgChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    // The back icon is both stored in titleBackIv and given a debounced listener that calls
    // onBack.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onBack'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingImgChooseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.rvPhoto = null;
    target.titleBackIv = null;

    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
