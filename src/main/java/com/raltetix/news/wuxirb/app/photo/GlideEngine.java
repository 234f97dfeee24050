package com.raltetix.news.wuxirb.app.photo;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader handed to the picture picker (loadImageEngine).
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
