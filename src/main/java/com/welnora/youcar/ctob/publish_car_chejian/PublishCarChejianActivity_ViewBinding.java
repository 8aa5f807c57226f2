/*
 * Wires the views of PublishCarChejianActivity's layout into the activity's fields and sends
 * clicks on four of them to its onClick, then undoes all of that in unbind. The constructor looks
 * up each view by id under the source view and casts it to the field's type. It keeps the four
 * clickable views in the numbered view fields so that unbind can detach their listeners later.
 * unbind may run only once per binding: it clears target first, then nulls every bound field and
 * removes each listener.
 */
package com.welnora.youcar.ctob.publish_car_chejian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.ContainsEmojiEditText;

public class PublishCarChejianActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the binding as already cleared.
     */
    private PublishCarChejianActivity target;

    /**
     * These four fields hold the views that get a click listener (llMoban, llMiaoshu, llMiaoshuImg
     * and saveBtn, in that order), so that unbind can remove those listeners.
     */
    private View view2131297019;
    private View view2131297017;
    private View view2131297018;
    private View view2131297669;

    public PublishCarChejianActivity_ViewBinding(PublishCarChejianActivity target) {
        // Searches from the window's decor view, so every id below must be found somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public PublishCarChejianActivity_ViewBinding(final PublishCarChejianActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the quoted text names the
        // field and method in that error; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.llMoban, "field 'llMoban' and method 'onClick'");
        target.llMoban = Utils.castView(view, R.id.llMoban, "field 'llMoban'", LinearLayout.class);
        view2131297019 = view;
        // Each of the four listeners goes through DebouncingOnClickListener, which suppresses
        // rapid repeat clicks, and then calls the same target.onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMoban = Utils.findRequiredViewAsType(source, R.id.tvMoban, "field 'tvMoban'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llMiaoshu, "field 'llMiaoshu' and method 'onClick'");
        target.llMiaoshu = Utils.castView(view, R.id.llMiaoshu, "field 'llMiaoshu'", LinearLayout.class);
        view2131297017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tvMiaoshu, "field 'tvMiaoshu'", TextView.class);
        target.recyclerViewDesc = Utils.findRequiredViewAsType(source, R.id.recyclerViewDesc, "field 'recyclerViewDesc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.llMiaoshuImg, "field 'llMiaoshuImg' and method 'onClick'");
        target.llMiaoshuImg = Utils.castView(view, R.id.llMiaoshuImg, "field 'llMiaoshuImg'", LinearLayout.class);
        view2131297018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMiaoshuImg = Utils.findRequiredViewAsType(source, R.id.tvMiaoshuImg, "field 'tvMiaoshuImg'", TextView.class);
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewImg, "field 'recyclerViewImg'", RecyclerView.class);
        target.llZhms = Utils.findRequiredViewAsType(source, R.id.llZhms, "field 'llZhms'", LinearLayout.class);
        target.tvZhms = Utils.findRequiredViewAsType(source, R.id.tvZhms, "field 'tvZhms'", TextView.class);
        target.etCarDescribe = Utils.findRequiredViewAsType(source, R.id.etCarDescribe, "field 'etCarDescribe'", ContainsEmojiEditText.class);
        target.llDengji = Utils.findRequiredViewAsType(source, R.id.llDengji, "field 'llDengji'", LinearLayout.class);
        target.tvMobanDesc = Utils.findRequiredViewAsType(source, R.id.tvMobanDesc, "field 'tvMobanDesc'", TextView.class);
        target.rlMoban = Utils.findRequiredViewAsType(source, R.id.rlMoban, "field 'rlMoban'", RelativeLayout.class);
        target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tvDescTitle, "field 'tvDescTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvMiaoshuTip = Utils.findRequiredViewAsType(source, R.id.tvMiaoshuTip, "field 'tvMiaoshuTip'", TextView.class);
        target.tvMiaoshuTip2 = Utils.findRequiredViewAsType(source, R.id.tvMiaoshuTip2, "field 'tvMiaoshuTip2'", TextView.class);
        // saveBtn has no field in the activity; it is looked up only for its click, so this is the
        // only place its view is kept.
        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
        view2131297669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PublishCarChejianActivity target = this.target;
        // Because target is cleared before the fields are nulled, a second unbind throws here
        // instead of working on released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMoban = null;
        target.tvMoban = null;
        target.ivImg = null;
        target.llMiaoshu = null;
        target.tvMiaoshu = null;
        target.recyclerViewDesc = null;
        target.llMiaoshuImg = null;
        target.tvMiaoshuImg = null;
        target.recyclerViewImg = null;
        target.llZhms = null;
        target.tvZhms = null;
        target.etCarDescribe = null;
        target.llDengji = null;
        target.tvMobanDesc = null;
        target.rlMoban = null;
        target.tvDescTitle = null;
        target.tvNum = null;
        target.tvMiaoshuTip = null;
        target.tvMiaoshuTip2 = null;

        // The anonymous listeners capture the activity, so they are removed as well; otherwise
        // these views would keep the activity reachable.
        view2131297019.setOnClickListener(null);
        view2131297019 = null;
        view2131297017.setOnClickListener(null);
        view2131297017 = null;
        view2131297018.setOnClickListener(null);
        view2131297018 = null;
        view2131297669.setOnClickListener(null);
        view2131297669 = null;
    }
}
