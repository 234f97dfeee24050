/*
 * Pages through a fixed list of views built beforehand, such as splash slides. The same View
 * objects are added to and removed from the ViewPager container as pages come and go. Each view is
 * its own page key.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SplashViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    private Context context;

    public SplashViewPagerAdapter(List<View> views, Context context) {
        this.views = views;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    /**
     * Adds the prebuilt view and returns it as the key. The view must have no other parent at this
     * point, or addView throws IllegalStateException.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.isEmpty() ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check: a page matches only the exact View instance returned by instantiateItem.
        return view == object;
    }
}
