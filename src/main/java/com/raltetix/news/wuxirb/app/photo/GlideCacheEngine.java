/*
 * Hands out a single shared instance, made on the first createCacheEngine call and returned by
 * every later one.
 */
package com.raltetix.news.wuxirb.app.photo;

import com.luck.picture.lib.engine.CacheResourcesEngine;

/**
 * The image cache handed to the picture picker (loadCacheResourcesCallback).
 */
public class GlideCacheEngine implements CacheResourcesEngine {
    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }
}
