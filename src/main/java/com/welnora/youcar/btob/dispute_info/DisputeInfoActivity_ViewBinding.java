/*
 * Binds DisputeInfoActivity's views by id into its fields and routes clicks on the commit, cancel
 * and play views to onViewClicked; unbind reverses all of it. Each lookup is required, so a
 * missing id or wrong view type fails at bind time rather than later as a null field. All three
 * click listeners are debouncing, and the bound views are kept so unbind can detach them.
 */
package com.welnora.youcar.btob.dispute_info;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.ContainsEmojiEditText;

public class DisputeInfoActivity_ViewBinding implements Unbinder {
  private DisputeInfoActivity target;

  /**
   * Held only so unbind can remove the click listener and drop the reference.
   */
  private View commitBtnView;

  private View cancelBtnView;

  private View ibPlayView;

  public DisputeInfoActivity_ViewBinding(DisputeInfoActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DisputeInfoActivity_ViewBinding(final DisputeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws with the quoted field name if the id is absent or the
    // view is not of the given type.
    target.roleTv = Utils.findRequiredViewAsType(source, R.id.role_tv, "field 'roleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.disputeTv = Utils.findRequiredViewAsType(source, R.id.dispute_tv, "field 'disputeTv'", TextView.class);
    target.videoTitleTv = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'videoTitleTv'", TextView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.carVideoLayout = Utils.findRequiredViewAsType(source, R.id.car_video_layout, "field 'carVideoLayout'", ConstraintLayout.class);
    target.photoTv = Utils.findRequiredViewAsType(source, R.id.photo_tv, "field 'photoTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.replayTv = Utils.findRequiredViewAsType(source, R.id.replay_tv, "field 'replayTv'", TextView.class);
    target.etCarDescribe = Utils.findRequiredViewAsType(source, R.id.et_carDescribe, "field 'etCarDescribe'", ContainsEmojiEditText.class);
    // commit_btn is bound both to a field and to a click handler, so the view is fetched once,
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    // A debouncing listener drops a rapid repeat click, so a double tap on commit sends one reply
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ib_play has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ib_play, "method 'onViewClicked'");
    ibPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DisputeInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.roleTv = null;
    target.typeTv = null;
    target.disputeTv = null;
    target.videoTitleTv = null;
    target.videoIv = null;
    target.carVideoLayout = null;
    target.photoTv = null;
    target.recyclerView = null;
    target.replayTv = null;
    target.etCarDescribe = null;
    target.commitBtn = null;
    target.tipTv = null;
    target.cancelBtn = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    ibPlayView.setOnClickListener(null);
    ibPlayView = null;
  }
}
