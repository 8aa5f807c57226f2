/*
 * Sets each tab of a TabLayout to the width of its label text with equal side margins, so the
 * indicator matches the text. The work is posted to the layout's message queue so it runs after
 * the tabs exist and have been laid out. It relies on the layout's first child being the strip
 * that holds the tab views.
 */
package com.welnora.youcar.util;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 让TabLayout的指示线和标签文字一样宽:每个标签的宽度设为文字宽度,两边留出margin
 */
public class ModifyTabLayoutWidth {

    /**
     * @param tabLayout 已经创建好标签的TabLayout
     * @param marginDp  每个标签左右的间距,单位dp
     */
    public static void reflex(final TabLayout tabLayout, final int marginDp) {
        tabLayout.post(() -> {
            // Leaves the layout untouched if that strip is not there.
            if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof ViewGroup)) {
                return;
            }
            // TabLayout的第一个子控件是放各个标签的条
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            // Converts dp to pixels: 10 dp at density 3 gives 30 px.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp,
                    tabLayout.getResources().getDisplayMetrics());
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                TextView textView = findTextView(tabView);
                int width = 0;
                if (textView != null) {
                    // Measures the drawn text rather than the view, so padding and centering don't
                    // widen the tab.
                    width = (int) textView.getPaint().measureText(String.valueOf(textView.getText()));
                }
                // Falls back to the view's current width when no TextView is found or the text
                // measures 0, for example an icon-only tab.
                if (width == 0) {
                    width = textView != null ? textView.getWidth() : tabView.getWidth();
                }
                // Removing the padding makes the text width the whole tab width.
                tabView.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                // Weight 0 stops the strip from stretching tabs past the set width.
                params.weight = 0;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        });
    }

    /**
     * Searches depth-first and returns the first TextView found, or null if there is none.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
