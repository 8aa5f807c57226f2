/*
 * Builds a row of equal-width TextView segments and restyles all of them through refresh whenever
 * the texts or the selection change. Texts reach setTexts either from the scv_texts attribute,
 * split on '|' in the constructor, or from a ViewPager's page titles in setViewPager.
 * selectedIndex is the shared state. Only taps notify the listener; programmatic selection and
 * pager page changes just restyle.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段选择控件:一排等宽的按钮,选中的一段填充主题色。
 * 文字来自布局属性scv_texts(用|分隔),没有时取所绑定ViewPager的页面标题
 */
public class SegmentControlView extends LinearLayout {

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int position);
    }

    /**
     * Kept in the same order as the child views, so index i is the i-th segment.
     */
    private final List<TextView> segments = new ArrayList<>();
    private int selectedIndex;
    private int themeColor;
    private float radius;
    private OnSegmentChangedListener listener;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        themeColor = getResources().getColor(R.color.themeColor);
        // 4 dp in pixels, used only on the outer corners of the first and last segments.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        String texts = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentControlView);
            texts = a.getString(R.styleable.SegmentControlView_scv_texts);
            // Read before setTexts so the selection from the attribute survives; setTexts resets
            // it to 0 only when it is out of range.
            selectedIndex = a.getInt(R.styleable.SegmentControlView_scv_selectedIndex, 0);
            a.recycle();
        }
        if (!TextUtils.isEmpty(texts)) {
            // split takes a regex, so the bar is escaped. 'A||B' gives three segments, one of them
            // empty, and String.split drops trailing empty pieces, so 'A|B|' gives two.
            setTexts(texts.split("\\|"));
        }
    }

    public void setTexts(String... texts) {
        removeAllViews();
        segments.clear();
        for (int i = 0; i < texts.length; i++) {
            // A per-iteration copy that the click lambda can capture.
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(texts[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(v -> setSelectedIndex(index, true));
            // Width 0 with weight 1 makes all segments share the width equally.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            segments.add(tv);
        }
        // Keeps the index valid after the list shrinks; with no segments it becomes 0, which then
        // points at no segment.
        if (selectedIndex >= segments.size()) {
            selectedIndex = 0;
        }
        refresh();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        setSelectedIndex(index, false);
    }

    private void setSelectedIndex(int index, boolean fromUser) {
        // Out-of-range indexes are ignored, and with no segments every index is out of range.
        if (index < 0 || index >= segments.size()) {
            return;
        }
        // The segments are restyled even when the selection is unchanged, but the listener hears
        // only taps that move the selection.
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        refresh();
        if (changed && fromUser && listener != null) {
            listener.onSegmentChanged(index);
        }
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 和ViewPager联动:翻页时选中对应的段
     */
    public void setViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        // Page titles are used only when no texts are set yet; a null title becomes an empty
        // segment.
        if (segments.isEmpty() && adapter != null) {
            String[] titles = new String[adapter.getCount()];
            for (int i = 0; i < titles.length; i++) {
                CharSequence title = adapter.getPageTitle(i);
                titles[i] = title == null ? "" : title.toString();
            }
            setTexts(titles);
        }
        // Each call adds another page listener, so binding the same pager twice registers two.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectedIndex(position);
            }
        });
        // Matches the pager's current page without calling the listener.
        setSelectedIndex(pager.getCurrentItem());
    }

    private void refresh() {
        int count = segments.size();
        for (int i = 0; i < count; i++) {
            TextView tv = segments.get(i);
            // Each segment gets its own drawable because its corners and fill differ from the
            // others.
            GradientDrawable bg = new GradientDrawable();
            float l = i == 0 ? radius : 0;
            float r = i == count - 1 ? radius : 0;
            // The eight values are x/y pairs for top-left, top-right, bottom-right and
            // bottom-left. Only the first segment rounds its left corners and only the last rounds
            // its right corners, so a single segment rounds all four.
            bg.setCornerRadii(new float[]{l, l, r, r, r, r, l, l});
            // The stroke width is 2 raw pixels, not dp.
            bg.setStroke(2, themeColor);
            boolean selected = i == selectedIndex;
            bg.setColor(selected ? themeColor : Color.WHITE);
            tv.setBackground(bg);
            tv.setTextColor(selected ? Color.WHITE : themeColor);
            tv.setSelected(selected);
        }
    }
}
