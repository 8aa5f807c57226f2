/*
 * Base for adapters that build one view per position: subclasses implement getView over mData,
 * inflate layouts through getRootView, and getCount reports the list size, or zero when the list
 * is null.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class BulletinAdapter<T> {

    private LayoutInflater mLayoutInflater;

    protected List<T> mData;


    public BulletinAdapter(Context context, List<T> data) {
        mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }


    public abstract View getView(int pos);

    /**
     * Inflates with no parent, so the layout root's XML layout params are not applied.
     */
    protected View getRootView(int layId) {
        return mLayoutInflater.inflate(layId, null);
    }
}
