/*
 * Binds ShareStaffQrCodeActivity's views into its fields and sends clicks on the save label and
 * the back icon to onClickSave. unbind clears the fields and detaches both listeners, and may be
 * called only once.
 */
package com.welnora.youcar.ctob.StaffQrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class ShareStaffQrCodeActivity_ViewBinding implements Unbinder {
  private ShareStaffQrCodeActivity target;

  /**
   * Kept so unbind can remove the click listeners from these two views.
   */
  private View view2131298076;

  private View view2131297871;

  /**
   * Searches from the decor view, so the activity's layout must already be set.
   */
  public ShareStaffQrCodeActivity_ViewBinding(ShareStaffQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareStaffQrCodeActivity_ViewBinding(final ShareStaffQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.relativeShare = Utils.findRequiredViewAsType(source, R.id.relativeShare, "field 'relativeShare'", RelativeLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // The save label is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClickSave'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
    // The back icon is bound for its click only and gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClickSave'");
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareStaffQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeShare = null;
    target.ivQrCode = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvSave = null;
    target.titleBackTvCenter = null;

    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
