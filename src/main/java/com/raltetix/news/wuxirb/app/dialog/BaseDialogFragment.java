package com.raltetix.news.wuxirb.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.raltetix.news.wuxirb.R;

/**
 * Template for the app's dialog fragments. Subclasses supply the layout id, say whether the dialog
 * sits at the bottom, and implement initView, initListener and dismissEvent. onCreate picks the
 * bottom or middle style from isBottomDialog. onCreateView inflates the layout once and reuses it
 * afterwards. onViewCreated calls initView and then initListener, so listeners can use views found
 * in initView. show first removes this instance from the manager, and dismiss runs dismissEvent
 * before dismissing with state loss allowed.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Assigned in onAttach, so it is null until the fragment is attached.
     */
    protected FragmentActivity _mActivity = null;
    /**
     * Inflated once and then kept for the fragment's lifetime. Subclasses read their views from
     * it.
     */
    protected View parentView;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract boolean isBottomDialog();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void dismissEvent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this._mActivity = getActivity();
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // On later view creations the same View is returned. It is first detached from any old
        // parent, because a View that still has a parent cannot be added to a new one.
        if (parentView == null) {
            parentView = inflater.inflate(getLayoutId(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }

        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getDialog() != null) {
            try {
                getDialog().setOnDismissListener(null);
                getDialog().setOnCancelListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The order matters: initView locates views and initListener wires them up.
        initView();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept view when the view is destroyed, so the next onCreateView can reuse it
        // without a parent conflict.
        if (null != parentView) {//从父容器中移除
            ViewParent parent = parentView.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) parent;
                if (viewGroup != null && viewGroup.getChildCount() != 0) {
                    viewGroup.removeView(parentView);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the Dialog is built, for it to take effect.
        if (isBottomDialog()) {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBottomDialogStyle);
        } else {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
        }
    }

    /**
     * 先移除已有的同一实例，再显示弹窗
     *
     * @param manager FragmentManager
     * @param tag     TAG
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // A destroyed manager cannot run transactions, so the call silently does nothing.
        if (manager.isDestroyed()) {
            return;
        }
        try {
            // Removing first lets a shown instance be shown again without an "already added"
            // failure. An exception from either step is only logged.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭
     * 使用 dismissAllowingStateLoss 关闭弹窗
     */
    @Override
    public void dismiss() {
        // dismissEvent runs even when no FragmentManager is present.
        dismissEvent();
        if (getFragmentManager() != null) {
            // Allowing state loss avoids an exception if dismiss comes after the host has saved
            // its state.
            super.dismissAllowingStateLoss();
        }
    }

}
