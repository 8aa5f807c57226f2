/*
 * Shows a row of dot views that marks the current page. setCount rebuilds the dots and selects the
 * first one, and setSelect then moves the selected state to another dot. Each dot's look comes
 * from the indicator_dot drawable's selected state.
 */
package cn.rongcloud.sticker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.rongcloud.sticker.R;

public class IndicatorView extends LinearLayout {
    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A count of 0 leaves the row empty. The call to setSelect(0) then finds no child to mark.
     */
    public void setCount(int count) {
        updateView(count);
        setSelect(0);
    }

    /**
     * An index outside 0..childCount-1, for example -1, leaves every dot unselected.
     */
    public void setSelect(int select) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (i == select) {
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
        }
    }

    private void updateView(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dotView = createDotView(i == 0);
            addView(dotView);
        }
    }

    private View createDotView(boolean isFirst) {
        View dotView = new View(getContext());
        dotView.setBackgroundResource(R.drawable.indicator_dot);
        int dotSize = getResources().getDimensionPixelSize(R.dimen.indicator_dot_size);
        LayoutParams lp = new LayoutParams(dotSize, dotSize);

        // Only the dots after the first get a left margin, so 3 dots get 2 gaps and there is no
        // leading space.
        if (!isFirst) {
            lp.setMargins(getResources().getDimensionPixelSize(R.dimen.indicator_dot_space), 0, 0, 0);
        }

        dotView.setLayoutParams(lp);
        return dotView;
    }
}
