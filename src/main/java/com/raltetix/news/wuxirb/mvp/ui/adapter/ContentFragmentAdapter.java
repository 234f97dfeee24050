/*
 * Feeds a fixed list of Fragments to a ViewPager through FragmentStatePagerAdapter, one page per
 * entry in list order. getItemPosition returns whatever setItemPosition stored, so the caller
 * decides whether notifyDataSetChanged keeps the existing pages or rebuilds them.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> titleList=new ArrayList<>();
    /**
     * -1 equals PagerAdapter.POSITION_UNCHANGED. Setting POSITION_NONE (-2) makes
     * notifyDataSetChanged recreate every page.
     */
    private int itemPosition=-1;

    public ContentFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return getItemPosition();
    }




    /**
     * The empty body skips the superclass, so a page leaving the window is not removed and its
     * state is not saved.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }


}
