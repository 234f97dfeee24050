/*
 * Declares the fragment lifecycle events that trackers receive; fragments are typed as Object, so
 * implementations cannot rely on any particular fragment class.
 */
package com.melvotra.android.fragment;

import android.os.Bundle;
import android.view.View;

public interface FragmentLifecycleCallbacks {
    void onCreate(Object fragment);

    void onViewCreated(Object fragment, View view, Bundle savedInstanceState);

    void onHiddenChanged(Object fragment, boolean hidden);

    void onStart(Object fragment);

    void onUserVisibleHintChanged(Object fragment, boolean isVisibleToUser);

    void onResume(Object fragment);

    void onPause(Object fragment);

    void onDestroy(Object fragment);
}
