/*
 * Connects CircleShareTempActivity's view fields to views found by id in a source view, and routes
 * manage button clicks to sureClick through a debouncing listener. The one-argument constructor
 * uses the window's decor view as the source, so it must run after the layout is set. unbind
 * clears those fields and the listener and works only once; a second call throws
 * IllegalStateException.
 */
package com.welnora.youcar.ctob.circle_share_temp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CircleShareTempActivity_ViewBinding implements Unbinder {
  private CircleShareTempActivity target;

  private View manageBtnView;

  @UiThread
  public CircleShareTempActivity_ViewBinding(CircleShareTempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleShareTempActivity_ViewBinding(final CircleShareTempActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves the field and the click listener; the view is kept so unbind can detach
    // the listener.
    View view = Utils.findRequiredView(source, R.id.manage_btn, "field 'manageBtn' and method 'sureClick'");
    target.manageBtn = Utils.castView(view, R.id.manage_btn, "field 'manageBtn'", Button.class);
    manageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureClick(p0);
      }
    });
    target.titleBackIv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleShareTempActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.recyclerView = null;
    target.manageBtn = null;
    target.titleBackIv = null;

    manageBtnView.setOnClickListener(null);
    manageBtnView = null;
  }
}
