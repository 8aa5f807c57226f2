/*
 * Binds the activity's title, grid and remark views by id, and forwards taps on publish_btn to
 * onClick through a listener that debounces repeated taps. unbind reverses this so that the
 * activity is no longer referenced.
 */
package com.welnora.youcar.ctob.car_vehicle_pic;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;

public class CarVehiclePhotoJianceActivity_ViewBinding implements Unbinder {
    private CarVehiclePhotoJianceActivity target;

    private View view2131297239;

    @UiThread
    public CarVehiclePhotoJianceActivity_ViewBinding(CarVehiclePhotoJianceActivity target) {
        // When no root view is given, binding searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarVehiclePhotoJianceActivity_ViewBinding(final CarVehiclePhotoJianceActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_back_tv_center, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        // The click view is kept so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.publish_btn, "method 'onClick'");
        view2131297239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarVehiclePhotoJianceActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
        target.tvRemark = null;

        view2131297239.setOnClickListener(null);
        view2131297239 = null;
    }
}
