/*
 * Collects a few picker settings through chained setters and opens the platform's
 * ACTION_GET_CONTENT picker. The result goes either to the caller's onActivityResult or, through a
 * view-less ResultFragment, to a listener. buildPickIntent turns chooseMode, selectionMode and
 * maxSelectNum into the intent's type filter and multi-select flag, and compress travels with the
 * fragment into PictureSelector.obtainMultipleResult. The intent is built inside forResult, so
 * setters must come before it. forResult(requestCode) also stores the application context that the
 * static obtainMultipleResult(data) later reads. The preview methods build an ACTION_VIEW intent
 * instead, turning plain file paths into FileProvider URIs.
 */
package com.luck.picture.lib;

// Stand-in for the PictureSelector 2.x picker (served only outside Maven Central): the system
// picker chooses the media instead of the library's own gallery screens.

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

/**
 * 相册选择参数. The choice itself is made in the system picker: the media type, whether several
 * may be chosen and whether the result counts as compressed are taken from here. The options of
 * the library's own gallery, crop and preview screens have nothing to act on and are accepted as
 * they are.
 */
public class PictureSelectionModel {
    /**
     * Used to launch the picker and viewers and as the FileProvider context; the listener route
     * also needs it to be a FragmentActivity.
     */
    private final Activity activity;
    /**
     * Compared with ofImage, ofVideo and ofAudio; any other value, such as ofAll() which is 0,
     * gets the image-or-video filter.
     */
    private final int chooseMode;
    /**
     * With MULTIPLE and a maximum of 9 as defaults, the picker allows several items unless the
     * caller narrows it.
     */
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    /**
     * False by default, so results carry no compress path unless compress(true) is called.
     */
    private boolean compress;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    /**
     * Only equality with PictureConfig.MULTIPLE matters; SINGLE (1) or any other value turns
     * multi-select off.
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * Only compared with 1 when the intent is built; the count itself is not put into the intent,
     * so the picker is not told a limit.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * When true, each picked item gets a local file path as its compress path, taken directly for
     * file URIs or copied into the cache directory otherwise.
     */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /**
     * Opens the system picker; the caller's onActivityResult gets the result with requestCode,
     * read with PictureSelector.obtainMultipleResult.
     */
    public void forResult(int requestCode) {
        // Stored before the launch because obtainMultipleResult(Intent) has no context parameter
        // and needs one to ask the resolver the type of content URIs.
        PictureSelector.appContext = activity.getApplicationContext();
        try {
            // If no app can handle the intent, the ActivityNotFoundException is caught and the
            // caller gets no result.
            activity.startActivityForResult(buildPickIntent(), requestCode);
        } catch (ActivityNotFoundException e) {
            // No picker on this device: the caller hears nothing, as after a back press.
        }
    }

    /**
     * Opens the system picker; the listener gets the media chosen, or onCancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // The listener route needs a support FragmentManager; a plain Activity gets onCancel at
        // once and no picker opens.
        if (!(activity instanceof FragmentActivity)) {
            listener.onCancel();
            return;
        }
        // Fields are set directly rather than through arguments, so a fragment the system
        // re-creates comes back with a null intent and onCreate just removes it;
        // commitAllowingStateLoss lets the add go through even after state was saved.
        ResultFragment fragment = new ResultFragment();
        fragment.intent = buildPickIntent();
        fragment.listener = listener;
        // Copied so the fragment can pass it on to obtainMultipleResult when the result arrives.
        fragment.compress = compress;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, ResultFragment.TAG).commitAllowingStateLoss();
    }

    /**
     * 预览: the media at position opens in the system viewer.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // A null list or out-of-range position returns silently; for example position 3 of a
        // three-item list opens nothing.
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        LocalMedia media = medias.get(position);
        // Prefers androidQToPath, which toMedia fills with the content URI for content results,
        // and otherwise uses the plain path.
        String path = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
        view(path, TextUtils.isEmpty(media.getMimeType()) ? "image/*" : media.getMimeType());
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        // A null or empty path launches nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Anything with a scheme is parsed as it stands; a bare path such as /sdcard/a.jpg goes
        // through FileProvider with authority packageName + ".fileprovider", which needs a
        // provider declared with that authority whose paths cover the file, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = PictureMimeType.isContent(path) || path.contains("://") ? Uri.parse(path)
                : FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new java.io.File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // The read grant lets the viewing app open a content or FileProvider URI without holding
        // its own permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing on this device shows that type.
        }
    }

    private Intent buildPickIntent() {
        // OPENABLE limits choices to items that can be opened as streams, which localFile relies
        // on when it copies through openInputStream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (chooseMode == PictureMimeType.ofImage()) {
            intent.setType("image/*");
        } else if (chooseMode == PictureMimeType.ofVideo()) {
            intent.setType("video/*");
        } else if (chooseMode == PictureMimeType.ofAudio()) {
            intent.setType("audio/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        // Both conditions are needed; MULTIPLE with maxSelectNum 1 still gives a single pick.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        return intent;
    }

    /**
     * Receives the picker's result for forResult(listener) and removes itself.
     */
    public static class ResultFragment extends Fragment {
        static final String TAG = "PictureSelectorResult";
        /**
         * CHOOSE_REQUEST (188); the fragment launches with its own request code, and
         * onActivityResult filters on it.
         */
        private static final int REQUEST_CODE = PictureConfig.CHOOSE_REQUEST;
        Intent intent;
        OnResultCallbackListener<LocalMedia> listener;
        boolean compress;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A re-created instance with no intent removes itself without calling the listener.
            if (intent == null) {
                finish();
                return;
            }
            try {
                // Launched from the fragment so the result returns to this fragment's
                // onActivityResult rather than the activity's.
                startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                // With no picker app the listener hears onCancel, unlike forResult(requestCode),
                // which stays silent.
                if (listener != null) {
                    listener.onCancel();
                }
                finish();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Other request codes are ignored and the fragment stays attached.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (listener != null) {
                // Null data yields an empty list, so a cancelled pick without data ends in
                // onCancel below.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(getContext(), data, compress);
                // onResult needs both RESULT_OK and at least one item; an OK result carrying no
                // URI is reported as onCancel.
                if (resultCode == Activity.RESULT_OK && !result.isEmpty()) {
                    listener.onResult(result);
                } else {
                    listener.onCancel();
                }
            }
            // Removed after every handled result, so each forResult(listener) call uses its own
            // fragment once.
            finish();
        }

        private void finish() {
            // Guarded because getParentFragmentManager throws IllegalStateException when the
            // fragment is not attached to a manager.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    // Options of the library's own gallery, crop and preview screens.

    public PictureSelectionModel theme(int themeStyleId) {
        // Each method from here on returns this without storing its value, so these calls still
        // chain before forResult but change nothing it does.
        return this;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) {
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        return this;
    }

    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle style) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    public PictureSelectionModel isUseCustomCamera(boolean isUseCustomCamera) {
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean isWithVideoImage) {
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean isReturnEmpty) {
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean isOriginalImageControl) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean isSingleDirectReturn) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean isNotPreviewDownload) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean previewVideo) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean isZoomAnim) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel imageFormat(String imageFormat) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int recordVideoSecond) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel cutOutQuality(int cutOutQuality) {
        return this;
    }

    public PictureSelectionModel compressQuality(int compressQuality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int minimumCompressSize) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }
}
