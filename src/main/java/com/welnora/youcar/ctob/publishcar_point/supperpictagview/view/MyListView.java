/*
 * `ListView` that measures its height against a very large `AT_MOST` bound, so it takes the full
 * height of its rows rather than a scrolling window.
 */
package com.welnora.youcar.ctob.publishcar_point.supperpictagview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {
	public MyListView(Context context, AttributeSet paramAttributeSet,
			int paramInt) {
		super(context, paramAttributeSet, paramInt);
	}

	public MyListView(Context context, AttributeSet paramAttributeSet) {
		super(context, paramAttributeSet);
	}

	public MyListView(Context context) {
		super(context);
	}

	// 以最大高度测量，使列表完整展开
	protected void onMeasure(int paramInt1, int paramInt2) {
		// `Integer.MAX_VALUE >> 2` is 1073741823, the largest size a `MeasureSpec` can hold,
		// because its top two bits encode the mode.
		super.onMeasure(paramInt1, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST));
	}
}
