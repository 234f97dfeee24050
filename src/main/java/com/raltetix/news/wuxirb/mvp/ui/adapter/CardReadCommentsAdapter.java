/*
 * Shows an article's comment section as one flat list of NewsCommentsViewModel rows. Each row's
 * model type picks a hot-comments header, a latest-comments header or a comment item. The adapter
 * creates an ArrayList in its constructor; the add methods append to it and setmData swaps in a
 * caller's list, and none of them notifies RecyclerView, so callers must. PinnedHeaderAdapter asks
 * isPinnedPosition which rows are pinned, and only the two header types are. Comment rows show the
 * avatar, name, time with IP, like count and icon, and an optional escaped reply quote, and they
 * forward like and row taps to one listener.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NewsCommentsViewModel;
import com.bumptech.glide.Glide;
import com.weltano.sdk.cinema.utils.CommonUtils;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.stickylib.PinnedHeaderAdapter;

public class CardReadCommentsAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    ///数据集合
    private List<NewsCommentsViewModel> mData = null;
    ///上下文
    private Context mContext;
    ///热门标题
    private final int VIEW_TYPE_HOT = 1;
    ///最新评论标题
    private final int VIEW_TYPE_NEW = 2;
    ///评论内容
    private final int VIEW_TYPE_CONTENT = 3;
    ///接口
    private RecyclerViewItemClick recyclerViewItemClick;
    private Drawable drawable;

    ///添加数据集
    public void addmData(List mData) {
        // The null check replaces only the local parameter, so a null argument appends nothing;
        // neither add method calls a notify method.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        this.mData.addAll(mData);
    }

    ///直接追加数据集合(不设置其他类型)
    public void addAllData(List mData) {
        // Appends the given list as it is, with no null check; the caller decides where the header
        // rows sit.
        this.mData.addAll(mData);
    }

    public CardReadCommentsAdapter(Context context) {
        this.mContext = context;
        // Starting with an empty list keeps getItemCount at zero and lets the add methods append
        // before any setmData call.
        mData = new ArrayList<>();

    }

    @Override
    public int getItemViewType(int position) {
        // Model type 0 maps to the hot header, 1 to the latest header and 2 to a comment; for
        // example, types 0,2,2,1,2 show the hot header, two comments, the latest header and one
        // comment.
        switch (mData.get(position).getModelType()) {
            case 0:
                return VIEW_TYPE_HOT;
            case 1:
                return VIEW_TYPE_NEW;
            case 2:
                return VIEW_TYPE_CONTENT;

            default:
                // Any other model type yields -1, which onCreateViewHolder does not handle and
                // answers with null.
                return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout into a matching holder class; onBindViewHolder
        // later dispatches on that holder class, not on the view type.
        switch (viewType) {
            case VIEW_TYPE_HOT:
                View view_hot = LayoutInflater.from(mContext).inflate(R.layout.item_cardread_hottitle_layout, parent, false);
                return new CardReadHotTitleViewHolder(view_hot);
            case VIEW_TYPE_NEW:
                View view_new = LayoutInflater.from(mContext).inflate(R.layout.item_cardread_newtitle_layout, parent, false);
                return new CardReadNewTitleViewHolder(view_new);
            case VIEW_TYPE_CONTENT:
                View view_content = LayoutInflater.from(mContext).inflate(R.layout.item_cardread_comment_layout, parent, false);
                return new NewsCommentsViewHolder(view_content);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // All three holder kinds receive the row's model from mData at this position.
        if (holder instanceof CardReadHotTitleViewHolder) {
            ((CardReadHotTitleViewHolder) holder).bindView(mContext, position, mData.get(position));

        } else if (holder instanceof CardReadNewTitleViewHolder) {
            ((CardReadNewTitleViewHolder) holder).bindView(mContext, position, mData.get(position));

        } else if (holder instanceof NewsCommentsViewHolder) {
            ((NewsCommentsViewHolder) holder).bindView(mContext, position, mData.get(position));

        }

    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Only header rows, hot or latest, count as pinned; comment rows never do.
        if (getItemViewType(position) == VIEW_TYPE_HOT)
            return true;
        if (getItemViewType(position) == VIEW_TYPE_NEW)
            return true;

        return false;
    }

    @Override
    public int getItemCount() {
        // A null list, which setmData(null) can cause, reports zero rows.
        return mData == null ? 0 : mData.size();
    }

    ///热门评论标题
    class CardReadHotTitleViewHolder extends RecyclerView.ViewHolder {
        public CardReadHotTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Header rows show only their inflated layout; nothing is bound per position.
         */
        public void bindView(Context context, int position, NewsCommentsViewModel model) {

        }
    }

    ///最新评论标题
    class CardReadNewTitleViewHolder extends RecyclerView.ViewHolder {
        public CardReadNewTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindView(Context context, int position, NewsCommentsViewModel model) {

        }
    }

    ///评论
    class NewsCommentsViewHolder extends RecyclerView.ViewHolder {
        ///访问参数以及变量
        private LinearLayout llItemNewsComments;    ///评论布局
        private ImageView rivHeadImg;               ///用户头像
        private TextView tvMccName;                 ///用户昵称
        private TextView tvRecommendTime;           ///评论时间
        private TextView tvGiveLikeNum;             ///喜欢数
        private LinearLayout ll_line;               ///分割线
        private ImageView rivGiveLikeShow;          ///喜欢显示
        private TextView tvCommentBack;             ///评论内容
        private LinearLayout llCommentBox;          ///评论内容及用户
        private TextView tvCommentContext;          ///回复用户及其评论内容
        private LinearLayout llGiveLike;            ///点赞按钮布局监听


        /**
         * Every child view is looked up once per holder, so bindView only sets content.
         */
        public NewsCommentsViewHolder(@NonNull View itemView) {
            super(itemView);
            llItemNewsComments = itemView.findViewById(R.id.llItemNewsComments);
            rivHeadImg = itemView.findViewById(R.id.rivHeadImg);
            tvMccName = itemView.findViewById(R.id.tvMccName);
            tvRecommendTime = itemView.findViewById(R.id.tvRecommendTime);
            tvGiveLikeNum = itemView.findViewById(R.id.tvGiveLikeNum);
            ll_line = itemView.findViewById(R.id.ll_line);
            rivGiveLikeShow = itemView.findViewById(R.id.rivGiveLikeShow);
            tvCommentBack = itemView.findViewById(R.id.tvCommentBack);
            llCommentBox = itemView.findViewById(R.id.llCommentBox);
            tvCommentContext = itemView.findViewById(R.id.tvCommentContext);
            llGiveLike = itemView.findViewById(R.id.llGiveLike);
        }

        public void bindView(Context context, int position, NewsCommentsViewModel model) {
            // A null model leaves the recycled row showing whatever it last bound.
            if (model == null) {
                return;
            }
            NewsCommentsBean newsCommentsBean = model.getNewsCommentsBean();

            ///用户头像
            Glide.with(context).load(newsCommentsBean.getUserHead())
                    .placeholder(R.mipmap.default_head).error(R.mipmap.default_head)
                    .into(rivHeadImg);

            ///用户昵称
            tvMccName.setText(newsCommentsBean.getUserName());

            ///评论时间
            if (!TextUtils.isEmpty(newsCommentsBean.getCreateTime())) {

                // The formatted creation time and the IP address are joined with no separator
                // between them.
                tvRecommendTime.setText(DateFormatUtils.date2TimeStamp(newsCommentsBean.getCreateTime()) + newsCommentsBean.getIpAddress());
            } else {
                // Without a creation time only the IP address shows; string concatenation turns a
                // null address into the text null.
                tvRecommendTime.setText("" + newsCommentsBean.getIpAddress());
            }

            ///喜欢数
            if (newsCommentsBean.getLikeNum() <= 0) {
                // A count of zero or less shows no number; a positive count gets two leading
                // spaces, so 12 shows as "  12".
                tvGiveLikeNum.setText("");
            } else {
                tvGiveLikeNum.setText("  " + newsCommentsBean.getLikeNum());
            }

            ///喜欢图标
            if (newsCommentsBean.getIsLike() != 1) {
                // Only an isLike value of exactly 1 selects the disable icon; 0 or any other value
                // selects the active icon.
                Glide.with(context).load(R.mipmap.icon_xihuan_32_active).into(rivGiveLikeShow);
            } else {
                Glide.with(context).load(R.mipmap.icon_xihuan_32_disable).into(rivGiveLikeShow);
            }

            ///分割线
            if (getmData().size() - 1 == position) {
                // The divider is hidden only on the list's last row, counting all rows including
                // headers; with 8 rows, only position 7 has no divider.
                ll_line.setVisibility(View.GONE);
            } else {
                ll_line.setVisibility(View.VISIBLE);
            }

            ///评论内容
            tvCommentBack.setText(newsCommentsBean.getComment());

            ///回复评论内容
            if (newsCommentsBean.getReplyComment() != null) {
                // The reply box shows only when a reply comment exists and is hidden otherwise, so
                // a recycled row does not keep an old quote.
                llCommentBox.setVisibility(View.VISIBLE);
                String replyUserName = newsCommentsBean.getReplyComment().getUserName();
                String replyComment = newsCommentsBean.getReplyComment().getComment();
                ///用户输入转义后再拼接HTML
                String data = "<font color='#0090ff'>" + (replyUserName == null ? "null" : TextUtils.htmlEncode(replyUserName)) + "：</font>" + (replyComment == null ? "null" : TextUtils.htmlEncode(replyComment));
                tvCommentContext.setText(Html.fromHtml(data));
            } else {
                llCommentBox.setVisibility(View.GONE);
            }

            ///点赞按钮布局
            llGiveLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps that CommonUtils.isFastDoubleClick flags are dropped before
                    // they reach the listener.
                    if (CommonUtils.isFastDoubleClick()) return;
                    if (recyclerViewItemClick != null) {
                        // The like tap and the row tap below send the same position and model, so
                        // the listener must tell them apart by the view argument.
                        recyclerViewItemClick.onItemClick(position, model, v);
                    }
                }
            });

            ///评论布局点击
            llItemNewsComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) return;
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, model, v);
                    }
                }
            });
        }
    }

    public RecyclerViewItemClick getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    /**
     * Returns the live list, not a copy; edits made through it change what the adapter shows once
     * the adapter is notified.
     */
    public List<NewsCommentsViewModel> getmData() {
        return mData;
    }

    public void setmData(List mData) {
        // Stores the caller's list by reference, so later changes to it show up in the adapter; no
        // notify call is made here.
        this.mData = mData;
    }
}
