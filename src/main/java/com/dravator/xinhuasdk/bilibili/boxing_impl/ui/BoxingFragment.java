/*
 * Builds the picker UI in code: a 4-column grid and, where several may be picked, a bottom bar
 * with preview and OK. On view creation the device media load on the worker thread and are
 * filtered by mode before the adapter gets them. Check taps edit the adapter's live selection,
 * which updateMultiPickerLayoutState shows on the OK button. The camera tile, the preview screen
 * and crop come back through onActivityResult and onCameraFinish, and each ends in onFinish or
 * startCrop from the base class.
 */
package com.dravator.xinhuasdk.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravator.xinhuasdk.bilibili.boxing.AbsBoxingViewFragment;
import com.dravator.xinhuasdk.bilibili.boxing.Boxing;
import com.dravator.xinhuasdk.bilibili.boxing.model.callback.IMediaTaskCallback;
import com.dravator.xinhuasdk.bilibili.boxing.model.config.BoxingConfig;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.ImageMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.VideoMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.task.impl.MixTask;
import com.dravator.xinhuasdk.bilibili.boxing.utils.BoxingExecutor;
import com.dravator.xinhuasdk.bilibili.boxing_impl.adapter.BoxingMediaAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker's grid of the device's pictures and videos (as the mode allows), with a camera tile
 * when asked. Several pictures are picked with their check boxes and confirmed with the OK
 * button; a single pick ends the picker at once (cut first when a crop option is set).
 */
public class BoxingFragment extends AbsBoxingViewFragment {

    /**
     * Request codes that onActivityResult uses to tell camera results from preview results.
     */
    private static final int REQUEST_CODE_CAMERA = 0x2233;
    private static final int REQUEST_CODE_PREVIEW = 9086;
    /**
     * Used for both the grid's span count and the tile width, so tiles fill the screen width
     * exactly.
     */
    private static final int COLUMNS = 4;

    protected BoxingMediaAdapter mMediaAdapter;
    protected int mMaxCount;
    /**
     * True from the moment the camera starts until onCameraFinish runs.
     */
    protected boolean mIsCamera;
    private TextView mOkBtn;
    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bottom = new LinearLayout(inflater.getContext());
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        // 12 dp in pixels; at density 3.0 this is 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        TextView previewBtn = new TextView(inflater.getContext());
        previewBtn.setText("预览");
        previewBtn.setPadding(padding, padding, padding, padding);
        previewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPreview();
            }
        });
        bottom.addView(previewBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mOkBtn = new TextView(inflater.getContext());
        mOkBtn.setGravity(Gravity.END);
        mOkBtn.setPadding(padding, padding, padding, padding);
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms the live selection; the button is disabled while that selection is
                // empty.
                onFinish(mMediaAdapter.getSelectedMedias());
            }
        });
        bottom.addView(mOkBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must run after mOkBtn exists, because initViews hides its parent bar and writes its
        // text.
        initViews(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until the view and adapter exist, because the callback adds to
        // mMediaAdapter.
        loadMedias();
    }

    protected void initViews(View root) {
        BoxingConfig config = getBoxingConfig();
        // Both picture-only and mixed multi modes show check boxes and the bottom bar.
        boolean multi = config.getMode() == BoxingConfig.Mode.MULTI_IMG || config.getMode() == BoxingConfig.Mode.MIXED;
        mMaxCount = config.getMaxCount();
        // For example, 1080 px wide gives 270 px tiles.
        int tileSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        mMediaAdapter = new BoxingMediaAdapter(config.isNeedCamera(), multi, tileSize);
        // Marks the media picked before this screen opened.
        mMediaAdapter.setSelectedMedias(getSelectedBundle());
        mMediaAdapter.setOnCheckedListener(new BoxingMediaAdapter.OnMediaCheckedListener() {
            @Override
            public void onChecked(View view, BaseMedia media) {
                onMediaChecked(media);
            }
        });
        mMediaAdapter.setOnMediaClickListener(new BoxingMediaAdapter.OnMediaClickListener() {
            @Override
            public void onClick(View view, BaseMedia media) {
                // A null media comes from the camera tile.
                if (media == null) {
                    startCamera();
                } else if (hasCropBehavior() && media instanceof ImageMedia) {
                    startCrop(media, 0);
                } else {
                    List<BaseMedia> list = new ArrayList<>();
                    list.add(media);
                    onFinish(list);
                }
            }
        });
        // Depends on onCreateView adding the RecyclerView as the root's first child.
        RecyclerView recyclerView = (RecyclerView) ((ViewGroup) root).getChildAt(0);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS));
        recyclerView.setAdapter(mMediaAdapter);
        ((View) mOkBtn.getParent()).setVisibility(multi ? View.VISIBLE : View.GONE);
        // Writes the starting count on the OK button, e.g. (2/9) for two earlier picks out of
        // nine.
        updateMultiPickerLayoutState(mMediaAdapter.getSelectedMedias());
    }

    /**
     * Picks or drops a picture, up to the most allowed; a video ends the picker with it.
     */
    private void onMediaChecked(BaseMedia media) {
        // The adapter's live list, so the add and remove below change the selection directly.
        List<BaseMedia> selected = mMediaAdapter.getSelectedMedias();
        if (media instanceof ImageMedia) {
            ImageMedia imageMedia = (ImageMedia) media;
            if (!imageMedia.isSelected()) {
                // With mMaxCount 9 and nine pictures picked, a tenth is refused with a toast and
                // its flag stays unset.
                if (selected.size() >= mMaxCount) {
                    Toast.makeText(getActivity(), "最多只能选择" + mMaxCount + "张", Toast.LENGTH_SHORT).show();
                    return;
                }
                selected.add(imageMedia);
            } else {
                selected.remove(imageMedia);
            }
            // The flag is flipped only after the list changes, so the branch above read the old
            // state.
            imageMedia.setSelected(!imageMedia.isSelected());
            updateMultiPickerLayoutState(selected);
        } else if (media instanceof VideoMedia) {
            List<BaseMedia> list = new ArrayList<>();
            list.add(media);
            onFinish(list);
        }
    }

    private void loadMedias() {
        // The mode and resolver are read on the calling thread, before the work moves to the
        // worker thread.
        final BoxingConfig.Mode mode = getBoxingConfig().getMode();
        final android.content.ContentResolver resolver = getActivity().getContentResolver();
        BoxingExecutor.getInstance().runWorker(new Runnable() {
            @Override
            public void run() {
                // Page 0 and an empty album id ask for the first page of media from all albums.
                new MixTask().load(resolver, 0, "", new IMediaTaskCallback<BaseMedia>() {
                    @Override
                    public void postMedia(List<BaseMedia> medias, int count) {
                        // Returns without adding anything if the adapter field is null.
                        if (mMediaAdapter == null) {
                            return;
                        }
                        List<BaseMedia> shown = new ArrayList<>();
                        for (BaseMedia media : medias) {
                            boolean video = media instanceof VideoMedia;
                            // MIXED keeps everything; otherwise a media stays when its being a
                            // video matches VIDEO mode. In VIDEO mode a video gives true == true
                            // and is kept; in MULTI_IMG a picture gives false == false and is
                            // kept.
                            if (mode == BoxingConfig.Mode.MIXED || (mode == BoxingConfig.Mode.VIDEO) == video) {
                                shown.add(media);
                            }
                        }
                        // Sets the picked flags before the tiles first draw, so earlier picks show
                        // as checked.
                        checkSelectedMedia(shown, mMediaAdapter.getSelectedMedias());
                        mMediaAdapter.addAllData(shown);
                    }
                });
            }
        });
    }

    /**
     * Marks the pictures of allMedias that are among selectedMedias as picked.
     */
    protected void checkSelectedMedia(List<BaseMedia> allMedias, List<BaseMedia> selectedMedias) {
        // A null list on either side leaves every flag as it is.
        if (allMedias == null || selectedMedias == null) {
            return;
        }
        for (BaseMedia media : allMedias) {
            if (media instanceof ImageMedia) {
                ((ImageMedia) media).setSelected(selectedMedias.contains(media));
            }
        }
    }

    /**
     * Shows the OK button with the number picked, usable once one is picked.
     */
    protected void updateMultiPickerLayoutState(List<BaseMedia> medias) {
        // A null list counts as zero picked. The button is dimmed to half opacity and disabled
        // until one is picked, and the grid is redrawn so the check boxes follow the flags.
        int count = medias == null ? 0 : medias.size();
        mOkBtn.setText("确定(" + count + "/" + mMaxCount + ")");
        mOkBtn.setEnabled(count > 0);
        mOkBtn.setAlpha(count > 0 ? 1f : 0.5f);
        if (mMediaAdapter != null) {
            mMediaAdapter.notifyDataSetChanged();
        }
    }

    public void setTitleTxt(TextView titleTxt) {
        titleTxt.setText(getBoxingConfig().getMode() == BoxingConfig.Mode.MIXED ? "图片和视频" : "所有图片");
    }

    private void openPreview() {
        // With nothing picked, the preview is not opened.
        if (mMediaAdapter.getSelectedMedias().isEmpty()) {
            return;
        }
        Intent intent = new Intent(getActivity(), BoxingViewActivity.class);
        intent.putParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA, new ArrayList<>(mMediaAdapter.getSelectedMedias()));
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    private void startCamera() {
        // Without an output file, the camera app returns only a small bitmap in the "data" extra,
        // which handleActivityResult reads.
        mIsCamera = true;
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs first for every result; it returns at once unless the result is from the camera.
        handleActivityResult(requestCode, resultCode, data);
        // The preview's list and back flag are used only on RESULT_OK with data.
        if (requestCode == REQUEST_CODE_PREVIEW && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<BaseMedia> medias = data.getParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA);
            onViewActivityRequest(medias, mMediaAdapter.getAllMedias(),
                    data.getBooleanExtra(BoxingViewActivity.EXTRA_TYPE_BACK, false));
        }
    }

    /**
     * Takes the camera's picture: saves it and hands it to onCameraFinish.
     */
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        // Cancelling, missing data or no Bitmap under "data" all end in onCameraFinish(null),
        // which just clears the camera state.
        if (resultCode != Activity.RESULT_OK || data == null || !(data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap)) {
            onCameraFinish(null);
            return;
        }
        // Dismissed in onCameraFinish, which every path below reaches.
        mProgressDialog = ProgressDialog.show(getActivity(), null, "处理中…");
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        // The timestamp in the name keeps each shot in its own file in the app cache.
        File file = new File(getActivity().getCacheDir(), "boxing_camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 90 before the file is wrapped as an ImageMedia.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            onCameraFinish(new ImageMedia(file));
        } catch (Exception e) {
            e.printStackTrace();
            onCameraFinish(null);
        }
    }

    /**
     * Back from the preview: isBack false means the picked media were confirmed there.
     */
    protected void onViewActivityRequest(List<BaseMedia> selectedImages, List<BaseMedia> displayImages, boolean isBack) {
        // A confirmed preview ends the picker with its list. Going back instead re-syncs the grid
        // flags, the adapter selection and the OK button from that list. The shown
        // BoxingViewActivity always sets the back flag, so its result takes the re-sync path.
        if (!isBack && selectedImages != null) {
            onFinish(selectedImages);
            return;
        }
        checkSelectedMedia(displayImages, selectedImages);
        mMediaAdapter.setSelectedMedias(selectedImages);
        updateMultiPickerLayoutState(selectedImages);
    }

    @Override
    public void onCameraFinish(BaseMedia media) {
        // Runs on every outcome, including a null media, so the dialog never stays up.
        dismissProgressDialog();
        mIsCamera = false;
        if (media == null) {
            return;
        }
        if (hasCropBehavior()) {
            startCrop(media, 0);
        } else {
            List<BaseMedia> list = new ArrayList<>(mMediaAdapter.getSelectedMedias());
            // The shot is added to the current picks and everything is returned together; with
            // mMaxCount 9 and nine picked, it is refused with a toast. An empty selection always
            // accepts the shot.
            if (!list.isEmpty() && list.size() >= mMaxCount) {
                Toast.makeText(getActivity(), "最多只能选择" + mMaxCount + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            list.add(media);
            onFinish(list);
        }
    }

    /**
     * Also nulls the field, so a second call does nothing.
     */
    protected void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }
}
