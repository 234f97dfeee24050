// Stand-in for RxCache (io.rx_cache2, not served): only the builder options that the app's
// GlobalConfiguration sets; nothing in the app reads a cache through it.
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final File mCacheDirectory;
    private final boolean mUseExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder, File cacheDirectory) {
        this.mCacheDirectory = cacheDirectory;
        this.mUseExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /**
         * When true, data that has expired is handed out when loading new data fails.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache persistence(File cacheDirectory) {
            return new RxCache(this, cacheDirectory);
        }
    }
}
