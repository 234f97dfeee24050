/*
 * Embeds a WxViewSdk service page as a child fragment in the flService container. The page is
 * started with the saved user's id and access token, or with nulls when no user is saved. initData
 * reuses a ServiceFragment the child manager already holds in that container, and otherwise
 * creates one and adds it. refreshData swaps in a freshly started page, but only when the network
 * type check is not 0. Page start and end are reported to MobclickAgent on resume and pause, and
 * the status bar gets dark text over statusBarView.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerServiceComponent;
import com.raltetix.news.wuxirb.mvp.contract.ServiceContract;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.ServicePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.weltano.sdk.wxview.WxViewSdk;
import com.weltano.sdk.wxview.app.service.ServiceFragment;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.armscomponent.commonres.base.AbstractBaseFragment;

public class WXGCServiceFragment extends AbstractBaseFragment<ServicePresenter> implements ServiceContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    /**
     * Analytics page name: the fully qualified name of the runtime class, so a subclass reports
     * its own name.
     */
    private String umname = getClass().getName().toString();

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarView(statusBarView)
                .init();
    }

    public static WXGCServiceFragment newInstance() {
        WXGCServiceFragment fragment = new WXGCServiceFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void loadViews(View rootView) {
    }

    @BindView(R.id.flService)
    FrameLayout flService;
    private ServiceFragment serviceFragment;
    private FragmentManager fragmentManager;

    private UserBean userBean;
    @Override
    public void initData(Bundle savedInstanceState) {
        // 读取已保存的用户信息，未登录时以空用户启动服务页
        userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        // Reuse the service page already restored into the container, if any.
        if (getChildFragmentManager().findFragmentById(R.id.flService) instanceof ServiceFragment) {
            // Both fields are set on this path too, because refreshData reads them after a restore
            // just as after a fresh start.
            fragmentManager = getChildFragmentManager();
            serviceFragment = (ServiceFragment) fragmentManager.findFragmentById(R.id.flService);
            return;
        }
        // The user is read once in initData, so refreshData keeps starting pages with this same
        // user even if the saved one changes later.
        serviceFragment = (ServiceFragment)WxViewSdk.startService(getContext(),userBean==null?null:userBean.getUserId(),userBean==null?null:userBean.getAccessToken());
        fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The page is tagged with its own class name, so the same tag is used on every add and
        // replace.
        transaction.add(R.id.flService,serviceFragment,serviceFragment.getClass().getName());
        transaction.commit();
    }

    public void refreshData(){
        // 有网络时重新创建服务页
        if(DeviceUtils.getNetworkType(getContext())!=0){
            // refreshData depends on initData having already set fragmentManager and
            // serviceFragment. Before that, both fields are still null.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(serviceFragment);
            serviceFragment = (ServiceFragment)WxViewSdk.startService(getContext(),userBean==null?null:userBean.getUserId(),userBean==null?null:userBean.getAccessToken());
            // replace removes every fragment in flService before adding the new page, so the old
            // page is gone even apart from the remove call above. The new page gets the same
            // class-name tag as the first one.
            transaction.replace(R.id.flService,serviceFragment,serviceFragment.getClass().getName());
            transaction.commit();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause are paired, so each stretch between resume and
        // pause is counted once under umname.
        MobclickAgent.onPageStart(umname);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(umname);
    }

    @Override
    public void setData(Object data) {

    }
}
