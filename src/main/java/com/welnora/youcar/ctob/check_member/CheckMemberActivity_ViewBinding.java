/*
 * Binds etPhone and the invite button's click handler onto CheckMemberActivity, and undoes both in
 * unbind.
 */
package com.welnora.youcar.ctob.check_member;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CheckMemberActivity_ViewBinding implements Unbinder {
  private CheckMemberActivity target;

  private View viewBtnInvite;

  public CheckMemberActivity_ViewBinding(CheckMemberActivity target) {
    // The one-argument form searches the window's decor view, so the whole activity layout is the
    // lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public CheckMemberActivity_ViewBinding(final CheckMemberActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnInvite, "method 'onClickBtn'");
    // The button is kept here because the activity holds no field for it, and unbind must clear
    // its listener.
    viewBtnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn();
      }
    });
  }

  @Override
  public void unbind() {
    CheckMemberActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;

    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
  }
}
