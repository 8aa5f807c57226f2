/*
 * Works like the marketing card pager, but each page's image comes from a TempUrl's image id
 * instead of a URL. addCardItem keeps the data list and the CardView slot list the same length,
 * with each slot starting empty. The slots are filled when the pager builds a page and cleared
 * when it destroys one. getCardViewAt and getBaseElevation share those cards and their first-read
 * elevation with CardAdapter callers.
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
import com.peldetec.moudlelib.bean.btob.TempUrl;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 本地 viewpager 的 adapter
 */
public class CardPagerLocalAdapter extends PagerAdapter implements CardAdapter {

    private List<CardView> mViews;
    private List<TempUrl> mData;
    private float mBaseElevation;
    private Context mContext;


    public CardPagerLocalAdapter(Context c) {
        mContext = c;
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    public void addCardItem(TempUrl item) {
        // Reserving a null slot here is what lets instantiateItem store its card with set() at the
        // same index.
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
        // The page object is the inflated view, so identity is the match test.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_car_share_cardview, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // The elevation of the first card built becomes the base; if the layout's elevation is 0
        // it is read again on each build.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // A base of 2 gives a maximum of 16, so CardView keeps room for shadows up to eight times
        // the resting height.
        cardView.setMaxCardElevation(mBaseElevation * 8.0F);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot keeps getCardViewAt from returning a card that has left the container.
        mViews.set(position, null);
    }

    private void bind(TempUrl item, View view) {
        ImageView iv_temp = (ImageView) view.findViewById(R.id.iv_temp);
        // The image is loaded by resource id through the local variant rather than from a URL.
        GlideUtil.loadImgCircleMarketingLocal(mContext, item.getImgId(), iv_temp);
    }

}
