/*
 * Binds the views of CircleUpdateActivity's layout to its fields and wires four clickable views to
 * its onClickAdd handler. Construction looks up each view by id and casts it to the field's type,
 * so the layout must contain every id listed. Unbind clears the fields and detaches the listeners,
 * and it may run only once per binding. Click handling shares one entry point, so onClickAdd must
 * tell tvAddUser, tvDelAll, tvSubmit and tvModel apart by the clicked view.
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

public class CircleUpdateActivity_ViewBinding implements Unbinder {
    private CircleUpdateActivity target;

    /**
     * These references are kept only so that unbind can remove the click listeners it set. They
     * are needed because tvModel has no field on the target to reach it through.
     */
    private View tvAddUserView;
    private View tvDelAllView;
    private View tvSubmitView;
    private View tvModelView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set before
     * this runs.
     */
    public CircleUpdateActivity_ViewBinding(CircleUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is stored first, and unbind later uses it both as the field owner and as the
     * already-unbound marker.
     */
    public CircleUpdateActivity_ViewBinding(final CircleUpdateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type. A layout change can therefore break construction rather than
        // leave a null field.
        target.etBaseNum = Utils.findRequiredViewAsType(source, R.id.etBaseNum, "field 'etBaseNum'", DrawableEditText.class);
        target.rbChargeYes = Utils.findRequiredViewAsType(source, R.id.rbChargeYes, "field 'rbChargeYes'", RadioButton.class);
        target.rbChargeNo = Utils.findRequiredViewAsType(source, R.id.rbChargeNo, "field 'rbChargeNo'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.linearTicket = Utils.findRequiredViewAsType(source, R.id.linearTicket, "field 'linearTicket'", LinearLayout.class);
        target.etTicketPrice = Utils.findRequiredViewAsType(source, R.id.etTicketPrice, "field 'etTicketPrice'", EditText.class);
        // A view that needs both a field and a click handler is looked up once and then cast
        // separately, so the same instance gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.tvAddUser, "field 'tvAddUser' and method 'onClickAdd'");
        target.tvAddUser = Utils.castView(view, R.id.tvAddUser, "field 'tvAddUser'", TextView.class);
        tvAddUserView = view;
        // DebouncingOnClickListener drops a second click that arrives within its short window,
        // which guards against a double submit or a double add.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdd(p0);
            }
        });
        target.relativeUser = Utils.findRequiredViewAsType(source, R.id.relativeUser, "field 'relativeUser'", RelativeLayout.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", MaxLineTagFlowLayout.class);
        // tvDelAll is routed to onClickAdd just like tvAddUser, so that method must branch on the
        // view it receives.
        view = Utils.findRequiredView(source, R.id.tvDelAll, "field 'tvDelAll' and method 'onClickAdd'");
        target.tvDelAll = Utils.castView(view, R.id.tvDelAll, "field 'tvDelAll'", TextView.class);
        tvDelAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdd(p0);
            }
        });
        target.ivTempPic = Utils.findRequiredViewAsType(source, R.id.ivTempPic, "field 'ivTempPic'", ImageView.class);
        target.etCirclename = Utils.findRequiredViewAsType(source, R.id.etCirclename, "field 'etCirclename'", EditText.class);
        target.etPersonNum = Utils.findRequiredViewAsType(source, R.id.etPersonNum, "field 'etPersonNum'", EditText.class);
        target.linearFee = Utils.findRequiredViewAsType(source, R.id.linearFee, "field 'linearFee'", LinearLayout.class);
        target.title_back_tv_right = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'title_back_tv_right'", TextView.class);
        // The submit button also goes through onClickAdd. Which of create or update it triggers
        // depends on that handler, not on this binding.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClickAdd'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdd(p0);
            }
        });
        target.rbLevelNormal = Utils.findRequiredViewAsType(source, R.id.rbLevelNormal, "field 'rbLevelNormal'", RadioButton.class);
        target.rbLevelCEO = Utils.findRequiredViewAsType(source, R.id.rbLevelCEO, "field 'rbLevelCEO'", RadioButton.class);
        target.radioGroupLevel = Utils.findRequiredViewAsType(source, R.id.radioGroupLevel, "field 'radioGroupLevel'", RadioGroup.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.linearLevel = Utils.findRequiredViewAsType(source, R.id.linearLevel, "field 'linearLevel'", LinearLayout.class);
        // tvModel is bound only for its click. There is no target field for it, so tvModelView is
        // the only reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.tvModel, "method 'onClickAdd'");
        tvModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAdd(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and then this.target is cleared. A second unbind
        // therefore finds null and throws IllegalStateException instead of clearing fields twice.
        CircleUpdateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the activity's references to its views after unbinding.
        // Any use of these fields after this point reads null.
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
        target.linearFee = null;
        target.title_back_tv_right = null;
        target.tvSubmit = null;
        target.rbLevelNormal = null;
        target.rbLevelCEO = null;
        target.radioGroupLevel = null;
        target.etRemark = null;
        target.linearLevel = null;

        // Each stored view has its listener cleared before the reference is dropped, so the
        // debouncing listeners, which hold the target, no longer keep it reachable from the views.
        tvAddUserView.setOnClickListener(null);
        tvAddUserView = null;
        tvDelAllView.setOnClickListener(null);
        tvDelAllView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvModelView.setOnClickListener(null);
        tvModelView = null;
    }
}
