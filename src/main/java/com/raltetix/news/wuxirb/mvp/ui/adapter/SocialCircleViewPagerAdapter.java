/*
 * Pages of a fragment pager, each built from an ARouter path in fragmentList. getItem navigates to
 * the path for a position with a "type" string chosen by that position and casts the result to
 * SearchCommonResultFragment. setFragmentList must be called before the pager asks for pages,
 * since getCount reads its size.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltetix.news.wuxirb.mvp.ui.fragment.SearchCommonResultFragment;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class SocialCircleViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * ARouter route paths, one per page, in page order; null until setFragmentList.
     */
    private List<String> fragmentList;

    public SocialCircleViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An empty list gives getCount 0, so a null return here is reached only if getItem is
        // called directly.
        if (fragmentList.isEmpty()) return null;

        // Position to type: 1 gives "8", 2 gives "6", 4 gives "7", and every other position, e.g.
        // 0 or 3, gives "1".
        return position == 2 ? (SearchCommonResultFragment) ARouter.getInstance().build(fragmentList.get(position)).withString("type", "6").navigation() : position == 4 ? (SearchCommonResultFragment) ARouter.getInstance().build(fragmentList.get(position)).withString("type", "7").navigation() :
                position == 1 ? (SearchCommonResultFragment) ARouter.getInstance().build(fragmentList.get(position)).withString("type", "8").navigation() : (SearchCommonResultFragment) ARouter.getInstance().build(fragmentList.get(position)).withString("type", "1").navigation();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    public List<String> getFragmentList() {
        return fragmentList;
    }

    public void setFragmentList(List<String> fragmentList) {
        this.fragmentList = fragmentList;
    }
}
