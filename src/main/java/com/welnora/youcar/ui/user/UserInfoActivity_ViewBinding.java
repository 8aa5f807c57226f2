/*
 * Connects UserInfoActivity to its layout with ButterKnife. Each required view is looked up by id
 * and cast into the activity's fields. Debounced click listeners forward clicks to onHeadClick,
 * onCityClick, onPhoneClick, onClick and bindWx. The clicked views are also kept here so that
 * unbind can detach their listeners and clear the activity's view fields.
 */
package com.welnora.youcar.ui.user;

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

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private UserInfoActivity target;

  /**
   * Views that carry listeners, kept only so unbind can remove them.
   */
  private View view2131298306;

  private View view2131298305;

  private View view2131298308;

  private View view2131297069;

  private View view2131296355;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout. The same
    // view serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.user_info_layout_head, "field 'headLayout' and method 'onHeadClick'");
    target.headLayout = Utils.castView(view, R.id.user_info_layout_head, "field 'headLayout'", ConstraintLayout.class);
    view2131298306 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadClick(p0);
      }
    });
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout_nick_name, "field 'nameLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_info_layout_city, "field 'cityLayout' and method 'onCityClick'");
    target.cityLayout = Utils.castView(view, R.id.user_info_layout_city, "field 'cityLayout'", RelativeLayout.class);
    view2131298305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_layout_phone, "field 'phoneLayout' and method 'onPhoneClick'");
    target.phoneLayout = Utils.castView(view, R.id.user_info_layout_phone, "field 'phoneLayout'", RelativeLayout.class);
    view2131298308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.user_info_iv_head, "field 'ivHead'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.user_info_et_name, "field 'etName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.user_info_tv_city, "field 'tvCity'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.user_info_tv_phone, "field 'tvPhone'", TextView.class);
    target.cameraIv = Utils.findRequiredViewAsType(source, R.id.camera_iv, "field 'cameraIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'onClick'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bindBtn has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.bindBtn, "method 'bindWx'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWx(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, so unbind can run only once. Nulling the fields
   * and listeners lets the views be collected.
   */
  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayout = null;
    target.nameLayout = null;
    target.cityLayout = null;
    target.phoneLayout = null;
    target.ivHead = null;
    target.etName = null;
    target.tvCity = null;
    target.tvPhone = null;
    target.cameraIv = null;
    target.manageBtn = null;

    view2131298306.setOnClickListener(null);
    view2131298306 = null;
    view2131298305.setOnClickListener(null);
    view2131298305 = null;
    view2131298308.setOnClickListener(null);
    view2131298308 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
