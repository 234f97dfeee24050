/*
 * Writes one info-level Timber line for six Fragment lifecycle steps: attach, view creation,
 * resume, pause, view destruction and destroy. Steps not overridden here, such as create, start,
 * stop and detach, keep the empty defaults of FragmentManager.FragmentLifecycleCallbacks and are
 * not logged. No state is kept and the fragment is not changed.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * Run by the framework for every Fragment: logs its main lifecycle steps.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        // %s uses the fragment's toString, which includes its class, identity hash and, when
        // present, its id and tag.
        Timber.i("%s - onFragmentAttached", f);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        // savedInstanceState may be null on a fresh creation; it is not read, so either case is
        // logged the same.
        Timber.i("%s - onFragmentViewCreated", f);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i("%s - onFragmentResumed", f);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i("%s - onFragmentPaused", f);
    }

    /**
     * Logged when the view is torn down; the fragment itself may remain, for example on the back
     * stack, until onFragmentDestroyed.
     */
    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i("%s - onFragmentViewDestroyed", f);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i("%s - onFragmentDestroyed", f);
    }
}
