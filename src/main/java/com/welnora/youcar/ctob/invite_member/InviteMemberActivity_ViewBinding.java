/*
 * Finds the invite screen's tab layout, pager and phone field and stores them in the activity's
 * fields, and routes the invite button's clicks to onClickBtn. unbind reverses this and may run
 * only once per binding.
 */
package com.welnora.youcar.ctob.invite_member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class InviteMemberActivity_ViewBinding implements Unbinder {
    private InviteMemberActivity target;

    /**
     * Kept so unbind can detach the click listener from the invite button.
     */
    private View view7f090088;

    @UiThread
    public InviteMemberActivity_ViewBinding(InviteMemberActivity target) {
        // Views are looked up in the window's decor view, so the activity's content must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteMemberActivity_ViewBinding(final InviteMemberActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btnInvite, "method 'onClickBtn'");
        view7f090088 = view;
        // The debouncing listener ignores taps arriving in quick succession, so one burst of taps
        // sends one invitation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteMemberActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.etPhone = null;

        view7f090088.setOnClickListener(null);
        view7f090088 = null;
    }
}
