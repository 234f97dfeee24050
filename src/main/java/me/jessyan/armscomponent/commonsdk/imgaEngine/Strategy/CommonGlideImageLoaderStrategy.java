/*
 * Turns one CommonImageConfigImpl into a single Glide request into its ImageView, and handles
 * cache clearing for the same config type. loadImage builds RequestOptions from the placeholder
 * and crop flags, then loads the url, or null when the wifi flag is false. clear cancels the
 * view's request and can empty the disk cache on an io thread and the memory cache on the calling
 * thread.
 */
package me.jessyan.armscomponent.commonsdk.imgaEngine.Strategy;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * The framework's image loader strategy, over Glide. Set in GlobalConfiguration.
 */
public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, CommonImageConfigImpl config) {
        // With no context, config or target view there is nothing to load into, so the call does
        // nothing.
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // A placeholder of 0 means none; otherwise the same id is shown while loading, on error
        // and for a null url.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder())
                    .error(config.getPlaceholder())
                    .fallback(config.getPlaceholder());
        }
        // Transform order of precedence: a circle crop wins over the radius and the centre crop.
        // With both a radius and a centre crop, the image is cropped first and then rounded, so
        // the corners land on the cropped edges.
        if (config.isCropCircle()) {
            options = options.circleCrop();
        } else if (config.getImageRadius() > 0) {
            options = config.isCropCenter()
                    ? options.transform(new CenterCrop(), new RoundedCorners(config.getImageRadius()))
                    : options.transform(new RoundedCorners(config.getImageRadius()));
        } else if (config.isCropCenter()) {
            options = options.centerCrop();
        }
        // Off Wi-Fi with "pictures on Wi-Fi only", nothing is downloaded: the placeholder stays.
        String url = config.isWifi() ? config.getUrl() : null;
        // A null url makes Glide show the fallback drawable instead of starting a download.
        Glide.with(ctx).load(url).apply(options).into(config.getImageView());
    }

    /**
     * Called by the framework's ImageLoader.clear, as SettingActivity does to empty the cache.
     */
    public void clear(Context ctx, CommonImageConfigImpl config) {
        // Unlike loadImage, a config with no view still gets here, so the caches can be cleared
        // without a view.
        if (ctx == null || config == null) {
            return;
        }
        // Cancels any pending request on the view and releases the resource it shows.
        if (config.getImageView() != null) {
            Glide.with(ctx).clear(config.getImageView());
        }
        if (config.isClearDiskCache()) {
            // Glide clears its disk cache only off the main thread.
            Completable.fromAction(() -> Glide.get(ctx).clearDiskCache())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
        // Glide requires clearMemory on the main thread, so this has to be called from there.
        if (config.isClearMemory()) {
            Glide.get(ctx).clearMemory();
        }
    }
}
