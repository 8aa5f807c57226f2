/*
 * Binds SendDisputeActivity's view fields to layout views by id, and routes clicks on the play,
 * delete, video-tip and submit views to its onViewClicked. The one-argument constructor uses the
 * window's decor view for the activity case. unbind clears every field and listener and may run
 * only once.
 */
package com.welnora.youcar.btob.dispute_detail;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.ContainsEmojiEditText;
import com.welnora.youcar.widget.DrawableTextView;

public class SendDisputeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SendDisputeActivity target;

  /**
   * The four click-bound views are kept so that unbind can detach their listeners.
   */
  private View ibPlayView;
  private View deleteIbView;
  private View videoTipView;
  private View submitBtnView;

  public SendDisputeActivity_ViewBinding(SendDisputeActivity target) {
    // Views are looked up in the whole window, so this must run after the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public SendDisputeActivity_ViewBinding(final SendDisputeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.etCarDescribe = Utils.findRequiredViewAsType(source, R.id.et_carDescribe, "field 'etCarDescribe'", ContainsEmojiEditText.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_play, "field 'ibPlay' and method 'onViewClicked'");
    target.ibPlay = Utils.castView(view, R.id.ib_play, "field 'ibPlay'", ImageButton.class);
    ibPlayView = view;
    // DebouncingOnClickListener drops rapid repeat clicks until the current one is handled, so one
    // tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ib, "field 'deleteIb' and method 'onViewClicked'");
    target.deleteIb = Utils.castView(view, R.id.delete_ib, "field 'deleteIb'", ImageButton.class);
    deleteIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_tip, "field 'videoTip' and method 'onViewClicked'");
    target.videoTip = Utils.castView(view, R.id.video_tip, "field 'videoTip'", DrawableTextView.class);
    videoTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carVideoLayout = Utils.findRequiredViewAsType(source, R.id.car_video_layout, "field 'carVideoLayout'", ConstraintLayout.class);
    target.cameraTv = Utils.findRequiredViewAsType(source, R.id.camera_tv, "field 'cameraTv'", TextView.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photoLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The submit button has no field on the activity; it is only wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendDisputeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout, so any later use of
    // them in the activity meets null.
    target.typeTv = null;
    target.etCarDescribe = null;
    target.tipTv = null;
    target.videoIv = null;
    target.ibPlay = null;
    target.deleteIb = null;
    target.videoTip = null;
    target.carVideoLayout = null;
    target.cameraTv = null;
    target.photoLayout = null;
    target.recyclerView = null;

    // Listeners are removed before the view references are dropped, so a late click can no longer
    // reach the cleared target.
    ibPlayView.setOnClickListener(null);
    ibPlayView = null;
    deleteIbView.setOnClickListener(null);
    deleteIbView = null;
    videoTipView.setOnClickListener(null);
    videoTipView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
