/*
 * Binds the car-check description screen's views and its save button to the activity, then
 * releases them on unbind. The constructor looks up each required view by id under the source view
 * and assigns it to the matching field on the target. It also puts a debouncing click listener on
 * the save button that forwards the click to the target's onClick. unbind reverses this once: it
 * clears the stored target, nulls every bound field and detaches the listener.
 */
package com.welnora.youcar.ctob.publish_car_chejian_itemms;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class PublishCarChejianDescActivity_ViewBinding implements Unbinder {
  private PublishCarChejianDescActivity target;

  private View saveBtn;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public PublishCarChejianDescActivity_ViewBinding(PublishCarChejianDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishCarChejianDescActivity_ViewBinding(final PublishCarChejianDescActivity target,
      View source) {
    this.target = target;

    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tvMiaoshu, "field 'tvMiaoshu'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topLayout'", RelativeLayout.class);
    // The save button is kept in a field rather than on the target only so that unbind can detach
    // its listener later.
    saveBtn = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
    saveBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PublishCarChejianDescActivity target = this.target;
    // A second unbind fails here, because the first call has already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiaoshu = null;
    target.radioGroup = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.recyclerView = null;
    target.topLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity before the
    // button reference is cleared.
    saveBtn.setOnClickListener(null);
    saveBtn = null;
  }
}
