/*
 * Keeps the picked media in the fragment's arguments under the same key the picker's intent uses.
 * It reads the picker's config from the host when the host is a BoxingActivity, and otherwise
 * falls back to a plain multi-picture config. startCrop decodes the picked file, cuts a centered
 * region, shrinks it and can make it round, then writes a PNG to the cache folder and calls
 * onFinish. If there is no crop option, the file does not decode, or the write fails, onFinish
 * still runs, with the uncut media. onFinish passes the list on only when the host is a
 * BoxingActivity.
 */
package com.dravator.xinhuasdk.bilibili.boxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravator.xinhuasdk.bilibili.boxing.model.config.BoxingConfig;
import com.dravator.xinhuasdk.bilibili.boxing.model.config.BoxingCropOption;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.ImageMedia;
import com.dravator.xinhuasdk.bilibili.boxing_impl.ui.BoxingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the picker's fragment: the media picked before (setSelectedBundle), the picker's
 * config from its BoxingActivity, cutting a picked picture as the crop option says, and handing
 * the result to the activity.
 */
public abstract class AbsBoxingViewFragment extends Fragment {

    /**
     * Same key as Boxing's intent extra, so the arguments and the picker's intent use one name for
     * the picked media.
     */
    private static final String ARG_SELECTED = Boxing.EXTRA_SELECTED_MEDIA;

    /**
     * Replaces any earlier arguments with a new bundle. A null list leaves the bundle empty, so
     * getSelectedBundle then yields an empty list. Returns this for chaining.
     */
    public AbsBoxingViewFragment setSelectedBundle(ArrayList<BaseMedia> selectedMedias) {
        Bundle bundle = new Bundle();
        if (selectedMedias != null) {
            bundle.putParcelableArrayList(ARG_SELECTED, selectedMedias);
        }
        setArguments(bundle);
        return this;
    }

    /**
     * Never returns null: missing arguments or a missing key give a fresh empty list.
     */
    protected ArrayList<BaseMedia> getSelectedBundle() {
        ArrayList<BaseMedia> medias = getArguments() == null ? null
                : getArguments().<BaseMedia>getParcelableArrayList(ARG_SELECTED);
        return medias == null ? new ArrayList<BaseMedia>() : medias;
    }

    /**
     * If the host is not a BoxingActivity or gives no config, a new MULTI_IMG config is used, with
     * no camera, no GIF, a limit of 9 and no crop option.
     */
    protected BoxingConfig getBoxingConfig() {
        BoxingConfig config = getActivity() instanceof BoxingActivity ? ((BoxingActivity) getActivity()).getBoxingConfig() : null;
        return config != null ? config : new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
    }

    /**
     * A picture was taken with the camera (null when none).
     */
    public abstract void onCameraFinish(BaseMedia media);

    protected boolean hasCropBehavior() {
        return getBoxingConfig().getCropOption() != null;
    }

    /**
     * Cuts the picture as the crop option says (centered, to its ratio and largest size, round
     * when asked) and finishes the picker with the cut picture.
     */
    protected void startCrop(BaseMedia media, int requestCode) {
        BoxingCropOption option = getBoxingConfig().getCropOption();
        Bitmap source = BitmapFactory.decodeFile(media.getPath());
        // Without a crop option or a decodable file, the picture is handed on uncut.
        if (option == null || source == null) {
            onFinish(single(media));
            return;
        }
        // The ratio is width over height. For a 4000x3000 source with ratio 1, height becomes
        // 4000, which is over 3000, so height is set to 3000 and width to 3000.
        float ratio = option.getAspectRatioX() / option.getAspectRatioY();
        int width = source.getWidth();
        int height = Math.round(width / ratio);
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = Math.round(height * ratio);
        }
        // The offsets center the region. In the example above, x = (4000-3000)/2 = 500 and y = 0.
        // Integer division drops an odd leftover pixel.
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        // A max of 0 or below means no limit. With max width 1000 and max height 500 on a
        // 3000x3000 cut, the width check gives scale 1/3. The scaled height is then 1000, which is
        // over 500, so scale becomes 500/3000 and the smaller factor wins.
        float scale = 1f;
        if (option.getMaxWidth() > 0 && width > option.getMaxWidth()) {
            scale = (float) option.getMaxWidth() / width;
        }
        if (option.getMaxHeight() > 0 && height * scale > option.getMaxHeight()) {
            scale = (float) option.getMaxHeight() / height;
        }
        // Only shrinks, never enlarges.
        if (scale < 1f) {
            cut = Bitmap.createScaledBitmap(cut, Math.round(width * scale), Math.round(height * scale), true);
        }
        // Draws a circle with the shorter side as its diameter, centered, onto a transparent ARGB
        // bitmap of the same size, filled with the cut's pixels through the shader. The corners
        // stay transparent, which the PNG output keeps.
        if (option.isCircle()) {
            Bitmap round = Bitmap.createBitmap(cut.getWidth(), cut.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(cut, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            new Canvas(round).drawCircle(cut.getWidth() / 2f, cut.getHeight() / 2f, Math.min(cut.getWidth(), cut.getHeight()) / 2f, paint);
            cut = round;
        }
        // The file name carries the current time in ms. PNG is lossless, so the quality value of
        // 100 has no effect.
        File out = new File(getActivity().getCacheDir(), "boxing_crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cut.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
            // If writing fails, the original picked media is handed on instead of the cut one.
            onFinish(single(media));
            return;
        }
        // The new ImageMedia gets the current time as its id and the file length as its size.
        onFinish(single(new ImageMedia(out)));
    }

    /**
     * onFinish takes a list, so one media is wrapped in a new list.
     */
    private List<BaseMedia> single(BaseMedia media) {
        List<BaseMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }

    /**
     * Ends the picker with these media.
     */
    protected void onFinish(List<BaseMedia> medias) {
        // Under any other host the media are not passed anywhere.
        if (getActivity() instanceof BoxingActivity) {
            ((BoxingActivity) getActivity()).onBoxingFinish(medias);
        }
    }
}
