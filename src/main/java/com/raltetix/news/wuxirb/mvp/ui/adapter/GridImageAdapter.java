/*
 * Lays out a picture grid for picking and showing media. Uploaded image URLs from urlNet come
 * first, then LocalMedia items from list, then an add cell while the combined count is below
 * selectMax. getItemCount, getItemViewType, isShowAddItem and getRealPosition all rely on this
 * order to map an adapter position to a URL, a media item or the add cell. onBindViewHolder fills
 * every cell from the one gv_filter_image layout according to that type. Delete buttons on either
 * kind of image cell refresh the grid and report the remaining local count through
 * OnDelPicClickListener, and item clicks report indexes into list.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.listener.OnItemLongClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA is the add cell, TYPE_PICTURE a local media item and TYPE_NET a URL image. All
     * three share one layout and differ only in how they are bound.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    //网络图片数据
    public static final int TYPE_NET = 3;
    public static final String TAG = "PictureSelector";

    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList();
    /**
     * This limit covers URLs and local items together, so with 9 entries in total no add cell is
     * shown.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    //网路图片数据集（设置详情时存放网络图片）
    private List<String> urlNet = new ArrayList<>();



    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }


    /**
     * 删除图片方法
     */
    public void delete(int post) {
        try {
            // Takes a list index; its cell sits after the URL cells. notifyItemRangeChanged rebinds
            // the shifted cells so the positions they hold stay current.
            if (post != RecyclerView.NO_POSITION && list.size() > post)  {
                list.remove(post);
                notifyItemRemoved(post + urlNet.size());
                notifyItemRangeChanged(post + urlNet.size(), list.size());
            }
        } catch (Exception  e){
            e.printStackTrace();
        }


    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View itemview) {
            super(itemview);

            mImg = itemview.findViewById(R.id.fiv);
            mIvDel = itemview.findViewById(R.id.iv_del);
            tvDuration = itemview.findViewById(R.id.tv_duration);
        }
    }


    public List<LocalMedia> getData() {
        // list becomes null only through setList(null); in that case a fresh, detached empty list
        // is returned.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Takes an index into list, not an adapter position, and does not notify the RecyclerView, so
     * the caller must refresh.
     */
    public void remove(int position) {
        if (list != null) {
            list.remove(position);
        }
    }

    /**
     * 获取条目数量（未达上限时多一个添加按钮）
     */
    @Override
    public int getItemCount() {
        //有网络图片
        if (!urlNet.isEmpty()) {
            // Example: 2 URLs and 3 local items with a limit of 9 give 6 cells, and the last one
            // is the add cell.
            if (urlNet.size() + list.size() < selectMax) {
                return urlNet.size() + list.size() + 1;
            } else {
                return urlNet.size() + list.size();
            }
        } else {
            //无网络图片
            if (list.size() < selectMax) {
                return list.size() + 1;
            } else {
                return list.size();
            }
        }
    }

    /**
     * 动态判断布局样式
     */
    @Override
    public int getItemViewType(int position) {

        //动态判断网络图片数据和是否显示添加图片按钮
        if (!urlNet.isEmpty()) {
            // Positions 0 up to urlNet.size() - 1 are URL cells; isShowAddItem then marks the
            // single position just past all items.
            if (position < urlNet.size()) {
                return TYPE_NET;
            } else if (isShowAddItem(position)) {
                return TYPE_CAMERA;
            } else {
                return TYPE_PICTURE;
            }
        } else {
            //判断图片是否为空
            if (isShowAddItem(position)) {
                return TYPE_CAMERA;
            } else {
                return TYPE_PICTURE;
            }
        }
    }

    //获取真实position（适配网络数据）
    private int getRealPosition(int position) {
        if (urlNet.isEmpty()) {
            return position;
        } else {
            // URL positions stay unchanged because the TYPE_NET binding indexes urlNet directly.
            // Later positions drop the URL count, so with 2 URLs position 3 maps to list index 1.
            if (position < urlNet.size()) {
                return position;
            } else {
                return position - urlNet.size();
            }
        }
    }


    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type inflates this same layout; the type only steers what onBindViewHolder
        // sets.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        if (!urlNet.isEmpty()) {
            // In both branches the conditional yields the plain count, so the add cell sits right
            // after the last item, and with no items position 0 is the add cell.
            int size = urlNet.size() + list.size() == 0 ? 0 : urlNet.size() + list.size();
            return position == size;
        } else {
            int size = list.size() == 0 ? 0 : list.size();
            return position == size;
        }
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        //1.动态适配多item布局，添加加号
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.photo_add);
            // setmOnAddPicClickListener must have been called before the add cell can be tapped.
            viewHolder.mImg.setOnClickListener(v -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            // INVISIBLE keeps the delete icon's space in the layout while hiding it on the add
            // cell.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == TYPE_NET) {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // Uses the position from bind time. The full notifyDataSetChanged then rebinds
                // every cell, so each listener picks up its new position. delPic receives only the
                // local list size, with URLs left out.
                urlNet.remove(position);
                notifyDataSetChanged();
                if (onDelPicClickListener != null) {
                    onDelPicClickListener.delPic(list.size());
                }
            });
            //加载网络图片
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_11)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
            //加载网络图片
            ImageView mImg = viewHolder.mImg;
            // The URL is read at the adapter position itself, which getRealPosition leaves
            // unchanged for this range.
            Glide.with(mImg.getContext())
                    .load(urlNet.get(position))
                    .apply(options)
                    .into(mImg);

        } else if (getItemViewType(position) == TYPE_PICTURE) {
            //2.不动态适配多item布局只显示图片
            viewHolder.mIvDel.setVisibility(View.VISIBLE);


            viewHolder.mIvDel.setOnClickListener(v -> {
                // getAdapterPosition()有时会返回-1，需先判断避免下标越界
                int adapPosition = viewHolder.getAdapterPosition();
                // The check uses the combined count, and the URL count is then subtracted to reach
                // a list index: with 2 URLs, adapter position 3 removes list.get(1).
                if (adapPosition != RecyclerView.NO_POSITION && list.size() + urlNet.size() > adapPosition) {
                    list.remove(adapPosition - urlNet.size());
                    notifyItemRemoved(adapPosition - urlNet.size());
                    notifyDataSetChanged();

                    //删除后即时更改数据
                    if (onDelPicClickListener != null) {
                        onDelPicClickListener.delPic(list.size());

                    }

                }
            });
            // getRealPosition converts the adapter position to a list index by removing the URL
            // cells ahead of it.
            LocalMedia media = list.get(getRealPosition(position));
            // A media item without a path returns before its image and click listeners are set, so
            // a reused cell keeps what it showed before.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            final String path;
            // A cut but uncompressed item shows the cut file. Any compressed item shows the
            // compressed file, whether cut or not. Everything else shows the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division floors the size, so a 5000-byte file logs as 4k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024  + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration label shows for video MIME types; the audio branch below also forces it
            // visible and swaps in the audio icon.
            viewHolder.tvDuration.setVisibility(PictureMimeType.eqVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            // The duration is formatted the same way for both video and audio.
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.default_11)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate();
                // Only an untouched content path is parsed into a Uri; cut or compressed paths are
                // passed to Glide as plain strings.
                Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .apply(options)
                        .into(viewHolder.mImg);


            }

            //itemView的点击事件
            if (mItemClickListener != null) {
                // The position is read at click time, and the URL cells are subtracted so the
                // listener receives an index into list.
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition - urlNet.size());
                });
            }

            if (mItemLongClickListener != null) {
                // Returning true consumes the long press, so no click fires after it.
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapPosition - urlNet.size(), v);
                    return true;
                });
            }
        }
    }

    public List<String> getUrlNet() {
        return urlNet;
    }

    public void setUrlNet(List<String> urlNet) {
        // Keeps the caller's list itself, so deleting a URL cell removes the URL from that list
        // too. No notify call happens here.
        this.urlNet = urlNet;
    }

    public onAddPicClickListener getmOnAddPicClickListener() {
        return mOnAddPicClickListener;
    }

    public void setmOnAddPicClickListener(onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        // Holds the caller's list by reference, and deletions in the grid change it. No notify
        // call happens here.
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        // No notify call happens here, so the new limit shows on the next refresh.
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public OnDelPicClickListener onDelPicClickListener;

    public void setOnDelPicClickListener(OnDelPicClickListener onDelPicClickListener) {
        this.onDelPicClickListener = onDelPicClickListener;
    }

    public interface OnDelPicClickListener {

        /**
         * size is the count of local items left after the deletion, not counting URLs.
         */
        void delPic(int size);

    }


}
