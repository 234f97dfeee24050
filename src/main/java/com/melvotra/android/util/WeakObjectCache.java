package com.melvotra.android.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The last object seen under each key, such as a fragment under its class name, held weakly.
 */
public class WeakObjectCache {
    private static final Map<String, WeakReference<Object>> CACHE = new HashMap<>();

    public static synchronized void cacheObject(String key, Object object) {
        CACHE.put(key, new WeakReference<>(object));
    }
}
