/*
 * Lists an information item's comments below a header row, followed by either a tail row or an
 * empty-comment row. Position 0 is the header and the last position is the tail; comments fill
 * positions 1 to n. When the list is null or empty, position 1 holds a placeholder instead. The
 * header opens the comment route through RouteUtils.jumpWithLogin, and the tail opens it directly
 * with ARouter; both pass the stored info id under "information_id".
 */
package com.weltano.sdk.wxview.app.infodetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.viewholder.CommentViewHolder;
import com.weltano.sdk.wxview.bean.Comment;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.RouteUtils;

import java.util.List;

public class InfoCommentAdapter extends RecyclerView.Adapter {

    /**
     * View type keys that getItemViewType returns and onCreateViewHolder switches on; they must
     * stay distinct.
     */
    private final int COMMENT_NULL = 1;
    private final int COMMENT_HEAD = 2;
    private final int COMMENT = 3;
    private final int COMMENT_TAIL = 4;

    private Context mContext = null;
    private int mInfoId = 0;
    private List<Comment> mCommentList = null;

    public InfoCommentAdapter(Context context, int infoId, List<Comment> commentList) {
        this.mContext = context;
        this.mInfoId = infoId;
        this.mCommentList = commentList;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 comments: getItemCount is 5, so position 0 is the header, 1 to 3 are
        // comments and 4 is the tail.
        if (position == 0) {
            return COMMENT_HEAD;
        } else {
            // With no comments the count is 2, so the only position after the header is 1, which
            // becomes the placeholder.
            if (CommonUtils.isListEmpty(mCommentList)) {
                return COMMENT_NULL;
            } else {
                if (position == getItemCount() - 1) {
                    return COMMENT_TAIL;
                } else {
                    return COMMENT;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View root;
        switch (viewType) {
            case COMMENT:
                root = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_comment, parent, false);
                viewHolder = new CommentViewHolder(root);
                break;
            case COMMENT_HEAD:
                root = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_info_detail_comment_head, parent, false);
                viewHolder = new CommentHeadViewHolder(root);
                break;
            case COMMENT_TAIL:
                root = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_info_detail_comment_tail, parent, false);
                viewHolder = new CommentTailViewHolder(root);
                break;
            case COMMENT_NULL:
                // The placeholder view comes ready-made from CommonUtils.getNullCommentView; no
                // layout is inflated for it.
                viewHolder = new NullDataViewHolder(CommonUtils.getNullCommentView(mContext));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // NullDataViewHolder matches none of these branches, so the placeholder is never bound.
        if (holder instanceof CommentHeadViewHolder) {
            ((CommentHeadViewHolder) holder).bindView(mContext, mInfoId);
        } else if (holder instanceof CommentViewHolder) {
            // Comment rows map position p to list index p - 1, because position 0 is the header.
            if (position >= 1) {
                // The last comment sits at position size; for 3 comments, position 3 binds index 2
                // with isLast true, and position 4 is the tail.
                boolean isLast = position == mCommentList.size();
                ((CommentViewHolder) holder).bindView(mContext, mCommentList.get(position - 1), isLast);
            }
        } else if (holder instanceof CommentTailViewHolder) {
            ((CommentTailViewHolder) holder).bindView(mContext, mInfoId);
        }
    }

    @Override
    public int getItemCount() {
        // The two fixed rows are the header and either the tail or the empty placeholder.
        return (mCommentList != null) ? 2 + mCommentList.size() : 2;
    }

    private static class NullDataViewHolder extends RecyclerView.ViewHolder {
        private NullDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class CommentHeadViewHolder extends RecyclerView.ViewHolder {

        private TextView mCommentView = null;

        private CommentHeadViewHolder(View itemView) {
            super(itemView);
            mCommentView = (TextView) itemView.findViewById(R.id.tv_comment);
        }

        /**
         * The listener is set on each bind; the id is put into a Bundle as an int, and the route
         * goes through the login step.
         */
        public void bindView(final Context context, final int infoId) {
            mCommentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putInt("information_id", infoId);
                    RouteUtils.jumpWithLogin(context, "/travel/info/comment", b, false);
                }
            });
        }
    }

    private static class CommentTailViewHolder extends RecyclerView.ViewHolder {

        private View mView = null;

        private CommentTailViewHolder(View itemView) {
            super(itemView);
            this.mView = itemView;
        }

        /**
         * The whole tail row is clickable, not a single child view.
         */
        public void bindView(final Context context, final int infoId) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id goes in as a Serializable (a boxed Integer) through ARouter directly,
                    // without the login step the header uses, and the comment screen slides in
                    // from the right.
                    ARouter.getInstance().build("/travel/info/comment")
                            .withSerializable("information_id", infoId)
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                }
            });
        }
    }
}
