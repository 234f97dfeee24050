package com.melvotra.android.fragment;

import com.melvotra.android.util.AppLog;

/**
 * Whether a fragment, of the support or the androidx library, is what the user sees: added,
 * resumed, not hidden, with the visible hint, and inside a parent that is visible too.
 */
public class FragmentVisibility {

    public static boolean isVisible(Object fragment) {
        try {
            Object parent = invoke(fragment, "getParentFragment");
            if (parent != null && !isVisible(parent)) {
                return false;
            }
            return Boolean.TRUE.equals(invoke(fragment, "isAdded"))
                    && Boolean.TRUE.equals(invoke(fragment, "isResumed"))
                    && !Boolean.TRUE.equals(invoke(fragment, "isHidden"))
                    && Boolean.TRUE.equals(invoke(fragment, "getUserVisibleHint"));
        } catch (ReflectiveOperationException e) {
            AppLog.debug("not a fragment: " + fragment.getClass().getName());
            return false;
        }
    }

    private static Object invoke(Object target, String method) throws ReflectiveOperationException {
        return target.getClass().getMethod(method).invoke(target);
    }
}
