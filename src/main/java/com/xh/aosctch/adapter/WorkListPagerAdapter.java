/*
 * Pages through a fixed list of Fragments in list order: page n is element n, and the page count
 * is the list size.
 */
package com.xh.aosctch.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 作业练习列表的页面适配器：每页一个 Fragment，顺序即列表顺序
 */
public class WorkListPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference; FragmentPagerAdapter calls getItem only for pages it has not yet created.
     */
    private List<Fragment> mFragments;

    public WorkListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
