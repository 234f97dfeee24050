/*
 * of stores the config. withIntent builds the intent from it, with earlier picks added when there
 * are any, and start launches that stored intent for a result. So withIntent must run before
 * start, or start gets a null intent. One key carries the earlier picks in and the picked media
 * out.
 */
package com.dravator.xinhuasdk.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dravator.xinhuasdk.bilibili.boxing.model.config.BoxingConfig;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

/**
 * Starts a media picker: Boxing.of(config).withIntent(context, pickerClass).start(activity, code).
 * The picked media come back in onActivityResult; getResult reads them.
 */
public class Boxing {

    public static final String EXTRA_CONFIG = "Boxing.config";
    public static final String EXTRA_SELECTED_MEDIA = "Boxing.selected_media";

    private final BoxingConfig mConfig;
    private Intent mIntent;

    private Boxing(BoxingConfig config) {
        mConfig = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    public Boxing withIntent(Context context, Class<?> cls) {
        return withIntent(context, cls, null);
    }

    /**
     * @param selectedMedias the media picked before, shown as picked
     */
    public Boxing withIntent(Context context, Class<?> cls, ArrayList<? extends BaseMedia> selectedMedias) {
        mIntent = new Intent(context, cls);
        mIntent.putExtra(EXTRA_CONFIG, mConfig);
        // An empty list adds no extra at all, so the picker sees the same as with null.
        if (selectedMedias != null && !selectedMedias.isEmpty()) {
            mIntent.putParcelableArrayListExtra(EXTRA_SELECTED_MEDIA, selectedMedias);
        }
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Gives null for a null intent and also for one without the extra; it reads the key used for
     * the earlier picks.
     */
    public static ArrayList<BaseMedia> getResult(Intent data) {
        return data == null ? null : data.<BaseMedia>getParcelableArrayListExtra(EXTRA_SELECTED_MEDIA);
    }
}
