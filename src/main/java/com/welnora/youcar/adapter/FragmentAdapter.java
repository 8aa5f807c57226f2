/*
 * Feeds a ViewPager from a list of Fragments, with an optional list of tab titles that runs
 * alongside it. Page i comes from fragments by index, and its title from the same index of titles.
 * Both lists are kept by reference, not copied.
 */
package com.welnora.youcar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的页面适配器,页面和标题一一对应
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
