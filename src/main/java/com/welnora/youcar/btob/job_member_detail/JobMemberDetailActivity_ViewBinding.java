/*
 * Connects JobMemberDetailActivity's annotated fields to views found under a root view and routes
 * btn_call clicks to onViewOnClick. unbind clears every field and the click listener, and can run
 * only once.
 */
package com.welnora.youcar.btob.job_member_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class JobMemberDetailActivity_ViewBinding implements Unbinder {
  private JobMemberDetailActivity target;

  private View view2131296409;

  @UiThread
  public JobMemberDetailActivity_ViewBinding(JobMemberDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobMemberDetailActivity_ViewBinding(final JobMemberDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view is of another
    // class. The layout must therefore contain all eight ids bound here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.numRightTv = Utils.findRequiredViewAsType(source, R.id.num_right_tv, "field 'numRightTv'", TextView.class);
    // btn_call is looked up once. It becomes the btnCall field after a type-checked cast to Button
    // and also serves as the click target.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewOnClick'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewOnClick can switch on its id.
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobMemberDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.headIv = null;
    target.timeTv = null;
    target.nickTv = null;
    target.phoneTv = null;
    target.numRightTv = null;
    target.btnCall = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which it
    // captured as the final target.
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
