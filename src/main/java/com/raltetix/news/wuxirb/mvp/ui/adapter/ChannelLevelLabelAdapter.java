/*
 * Lays out a channel picker as a flat list of ChannelBean rows, each carrying its own view type.
 * Rows whose type equals typeLevel become group headings that show a level label's name; every
 * other row becomes a selectable channel tag. An edit flag switches tags between a plain look and
 * an add or remove look, depending on whether the channel is already added. Taps and long presses
 * on a tag pass its ChildrenBean to separately set listeners. The list must be supplied through
 * setList before RecyclerView first asks for the item count, and changes to the list or the edit
 * flag need a notify call from the caller.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.listener.RecyclerViewItemSimpleClickListener;
import com.raltetix.news.wuxirb.entity.ChannelBean;
import com.raltetix.news.wuxirb.entity.ChannelLabelBean;

import java.util.List;

public class ChannelLevelLabelAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Null until setList is called; the adapter keeps the caller's list by reference.
     */
    private List<ChannelBean> list;
    /**
     * Heading rows are those whose ChannelBean view type equals this value; it defaults to 1 and
     * can be changed with setTypeLevel.
     */
    private int typeLevel = 1;
    private int typeContent = 2;
    private RecyclerViewItemSimpleClickListener<ChannelLabelBean.ChildrenBean> recyclerViewItemClick;
    private OnLongClickListener onLongClickListener;
    /**
     * Read during binding, so a change made through setEdit appears only on rows bound afterwards.
     */
    private boolean isEdit = false;


    public ChannelLevelLabelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the data, so whoever builds the list decides how
        // headings and tags mix.
        return list.get(position).getViewType();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than typeLevel falls through to a tag holder; with typeLevel 1, for
        // example, types 2 and 5 both get tag holders.
        if (typeLevel == viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_channel_level_layout, parent, false);
            return new ChannelLevelViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_channel_add_layout, parent, false);
        return new ChannelContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChannelLevelViewHolder) {
            ((ChannelLevelViewHolder) holder).bindView(mContext, position);
        } else if (holder instanceof ChannelContentViewHolder) {
            ((ChannelContentViewHolder) holder).bindView(mContext, position);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list field directly, so setList must have been called before this runs.
        return list.size();
    }

    //父级Holder
    class ChannelLevelViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemChannelLevelName;

        public ChannelLevelViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemChannelLevelName = itemView.findViewById(R.id.tvItemChannelLevelName);
        }

        public void bindView(Context mContext, int position) {
            // Headings read getChannelLevelLabelBean, while tag rows read getChannelLabelBean from
            // the same ChannelBean type.
            tvItemChannelLevelName.setText(list.get(position).getChannelLevelLabelBean().getChannelName());
        }
    }

    //子级Holder
    class ChannelContentViewHolder extends RecyclerView.ViewHolder {
        ImageView imgItemChannelAdd;
        TextView tvItemChannelTitle;
        ConstraintLayout clItemChannelLayout;
        Drawable titleDefaultBackground;
        public ChannelContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imgItemChannelAdd = itemView.findViewById(R.id.imgItemChannelAdd);
            tvItemChannelTitle = itemView.findViewById(R.id.tvItemChannelTitle);
            clItemChannelLayout = itemView.findViewById(R.id.clItemChannelLayout);
            // Saved once at creation so that binding outside edit mode can restore it after edit
            // mode has replaced the background with a resource.
            titleDefaultBackground = tvItemChannelTitle.getBackground();
        }

        public void bindView(Context mContext, int position) {
            tvItemChannelTitle.setText(list.get(position).getChannelLabelBean().getChannelName());
            // In edit mode an added channel gets the remove icon and background, and any other
            // channel gets the add ones; both are set on every bind so a recycled tag does not
            // keep the other state.
            if (isEdit) {
                imgItemChannelAdd.setVisibility(View.VISIBLE);
                if (list.get(position).getChannelLabelBean().isAdded()) {
                    imgItemChannelAdd.setBackgroundResource(R.mipmap.icon_label_remove);
                    tvItemChannelTitle.setBackgroundResource(R.drawable.tag_item_bg_remove);
                } else {
                    imgItemChannelAdd.setBackgroundResource(R.mipmap.icon_label_add);
                    tvItemChannelTitle.setBackgroundResource(R.drawable.tag_item_bg_add);
                }
            } else {
                // Outside edit mode the icon is hidden but keeps its space, and the title goes
                // back to the background saved at creation.
                imgItemChannelAdd.setVisibility(View.INVISIBLE);
                tvItemChannelTitle.setBackground(titleDefaultBackground);
            }

            // The bean is looked up at tap time using the position captured at bind, so the list
            // must not shift without a rebind.
            clItemChannelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null){
                        ChannelLabelBean.ChildrenBean cb = list.get(position).getChannelLabelBean();
                        recyclerViewItemClick.onItemClick(position,cb,v);
                    }
                }
            });

            clItemChannelLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongClickListener != null){
                        ChannelLabelBean.ChildrenBean cb = list.get(position).getChannelLabelBean();
                        onLongClickListener.onLongClick(position,cb);
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    public List<ChannelBean> getList() {
        return list;
    }

    public int getTypeLevel() {
        return typeLevel;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only stores the flag; callers need to notify the adapter before visible tags switch their
     * look.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setList(List<ChannelBean> list) {
        this.list = list;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemSimpleClickListener<ChannelLabelBean.ChildrenBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public void setTypeLevel(int typeLevel) {
        this.typeLevel = typeLevel;
    }


    /**
     * Receives the long-pressed position and its ChildrenBean; it is invoked only when a listener
     * has been set.
     */
    public interface OnLongClickListener{
        void onLongClick(int position, ChannelLabelBean.ChildrenBean childrenBean);
    }

}
