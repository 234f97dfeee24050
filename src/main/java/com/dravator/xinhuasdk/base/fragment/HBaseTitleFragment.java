package com.dravator.xinhuasdk.base.fragment;

/**
 * Fragment of a titled page: its whole view, title included, is the content layout of
 * getContentLayoutId.
 */
public abstract class HBaseTitleFragment extends HBaseFragment {

    protected abstract int getContentLayoutId();

    @Override
    protected int getLayoutId() {
        return getContentLayoutId();
    }
}
