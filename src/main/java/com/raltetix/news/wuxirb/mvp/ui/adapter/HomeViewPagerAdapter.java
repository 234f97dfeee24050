/*
 * Serves a fixed list of pre-built fragments to a ViewPager through FragmentPagerAdapter, and
 * passes the behavior flag to the superclass. getItem and getCount both read fragmentList, so
 * setFragmentList must be called before the pager asks for pages.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stays null until setFragmentList is called. Its order defines the page order.
     */
    private List<BaseListForViewPagerFragment> fragmentList;

    public HomeViewPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }



    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public List<BaseListForViewPagerFragment> getFragmentList() {
        return fragmentList;
    }

    public void setFragmentList(List<BaseListForViewPagerFragment> fragmentList) {
        this.fragmentList = fragmentList;
    }
}
