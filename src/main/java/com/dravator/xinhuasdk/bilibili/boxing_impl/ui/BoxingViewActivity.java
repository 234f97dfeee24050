/*
 * Shows the picked media full screen by passing each one's path to the gallery's image sources.
 * Closing it by any route that reaches finish returns the same list it was given, along with
 * EXTRA_TYPE_BACK set to true.
 */
package com.dravator.xinhuasdk.bilibili.boxing_impl.ui;

import android.content.Intent;
import android.os.Bundle;

import com.dravator.xinhuasdk.bilibili.boxing.Boxing;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.media.ImageGalleryActivity;

import java.util.ArrayList;

/**
 * Preview of the picked media in full screen. Leaving it returns the picked media with
 * EXTRA_TYPE_BACK true, meaning the user went back to the picker.
 */
public class BoxingViewActivity extends ImageGalleryActivity {

    /**
     * Read by BoxingFragment.onActivityResult: true makes the picker re-sync its selection instead
     * of ending.
     */
    public static final String EXTRA_TYPE_BACK = "com.dravator.xinhuasdk.bilibili.boxing_impl.ui.BoxingViewActivity.type_back";

    private ArrayList<BaseMedia> mSelectedMedias;

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            mSelectedMedias = bundle.getParcelableArrayList(Boxing.EXTRA_SELECTED_MEDIA);
        }
        if (mSelectedMedias == null) {
            mSelectedMedias = new ArrayList<>();
        }
        for (BaseMedia media : mSelectedMedias) {
            // Paths go to the gallery in the same order as the picked list.
            mImageSources.add(media.getPath());
        }
        return true;
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA, mSelectedMedias);
        intent.putExtra(EXTRA_TYPE_BACK, true);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
