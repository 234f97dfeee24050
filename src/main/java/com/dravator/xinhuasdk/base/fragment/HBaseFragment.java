package com.dravator.xinhuasdk.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import butterknife.ButterKnife;

/**
 * Base of the fragments. The arguments go to initBundle; the view of getLayoutId is made once,
 * its views bound, then initWidget and initData run.
 */
public abstract class HBaseFragment extends Fragment {

    protected Context mContext;
    protected View mRoot;
    protected LayoutInflater mInflater;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
            return mRoot;
        }
        mInflater = inflater;
        int layoutId = getLayoutId();
        // A fragment with no layout (0) gets an empty frame.
        mRoot = layoutId != 0 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
        ButterKnife.bind(this, mRoot);
        initWidget(mRoot);
        initData();
        return mRoot;
    }

    protected abstract int getLayoutId();

    protected void initBundle(Bundle bundle) {
    }

    protected void initWidget(View root) {
    }

    protected void initData() {
    }

    /**
     * Opens a screen, as HBaseActivity.launcher does.
     */
    public static void launcher(Context context, Class<?> clazz, Bundle bundle) {
        HBaseActivity.launcher(context, clazz, bundle);
    }

    protected View findViewById(int id) {
        return mRoot.findViewById(id);
    }

    /**
     * @return true when the fragment handled the back key itself
     */
    public boolean onBackPressed() {
        return false;
    }
}
