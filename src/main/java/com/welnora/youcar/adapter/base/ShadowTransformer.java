/*
 * Lifts the cards of a card-style ViewPager from scroll callbacks. While the pager scrolls between
 * page position and position+1, it splits the lift between those two cards and raises each card's
 * elevation, and its scale when scaling is on, by how far that card is in view. It registers
 * itself as a page-change listener in its constructor. The PageTransformer hook and the selection
 * and state callbacks do nothing. Null cards from the CardAdapter are skipped.
 */
package com.welnora.youcar.adapter.base;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * 卡片式 ViewPager:当前卡片抬高阴影(可选放大),两侧的卡片回落到基础高度
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    /**
     * A card at full lift is scaled to 1.1.
     */
    private static final float SCALE_STEP = 0.1f;

    private ViewPager mViewPager;
    private CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
        int current = mViewPager.getCurrentItem();
        // Guards an empty adapter, where current item 0 has no card.
        if (current < mAdapter.getCount()) {
            CardView card = mAdapter.getCardViewAt(current);
            if (card != null) {
                float scale = enable ? 1 + SCALE_STEP : 1;
                card.setScaleX(scale);
                card.setScaleY(scale);
            }
        }
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: with offset 0.25 the left card gets 0.75 of the lift and the right card 0.25;
        // at offset 0 the left card is fully raised.
        float base = mAdapter.getBaseElevation();
        // 左边是 position,右边是 position+1;偏移量决定两张卡片各自抬高多少
        lift(position, 1 - positionOffset, base);
        // The last page has no right-hand neighbour.
        if (position + 1 < mAdapter.getCount()) {
            lift(position + 1, positionOffset, base);
        }
    }

    /**
     * Amount 0 leaves elevation at base and scale at 1. Amount 1 gives base times
     * MAX_ELEVATION_FACTOR and scale 1.1, with linear values in between.
     */
    private void lift(int position, float amount, float base) {
        if (position >= mAdapter.getCount()) {
            return;
        }
        CardView card = mAdapter.getCardViewAt(position);
        if (card == null) {
            return;
        }
        if (mScalingEnabled) {
            card.setScaleX(1 + SCALE_STEP * amount);
            card.setScaleY(1 + SCALE_STEP * amount);
        }
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * amount);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
