/*
 * Backs a grid of picked images and videos for a report, with an add tile at the end that asks the
 * host for more media. The adapter keeps the caller's list as its data, and both item count and
 * view type come from its size against MAX_SIZE and from canEdit. The add tile shows only while
 * there is room, and as the single row when the list is empty and MAX_SIZE is above zero. Holders
 * send delete, drag and tap events through HolderListener, which edits the list, notifies
 * RecyclerView and forwards to Callback. The touch callback drives onItemMove and onItemDismiss
 * for reordering and swipe removal.
 */
package net.dravator.mobile.wxgc.view.pic9;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.media.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobile.xinhuamm.common.util.CollectionUtil;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.gallery.VideoPreviewActivity;

public class ReportSelectImageAdapter extends RecyclerView.Adapter<ReportSelectImageAdapter.ReportSelectImageHolder> implements ReportPicturesPreviewerItemTouchCallback.ItemTouchHelperAdapter {
    private final int TYPE_NONE = 0;
    private final int TYPE_ADD = 1;
    /**
     * The caller's own list, not a copy, so changes made through getModels or by the caller appear
     * after the next notify.
     */
    private ArrayList<BaseMedia> mModels;
    private Callback mCallback;
    /**
     * Upper bound on media count; at or above it no add tile is counted or shown.
     */
    private int MAX_SIZE;
    /**
     * Read live by delete, drag and getItemCount, but handed to each holder only when the holder
     * is created.
     */
    private boolean canEdit;

    public ReportSelectImageAdapter(int maxSize, ArrayList<BaseMedia> models, Callback callback) {
        this.mModels = models;
        this.MAX_SIZE = maxSize;
        this.mCallback = callback;
    }

    public void setEditAble(boolean editAble) {
        canEdit = editAble;
    }

    public void updateMediaProcess(BaseMedia media, String progress) {
        for (BaseMedia model : mModels) {
            if (model.getObjectedKey().equals(media.getObjectedKey())) {
                break;
            }

        }
        notifyDataSetChanged();
    }

    public void uploadMediaSuccess(BaseMedia media) {
        for (BaseMedia model : mModels) {
            if (model.getObjectedKey().equals(media.getObjectedKey())) {
                break;
            }

        }
        notifyDataSetChanged();
    }

    public void uploadMediaFailed(BaseMedia media) {
        for (BaseMedia model : mModels) {
            if (model.getObjectedKey().equals(media.getObjectedKey())) {
                break;
            }

        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to size is the slot just past the last media. With MAX_SIZE 9 and 3
        // items, position 3 is the add tile; with 9 items every position is media.
        final int size = mModels.size();
        if (size >= MAX_SIZE) {
            //显示普通的视图
            return TYPE_NONE;
        }
        if (position == size) {
            //增加视图
            return TYPE_ADD;
        }
        return TYPE_NONE;
    }

    @Override
    public ReportSelectImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_list_report_publish_selecter, parent, false);

        // Media tiles get a listener that edits mModels; any other type is the add tile, which
        // only reports a tap.
        if (viewType == TYPE_NONE) {
            return new ReportSelectImageHolder(v, new ReportSelectImageHolder.HolderListener() {
                @Override
                public void onDelete(BaseMedia media) {
                    // Deleting depends on the current canEdit, whatever the holder was told when
                    // it was created.
                    if(!canEdit){
                        return;
                    }
                    if (mCallback != null) {
                        // The index is looked up at tap time rather than taken from the holder, so
                        // earlier moves and deletes are accounted for; -1 means the media is
                        // already gone.
                        int position = mModels.indexOf(media);
                        if (position == -1) return;
                        mModels.remove(position);
                        mCallback.onDelete();
                        // With items left, only the removed row is animated. An empty list falls
                        // back to a full refresh so the lone add tile is redrawn.
                        if (mModels.size() > 0) {
                            notifyItemRemoved(position);
                            // Dropping below MAX_SIZE brings the add tile back after the media.
                            if (mModels.size() + 1 == MAX_SIZE) notifyItemInserted(mModels.size());
                        } else {
                            notifyDataSetChanged();
                        }
                    }

                }

                @Override
                public void onDrag(ReportSelectImageHolder holder) {
                    if(!canEdit){
                        return;
                    }
                    if (mCallback != null) {
                        mCallback.onStartDrag(holder);
                    }
                }

                @Override
                public void onClick(BaseMedia media) {
                    if (media.getType() == BaseMedia.TYPE.IMAGE) {
                        // Paths are built from every model in list order, so the tapped media's
                        // index lines up with the array.
                        ImageGalleryActivity.show(mCallback.getContext(), getPaths(), mModels.indexOf(media));
                    } else if (media.getType() == BaseMedia.TYPE.VIDEO) {
                        VideoPreviewActivity.show(mCallback.getContext(), media, -1L, "");
                    }
                }
            }, canEdit);
        } else {
            return new ReportSelectImageHolder(v, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onLoadMoreClick();
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(ReportSelectImageHolder holder, int position) {
        final int size = mModels.size();
        // 最末的添加更多项不绑定数据
        if (size >= MAX_SIZE || size != position) {
            holder.bind(position, mModels.get(position));
        }

    }

    @Override
    public void onViewRecycled(ReportSelectImageHolder holder) {
    }

    @Override
    public int getItemCount() {
        // With MAX_SIZE 9: 9 items give 9 rows, and 0 items give one add row even when not
        // editable. 4 items give 4 rows when not editable and 5, with the add tile, when editable.
        final int size = mModels.size();
        if (size >= MAX_SIZE) {
            return size;
        }
        if (size == 0) {//只显示一个添加更多标志
            return 1;
        }
        if (!canEdit) {
            return size;
        }
        return size + 1;
    }

    public void clear() {
        // No notify is sent, so the caller must refresh the view.
        mModels.clear();
    }

    public String[] getPaths() {

        final int size = mModels.size();
        // An empty list yields null rather than an empty array.
        if (size == 0) {
            return null;
        }
        int index = 0;
        final String[] paths = new String[size];
        for (BaseMedia model : mModels) {
            paths[index] = model.getPath();
            index++;
        }
        return paths;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) return false;
        // The list is reordered first so it matches the move RecyclerView is then told about.
        CollectionUtil.move(mModels, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        mModels.remove(position);
        notifyItemRemoved(position);
        // Same rule as delete: once the list drops to one below MAX_SIZE, the add tile returns at
        // the end. This happens only when editing is on, matching getItemCount.
        if (canEdit && mModels.size() + 1 == MAX_SIZE) notifyItemInserted(mModels.size());
    }

    public List<? extends BaseMedia> getModels() {
        // Returns the live list, not a copy.
        return mModels;
    }

    public void setMaxSize(int maxSize) {
        // No refresh is sent; the new bound takes effect on the next notify.
        this.MAX_SIZE = maxSize;
    }

    /**
     * Host hooks: start a drag, supply a Context for the previews, learn that an item was deleted,
     * and open more media selection.
     */
    public interface Callback {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);

        Context getContext();

        void onDelete();

        void onLoadMoreClick();
    }

    static class ReportSelectImageHolder extends RecyclerView.ViewHolder implements ReportPicturesPreviewerItemTouchCallback.ItemTouchHelperViewHolder {
        private SimpleDraweeView mImage;
        private ImageView mDelete;
        private HolderListener mListener;
        private boolean editAble;

        /**
         * Media tile constructor. The delete icon's tag holds the bound media and is read by both
         * the delete and the image tap handlers; the icon is hidden when not editable.
         */
        private ReportSelectImageHolder(View itemView, HolderListener listener, boolean editAble) {
            super(itemView);
            this.mListener = listener;
            this.editAble = editAble;
            mImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_content);
            mDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    HolderListener listener = mListener;
                    if (listener != null && tag != null && tag instanceof BaseMedia) {
                        listener.onDelete((BaseMedia) tag);
                    }

                }
            });
            mImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    HolderListener listener = mListener;
                    if (listener != null) {
                        listener.onDrag(ReportSelectImageHolder.this);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
            mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = mDelete.getTag();
                    HolderListener listener = mListener;
                    if (listener != null && tag != null && tag instanceof BaseMedia) {
                        listener.onClick((BaseMedia) tag);
                    }
                }
            });
            mImage.setBackgroundColor(Color.parseColor("#dadada"));
            if (!editAble) {
                mDelete.setVisibility(View.GONE);
            }

        }

        /**
         * Add tile constructor. It has no HolderListener and editAble stays false, so delete never
         * shows and selection never vibrates.
         */
        private ReportSelectImageHolder(View itemView, View.OnClickListener listener) {
            super(itemView);

            mImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_content);
            mDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            mDelete.setVisibility(View.GONE);
            mImage.setImageResource(R.mipmap.iv_add_more_pic);
            mImage.setOnClickListener(listener);
            mImage.setBackgroundDrawable(null);
        }

        public void bind(int position, BaseMedia media) {
            // The tag is set on each bind; both tap handlers ignore a null tag.
            mDelete.setTag(media);
            HFresco.with(mImage).loadXX(media.getPath());
        }

        @Override
        public void onItemSelected() {
            try {
                if (!editAble) {
                    return;
                }
                Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                // Gives a 20 ms buzz when a tile is picked up; any exception here is only logged.
                vibrator.vibrate(20);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onItemClear() {


        }

        interface HolderListener {
            void onDrag(ReportSelectImageHolder holder);

            void onDelete(BaseMedia media);

            void onClick(BaseMedia media);
        }
    }
}
