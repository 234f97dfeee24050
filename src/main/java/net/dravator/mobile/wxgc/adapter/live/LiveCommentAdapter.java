/*
 * Binds chat comments into the item_chat_comment layout, with name, time and avatar. A comment
 * without a replyId shows its text as is. A reply is prefixed with a reply marker and the
 * replied-to user's name, and that name is drawn in a highlight color.
 */
package net.dravator.mobile.wxgc.adapter.live;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.CommentData;

import net.dravator.mobile.wxgc.R;

public class LiveCommentAdapter extends BaseRecyclerAdapter<CommentData> {
    public LiveCommentAdapter(Context context, List<CommentData> data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_chat_comment;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CommentData item) {
        if (item != null) {
            // An empty or null replyId means a top-level comment.
            if (TextUtils.isEmpty(item.replyId)) {
                holder.setText(R.id.tvContent, item.txt);
            } else {
                // A missing original user name falls back to a placeholder, so the prefix always
                // has a name.
                String str = "回复" + (TextUtils.isEmpty(item.originalUserName) ? "匿名评论" : item.originalUserName) + "：" + item.txt;
                SpannableString styledText = new SpannableString(str);
                // The span starts at index 2, just after the two-character marker. It ends where
                // the full-width colon begins. For name "Tom" and txt "hi", str has length 8, the
                // end index is 8-2-1=5, and the span [2,5) covers exactly "Tom".
                styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#115EBD")), 2, str.length() -
                        item.txt.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.getTextView(R.id.tvContent).setText(styledText);
            }
            holder.setText(R.id.tvName, item.username);
            holder.setText(R.id.tvTime, item.timeStr);
            HFresco.with(holder.getDraweeView(R.id.ivUserIcon)).load(item.headimg);
        }
    }
}
