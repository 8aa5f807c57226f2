/*
 * Contract for a source of CardView pages with a base elevation and a count.
 */
package com.welnora.youcar.adapter.base;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
