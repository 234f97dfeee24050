/*
 * Shows a short list of comment replies as a single coloured line each, built from spans.
 * setNewData puts the newest reply first and, when the list holds exactly three, drops the last
 * one to make room. Type "1" rows show "name：text"; other rows show the author, a localized reply
 * word, the target name with a colon, and the text.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class NewsCommentsReplyAdapter extends BaseRecyclerAdapter<NewsCommentsReplyBean> {
    public NewsCommentsReplyAdapter(Context context) {
        super(context);
    }

    @Override public int getItemLayoutId(int p) {
        return R.layout.item_newscommentsreply_layout;
    }

    /**
     * Only an exact size of 3 triggers a removal: [a,b,c] plus d gives [d,a,b], while a list of
     * four grows to five. notifyDataSetChanged redraws every row.
     */
    public void setNewData(NewsCommentsReplyBean data){
        if (mData.size()==3){
            mData.remove(2);
        }
        mData.add(0,data);
        notifyDataSetChanged();
    }
    public void bindData(BaseRecyclerViewHolder holder, final int position, NewsCommentsReplyBean item) {
        if (item != null) {
            TextView tvItemNewsCommentReply = holder.getTextView(R.id.tvItemNewsCommentReply);
            // replyType "1" is a main comment, coloured as "nickname：" followed by the text. Any
            // other value, null included, is treated as a reply to another user.
            if ("1".equals(item.getReplyType())) {
                //主评论
                SpannableStringBuilder nickNameStyle =
                    new SpannableStringBuilder(item.getNickName() + "：");
                nickNameStyle.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c00A5EB)),
                    0,
                    nickNameStyle.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // getTxt must be non-null, since both the constructor and the span end use it.
                SpannableString commentsReplyStyle = new SpannableString(item.getTxt());
                commentsReplyStyle.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(mContext, R.color.text_default_color)),
                    0,
                    item.getTxt().length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                nickNameStyle.append(commentsReplyStyle);
                tvItemNewsCommentReply.setText(nickNameStyle);
            } else {
                SpannableStringBuilder nickNameStyle =
                    new SpannableStringBuilder(item.getNickName());
                // The author name has no colon here, because the colon follows the reply target's
                // name instead.
                nickNameStyle.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c00A5EB)),
                    0,
                    item.getNickName().length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                SpannableString replyNickNmaeStyle = new SpannableString(item.getReplyNickName() + "：");
                replyNickNmaeStyle.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c00A5EB)),
                    0,
                    replyNickNmaeStyle.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                SpannableString replyStyle =
                    new SpannableString(mContext.getResources().getString(R.string.reply));
                // The span covers the first two characters of the localized reply string, so a
                // string shorter than two characters makes setSpan throw
                // IndexOutOfBoundsException.
                replyStyle.setSpan(
                    new ForegroundColorSpan(
                        ContextCompat.getColor(mContext, R.color.text_default_color)),
                    0,
                    2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                SpannableString commentsReplyStyle = new SpannableString(item.getTxt());
                commentsReplyStyle.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(mContext, R.color.text_default_color)),
                    0,
                    item.getTxt().length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The appends build "author" + reply word + "target：" + text, and each piece keeps
                // its own colour span.
                nickNameStyle.append(replyStyle);
                nickNameStyle.append(replyNickNmaeStyle);
                nickNameStyle.append(commentsReplyStyle);
                tvItemNewsCommentReply.setText(nickNameStyle);
            }
        }
    }
}
