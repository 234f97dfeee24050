/*
 * Pager adapter for the four order state pages, creating each OrderListFragment lazily with an
 * "order_state" argument and caching it by position. instantiateItem records the fragment the
 * FragmentManager actually returns, which may be a restored instance instead of one getItem built,
 * so later getItem calls hand back the live page.
 */
package com.weltano.sdk.wxview.app.order.list;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weltano.sdk.wxview.app.order.list.fragment.OrderListFragment;

public class OrderStateAdapter extends FragmentPagerAdapter {

    /**
     * The array length fixes the page count at four and bounds every position used as an index.
     */
    private Fragment[] fragments = new OrderListFragment[4];

    public OrderStateAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments[position];
        if (null == fragment) {
            fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("order_state", getFlagByPos(position));
            fragment.setArguments(bundle);
            fragments[position] = fragment;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    private int getFlagByPos(int pos) {
        // Positions 0 to 3 map to the same value; any other position yields 0.
        int res = 0;
        switch (pos) {
            case 0:
                res = 0;
                break;
            case 1:
                res = 1;
                break;
            case 2:
                res = 2;
                break;
            case 3:
                res = 3;
                break;
        }
        return res;
    }
}
