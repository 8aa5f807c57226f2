/*
 * Binds ShowLongPictureActivity's four views from a source view into its fields and sends
 * back-button clicks to onViewClicked. unbind undoes every step exactly once.
 */
package com.welnora.youcar.btob.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

@UiThread
public class ShowLongPictureActivity_ViewBinding implements Unbinder {
  private ShowLongPictureActivity target;

  private View topDetailIvBackView;

  @UiThread
  public ShowLongPictureActivity_ViewBinding(ShowLongPictureActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowLongPictureActivity_ViewBinding(final ShowLongPictureActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.top_detail_iv_back, "field 'topDetailIvBack' and method 'onViewClicked'");
    target.topDetailIvBack = Utils.castView(view, R.id.top_detail_iv_back, "field 'topDetailIvBack'", ImageView.class);
    topDetailIvBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once more, so a
    // double tap closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowLongPictureActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.statusView = null;
    target.topLayout = null;
    target.topDetailIvBack = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    topDetailIvBackView.setOnClickListener(null);
    topDetailIvBackView = null;
  }
}
