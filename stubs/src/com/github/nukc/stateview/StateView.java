// Stand-in for StateView (com.github.nukc.stateview.StateView): shows a loading, empty or retry layout over a screen or view, or the content again.
package com.github.nukc.stateview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * An invisible view put over what it covers (inject). The layouts given with setLoadingResource,
 * setEmptyResource and setRetryResource are inflated the first time they are shown, placed where
 * the StateView is (filling the same area) and returned, so the caller can find its buttons in
 * them; showContent() hides them again. A view that cannot hold the state layouts itself (a list,
 * a scroll view, a linear layout) is put into a FrameLayout that takes its place.
 */
public class StateView extends View {

    private int emptyResource;
    private int retryResource;
    private int loadingResource;
    private View emptyView;
    private View retryView;
    private View loadingView;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setWillNotDraw(true);
    }

    public static StateView inject(Activity activity) {
        return inject(activity, false);
    }

    /** Covers the activity's content; with hasActionBar the top bar's height stays uncovered. */
    public static StateView inject(Activity activity, boolean hasActionBar) {
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        StateView stateView = new StateView(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (hasActionBar) lp.topMargin = actionBarHeight(activity);
        root.addView(stateView, lp);
        return stateView;
    }

    /** Covers the given view; with hasActionBar the top bar's height at its top stays uncovered. */
    public static StateView inject(View view, boolean hasActionBar) {
        StateView stateView = inject(view);
        if (hasActionBar && stateView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) stateView.getLayoutParams()).topMargin = actionBarHeight(view.getContext());
        }
        return stateView;
    }

    /** Covers the given view. */
    public static StateView inject(View view) {
        StateView stateView = new StateView(view.getContext());
        ViewParent parent = view.getParent();
        if (canHold(view) || !(parent instanceof ViewGroup)) {
            ((ViewGroup) view).addView(stateView, matchParent(view));
        } else {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            group.removeViewAt(index);
            FrameLayout wrapper = new FrameLayout(view.getContext());
            wrapper.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            wrapper.addView(stateView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            group.addView(wrapper, index, lp);
        }
        return stateView;
    }

    private static boolean canHold(View view) {
        return (view instanceof FrameLayout && !(view instanceof ScrollView)
                && !(view instanceof HorizontalScrollView)
                && !view.getClass().getName().endsWith("NestedScrollView"))
                || view instanceof RelativeLayout;
    }

    private static ViewGroup.LayoutParams matchParent(View host) {
        if (host instanceof RelativeLayout) {
            return new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static int actionBarHeight(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int height = a.getDimensionPixelSize(0, 0);
        a.recycle();
        return height;
    }

    public void setEmptyResource(int emptyResource) {
        this.emptyResource = emptyResource;
    }

    public void setRetryResource(int retryResource) {
        this.retryResource = retryResource;
    }

    public void setLoadingResource(int loadingResource) {
        this.loadingResource = loadingResource;
    }

    public View showEmpty() {
        if (emptyView == null) emptyView = inflate(emptyResource, "暂无数据");
        show(emptyView);
        return emptyView;
    }

    public View showRetry() {
        if (retryView == null) retryView = inflate(retryResource, "加载失败，点击重试");
        show(retryView);
        return retryView;
    }

    public View showLoading() {
        if (loadingView == null) loadingView = inflate(loadingResource, "加载中...");
        show(loadingView);
        return loadingView;
    }

    public void showContent() {
        show(null);
    }

    private void show(View shown) {
        for (View view : new View[]{emptyView, retryView, loadingView}) {
            if (view != null) view.setVisibility(view == shown ? VISIBLE : GONE);
        }
        if (shown != null) shown.bringToFront();
    }

    private View inflate(int layoutRes, String fallbackText) {
        ViewGroup parent = (ViewGroup) getParent();
        View view;
        if (layoutRes != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(fallbackText);
            view = text;
        }
        if (view.getBackground() == null) view.setBackgroundColor(Color.WHITE);
        // Touches on the state layout do not reach the content under it.
        view.setClickable(true);
        view.setVisibility(GONE);
        if (parent != null) parent.addView(view, parent.indexOfChild(this) + 1, getLayoutParams());
        return view;
    }
}
