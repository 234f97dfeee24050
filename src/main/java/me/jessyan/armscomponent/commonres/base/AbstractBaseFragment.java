/*
 * Base fragment that inflates getLayoutId, lets the subclass bind its views in loadViews, and
 * keeps a loading dialog. It implements SimpleImmersionOwner and forwards visibility and lifecycle
 * calls to a SimpleImmersionProxy built with this fragment, so the proxy sees the same states as
 * the fragment. showLoading and hideLoading share one lazily built dialog, which onDestroy also
 * dismisses.
 */
package me.jessyan.armscomponent.commonres.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

/**
 * Base of the app's tab and page fragments: the layout from getLayoutId, views bound in
 * loadViews, an immersion status bar through SimpleImmersionProxy and a loading dialog.
 */
public abstract class AbstractBaseFragment<P extends IPresenter> extends BaseFragment<P> implements SimpleImmersionOwner {
    private ProgresDialog mDialog;
    /**
     * Created with the fragment. Each lifecycle override below forwards its call here after
     * calling super.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    protected abstract int getLayoutId();

    protected abstract void loadViews(View view);

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to container by the fragment
        // framework.
        View view = inflater.inflate(getLayoutId(), container, false);
        // This runs before the view is returned, so the views are bound before any later lifecycle
        // call uses them.
        loadViews(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
        hideLoading();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    /**
     * Pages inside another screen leave the bar to that screen.
     */
    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returns true for every subclass that does not override it.
        return true;
    }

    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (mDialog == null) {
            // Needs the fragment to be attached, since getContext() is null otherwise.
            mDialog = DialogHelper.getProgresDialogLocal(getContext(), true);
        }
        mDialog.show();
    }

    public void hideLoading() {
        if (mDialog != null) {
            mDialog.cancel();
            // Dropping the reference makes the next showLoading build a new dialog.
            mDialog = null;
        }
    }

    public void killMyself() {
        // Does nothing while the fragment is detached from an activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
