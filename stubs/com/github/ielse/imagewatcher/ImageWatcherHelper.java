// Stand-in for ImageWatcher (not served): puts an ImageWatcher over an activity and shows images in it.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * Shows urls full window, starting at the image whose view i was tapped (the key of i in
     * imageGroupList is its index in urls).
     */
    public void show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urls) {
        int index = imageGroupList.indexOfValue(i);
        int position = index < 0 ? 0 : imageGroupList.keyAt(index);
        if (watcher == null) {
            watcher = new ImageWatcher(activity);
            watcher.setLoader(loader);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        watcher.bringToFront();
        watcher.show(urls, position);
    }

    /** Closes the shown images; false when none were shown, so that the activity handles back. */
    public boolean handleBackPressed() {
        if (watcher != null && watcher.isShowing()) {
            watcher.hide();
            return true;
        }
        return false;
    }
}
