/*
 * Binds SettingActivity's views and click handlers. It finds each required id under the source
 * view, fills the btn, rlysxy and mTvCache fields, and attaches click listeners that call
 * exitLogin, onYsxy and onClearCache. The clicked views are kept so that unbind can remove their
 * listeners and null the activity's fields. Binding needs the activity's layout to be set already,
 * because a missing id fails the lookup.
 */
package com.welnora.youcar.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and also marks that the bindings are already cleared.
   */
  private SettingActivity target;

  private View btnExitView;
  private View ysxyView;
  private View clearCacheView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The default source is the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
      // The description text is used in the error raised when the id is missing or the view has
      // the wrong type.
      view = Utils.findRequiredView(source, R.id.setting_btn_exit, "field 'btn' and method 'exitLogin'");
      target.btn = Utils.castView(view, R.id.setting_btn_exit, "field 'btn'", Button.class);
      btnExitView = view;
      // A debouncing listener ignores a quick repeat tap, so a double tap does not open the logout
      // dialog twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
              target.exitLogin(clicked);
          }
      });
      view = Utils.findRequiredView(source, R.id.rlysxy, "field 'rlysxy' and method 'onYsxy'");
      target.rlysxy = Utils.castView(view, R.id.rlysxy, "field 'rlysxy'", RelativeLayout.class);
      ysxyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
              target.onYsxy(clicked);
          }
      });
      target.mTvCache = Utils.findRequiredViewAsType(source, R.id.setting_tv_cache, "field 'mTvCache'", TextView.class);
      // rl_clear has a handler but no field, so only its view reference is stored for unbind.
      view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onClearCache'");
      clearCacheView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
              target.onClearCache(clicked);
          }
      });

  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.btn = null;
      target.rlysxy = null;
      target.mTvCache = null;

      // Each listener captures target, so removing it stops the views from holding the activity.
      btnExitView.setOnClickListener(null);
      btnExitView = null;
      ysxyView.setOnClickListener(null);
      ysxyView = null;
      clearCacheView.setOnClickListener(null);
      clearCacheView = null;

  }
}
