/*
 * Changes the Boxing media picker so images and videos are never picked together. Checking an
 * image turns off checking for all videos, and unchecking the last image turns it back on. Tapping
 * a video opens VideoPreviewActivity with liveId and liveContent instead of selecting it.
 * doCheckMedia does the toggling for both adapter taps and camera shots, while onActivityResult
 * brings the preview screen's selection back into the adapter.
 */
package net.dravator.mobile.wxgc.fragment.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.ImageMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.VideoMedia;
import com.dravator.xinhuasdk.bilibili.boxing_impl.adapter.BoxingMediaAdapter;
import com.dravator.xinhuasdk.bilibili.boxing_impl.ui.BoxingFragment;
import com.dravator.xinhuasdk.bilibili.boxing_impl.ui.BoxingViewActivity;

import java.util.ArrayList;
import java.util.List;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.gallery.VideoPreviewActivity;

/**
 * @描述: 图片选择器fragment
 */
public class CustomBoxingFragment extends BoxingFragment {

    private static final int REQUEST_CAMERA = 5;
    /**
     * Used only when a video is previewed; set through the setters at the end before a video is
     * tapped.
     */
    protected long liveId;
    protected String liveContent;

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        // Replace the adapter's check listener so every tap goes through doCheckMedia.
        mMediaAdapter.setOnCheckedListener(new CustomOnMediaCheckedListener());
    }

    // 选中图片后视频不可再选，图片全部取消后视频恢复可选
    private void setAllVideo(boolean canChecked) {
        // Only the canChecked flag changes here; the view refreshes through the
        // notifyDataSetChanged at the end of doCheckMedia.
        List<BaseMedia> list = mMediaAdapter.getAllMedias();
        for (BaseMedia baseMedia : list) {
            if (baseMedia.getType() == BaseMedia.TYPE.VIDEO) {
                baseMedia.setCanChecked(canChecked);
            }
        }
    }


    private class CustomOnMediaCheckedListener implements BoxingMediaAdapter.OnMediaCheckedListener {
        @Override
        public void onChecked(View view, BaseMedia media) {
            doCheckMedia(media);
        }
    }

    private void doCheckMedia(BaseMedia media) {
        if (media instanceof ImageMedia) {
            ImageMedia imageMedia = (ImageMedia) media;
            // The new state is the opposite of the image's current one.
            final boolean isCheck = !imageMedia.isSelected();
            final List<BaseMedia> medias = mMediaAdapter.getSelectedMedias();
            if (isCheck) {
                // At the limit nothing changes: with mMaxCount 9 and 9 picked, a tenth image only
                // shows a toast and returns before setSelected.
                if (medias.size() >= mMaxCount) {
                    String tip = getString(R.string.boxing_too_many_picture_fmt, mMaxCount);
                    Toast.makeText(getActivity(), tip, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The contains check keeps an image from being added twice, and an oversized GIF
                // is refused before it is added.
                if (!medias.contains(imageMedia)) {
                    if (imageMedia.isGifOverSize()) {
                        Toast.makeText(getActivity(), R.string.boxing_gif_too_big, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    medias.add(imageMedia);
                }
                // Videos are disabled even when the image was already in the selection.
                setAllVideo(false);
            } else {
                if (medias.size() >= 1 && medias.contains(imageMedia)) {
                    medias.remove(imageMedia);
                }
                // Videos become pickable again only when the last selected image is removed.
                if (medias.size() == 0) {
                    setAllVideo(true);
                }
            }
            imageMedia.setSelected(isCheck);
            updateMultiPickerLayoutState(medias);
        } else if (media instanceof VideoMedia) {
            VideoMedia videoMedia = (VideoMedia) media;
            // Videos never join the selection; they go straight to preview with the live id and
            // content.
            VideoPreviewActivity.show(getContext(), videoMedia,liveId,liveContent);
        }
        // Reached on every path except the two early returns for the count limit and an oversized
        // GIF.
        mMediaAdapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Let the base class handle the result before the picker-specific code.
        handleActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // For request 9086 the returned selection is checked against the shown media; when the
            // user came back with isBack set, the adapter's selection is replaced with it.
            if (requestCode == 9086) {
                boolean isBack = data.getBooleanExtra(BoxingViewActivity.EXTRA_TYPE_BACK, false);
                final ArrayList<BaseMedia> medias = data
                        .getParcelableArrayListExtra("Boxing.selected_media");
                onViewActivityRequest(medias, mMediaAdapter.getAllMedias(), isBack);
                if (isBack) {
                    mMediaAdapter.setSelectedMedias(medias);
                    mMediaAdapter.notifyDataSetChanged();
                }
                updateMultiPickerLayoutState(medias);
            }
        }
    }

    @Override
    protected void onViewActivityRequest(List<BaseMedia> selectedImages, List<BaseMedia> displayImages, boolean isBack) {
        // Passes the shown media first and the selection second, the reverse of this method's own
        // parameters.
        checkSelectedMedia(displayImages, selectedImages);
    }

    @Override
    public void onCameraFinish(BaseMedia media) {
        dismissProgressDialog();
        // The camera flag is cleared before the null check, so a shot that returns no media also
        // resets it.
        mIsCamera = false;
        if (media == null) {
            return;
        }
        // With cropping, the photo goes to the crop screen (request 9087) and is neither selected
        // nor added to the list here.
        if (hasCropBehavior()) {
            startCrop(media, 9087);
        } else if (mMediaAdapter != null) {

            // doCheckMedia picks the photo unless the most allowed are already picked. The photo
            // is put first in the shown list so the newest shot shows at the top.
            doCheckMedia(media);
            List<BaseMedia> list = mMediaAdapter.getAllMedias();
            // The contains check keeps a photo already in the list from being added a second time.
            if (list != null && !list.contains(media)) {
                list.add(0, media);
            }
            mMediaAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Stored only to pass on to VideoPreviewActivity when a video is tapped.
     */
    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }
    public void setLiveContent(String liveContent) {
        this.liveContent = liveContent;
    }
}
