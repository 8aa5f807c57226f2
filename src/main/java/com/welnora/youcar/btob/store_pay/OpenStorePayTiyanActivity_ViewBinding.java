/*
 * Binds the views of the OpenStorePayTiyanActivity layout to the activity's fields, wires the pay
 * button's click to onPayClick, and releases all of them in unbind. The constructor looks up each
 * view by resource id under a root view and fails if a view is absent or has the wrong type.
 * Unbind clears target on its first call, so a second call throws. The pay button view is kept in
 * its own field so its listener can still be detached after the activity's fields are nulled.
 */
package com.welnora.youcar.btob.store_pay;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class OpenStorePayTiyanActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a repeated unbind is detected.
     */
    private OpenStorePayTiyanActivity target;

    /**
     * Kept apart from target.payBtn because unbind nulls that field before it removes this view's
     * listener.
     */
    private View viewPayBtn;

    public OpenStorePayTiyanActivity_ViewBinding(OpenStorePayTiyanActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OpenStorePayTiyanActivity_ViewBinding(final OpenStorePayTiyanActivity target, View source) {
        this.target = target;

        target.storeTypeIv = Utils.findRequiredViewAsType(source, R.id.store_type_iv, "field 'storeTypeIv'", ImageView.class);
        target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
        target.storeTypeTv = Utils.findRequiredViewAsType(source, R.id.store_type_tv, "field 'storeTypeTv'", TextView.class);
        target.rechargeTvWx = Utils.findRequiredViewAsType(source, R.id.recharge_tv_wx, "field 'rechargeTvWx'", CheckedTextView.class);
        // Looked up once as a plain View so the same lookup serves both the field and the click
        // listener; the description string names both in the error raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onPayClick'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
        viewPayBtn = view;
        // ButterKnife's debouncing listener limits rapid repeat taps, and only its doClick
        // override reaches onPayClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPayClick();
            }
        });
        target.payDes = Utils.findRequiredViewAsType(source, R.id.pay_des, "field 'payDes'", TextView.class);
        target.titleBackIv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
        target.titleBackTvCenter = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleBackTvCenter'", TextView.class);
        target.titleBackTvRight = Utils.findRequiredViewAsType(source, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
        target.payTheWay = Utils.findRequiredViewAsType(source, R.id.pay_the_way, "field 'payTheWay'", TextView.class);
    }

    @Override
    public void unbind() {
        OpenStorePayTiyanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails the check above.
        this.target = null;

        target.storeTypeIv = null;
        target.payMoney = null;
        target.storeTypeTv = null;
        target.rechargeTvWx = null;
        target.payBtn = null;
        target.payDes = null;
        target.titleBackIv = null;
        target.titleBackTvCenter = null;
        target.titleBackTvRight = null;
        target.payTheWay = null;

        // Removing the anonymous listener drops its captured reference to the activity; the saved
        // view is used because target.payBtn is already null here.
        viewPayBtn.setOnClickListener(null);
        viewPayBtn = null;
    }
}
