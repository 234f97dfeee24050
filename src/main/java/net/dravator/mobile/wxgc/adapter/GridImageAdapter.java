/*
 * RecyclerView adapter for a grid of picked pictures. Positions 0 to size-1 show the list's
 * pictures; while the list holds fewer than selectMax, an add tile follows at position size. Each
 * tile is built in code as a FrameLayout with an ImageView at child 0 and a TextView mark at child
 * 1, and onBindViewHolder depends on that order. Tapping the add tile calls onAddPicClick, tapping
 * a mark removes that picture from the shared list and reports the new size, and tapping a picture
 * goes to the optional item listener.
 */
package net.dravator.mobile.wxgc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.xinhuasdk.fresco.HFresco;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked pictures of a post, each with a delete mark, and an add tile after them
 * while fewer than the most allowed are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Told a tap on the add tile, and the new number of pictures after one was deleted.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        void onListSizeChanged(int selectListNum);
    }

    /**
     * Told a tap on a picture.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The grid shows at most this many pictures; once the list reaches it, the add tile is
     * dropped.
     */
    private int selectMax = 9;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The listener is required, because add taps and deletions call it without a null check.
     */
    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mContext = context;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        // The caller's list object is kept, so deletions made here change that list too.
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, four pictures give 5 items (the add tile last) and nine pictures give
        // 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last picture is the add tile; when the list is full, no
        // position equals size, so every item is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Tiles are squares one third of the parent's width, falling back to the screen width
        // while the parent is unmeasured; a 1080 px screen gives 360 px tiles.
        int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 3
                : mContext.getResources().getDisplayMetrics().widthPixels / 3;
        FrameLayout tile = new FrameLayout(mContext);
        tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(image, new FrameLayout.LayoutParams(size, size));
        TextView mark = new TextView(mContext);
        mark.setGravity(Gravity.CENTER);
        // The mark sits centred on the add tile, where it shows "+", and in the top end corner of
        // a picture, where it shows "×".
        tile.addView(mark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, viewType == TYPE_ADD ? Gravity.CENTER : Gravity.TOP | Gravity.END));
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FrameLayout tile = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) tile.getChildAt(0);
        TextView mark = (TextView) tile.getChildAt(1);
        if (getItemViewType(position) == TYPE_ADD) {
            image.setImageDrawable(null);
            mark.setText("+");
            tile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is used only when compression took place and left a path; otherwise
        // the original path is used.
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                ? media.getCompressPath() : media.getPath();
        HFresco.with(image).loadXX(path);
        mark.setText("×");
        mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because earlier deletions shift tiles after
                // binding; the check skips a tile that is already gone or sits past the pictures.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Dropping below selectMax brings the add tile back after the pictures.
                    if (list.size() + 1 == selectMax) notifyItemInserted(list.size());
                    // Rebinds from the deleted index onward so the tiles that moved up show their
                    // new positions.
                    notifyItemRangeChanged(index, list.size());
                    // Reports the size after removal, for example 3 after deleting one of four
                    // pictures.
                    mOnAddPicClickListener.onListSizeChanged(list.size());
                }
            }
        });
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }
}
