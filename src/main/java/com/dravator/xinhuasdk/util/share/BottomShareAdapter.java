/*
 * Shows a list of share targets as rows, each with a name and an icon loaded through Glide from
 * the bean's icon value with GlideCircleTransform applied. Row taps go to an optional
 * OnItemClickListener along with the bound position and bean; with no listener set, taps do
 * nothing. The adapter keeps the caller's list object itself, so a caller that changes the list
 * must notify the adapter; a null list gives zero items.
 */
package com.dravator.xinhuasdk.util.share;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dravator.xinhuasdk.GlideCircleTransform;
import com.dravator.xinhuasdk.R;

import java.util.List;

public class BottomShareAdapter extends RecyclerView.Adapter<BottomShareAdapter.BottomHolder> {
    private List<BaseShareUtil.ShareBean> mShareBeanList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Overwritten on every bind with the image view of the row bound most recently.
     */
    private View changeIcon;

    public BottomShareAdapter(List<BaseShareUtil.ShareBean> shareBeanList, Context context) {
        this.mShareBeanList = shareBeanList;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BottomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new BottomHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bottom_share_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BottomHolder holder, final int position) {
        final BaseShareUtil.ShareBean shareBean = mShareBeanList.get(position);
        holder.mTextView.setText(shareBean.getName());
        changeIcon = holder.mImageView;
        // Integer.valueOf makes Glide treat the icon as an Android resource id rather than a path
        // or URL.
        Glide.with(mContext).load(Integer.valueOf(shareBean.getIcon()))
                .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)}).into(holder.mImageView);
        // A new listener is set on each bind, so a recycled row reports its new position and bean,
        // not the ones it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, shareBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mShareBeanList != null ? mShareBeanList.size() : 0;
    }

    public class BottomHolder extends RecyclerView.ViewHolder{
        private ImageView mImageView;
        private TextView  mTextView;
        public BottomHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.share_icon);
            mTextView = (TextView) itemView.findViewById(R.id.share_name);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position, BaseShareUtil.ShareBean shareBean);
    }
}
