/*
 * Wraps image loading. with() binds an ImageView. Each load is turned into a Uri, or null to
 * clear, and passed to show, which sends a SimpleDraweeView to Fresco and any other ImageView to
 * Glide. The static helpers act on Fresco's pipeline and main disk cache only, and do nothing (or
 * return 0 or false) until init has run.
 */
package com.dravator.xinhuasdk.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;

/**
 * Image loading: HFresco.with(view).load(url). A SimpleDraweeView loads through Fresco, any
 * other ImageView through Glide. Also pauses the pipeline while lists scroll and manages the
 * disk cache.
 */
public class HFresco {

    private final ImageView mView;

    private HFresco(ImageView view) {
        mView = view;
    }

    /**
     * Initializes Fresco once with the application context; later calls do nothing.
     */
    public static void init(Context context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context.getApplicationContext());
        }
    }

    /**
     * A new wrapper per call; it holds only the view.
     */
    public static HFresco with(ImageView view) {
        return new HFresco(view);
    }

    /**
     * Loads a network url; an empty url clears the picture.
     */
    public void load(String url) {
        show(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /**
     * Loads a drawable resource.
     */
    public void load(int resId) {
        if (mView instanceof SimpleDraweeView) {
            // A SimpleDraweeView gets a "res" scheme Uri with the id as its path; a plain
            // ImageView sets the resource directly.
            show(new Uri.Builder().scheme("res").path(String.valueOf(resId)).build());
        } else if (mView != null) {
            mView.setImageResource(resId);
        }
    }

    /**
     * Loads either a url or a local file path.
     */
    public void loadXX(String path) {
        // A path starting with "/" is read as a local file, e.g. "/sdcard/a.jpg" becomes a file
        // Uri; anything else is parsed as a Uri as given. Null or empty clears the view.
        if (TextUtils.isEmpty(path)) {
            show(null);
        } else if (path.startsWith("/")) {
            show(Uri.fromFile(new java.io.File(path)));
        } else {
            show(Uri.parse(path));
        }
    }

    private void show(Uri uri) {
        // A null view makes every load a no-op.
        if (mView == null) {
            return;
        }
        // Fresco receives the null Uri as well, which clears the drawee.
        if (mView instanceof SimpleDraweeView) {
            ((SimpleDraweeView) mView).setImageURI(uri);
        } else if (uri == null) {
            mView.setImageDrawable(null);
        } else {
            Glide.with(mView).load(uri).into(mView);
        }
    }

    public static boolean isPaused() {
        // False before init, as well as when the pipeline is running.
        return Fresco.hasBeenInitialized() && Fresco.getImagePipeline().isPaused();
    }

    public static void pause() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().pause();
        }
    }

    public static void resume() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().resume();
        }
    }

    /**
     * Size in bytes of the main disk cache.
     */
    public static long getCacheSize() {
        // Reports 0 before Fresco has been initialized.
        if (!Fresco.hasBeenInitialized()) {
            return 0;
        }
        return Fresco.getImagePipelineFactory().getMainFileCache().getSize();
    }

    public static void trimToMinimum() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        }
    }

    public static void clearCaches() {
        if (Fresco.hasBeenInitialized()) {
            ImagePipeline pipeline = Fresco.getImagePipeline();
            pipeline.clearCaches();
        }
    }
}
