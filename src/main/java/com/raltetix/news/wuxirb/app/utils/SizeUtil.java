package com.raltetix.news.wuxirb.app.utils;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes pictures to a fixed aspect ratio.
 */
public class SizeUtil {

    /**
     * Makes the view 16:9, its height following its width (the screen width while the view has
     * not been laid out yet).
     */
    public static void toSize169(ImageView imageView) {
        int width = imageView.getWidth();
        if (width == 0) {
            width = imageView.getResources().getDisplayMetrics().widthPixels;
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = width * 9 / 16;
        imageView.setLayoutParams(layoutParams);
    }
}
