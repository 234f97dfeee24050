/*
 * Binds each comment to the item_comment layout, showing its title and time as plain text and its
 * body in an AutoExpandableTextView.
 */
package net.dravator.mobile.wxgc.adapter.user;

import android.content.Context;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.CommentData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.AutoExpandableTextView;

public class CommentAdapter extends BaseRecyclerAdapter<CommentData> {

    public CommentAdapter(Context context, List<CommentData> datas) {
        super(context, datas);
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, final CommentData model) {
        if (model != null) {
            holder.setText(R.id.tvTitle, model.title);
            holder.setText(R.id.tvTime,model.timeStr);
            // The cast requires the autoExpandableTextView id in item_comment to be an
            // AutoExpandableTextView; that view receives the row position along with the text
            // through its own two-argument setText.
            AutoExpandableTextView ev = (AutoExpandableTextView) holder.getView(R.id.autoExpandableTextView);
            ev.setText(model.txt,position);
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_comment;
    }
}
