/*
 * Binds MultipleCopyLetterComplexDialog's views and click handlers from the given root view. Text,
 * list, switch and layout fields are assigned by id, and four views get debounced click listeners.
 * unbind reverses both steps, nulling the target's fields and detaching each listener, so one
 * binding instance can be cleared only once.
 */
package com.welnora.youcar.dialog;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MultipleCopyLetterComplexDialog_ViewBinding implements Unbinder {
  private MultipleCopyLetterComplexDialog target;

  private View view2131298169;

  private View view2131298280;

  private View view2131297824;

  private View view2131296861;

  public MultipleCopyLetterComplexDialog_ViewBinding(MultipleCopyLetterComplexDialog target,
      View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // tv_copy and ty_no_copy are each both a field and a click source, and both route to
    // shareClicked, so that method has to tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'shareClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view2131298169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ty_no_copy, "field 'tyNoCopy' and method 'shareClicked'");
    target.tyNoCopy = Utils.castView(view, R.id.ty_no_copy, "field 'tyNoCopy'", TextView.class);
    view2131298280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The switch's toggle is reported through an ordinary click listener that calls switchClick,
    // not through a checked-change listener.
    view = Utils.findRequiredView(source, R.id.sw_need, "field 'swNeed' and method 'switchClick'");
    target.swNeed = Utils.castView(view, R.id.sw_need, "field 'swNeed'", SwitchCompat.class);
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchClick(v);
      }
    });
    target.llMohu = Utils.findRequiredViewAsType(source, R.id.ll_mohu, "field 'llMohu'", LinearLayout.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    // iv_close is not kept as a field; its view reference exists only so unbind can remove the
    // cancel listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancel'");
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
  }

  @Override
  public void unbind() {
    MultipleCopyLetterComplexDialog target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled; a null this.target
    // means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.tvCopy = null;
    target.tyNoCopy = null;
    target.recyclerView = null;
    target.swNeed = null;
    target.llMohu = null;
    target.linearlayout = null;

    // Listeners are removed so the views no longer hold callbacks into the released target.
    view2131298169.setOnClickListener(null);
    view2131298169 = null;
    view2131298280.setOnClickListener(null);
    view2131298280 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
  }
}
