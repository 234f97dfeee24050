/*
 * Base fragment whose onCreateView inflates the subclass layout, then calls loadViews, setListener
 * and processLogic on that root view in this order, and only then returns it. Loading dialogs are
 * kept in the child fragment manager under LoadingDialog.TAG. At most one is found per fragment,
 * and it is separate from one the host activity shows under the same tag.
 */
package com.weltano.sdk.wxview.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.weltano.sdk.wxview.app.base.dialog.LoadingDialog;

/**
 * 封装Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取布局
        View rootView = inflater.inflate(getLayoutId(), container, false);
        //绑定组件
        loadViews(rootView);
        //设置监听
        setListener(rootView);
        //处理逻辑
        processLogic();
        // processLogic has already run at this point, and getView() still returns null until this
        // view is returned.
        return rootView;
    }
    /**
     * 获取布局layoutID
     */
    protected abstract int getLayoutId();
    /**
     * 绑定组件
     */
    protected abstract void loadViews(View rootView);
    /**
     * 监听设置
     */
    protected abstract void setListener(View rootView);

    /**
     * 具体逻辑
     */
    protected abstract void processLogic();

    /**
     * 显示加载框
     * @param canCancel
     */
    public void showLoading(boolean canCancel) {
        // isAdded is checked first, so while the fragment is detached both loading methods return
        // without action.
        if(!isAdded() || getChildFragmentManager() == null) {
            return;
        }
        LoadingDialog loadingDialog = (LoadingDialog) getChildFragmentManager().findFragmentByTag(LoadingDialog.TAG);
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.setCancelable(canCancel);
            loadingDialog.show(getChildFragmentManager(), LoadingDialog.TAG);
        }
    }

    /**
     * 隐藏加载狂
     */
    public void dismissLoading() {
        if(!isAdded() || getChildFragmentManager() == null) {
            return;
        }
        LoadingDialog loadingDialog = (LoadingDialog) getChildFragmentManager().findFragmentByTag(LoadingDialog.TAG);
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
