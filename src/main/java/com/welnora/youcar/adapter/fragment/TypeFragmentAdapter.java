/*
 * Maps pager pages to fragments and tab titles by index. It accepts a list of any Fragment
 * subclass, so a typed list can be passed without copying. Both lists are kept by reference.
 */
package com.welnora.youcar.adapter.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分类页面的ViewPager适配器,第i个页面的标签是titles的第i项
 */
public class TypeFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public TypeFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter title list gives a null title for the pages it does not cover, instead
        // of an IndexOutOfBoundsException.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
