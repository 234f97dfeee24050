/*
 * Binds one comment to a reused list row: the avatar through Glide with a default image, the
 * commenter name, the time as month-day hour:minute, the text, an optional styled reply line and
 * the divider. For a non-null comment every one of these views is set in each branch, so a
 * recycled row never keeps a previous comment's values.
 */
package com.weltano.sdk.wxview.app.base.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Comment;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.StringUtils;
import com.yunzhou.libcommon.views.RoundImageView;

/**
 * Description: 评论Holder
 */

public class CommentViewHolder extends RecyclerView.ViewHolder {

    private RoundImageView mAvatarView = null;
    private TextView mCommentNameView = null;
    private TextView mCommentTimeView = null;
    private TextView mCommentView = null;
    private TextView mResponseView = null;
    private View mViewDivider = null;

    public CommentViewHolder(View itemView) {
        super(itemView);
        mAvatarView = (RoundImageView)itemView.findViewById(R.id.commenter_avatar);
        mCommentNameView = (TextView)itemView.findViewById(R.id.commenter_name);
        mCommentTimeView = (TextView) itemView.findViewById(R.id.comment_time);
        mCommentView = (TextView)itemView.findViewById(R.id.tv_comment);
        mResponseView = (TextView)itemView.findViewById(R.id.tv_response);
        mViewDivider = itemView.findViewById(R.id.view_divider);
    }

    public void bindView(Context context, Comment comment, boolean isNeedHideDivider) {
        if (comment == null) {
            return;
        }

        if (!TextUtils.isEmpty(comment.getHeadPhotoUrl())) {
            Glide.with(context).load(comment.getHeadPhotoUrl())
                    .placeholder(R.drawable.txws_travel_icon_avatar_default)
                    .error(R.drawable.txws_travel_icon_avatar_default)
                    .circleCrop().into(mAvatarView);
        } else {
            // Cancels any load still running into this view, so it cannot overwrite the default
            // avatar set next.
            Glide.with(context).clear(mAvatarView);
            mAvatarView.setImageResource(R.drawable.txws_travel_icon_avatar_default);
        }
        mCommentNameView.setText(comment.getUserName());
        if (comment.getCreateTime() != null) {
            mCommentTimeView.setText(DateFormatUtils.format(comment.getCreateTime(), "MM-dd HH:mm"));
        } else {
            // The time is blanked rather than skipped, so a previously bound comment's time does
            // not stay visible.
            mCommentTimeView.setText("");
        }
        mCommentView.setText(comment.getCommentsContent());

        if (!TextUtils.isEmpty(comment.getReplyContent())) {
            mResponseView.setVisibility(View.VISIBLE);
            // The reply line names the reply's user first and this comment's user second.
            showResponse(context, comment.getReplyUser(), comment.getUserName(), comment.getReplyContent());
        } else {
            mResponseView.setVisibility(View.GONE);
        }

        if (isNeedHideDivider) {
            // INVISIBLE rather than GONE keeps the divider's space, so the row height stays the
            // same.
            mViewDivider.setVisibility(View.INVISIBLE);
        } else {
            mViewDivider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Formats the template with receiver, sender and reply text, then colors both names. The span
     * offsets assume the formatted text starts with the receiver and that the sender starts two
     * characters after it; for example, receiver Ann and sender Bo color 0..3 and 5..7. A null
     * name counts as length 0.
     */
    private void showResponse(Context context, String receiver, String sender, String responseConent) {
        String content = StringUtils.getStringById(context, R.string.txws_travel_comment_response_template,
                receiver, sender, responseConent);
        SpannableString textSpannable = new SpannableString(content);
        ForegroundColorSpan receiverSpan = new ForegroundColorSpan(Color.parseColor("#3975EF"));
        ForegroundColorSpan senderSpan = new ForegroundColorSpan(Color.parseColor("#3975EF"));
        textSpannable.setSpan(receiverSpan, 0, receiver == null ? 0 : receiver.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textSpannable.setSpan(senderSpan, 2 + (receiver == null ? 0 : receiver.length()),
                2 + (receiver == null ? 0 : receiver.length()) + (sender == null ? 0 : sender.length()),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mResponseView.setText(textSpannable);
    }

}
