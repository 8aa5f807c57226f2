/*
 * Feeds a ViewPager with card pages, each showing one TemplateInfoVo's example image loaded
 * through GlideUtil. addCardItem appends to two parallel lists, the data and a CardView slot, and
 * does not notify the pager. instantiateItem inflates a page, binds its image and records its
 * CardView in the matching slot, and destroyItem empties that slot. Through CardAdapter,
 * getCardViewAt exposes the live cards, or null for pages not currently built, and
 * getBaseElevation exposes the elevation read from the first card.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.base.CardAdapter;
import com.peldetec.moudlelib.bean.btob.MarketingCarSingle;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<CardView> mViews;
    private List<MarketingCarSingle.TemplateInfoVo> mData;
    private float mBaseElevation;
    private Context mContext;


    public CardPagerAdapter(Context c) {
        mContext = c;
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    public void addCardItem(MarketingCarSingle.TemplateInfoVo item) {
        // The null placeholder keeps mViews the same length as mData, so instantiateItem can later
        // set() at that index without going out of bounds.
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated root as the page key, so an identity check matches
        // page and view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_car_share_cardview, container, false);
        // The view was inflated with attachToRoot false, so it must be added to the container
        // here.
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // A value of 0 means the base has not been read yet, so the layout's elevation is captured
        // on the first page built.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // The maximum is eight times the base; a base of 2 gives 16, and CardView reserves shadow
        // space for that maximum.
        cardView.setMaxCardElevation(mBaseElevation * 8.0F);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // After this, getCardViewAt returns null for the destroyed page until it is built again.
        mViews.set(position, null);
    }

    private void bind(MarketingCarSingle.TemplateInfoVo item, View view) {
        ImageView iv_temp = (ImageView) view.findViewById(R.id.iv_temp);
        GlideUtil.loadImgCircleMarketing(mContext, item.getExampleUrl(), iv_temp);
    }

}
