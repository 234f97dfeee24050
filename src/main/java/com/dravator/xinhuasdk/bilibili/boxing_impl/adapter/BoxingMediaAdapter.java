/*
 * Feeds a RecyclerView grid whose tiles are square FrameLayouts built in code, each with sides of
 * tileSize pixels. With needCamera set, position 0 is the camera tile and every later position
 * maps to mMedias at that position minus one. getSelectedMedias hands out the live selection list,
 * so whoever handles the checked callback changes the adapter's selection directly.
 * setSelectedMedias replaces that list and copies membership into each loaded picture's selected
 * flag, which bind reads to draw the check box.
 */
package com.dravator.xinhuasdk.bilibili.boxing_impl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.ImageMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.VideoMedia;
import com.dravator.xinhuasdk.fresco.HFresco;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picker: an optional camera tile first, then a square tile per media with a check
 * box (pictures, when several may be picked) or the video length. Where several may be picked,
 * taps go to the checked listener, else to the click listener.
 */
public class BoxingMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Told a tap on a media's check box.
     */
    public interface OnMediaCheckedListener {
        void onChecked(View view, BaseMedia media);
    }

    /**
     * Told a tap on a media, or on the camera tile (media null).
     */
    public interface OnMediaClickListener {
        void onClick(View view, BaseMedia media);
    }

    /**
     * View types returned by getItemViewType; onCreateViewHolder builds a camera tile for
     * TYPE_CAMERA and a MediaHolder for anything else.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_MEDIA = 1;

    /**
     * Only grows: addAllData appends and nothing here removes.
     */
    private final List<BaseMedia> mMedias = new ArrayList<>();
    private final List<BaseMedia> mSelectedMedias = new ArrayList<>();
    private final boolean mNeedCamera;
    private final boolean mMultiImage;
    /**
     * Side of a square tile in pixels, used for both width and height of the tile and of its
     * picture.
     */
    private final int mTileSize;
    private OnMediaCheckedListener mOnCheckedListener;
    private OnMediaClickListener mOnMediaClickListener;

    public BoxingMediaAdapter(boolean needCamera, boolean multiImage, int tileSize) {
        mNeedCamera = needCamera;
        mMultiImage = multiImage;
        mTileSize = tileSize;
    }

    public void setOnCheckedListener(OnMediaCheckedListener listener) {
        mOnCheckedListener = listener;
    }

    public void setOnMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    /**
     * Appends rather than replaces, so passing the same medias twice shows each one twice.
     */
    public void addAllData(List<BaseMedia> medias) {
        mMedias.addAll(medias);
        notifyDataSetChanged();
    }

    /**
     * The live list, not a copy.
     */
    public List<BaseMedia> getAllMedias() {
        return mMedias;
    }

    /**
     * The live list: adding to or removing from it changes the selection, while the ImageMedia
     * flags that bind draws from stay as they were until set separately.
     */
    public List<BaseMedia> getSelectedMedias() {
        return mSelectedMedias;
    }

    /**
     * A null argument clears the selection. Only ImageMedia entries get a flag, so videos are
     * never drawn as checked.
     */
    public void setSelectedMedias(List<BaseMedia> medias) {
        mSelectedMedias.clear();
        if (medias != null) {
            mSelectedMedias.addAll(medias);
        }
        for (BaseMedia media : mMedias) {
            if (media instanceof ImageMedia) {
                ((ImageMedia) media).setSelected(mSelectedMedias.contains(media));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With the camera on, only position 0 is the camera; with it off, every position is a
        // media tile.
        return mNeedCamera && position == 0 ? TYPE_CAMERA : TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        // For example, 10 media with the camera on give 11 items.
        return mMedias.size() + (mNeedCamera ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout tile = new FrameLayout(parent.getContext());
        tile.setLayoutParams(new RecyclerView.LayoutParams(mTileSize, mTileSize));
        if (viewType == TYPE_CAMERA) {
            TextView camera = new TextView(parent.getContext());
            camera.setGravity(Gravity.CENTER);
            camera.setText("拍照");
            tile.addView(camera, new FrameLayout.LayoutParams(mTileSize, mTileSize));
            // The camera tile keeps no views to rebind, so a plain anonymous holder is enough.
            return new RecyclerView.ViewHolder(tile) {
            };
        }
        return new MediaHolder(tile);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Removes the camera offset: with the camera on, position 3 shows mMedias index 2.
        if (holder instanceof MediaHolder) {
            ((MediaHolder) holder).bind(mMedias.get(position - (mNeedCamera ? 1 : 0)));
        } else {
            // A null media is how the click listener tells the camera tile apart from a media
            // tile.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMediaClickListener != null) {
                        mOnMediaClickListener.onClick(v, null);
                    }
                }
            });
        }
    }

    /**
     * Holds the picture, check box and duration label added over the square tile, in that stacking
     * order.
     */
    private class MediaHolder extends RecyclerView.ViewHolder {
        private final ImageView mImage;
        private final CheckBox mCheck;
        private final TextView mDuration;

        MediaHolder(FrameLayout tile) {
            super(tile);
            mImage = new ImageView(tile.getContext());
            mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(mImage, new FrameLayout.LayoutParams(mTileSize, mTileSize));
            mCheck = new CheckBox(tile.getContext());
            tile.addView(mCheck, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            mDuration = new TextView(tile.getContext());
            tile.addView(mDuration, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }

        /**
         * Holders are recycled, so every listener is set again here to capture the media now shown
         * instead of the one bound before.
         */
        void bind(final BaseMedia media) {
            HFresco.with(mImage).loadXX(media.getPath());
            // Media that cannot be checked are dimmed to 40% opacity.
            itemView.setAlpha(media.isCanChecked() ? 1f : 0.4f);
            boolean image = media instanceof ImageMedia;
            // The check box shows only for pictures when several may be picked.
            mCheck.setVisibility(image && mMultiImage ? View.VISIBLE : View.GONE);
            mCheck.setChecked(image && ((ImageMedia) media).isSelected());
            // The CheckBox flips its own state on a tap; the full redraw afterwards resets it from
            // the media's selected flag, so a refused or ignored tap shows no change.
            mCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnCheckedListener != null && media.isCanChecked()) {
                        mOnCheckedListener.onChecked(v, media);
                    }
                    notifyDataSetChanged();
                }
            });
            // Only videos show a length; other tiles hide the label so a recycled tile does not
            // keep an old one.
            if (media instanceof VideoMedia) {
                mDuration.setVisibility(View.VISIBLE);
                mDuration.setText(formatDuration(((VideoMedia) media).getDuration()));
            } else {
                mDuration.setVisibility(View.GONE);
            }
            // Where several may be picked, a tap on the tile counts as a tap on its check box.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on media that cannot be checked do nothing in either mode.
                    if (!media.isCanChecked()) {
                        return;
                    }
                    if (mMultiImage) {
                        if (mOnCheckedListener != null) {
                            mOnCheckedListener.onChecked(v, media);
                        }
                    } else if (mOnMediaClickListener != null) {
                        mOnMediaClickListener.onClick(v, media);
                    }
                }
            });
        }
    }

    /**
     * Parses a length in milliseconds: "65000" is 65 s, giving "1:05". Minutes are not split into
     * hours, so 3725000 gives "62:05". A null or non-numeric value is caught and gives an empty
     * label.
     */
    private static String formatDuration(String millis) {
        try {
            long seconds = Long.parseLong(millis) / 1000;
            return String.format("%d:%02d", seconds / 60, seconds % 60);
        } catch (Exception e) {
            return "";
        }
    }
}
