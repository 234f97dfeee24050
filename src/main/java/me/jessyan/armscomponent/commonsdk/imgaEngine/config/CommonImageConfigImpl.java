/*
 * Immutable value object for CommonGlideImageLoaderStrategy: the load target, the placeholder, the
 * crop and corner options, and flags for clearing caches. It is made only through Builder. Builder
 * starts with wifi true and every other field zero, false or null. build copies each field into a
 * new instance, which has getters and no setters.
 */
package me.jessyan.armscomponent.commonsdk.imgaEngine.config;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * What CommonGlideImageLoaderStrategy loads and how: built with builder(), e.g.
 * {@code CommonImageConfigImpl.builder().url(url).imageView(view).placeholder(id).build()}.
 */
public class CommonImageConfigImpl extends ImageConfig {
    private String url;
    private ImageView imageView;
    /**
     * Drawable resource id; 0 means no placeholder, error or fallback image.
     */
    private int placeholder;
    /**
     * False while pictures must not be downloaded (the "pictures on Wi-Fi only" setting off
     * Wi-Fi): then only the placeholder is shown.
     */
    private boolean wifi = true;
    /**
     * Used alone it centre-crops; combined with imageRadius, the image is centre-cropped before
     * its corners are rounded.
     */
    private boolean isCropCenter;
    /**
     * When true, it overrides both isCropCenter and imageRadius in the strategy.
     */
    private boolean isCropCircle;
    /**
     * Corner radius in pixels, 0 for square corners.
     */
    private int imageRadius;
    /**
     * Read only by the strategy's clear, not by loadImage.
     */
    private boolean isClearMemory;
    private boolean isClearDiskCache;

    /**
     * Private, so builder() is the only way to create one; each field is copied once and never
     * changed afterwards.
     */
    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.wifi = builder.wifi;
        this.isCropCenter = builder.isCropCenter;
        this.isCropCircle = builder.isCropCircle;
        this.imageRadius = builder.imageRadius;
        this.isClearMemory = builder.isClearMemory;
        this.isClearDiskCache = builder.isClearDiskCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public boolean isWifi() {
        return wifi;
    }

    public boolean isCropCenter() {
        return isCropCenter;
    }

    public boolean isCropCircle() {
        return isCropCircle;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    /**
     * Its fields mirror the config's fields and defaults, so a field never set keeps the value
     * listed here.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private boolean wifi = true;
        private boolean isCropCenter;
        private boolean isCropCircle;
        private int imageRadius;
        private boolean isClearMemory;
        private boolean isClearDiskCache;

        /**
         * Reached only through CommonImageConfigImpl.builder().
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder wifi(boolean wifi) {
            this.wifi = wifi;
            return this;
        }

        public Builder isCropCenter(boolean isCropCenter) {
            this.isCropCenter = isCropCenter;
            return this;
        }

        public Builder isCropCircle(boolean isCropCircle) {
            this.isCropCircle = isCropCircle;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isClearMemory(boolean isClearMemory) {
            this.isClearMemory = isClearMemory;
            return this;
        }

        public Builder isClearDiskCache(boolean isClearDiskCache) {
            this.isClearDiskCache = isClearDiskCache;
            return this;
        }

        /**
         * Each call makes a new, independent config, so one builder can be changed and built again
         * without altering configs built earlier.
         */
        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
