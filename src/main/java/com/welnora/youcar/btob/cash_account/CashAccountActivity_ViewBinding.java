/*
 * Puts the activity's layout views into its fields and routes clicks on four of them to
 * onClickView, matching the activity's @BindView and @OnClick annotations. The constructor looks
 * each id up in the source view and fails with the quoted field description if a view is missing
 * or of the wrong type. unbind undoes this by nulling the fields and detaching the click listeners
 * on the views it kept.
 */
package com.welnora.youcar.btob.cash_account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CashAccountActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    private CashAccountActivity target;

    /**
     * The clickable views are held here as well so unbind can still remove their listeners after
     * the activity's fields are nulled.
     */
    private View viewBtnId;
    private View viewSetpwdId;
    private View viewTxBtnId;
    private View viewBigPriceId;

    public CashAccountActivity_ViewBinding(CashAccountActivity target) {
        // Uses the window's decor view, so ids are searched across the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CashAccountActivity_ViewBinding(final CashAccountActivity target, View source) {
        this.target = target;

        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        View viewBtn = Utils.findRequiredView(source, R.id.view_btn, "field 'viewBtn' and method 'onClickView'");
        target.viewBtn = Utils.castView(viewBtn, R.id.view_btn, "field 'viewBtn'", Button.class);
        viewBtnId = viewBtn;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not open two
        // screens or dialogs.
        viewBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        View viewSetpwd = Utils.findRequiredView(source, R.id.tv_setpwd, "field 'tvSetpwd' and method 'onClickView'");
        target.tvSetpwd = Utils.castView(viewSetpwd, R.id.tv_setpwd, "field 'tvSetpwd'", TextView.class);
        viewSetpwdId = viewSetpwd;
        viewSetpwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        View viewTxBtn = Utils.findRequiredView(source, R.id.txBtn, "field 'txBtn' and method 'onClickView'");
        target.txBtn = Utils.castView(viewTxBtn, R.id.txBtn, "field 'txBtn'", Button.class);
        viewTxBtnId = viewTxBtn;
        viewTxBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        View viewBigPrice = Utils.findRequiredView(source, R.id.btnBigPrice, "field 'btnBigPrice' and method 'onClickView'");
        target.btnBigPrice = Utils.castView(viewBigPrice, R.id.btnBigPrice, "field 'btnBigPrice'", Button.class);
        viewBigPriceId = viewBigPrice;
        viewBigPrice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // ivDesc has no click handler, so no reference to it is kept for unbinding.
        target.ivDesc = Utils.findRequiredViewAsType(source, R.id.ivDesc, "field 'ivDesc'", ImageView.class);
    }

    @Override
    public void unbind() {
        CashAccountActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.viewBtn = null;
        target.tvSetpwd = null;
        target.txBtn = null;
        target.btnBigPrice = null;
        target.ivDesc = null;

        viewBtnId.setOnClickListener(null);
        viewBtnId = null;
        viewSetpwdId.setOnClickListener(null);
        viewSetpwdId = null;
        viewTxBtnId.setOnClickListener(null);
        viewTxBtnId = null;
        viewBigPriceId.setOnClickListener(null);
        viewBigPriceId = null;
    }
}
