/*
 * Lists saved news items with title, time and a delete checkbox, and records which rows are
 * checked in a map keyed by adapter position. The isShowChekcBox flag, set in the constructor or
 * by setShowCheckBox, decides at bind time whether the checkbox is visible. A checkbox click flips
 * that position's map entry and then tells the OnItemClickListener, so the listener can read the
 * new state through getIsSelected. Because keys are positions rather than items, an entry applies
 * to whichever item sits at that index.
 */
package net.dravator.mobile.wxgc.adapter.user;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.HashMap;
import java.util.List;

import mobile.dravator.model.NewsData;

import net.dravator.mobile.wxgc.R;

public class CollectAdapter extends BaseRecyclerAdapter<NewsData> {
    /**
     * Read only in bindData, so a change shows on a row only once that row is bound again.
     */
    boolean isShowChekcBox = false;
    private HashMap<Integer, Boolean> isSelected;

    public CollectAdapter(Context context, List<NewsData> datas, boolean isShowChekcBox) {
        super(context, datas);
        this.isShowChekcBox = isShowChekcBox;
        //初始化数据
        isSelected = new HashMap<>();
    }

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    public void setShowCheckBox(boolean isShowChekcBox) {
        this.isShowChekcBox = isShowChekcBox;
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, final NewsData model) {
        if (model != null) {
            holder.setText(R.id.tvContent, model.title);
            holder.setText(R.id.tvTime,model.timeStr);
            // The cast requires cbDelCollect in item_collect to be a CheckBox.
            final CheckBox view = (CheckBox) holder.getView(R.id.cbDelCollect);
            if (isShowChekcBox) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so it always captures the position of the
            // current binding.
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A missing or false entry counts as unchecked, so the first click on a row
                    // stores true.
                    if (Boolean.TRUE.equals(isSelected.get(position))) {
                        isSelected.put(position, false);
                        setIsSelected(isSelected);
                    } else {
                        isSelected.put(position, true);
                        setIsSelected(isSelected);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.setOnItemCheckedChanged(position);
                    }
                }
            });
            // Positions without an entry in the map are shown unchecked.
            if (getIsSelected() != null && getIsSelected().get(position) != null) {
                view.setChecked(getIsSelected().get(position));
            } else {
                view.setChecked(false);
            }

        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the row position after its map entry has been flipped.
     */
    public interface OnItemClickListener {
        public void setOnItemCheckedChanged(int position);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_collect;
    }

}
