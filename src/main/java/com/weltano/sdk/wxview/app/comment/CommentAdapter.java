/*
 * Binds each Comment to a CommentViewHolder inflated from the comment row layout. The constructor
 * keeps the caller's list itself. Inserts and appends made by the presenter or activity therefore
 * show up after the matching notify call.
 */
package com.weltano.sdk.wxview.app.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.viewholder.CommentViewHolder;
import com.weltano.sdk.wxview.bean.Comment;

import java.util.List;

/**
 * @Description 评论
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {

    private Context mContext = null;
    private List<Comment> mDatas = null;

    public CommentAdapter(Context context, List<Comment> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is not attached here, because RecyclerView adds the returned view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_comment, viewGroup, false);
        return new CommentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder commentViewHolder, int position) {
        // Tells the holder which row is last, for example position 4 when there are 5 comments.
        boolean lastOne = position == mDatas.size() - 1;
        commentViewHolder.bindView(mContext, mDatas.get(position), lastOne);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }
}
