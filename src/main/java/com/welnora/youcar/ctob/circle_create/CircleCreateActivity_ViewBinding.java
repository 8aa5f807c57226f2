/*
 * Finds each view field of CircleCreateActivity in its layout and routes taps on tvAddUser,
 * tvDelAll, tvModel and tvSubmit to onClickAdd, which tells them apart by id. unbind nulls the
 * fields and removes those listeners, and it may run only once.
 */
package com.welnora.youcar.ctob.circle_create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.DrawableEditText;
import com.welnora.youcar.widget.MaxLineTagFlowLayout;

public class CircleCreateActivity_ViewBinding implements Unbinder {
  private CircleCreateActivity target;

  /**
   * The four clickable views are held here so unbind can remove their listeners. tvModel and
   * tvSubmit have no field on the activity.
   */
  private View viewTvAddUser;

  private View viewTvDelAll;

  private View viewTvModel;

  private View viewTvSubmit;

  public CircleCreateActivity_ViewBinding(CircleCreateActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  public CircleCreateActivity_ViewBinding(final CircleCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field if the id is missing, and the typed
    // form also checks the class.
    target.etBaseNum = Utils.findRequiredViewAsType(source, R.id.etBaseNum, "field 'etBaseNum'", DrawableEditText.class);
    target.rbChargeYes = Utils.findRequiredViewAsType(source, R.id.rbChargeYes, "field 'rbChargeYes'", RadioButton.class);
    target.rbChargeNo = Utils.findRequiredViewAsType(source, R.id.rbChargeNo, "field 'rbChargeNo'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.linearTicket = Utils.findRequiredViewAsType(source, R.id.linearTicket, "field 'linearTicket'", LinearLayout.class);
    target.etTicketPrice = Utils.findRequiredViewAsType(source, R.id.etTicketPrice, "field 'etTicketPrice'", EditText.class);
    // The view found here serves twice: it is cast into the activity's tvAddUser field and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tvAddUser, "field 'tvAddUser' and method 'onClickAdd'");
    target.tvAddUser = Utils.castView(view, R.id.tvAddUser, "field 'tvAddUser'", TextView.class);
    viewTvAddUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClickAdd can switch on its id.
        target.onClickAdd(p0);
      }
    });
    target.relativeUser = Utils.findRequiredViewAsType(source, R.id.relativeUser, "field 'relativeUser'", RelativeLayout.class);
    // The layout id flowlayout differs in case from the field name flowLayout. The string only
    // labels error messages.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", MaxLineTagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDelAll, "field 'tvDelAll' and method 'onClickAdd'");
    target.tvDelAll = Utils.castView(view, R.id.tvDelAll, "field 'tvDelAll'", TextView.class);
    viewTvDelAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    target.ivTempPic = Utils.findRequiredViewAsType(source, R.id.ivTempPic, "field 'ivTempPic'", ImageView.class);
    target.etCirclename = Utils.findRequiredViewAsType(source, R.id.etCirclename, "field 'etCirclename'", EditText.class);
    target.etPersonNum = Utils.findRequiredViewAsType(source, R.id.etPersonNum, "field 'etPersonNum'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.rbLevelNormal = Utils.findRequiredViewAsType(source, R.id.rbLevelNormal, "field 'rbLevelNormal'", RadioButton.class);
    target.rbLevelCEO = Utils.findRequiredViewAsType(source, R.id.rbLevelCEO, "field 'rbLevelCEO'", RadioButton.class);
    target.radioGroupLevel = Utils.findRequiredViewAsType(source, R.id.radioGroupLevel, "field 'radioGroupLevel'", RadioGroup.class);
    target.linearFee = Utils.findRequiredViewAsType(source, R.id.linearFee, "field 'linearFee'", LinearLayout.class);
    target.linearLevel = Utils.findRequiredViewAsType(source, R.id.linearLevel, "field 'linearLevel'", LinearLayout.class);
    // Only a click listener is bound here, because the activity declares no field for this view.
    view = Utils.findRequiredView(source, R.id.tvModel, "method 'onClickAdd'");
    viewTvModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClickAdd'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleCreateActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the layout's views.
    target.etBaseNum = null;
    target.rbChargeYes = null;
    target.rbChargeNo = null;
    target.radioGroup = null;
    target.linearTicket = null;
    target.etTicketPrice = null;
    target.tvAddUser = null;
    target.relativeUser = null;
    target.flowLayout = null;
    target.tvDelAll = null;
    target.ivTempPic = null;
    target.etCirclename = null;
    target.etPersonNum = null;
    target.etRemark = null;
    target.rbLevelNormal = null;
    target.rbLevelCEO = null;
    target.radioGroupLevel = null;
    target.linearFee = null;
    target.linearLevel = null;

    // Removing each listener stops these views from calling onClickAdd on the released activity.
    viewTvAddUser.setOnClickListener(null);
    viewTvAddUser = null;
    viewTvDelAll.setOnClickListener(null);
    viewTvDelAll = null;
    viewTvModel.setOnClickListener(null);
    viewTvModel = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
