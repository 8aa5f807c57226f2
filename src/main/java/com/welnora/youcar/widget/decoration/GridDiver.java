/*
 * Draws grid lines between RecyclerView cells with one paint. Each cell reserves size pixels to
 * its right and below, except in the last column and the last row, and onDraw fills those gaps.
 * Both methods derive column and row from the adapter position and span count, so they agree on
 * which edges get a line.
 */
package com.welnora.youcar.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分隔线:每个格子右边和下边画1px的线,最后一列不画右边,最后一行不画下边
 */
public class GridDiver extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    public GridDiver(Context context) {
        // Half the screen density in whole pixels, at least 1: density 3.0 gives 1, 4.0 gives 2,
        // and 1.0 gives 0, which is raised to 1.
        size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density / 2));
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any non-grid layout manager counts as one column, so every cell is in the last column
        // and gets no right gap.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int count) {
        // Rows round up: 7 items in 3 columns give 3 rows, so positions 6 to 8 count as the last
        // row, though only 6 exists.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int spanCount = spanCount(parent);
        // A view with no adapter position (-1) is returned without setting the rect.
        if (position < 0) {
            return;
        }
        outRect.set(0, 0, isLastColumn(position, spanCount) ? 0 : size,
                isLastRow(position, spanCount, count) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int spanCount = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            if (!isLastColumn(position, spanCount)) {
                // The right line runs size past the cell's bottom so that it meets the line below
                // and closes the corner.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            }
            if (!isLastRow(position, spanCount, count)) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
