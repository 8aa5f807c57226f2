/*
 * Gives every RecyclerView item the same four-sided spacing, taken either from a map keyed by the
 * four constants or from one value for all sides. The values are fixed at construction and applied
 * unchanged to each item.
 */
package com.welnora.youcar.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

/**
 * RecyclerView 条目间距:按 top_decoration / bottom_decoration / left_decoration / right_decoration
 * 分别设置四边间距,或四边同一间距
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final String TOP_DECORATION = "top_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";
    public static final String LEFT_DECORATION = "left_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";

    private int top;
    private int bottom;
    private int left;
    private int right;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaceValues) {
        top = valueOf(spaceValues, TOP_DECORATION);
        bottom = valueOf(spaceValues, BOTTOM_DECORATION);
        left = valueOf(spaceValues, LEFT_DECORATION);
        right = valueOf(spaceValues, RIGHT_DECORATION);
    }

    public RecyclerViewSpacesItemDecoration(int space) {
        top = space;
        bottom = space;
        left = space;
        right = space;
    }

    /**
     * A null map or a missing or null entry yields 0, so a map holding only "bottom_decoration"
     * mapped to 10 gives 10 below and nothing elsewhere.
     */
    private static int valueOf(Map<String, Integer> spaceValues, String key) {
        Integer value = spaceValues == null ? null : spaceValues.get(key);
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom, which is why the fields are passed in that
        // order.
        outRect.set(left, top, right, bottom);
    }
}
