/*
 * Supplies the two pages of the goods detail pager. Page 0 is a GoodsDetailFragment and page 1 is
 * a ParkDescribeFragment. Each is created on first request and cached in a two-slot array. Every
 * getItem call also gives the fragment a fresh arguments bundle holding the goods id from the
 * constructor.
 */
package com.weltano.sdk.wxview.app.goods.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weltano.sdk.wxview.app.goods.detail.fragments.good.GoodsDetailFragment;
import com.weltano.sdk.wxview.app.goods.detail.fragments.park.ParkDescribeFragment;

public class DetailPageAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;
    private int mGoodId = 0;

    public DetailPageAdapter(FragmentManager fm, int goodId) {
        super(fm);
        mGoodId = goodId;
        fragments = new Fragment[2];
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0..1 throw here, because the array has exactly the two slots that
        // getCount reports.
        Fragment fragment = fragments[position];
        if (fragment == null) {
            switch (position) {
                case 0 :
                    fragment = new GoodsDetailFragment();
                    fragments[position] = fragment;
                    break;
                case 1 :
                    fragment = new ParkDescribeFragment();
                    fragments[position] = fragment;
                    break;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", mGoodId);
        // For positions 0 and 1 the switch has always filled the slot by this point.
        if (fragment != null)
            fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
