/*
 * Shows a vertical column of channels as text rows and reports taps through OnClickCallback with
 * the row position. Each bind sets the text, colors, padding, background and highlight from the
 * channel's name, alias and hasSelected flag, so recycled rows never keep an earlier row's look.
 * The selected and normal row colors come from setters and stay 0, a fully transparent color,
 * until set. addList swaps in a new list and callback.
 */
package net.dravator.mobile.wxgc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import mobile.dravator.model.channel.ChannelListData;

import net.dravator.mobile.wxgc.R;

/**
 * Description:   订阅频道 左侧竖排栏目列表
 */
public class ChannelColumnAdapter extends RecyclerView.Adapter<ChannelColumnAdapter.NormalTextViewHolder> {

// ------------------------------ FIELDS ------------------------------

    private List<ChannelListData> mData;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * Receives the tapped position; while it is null, taps are ignored.
     */
    private OnClickCallback mCallback;

    private int mNormalColor;
    private int mSelectedColor;

// --------------------------- CONSTRUCTORS ---------------------------

    public ChannelColumnAdapter(Context context, List<ChannelListData> data) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mData = data;
    }

// ------------------------ METHODS ------------------------

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.item_channel_column, parent, false));
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        ChannelListData channel = mData.get(position);
        holder.mTextView.setText(channel.name);

        // Root-channel entries show a fixed label instead of the name.
        if (channel.isGotoRootChannel) {
            holder.mTextView.setText("进入频道>");
        } else {
            holder.mTextView.setText(channel.name);
        }

        // TextUtils.isEmpty guards against a null alias. Rows with alias "yqm" get a boxed red
        // label and never show selection, even when hasSelected is set.
        if (!TextUtils.isEmpty(channel.alias) && channel.alias.equals("yqm")) {
            holder.itemView.setBackgroundColor(mNormalColor);
            holder.mHighLight.setVisibility(View.GONE);
            holder.mTextView.setTextColor(Color.parseColor("#df0101"));
            // Fixed padding in pixels around the boxed label; the else branch restores the
            // layout's own padding for recycled rows.
            holder.mTextView.setPadding(25, 2, 25, 2);
            holder.mTextView.setBackgroundResource(R.drawable.draw_rect_red_src);
        } else {
            if (!TextUtils.isEmpty(channel.alias) && channel.alias.equals("tjlm")) {
                holder.mTextView.setTextColor(Color.parseColor("#df0101"));
                // A transparent text background removes any box that a recycled "yqm" row may have
                // left.
                holder.mTextView.setBackgroundColor(Color.parseColor("#00000000"));
            } else {
                holder.mTextView.setTextColor(Color.parseColor("#000000"));
                holder.mTextView.setBackgroundColor(Color.parseColor("#00000000"));
            }
            holder.mTextView.setPadding(holder.mPaddingLeft, holder.mPaddingTop,
                    holder.mPaddingRight, holder.mPaddingBottom);

            // Selection overrides the text color just set, so a selected "tjlm" row and any other
            // selected row both show the red color resource.
            if (channel.hasSelected) {
                holder.itemView.setBackgroundColor(mSelectedColor);
                holder.mHighLight.setVisibility(View.VISIBLE);
                int color = mContext.getResources().getColor(R.color.red);
                holder.mTextView.setTextColor(color);
            } else {
                holder.itemView.setBackgroundColor(mNormalColor);
                holder.mHighLight.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * With notifyNow false, the caller must notify the adapter itself before the new rows appear.
     */
    public void addList(boolean notifyNow, List<ChannelListData> data, OnClickCallback callback) {
        this.mData = data;
        this.mCallback = callback;
        if (notifyNow) {
            notifyDataSetChanged();
        }
    }

    public void setOnClickCallback(OnClickCallback callback) {
        this.mCallback = callback;
    }

    class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        View mHighLight;
        int mPaddingLeft;
        int mPaddingTop;
        int mPaddingRight;
        int mPaddingBottom;

        NormalTextViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.item_name);
            // The layout's paddings are captured once per holder so onBindViewHolder can restore
            // them.
            mPaddingLeft = mTextView.getPaddingLeft();
            mPaddingTop = mTextView.getPaddingTop();
            mPaddingRight = mTextView.getPaddingRight();
            mPaddingBottom = mTextView.getPaddingBottom();
            mHighLight = itemView.findViewById(R.id.item_highlight);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        // The position is read at tap time, so it matches the row's current place
                        // in the list.
                        mCallback.onClickItem(getPosition());
                    }
                }
            });

        }
    }

    public interface OnClickCallback {
        void onClickItem(int position);
    }

    /**
     * Background for the selected row; it needs to be set before rows are bound.
     */
    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
