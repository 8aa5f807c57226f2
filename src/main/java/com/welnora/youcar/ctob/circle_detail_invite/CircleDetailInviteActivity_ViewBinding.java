/*
 * Binds the invite screen's views to the fields of CircleDetailInviteActivity and sends four
 * clickable views to its handlers, then undoes both in unbind. The constructor looks up each id in
 * the source view tree, fails if one is absent or of the wrong type, and stores the view in the
 * activity's field. For the title-right, tvMore, tvQrcode and tvServiePrice views it also keeps a
 * private reference so unbind can detach their listeners. unbind may run only once: it nulls every
 * field set here and then clears the four listeners.
 */
package com.welnora.youcar.ctob.circle_detail_invite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class CircleDetailInviteActivity_ViewBinding implements Unbinder{
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private CircleDetailInviteActivity target;

    /**
     * Held only for the four clickable views so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View titleBackTvRightView;
    private View tvMoreView;
    private View tvQrcodeView;
    private View tvServiePriceView;

    public CircleDetailInviteActivity_ViewBinding(CircleDetailInviteActivity target) {
        // Searches from the window's decor view, so every bound id must exist somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public CircleDetailInviteActivity_ViewBinding(final CircleDetailInviteActivity target, View source) {
        this.target = target;


        View view;
        // The description string names the field and the handler and is used in the error if the
        // id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.title_back_tv_right, "field 'titleBackTvRight' and method 'onClickShare'");
        target.titleBackTvRight = Utils.castView(view, R.id.title_back_tv_right, "field 'titleBackTvRight'", TextView.class);
        titleBackTvRightView = view;
        // The debouncing wrapper ignores repeated taps in quick succession and passes the tapped
        // view to onClickShare.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShare(p0);
            }
        });
        target.title_back_tv_center = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'title_back_tv_center'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        // tvMore and tvQrcode both call onClickBtn, which has to tell them apart by the view it
        // receives.
        view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClickBtn'");
        target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvQrcode, "field 'tvQrcode' and method 'onClickBtn'");
        target.tvQrcode = Utils.castView(view, R.id.tvQrcode, "field 'tvQrcode'", TextView.class);
        tvQrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });
        target.linearMember = Utils.findRequiredViewAsType(source, R.id.linearMember, "field 'linearMember'", LinearLayout.class);
        target.linearNotify = Utils.findRequiredViewAsType(source, R.id.linearNotify, "field 'linearNotify'", LinearLayout.class);
        target.ivShareQrcode = Utils.findRequiredViewAsType(source, R.id.ivShareQrcode, "field 'ivShareQrcode'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        // tvServiePrice is both a bound field and the only view routed to onClickService.
        view = Utils.findRequiredView(source, R.id.tvServiePrice, "field 'tvServiePrice' and method 'onClickService'");
        target.tvServiePrice = Utils.castView(view, R.id.tvServiePrice, "field 'tvServiePrice'", TextView.class);
        tvServiePriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickService(p0);
            }
        });
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the null check and the clearing act on the same reference.
        CircleDetailInviteActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBackTvRight = null;
        target.title_back_tv_center = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvStoreName = null;
        target.tvNickname = null;
        target.tvAddress = null;
        target.tvMore = null;
        target.ivTag = null;
        target.tvLevel = null;
        target.tvQrcode = null;
        target.linearMember = null;
        target.linearNotify = null;
        target.ivShareQrcode = null;
        target.ivHead = null;
        target.tvRemark = null;
        target.tvServiePrice = null;
        target.marqueeView = null;

        // The anonymous listeners capture the activity, so removing them drops the views' last
        // links back to it.
        titleBackTvRightView.setOnClickListener(null);
        titleBackTvRightView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        tvQrcodeView.setOnClickListener(null);
        tvQrcodeView = null;
        tvServiePriceView.setOnClickListener(null);
        tvServiePriceView = null;
    }
}
