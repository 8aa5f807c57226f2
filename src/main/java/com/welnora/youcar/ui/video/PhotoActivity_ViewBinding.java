/*
 * Connects PhotoActivity's fields and handlers to views in its layout. The constructor finds each
 * required view by id, casts it to the field's type, and attaches a page-change listener to the
 * pager and a click listener to the back icon. unbind reverses this by nulling the fields and
 * detaching both listeners, and it may run only once.
 */
package com.welnora.youcar.ui.video;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.PhotoViewPager;

public class PhotoActivity_ViewBinding implements Unbinder {
    private PhotoActivity target;

    /**
     * The pager view, the back-icon view and the pager listener are kept so unbind can remove
     * exactly the listeners added here.
     */
    private View photoVpView;
    private ViewPager.OnPageChangeListener photoVpListener;
    private View topDetailIvBackView;

    public PhotoActivity_ViewBinding(PhotoActivity target) {
        // Without an explicit root, views are searched from the activity's decor view, which
        // covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is absent from the layout,
        // naming the field and method that need it.
        view = Utils.findRequiredView(source, R.id.photo_vp, "field 'viewPager' and method 'onPageSelected'");
        target.viewPager = Utils.castView(view, R.id.photo_vp, "field 'viewPager'", PhotoViewPager.class);
        photoVpView = view;
        photoVpListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only page selection is forwarded, and the scroll callbacks are left empty.
                target.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        ((ViewPager) view).addOnPageChangeListener(photoVpListener);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.photo_tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.photo_tv_right, "field 'tvRight'", TextView.class);
        target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.top_detail_iv_back, "field 'topDetailIvBack' and method 'onViewClicked'");
        target.topDetailIvBack = Utils.castView(view, R.id.top_detail_iv_back, "field 'topDetailIvBack'", ImageView.class);
        topDetailIvBackView = view;
        // Clicks are debounced, so rapid repeated taps do not each call onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoActivity target = this.target;
        // A second unbind fails at once instead of running against cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.statusView = null;
        target.topLayout = null;
        target.topDetailIvBack = null;

        ((ViewPager) photoVpView).removeOnPageChangeListener(photoVpListener);
        photoVpListener = null;
        photoVpView = null;
        topDetailIvBackView.setOnClickListener(null);
        topDetailIvBackView = null;
    }
}
