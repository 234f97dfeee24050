// Stand-in for the MVP framework com.jess.arms (not served): the image library behind ImageLoader, set
// with GlobalConfigModule.Builder.imageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
