/*
 * Finds the title text, photo grid and back arrow of CarImgChooseActivity in a view tree, stores
 * them in the activity's fields and routes back-arrow clicks to onBack through a
 * DebouncingOnClickListener. unbind reverses this by nulling those fields and removing the
 * listener, and can succeed only once per binding.
 */
package com.welnora.youcar.ctob.car_share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CarImgChooseActivity_ViewBinding implements Unbinder {
  private CarImgChooseActivity target;

  private View titleBackIvView;

  @UiThread
  public CarImgChooseActivity_ViewBinding(CarImgChooseActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarImgChooseActivity_ViewBinding(final CarImgChooseActivity target, View source) {
    this.target = target;

    View view;
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    // Fetched as a plain View first because it is both stored in a field and given a click
    // listener; castView then types it for the field.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onBack'");
    target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    // Kept so unbind can still clear the listener after the activity's field is nulled.
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarImgChooseActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackTvCenter = null;
    target.rvPhoto = null;
    target.titleBackIv = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
