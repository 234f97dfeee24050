/*
 * Shows a list of keyword strings in a RecyclerView, one text row per string inflated from the
 * keyword item layout. Clicking a row passes its current position and string to a listener that
 * callers register through the setter.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.dravator.mobile.wxgc.R;

/**
 * 
 * @Description 文章的热词适配器
 */
public class KeyWordAdapter extends RecyclerView.Adapter<KeyWordAdapter.KeyWordHolder> {

    private Context mContext;
    private List<String> labelNames;

    public KeyWordAdapter(List<String> labels, Context mContext) {
        this.labelNames = labels;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public KeyWordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_keywrods, parent, false);
        return new KeyWordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final KeyWordHolder holder, final int position) {
        holder.lableName.setText(labelNames.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not the one captured at bind time,
                // because rows may have moved since binding. NO_POSITION, such as a row that has
                // been removed before the next layout, is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (null != mOnKeyWrodItemClickListener && currentPosition != RecyclerView.NO_POSITION) {
                    mOnKeyWrodItemClickListener.onKeyWordClick(currentPosition, labelNames.get(currentPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data is loaded.
        return labelNames == null ? 0 : labelNames.size();
    }

    public static class KeyWordHolder extends RecyclerView.ViewHolder {
        TextView lableName;

        public KeyWordHolder(@NonNull View itemView) {
            super(itemView);
            lableName = itemView.findViewById(R.id.key_name);
        }
    }

    public interface OnKeyWrodItemClickListener {
        void onKeyWordClick(int position, String keyName);
    }

    /**
     * Stays null until the setter is called, and clicks are ignored until then.
     */
    private OnKeyWrodItemClickListener mOnKeyWrodItemClickListener;

    public void setOnKeyWrodItemClickListener(OnKeyWrodItemClickListener mOnKeyWrodItemClickListener) {
        this.mOnKeyWrodItemClickListener = mOnKeyWrodItemClickListener;
    }
}
