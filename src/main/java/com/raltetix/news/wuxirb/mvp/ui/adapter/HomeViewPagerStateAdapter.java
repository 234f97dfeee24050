/*
 * Creates each page fragment on demand by building an ARouter route from the path at that index.
 * It passes the HomeTitleBean at the same index as the serializable extra "homeTitleBean". The two
 * lists must be set and index-aligned before use. Because this is a FragmentStatePagerAdapter,
 * getItem can run again for a page whose fragment was destroyed, which routes a fresh instance.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.raltetix.news.wuxirb.mvp.ui.fragment.CommonFragment;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class HomeViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private List<String> fragmentList;
    private List<HomeTitleBean> homeTitleBeans;

    public HomeViewPagerStateAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        // An empty list returns no fragment. getCount is also 0 in that case.
        if (fragmentList.isEmpty()){
            return null;
        }
        // The routed target is cast to CommonFragment, so every path in fragmentList must resolve
        // to one.
        return (CommonFragment) ARouter.getInstance().build(fragmentList.get(position))
                .withSerializable("homeTitleBean",homeTitleBeans.get(position))
                .navigation();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }



    public List<String> getFragmentList() {
        return fragmentList;
    }

    public List<HomeTitleBean> getHomeTitleBeans() {
        return homeTitleBeans;
    }

    public void setFragmentList(List<String> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setHomeTitleBeans(List<HomeTitleBean> homeTitleBeans) {
        this.homeTitleBeans = homeTitleBeans;
    }
}
