/*
 * Finds the pager, the two labels, the status placeholder, the top bar, the back arrow and the six
 * tab labels in the activity's view tree, and assigns them to its fields. It attaches a page
 * change listener and click listeners that call onPageSelected, onViewClicked and onTvClick.
 * unbind undoes all of this once: it nulls every field, detaches each listener and drops its own
 * view references, and a second call throws.
 */
package com.welnora.youcar.ui.photo_show;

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

public class PhotoShowActivity_ViewBinding implements Unbinder {
  private PhotoShowActivity target;

  private View view2131297200;

  /**
   * Kept so that unbind can pass this same instance to removeOnPageChangeListener; a different
   * instance would not match and the listener would stay attached.
   */
  private ViewPager.OnPageChangeListener view2131297200OnPageChangeListener;

  /**
   * Back arrow view, held only so its click listener can be cleared on unbind.
   */
  private View view2131297886;

  /**
   * This field and the five that follow hold tv1 to tv6 in that order, again only so their click
   * listeners can be cleared.
   */
  private View view2131297910;

  private View view2131297911;

  private View view2131297912;

  private View view2131297913;

  private View view2131297915;

  private View view2131297916;

  public PhotoShowActivity_ViewBinding(PhotoShowActivity target) {
    // Searches the whole decor view, which works because ButterKnife.bind(this) in onCreate runs
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoShowActivity_ViewBinding(final PhotoShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing, and castView throws if the view has another
    // type, so the layout and the field types must agree.
    view = Utils.findRequiredView(source, R.id.photo_vp, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.photo_vp, "field 'viewPager'", PhotoViewPager.class);
    view2131297200 = view;
    // Only onPageSelected is passed on; scroll progress and scroll state changes are ignored.
    view2131297200OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131297200OnPageChangeListener);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.photo_tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.photo_tv_right, "field 'tvRight'", TextView.class);
    // statusView is bound as a plain View because the activity only changes its layout height.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.top_detail_iv_back, "field 'topDetailIvBack' and method 'onViewClicked'");
    target.topDetailIvBack = Utils.castView(view, R.id.top_detail_iv_back, "field 'topDetailIvBack'", ImageView.class);
    view2131297886 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six tabs share onTvClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onTvClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131297910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onTvClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131297911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onTvClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onTvClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view2131297913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onTvClick'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    view2131297915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onTvClick'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    view2131297916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoShowActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; the listeners are detached next, so
    // the views no longer reach the activity through them either.
    target.viewPager = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.statusView = null;
    target.topLayout = null;
    target.topDetailIvBack = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;

    ((ViewPager) view2131297200).removeOnPageChangeListener(view2131297200OnPageChangeListener);
    view2131297200OnPageChangeListener = null;
    view2131297200 = null;

    // Clearing each click listener drops the anonymous listener, which holds the activity as
    // target.
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131297910.setOnClickListener(null);
    view2131297910 = null;
    view2131297911.setOnClickListener(null);
    view2131297911 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131297913.setOnClickListener(null);
    view2131297913 = null;
    view2131297915.setOnClickListener(null);
    view2131297915 = null;
    view2131297916.setOnClickListener(null);
    view2131297916 = null;
  }
}
