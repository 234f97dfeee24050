/*
 * Shows one image per FileListData in a RecyclerView, loading each path into a SimpleDraweeView.
 * Each holder's click handler reports its position to whatever OnClickCallback is stored at click
 * time. addList replaces both the data and the callback, and refreshes the view only when asked.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import mobile.dravator.model.burst.FileListData;

import net.dravator.mobile.wxgc.R;

public class BurstDetailFileListAdapter extends RecyclerView.Adapter<BurstDetailFileListAdapter.ImageViewHolder> {

    /**
     * May be null, and getItemCount then reports zero items.
     */
    private List<FileListData> mData;
    private final LayoutInflater mLayoutInflater;

    public BurstDetailFileListAdapter(Context context, List<FileListData> data) {
        mLayoutInflater = LayoutInflater.from(context);
        mData = data;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ImageViewHolder(mLayoutInflater.inflate(R.layout.item_burst_image_item, parent, false));

    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {

        FileListData detailItemData = mData.get(position);
        // Skips binding if the layout has no img_item view.
        if (holder.img_item != null) {
            holder.img_item.setImageURI(detailItemData.path);
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * With updata false the data is swapped silently, and the caller must notify before the list
     * is drawn again. A null listener removes the callback.
     */
    public void addList(final boolean updata, final List<FileListData> list, final OnClickCallback listener) {
        mData = list;
        mCallback = listener;
        if (updata) {
            notifyDataSetChanged();
        }
    }

    /**
     * Shared by all holders and read at click time, so setting it later also affects holders
     * already created.
     */
    private OnClickCallback mCallback;

    public void setOnClickCallback(final OnClickCallback callback) {
        mCallback = callback;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView img_item;

        ImageViewHolder(View itemView) {
            super(itemView);
            img_item = (SimpleDraweeView) itemView.findViewById(R.id.img_item);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        // The position is taken when the click happens, not when the holder was
                        // bound.
                        mCallback.onClickItem(getPosition());
                    }
                }
            });
        }
    }

    public interface OnClickCallback {
        /**
         * 点击回调
         *
         * @param position
         */
        void onClickItem(int position);
    }
}
