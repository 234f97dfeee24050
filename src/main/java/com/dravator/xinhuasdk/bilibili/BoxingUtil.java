/*
 * Static helpers that open BoxingActivity for picking media, each building a BoxingConfig in a
 * fixed mode and starting it for a result under the caller's requestCode. The image modes also
 * enable the camera, and the crop variants attach a BoxingCropOption with a fixed aspect ratio and
 * size cap. The context must be an Activity, because each call casts it before start; any other
 * context throws ClassCastException.
 */
package com.dravator.xinhuasdk.bilibili;

import android.app.Activity;
import android.content.Context;

import com.dravator.xinhuasdk.bilibili.boxing.Boxing;
import com.dravator.xinhuasdk.bilibili.boxing.model.config.BoxingConfig;
import com.dravator.xinhuasdk.bilibili.boxing.model.config.BoxingCropOption;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.bilibili.boxing_impl.ui.BoxingActivity;

import java.util.ArrayList;

public class BoxingUtil {


    /**
     * 裁切圆形头像
     *
     * @param context
     */
    public static void showImageForCircleHead(Context context, int requestCode) {
        // Square 1:1 crop capped at 400 by 400 with the circle flag set and no outline;
        // showImageForSquareHead below is the same except that circle is false.
        BoxingCropOption option = new BoxingCropOption();
        option.setCircle(true);
        option.setShowOutLine(false);
        option.setAspectRatioX(1);
        option.setAspectRatioY(1);
        option.setMaxWidth(400);
        option.setMaxHeight(400);
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera().withCropOption(option)).withIntent(context, BoxingActivity.class).start((Activity) context, requestCode);
    }

    public static void showImageForSquareHead(Context context, int requestCode) {
        BoxingCropOption option = new BoxingCropOption();
        option.setCircle(false);
        option.setShowOutLine(false);
        option.setAspectRatioX(1);
        option.setAspectRatioY(1);
        option.setMaxWidth(400);
        option.setMaxHeight(400);
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera().withCropOption(option)).withIntent(context, BoxingActivity.class).start((Activity) context, requestCode);
    }

    /**
     * 裁切封面
     *
     * @param context
     */
    public static void showImageForCropCover(Context context, int requestCode) {
        // 16:9 cover crop with an outline; the 800 by 450 cap keeps that ratio exactly, since 800
        // / 16 = 450 / 9 = 50.
        BoxingCropOption option = new BoxingCropOption();
        option.setCircle(false);
        option.setShowOutLine(true);
        option.setAspectRatioX(16);
        option.setAspectRatioY(9);
        option.setMaxWidth(800);
        option.setMaxHeight(450);
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera().withCropOption(option)).withIntent(context, BoxingActivity.class).start((Activity) context, requestCode);
    }

    /**
     * 多图添加 删除重新新进入
     *
     * @param context
     * @param maxCount
     */
    public static void showImageForAlbum(Context context, int maxCount, ArrayList<? extends BaseMedia> currentPaths, int requestCode) {
        // Multi-image mode with GIFs allowed and up to maxCount picks; currentPaths is passed
        // along with the intent.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera().needGif().withMaxCount(maxCount)).withIntent(context, BoxingActivity.class, currentPaths).start((Activity) context, requestCode);
    }

    public static void showMixedForAlbum(Context context, int maxCount, ArrayList<? extends BaseMedia> currentPaths, int requestCode) {
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.MIXED).needCamera().needGif().withMaxCount(maxCount)).withIntent(context, BoxingActivity.class, currentPaths).start((Activity) context, requestCode);
    }

    public static void showImageForVideo(Context context, int requestCode) {
        // Video mode sets no camera, GIF, count or crop options.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.VIDEO)).withIntent(context, BoxingActivity.class).start((Activity) context, requestCode);
    }
}
