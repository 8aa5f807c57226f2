/*
 * Binds the views of the electronic contract screen into fields of an ElectronicContractActivity
 * and routes clicks on three of them to its onViewClicked method, then reverses both on unbind.
 * The constructor looks up each view by resource id under a root view. It keeps the three
 * clickable views in its own fields so unbind can detach their listeners later. unbind clears the
 * activity's fields and listeners once; calling it a second time throws.
 */
package com.welnora.youcar.btob.contract;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.ContainsEmojiEditText;

public class ElectronicContractActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ElectronicContractActivity target;

  /**
   * Save button view, kept only so unbind can remove its listener; the next two fields do the same
   * for the sign button and the agreement view.
   */
  private View view2131297670;

  private View view2131297741;

  private View view2131296790;

  public ElectronicContractActivity_ViewBinding(ElectronicContractActivity target) {
    // Uses the activity's whole window as the root, so the views can only be found once the layout
    // has been attached to that window.
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicContractActivity_ViewBinding(ElectronicContractActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an exception naming the quoted field if the id is absent or
    // the view is not of the given type, instead of leaving the field null.
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDischargeLevel = Utils.findRequiredViewAsType(source, R.id.tv_dischargeLevel, "field 'tvDischargeLevel'", TextView.class);
    target.tvConsignment = Utils.findRequiredViewAsType(source, R.id.tv_consignment, "field 'tvConsignment'", TextView.class);
    target.tvSg = Utils.findRequiredViewAsType(source, R.id.tv_sg, "field 'tvSg'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.sellerNickTv = Utils.findRequiredViewAsType(source, R.id.sellerNick_tv, "field 'sellerNickTv'", TextView.class);
    target.sellerNameTv = Utils.findRequiredViewAsType(source, R.id.sellerName_tv, "field 'sellerNameTv'", TextView.class);
    target.buyerNickTv = Utils.findRequiredViewAsType(source, R.id.buyerNick_tv, "field 'buyerNickTv'", TextView.class);
    target.buyerNameTv = Utils.findRequiredViewAsType(source, R.id.buyerName_tv, "field 'buyerNameTv'", TextView.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
    target.etCarDescribe = Utils.findRequiredViewAsType(source, R.id.et_carDescribe, "field 'etCarDescribe'", ContainsEmojiEditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // The view is fetched untyped first because the same instance is both cast into saveBtn and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    view2131297670 = view;
    // The debouncing listener lets rapid repeated taps through only once, which matters for
    // buttons that start a save or sign request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'signBtn' and method 'onViewClicked'");
    target.signBtn = Utils.castView(view, R.id.sign_btn, "field 'signBtn'", Button.class);
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement view gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.info_tv_agreement, "method 'onViewClicked'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carIv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvInfo = null;
    target.tvDischargeLevel = null;
    target.tvConsignment = null;
    target.tvSg = null;
    target.timeTv = null;
    target.sellerNickTv = null;
    target.sellerNameTv = null;
    target.buyerNickTv = null;
    target.buyerNameTv = null;
    target.numEt = null;
    target.etCarDescribe = null;
    target.checkBox = null;
    target.saveBtn = null;
    target.signBtn = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable after unbind.
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
