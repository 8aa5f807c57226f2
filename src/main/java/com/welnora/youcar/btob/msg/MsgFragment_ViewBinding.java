package com.welnora.youcar.btob.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  private View systemLayoutView;

  private View partuserLayoutView;

  private View willCustomerLayoutView;

  private View enquiryLayoutView;

  private View bidLayoutView;

  private View circleLayoutView;

  private View mineLayoutView;

  private View recommendLayoutView;

  private View lmqLayoutView;

  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    target.mineNumTv = Utils.findRequiredViewAsType(source, R.id.mineNumTv, "field 'mineNumTv'", TextView.class);
    target.bidNumTv = Utils.findRequiredViewAsType(source, R.id.bidNumTv, "field 'bidNumTv'", TextView.class);
    target.lmqTv = Utils.findRequiredViewAsType(source, R.id.lmqTv, "field 'lmqTv'", TextView.class);
    target.circleNumTv = Utils.findRequiredViewAsType(source, R.id.circleNumTv, "field 'circleNumTv'", TextView.class);
    target.recommendNumTv = Utils.findRequiredViewAsType(source, R.id.recommendNumTv, "field 'recommendNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.system_layout, "method 'onViewClicked'");
    systemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.partuser_layout, "method 'onViewClicked'");
    partuserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.will_customer_layout, "method 'onViewClicked'");
    willCustomerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enquiry_layout, "method 'onViewClicked'");
    enquiryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bid_layout, "method 'onViewClicked'");
    bidLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_layout, "method 'onViewClicked'");
    circleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_layout, "method 'onViewClicked'");
    mineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_layout, "method 'onViewClicked'");
    recommendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lmq_layout, "method 'onViewClicked'");
    lmqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineNumTv = null;
    target.bidNumTv = null;
    target.lmqTv = null;
    target.circleNumTv = null;
    target.recommendNumTv = null;

    systemLayoutView.setOnClickListener(null);
    systemLayoutView = null;
    partuserLayoutView.setOnClickListener(null);
    partuserLayoutView = null;
    willCustomerLayoutView.setOnClickListener(null);
    willCustomerLayoutView = null;
    enquiryLayoutView.setOnClickListener(null);
    enquiryLayoutView = null;
    bidLayoutView.setOnClickListener(null);
    bidLayoutView = null;
    circleLayoutView.setOnClickListener(null);
    circleLayoutView = null;
    mineLayoutView.setOnClickListener(null);
    mineLayoutView = null;
    recommendLayoutView.setOnClickListener(null);
    recommendLayoutView = null;
    lmqLayoutView.setOnClickListener(null);
    lmqLayoutView = null;
  }
}
