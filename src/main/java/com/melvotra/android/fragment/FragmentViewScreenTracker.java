/*
 * Keeps a set of the fragments currently treated as on screen. Resume, unhide and a true visible
 * hint add a fragment that passes shouldTrackFragment, while pause, hide and a false hint remove
 * it, so membership follows the latest of these events. onViewCreated separately caches each
 * fragment in WeakObjectCache under its class name.
 */
package com.melvotra.android.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.WeakObjectCache;
import com.melvotra.android.util.WeakSet;

import java.util.Set;

public class FragmentViewScreenTracker implements FragmentLifecycleCallbacks {
    protected static final String LOG_TAG = "AppInsight.Lifecycle";
    /**
     * Because shouldTrackFragment rejects members, a fragment is added at most once until a
     * removal event takes it out.
     */
    private final Set<Object> visibleFragments = new WeakSet<>();



    public FragmentViewScreenTracker() {

    }

    @Override
    public void onCreate(Object fragment) {

    }

    @Override
    public void onViewCreated(Object fragment, View view, Bundle savedInstanceState) {
        try {
            final String className = fragment.getClass().getName();
            AppLog.debug(LOG_TAG, "onViewCreated:" + className);
            // The key is the class name, so instances of the same class share one key.
            WeakObjectCache.cacheObject(className, fragment);
        } catch (Exception e) {
            AppLog.warn("onViewCreated", e);
        }
    }

    @Override
    public void onStart(Object fragment) {

    }

    @Override
    public void onResume(Object fragment) {
        try {
            AppLog.debug(LOG_TAG, "onResume on FragmentViewScreenCallbacks:" + fragment.getClass().getName());

            if (shouldTrackFragment(fragment)) {
                visibleFragments.add(fragment);
            }
        } catch (Exception exception) {
            AppLog.warn("onResume", exception);
        }
    }

    @Override
    public void onHiddenChanged(Object fragment, boolean hidden) {
        try {
            AppLog.debug(LOG_TAG, "onHiddenChanged on FragmentViewScreenCallbacks:" + fragment.getClass().getName()+", hidden:"+hidden);
            if (fragment == null) {
                AppLog.debug(LOG_TAG, "fragment is null,return");
                return;
            }

            if (hidden) {
                // Removing on hide lets a later unhide pass the membership check in
                // shouldTrackFragment and be added again.
                visibleFragments.remove(fragment);
                AppLog.debug(LOG_TAG, "fragment hidden is true,return");
                return;
            } else {
                if (shouldTrackFragment(fragment)) {
                    visibleFragments.add(fragment);
                }
            }
        } catch (Exception e) {
            AppLog.logThrowable( e);
        }
    }



    @Override
    public void onPause(Object fragment) {
        AppLog.debug(LOG_TAG, "onPause on FragmentViewScreenCallbacks:" + fragment.getClass().getName());
        if (fragment != null) {
            // Pause removes without further checks, so a paused fragment leaves the set even if it
            // is still visible.
            visibleFragments.remove(fragment);
        }
    }

    @Override
    public void onUserVisibleHintChanged(Object fragment, boolean isVisibleToUser) {
        try {
            AppLog.debug(LOG_TAG, "setUserVisibleHint:" + fragment.getClass().getName() + ", isVisibleToUser" + isVisibleToUser);
            if (fragment == null) {
                AppLog.debug(LOG_TAG, "object is null");
                return;
            }

            if (!isVisibleToUser) {
                // Same as hiding: the fragment leaves the set so a later true hint can add it
                // again.
                visibleFragments.remove(fragment);
                AppLog.debug(LOG_TAG, "fragment isVisibleToUser is false,return");
                return;
            } else {
                if (shouldTrackFragment(fragment)) {
                    visibleFragments.add(fragment);
                }
            }
        } catch (Exception e) {
            AppLog.logThrowable( e);
        }
    }


    @Override
    public void onDestroy(Object fragment) {

    }


    /**
     * 判断当前Fragment是否需要记录浏览，参照 {@link FragmentVisibility}.
     *
     * @param fragment Fragment 或 Fragment 的 v4 版本
     * @return boolean
     */
    private boolean shouldTrackFragment(Object fragment) {
        if (fragment == null) {
            AppLog.debug(LOG_TAG, "fragment is null,return");
            return false;
        }

        // Glide's request-manager fragment is matched by its canonical name string, so no Glide
        // class is needed at compile time and that fragment is never tracked.
        if ("com.bumptech.glide.manager.SupportRequestManagerFragment".equals(fragment.getClass().getCanonicalName())) {
            AppLog.debug(LOG_TAG, "fragment is SupportRequestManagerFragment,return");
            return false;
        }

        // A false result here means only that the fragment is already a member, not that it is
        // hidden; callers then skip the add.
        if (visibleFragments.contains(fragment)) {
            AppLog.debug(LOG_TAG, "pageFragment contains,return");
            return false;
        }

        // Visibility itself is delegated to FragmentVisibility as the last check; only a fragment
        // passing all four checks returns true.
        boolean fragmentVisible = FragmentVisibility.isVisible(fragment);
        if (!fragmentVisible) {
            AppLog.debug(LOG_TAG, "fragment is not visible,return");
            return false;
        }

        return true;
    }
}
