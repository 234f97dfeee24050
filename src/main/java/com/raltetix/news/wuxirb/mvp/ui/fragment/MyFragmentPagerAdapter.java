/*
 * Returns pages by position from the list last passed to setFragments; the page count is that
 * list's size.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of pages that the screen builds and hands in through setFragments.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so the count is 0 until setFragments is called.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public MyFragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setFragments(List<BaseFragment> fragments) {
        // The list is kept as given, not copied, so later changes to it change the pages.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws for a position outside the list; getCount keeps the pager within range.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
