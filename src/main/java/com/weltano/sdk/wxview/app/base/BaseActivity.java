/*
 * Base activity that, in onCreate, stores the support fragment manager, makes the status bar
 * translucent and then calls the subclass hooks in a fixed order: layout, title height adjustment,
 * view binding, listeners, then logic with the saved state. The stored manager is shared by
 * showLoading and dismissLoading, which keep at most one LoadingDialog, found by its tag. Closing
 * the activity through finish also plays a slide transition.
 */
package com.weltano.sdk.wxview.app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.dialog.LoadingDialog;
import com.weltano.sdk.wxview.utils.TitleReheightUtils;
import com.weltano.sdk.wxview.utils.TranslucentStatusBarUtils;

import java.io.Serializable;

/**
 * 封装Activity基类
 * Activity加入澄清标题栏和沉浸模式
 */
public abstract class BaseActivity extends AppCompatActivity implements Serializable {

    /**
     * Null until onCreate runs; while it is null both loading methods return without doing
     * anything.
     */
    protected FragmentManager mManager = null;//Fragment管理器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化fragment管理器
        mManager = getSupportFragmentManager();
        //使用系统状态标题栏沉浸模式
        TranslucentStatusBarUtils.translucent(this);
        initView(savedInstanceState);
    }

    /**
     * 初始化activity布局和参数
     * @param savedInstanceState
     */
    private void initView(Bundle savedInstanceState) {
        loadViewLayout();//设置布局UI
        // Runs after the layout is set and before any subclass binds its views.
        TitleReheightUtils.init(this);//自适应调整标题栏高度
        bindViews();//绑定组件
        setListener();//设置相关监听
        processLogic(savedInstanceState);//处理具体逻辑
    }

    /**
     * 加载UI
     */
    protected abstract void loadViewLayout();

    /**
     * 绑定组件
     */
    protected abstract void bindViews();

    /**
     * 设置监听器
     */
    protected abstract void setListener();

    /**
     * 逻辑处理
     *
     * @param savedInstanceState
     */
    protected abstract void processLogic(Bundle savedInstanceState);

    @Override
    public void finish() {
        // The transition is set after super.finish so that it applies to this activity's exit.
        super.finish();
        //设置滑出动画
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 显示加载框
     * @param cancelAble
     */
    public void showLoading(boolean cancelAble) {
        if (mManager == null) {
            return;
        }
        // If a dialog is already under the tag it is kept as is, so a repeat call shows nothing
        // new and its cancelAble value is ignored.
        LoadingDialog loadingDialog = (LoadingDialog) mManager.findFragmentByTag(LoadingDialog.TAG);
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.setCancelable(cancelAble);
            loadingDialog.show(mManager, LoadingDialog.TAG);
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        if (mManager == null) {
            return;
        }
        LoadingDialog loadingDialog = (LoadingDialog) mManager.findFragmentByTag(LoadingDialog.TAG);
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
