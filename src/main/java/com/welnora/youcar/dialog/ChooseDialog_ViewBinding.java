/*
 * Attaches ChooseDialog's two click handlers: take_photo calls takePhotoClick and get_system calls
 * goSystemClick. Each goes through a DebouncingOnClickListener, which filters out rapid repeat
 * clicks. No fields are bound; the views are kept only so unbind can remove their listeners.
 */
package com.welnora.youcar.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class ChooseDialog_ViewBinding implements Unbinder {
  private ChooseDialog target;

  private View view2131297841;

  private View view2131296722;

  public ChooseDialog_ViewBinding(ChooseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.take_photo, "method 'takePhotoClick'");
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_system, "method 'goSystemClick'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSystemClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException, since the first call nulls target; there are
    // no fields to clear, only listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297841.setOnClickListener(null);
    view2131297841 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
  }
}
