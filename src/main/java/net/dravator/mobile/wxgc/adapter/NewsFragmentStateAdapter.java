/*
 * Pages through a replaceable list of fragments. setFragments removes every current fragment from
 * the manager in one transaction, runs it at once, then swaps in the new list and notifies.
 * Because getItemPosition answers POSITION_NONE, the pager rebuilds every page on that notify.
 * saveState returns null, so no page state is kept for restoring.
 */
package net.dravator.mobile.wxgc.adapter;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentStateAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;

    public NewsFragmentStateAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    public void setFragments(List<Fragment> fragments) {
        if (fragmentList != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : fragmentList) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // Runs the removal now, so the old fragments are gone from the manager before the
            // pager asks for new ones.
            fragmentManager.executePendingTransactions();
        }
        fragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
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
    public Parcelable saveState() {
        return null;
    }

}
