/*
 * Comment list adapter with three view types, chosen per item from the view model's modelType.
 * Only comment body rows bind data: the avatar, name, time with IP, like count and state, a
 * divider, and an optional escaped reply preview. Taps on the like area or the row go to
 * itemClick, with a fast-double-click guard. addAllmData and setmData change the list without
 * notifying, so the caller must call a notify method afterwards.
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
import com.bumptech.glide.RequestBuilder;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;

public class NewsCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they are
     * separate from the modelType values.
     */
    private final int TYPE_HOT_RECOMMEND_HEAD = 0;
    private final int TYPE_NEW_RECOMMEND_HEAD = 1;
    private final int TYPE_RECOMMEND_BODY = 2;
    /**
     * Read by position in every callback. setmData swaps the reference, so later addAllmData calls
     * append to the caller's list.
     */
    private List<NewsCommentsViewModel> mData = new ArrayList<>();
    private Context mContext;
    private boolean lookMore = false;
    private onClickListener onClickListener;
    /**
     * Appends without a notify call; the caller must trigger a refresh.
     */
    public void addAllmData(List<NewsCommentsViewModel> pageList) {
        mData.addAll(pageList);
    }

    public NewsCommentsAdapter(Context context) {

        mContext = context;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields these three ids, so the null fallback is not reached through
        // this adapter's own mapping.
        switch (viewType) {
            case TYPE_HOT_RECOMMEND_HEAD:
                View HotRecommendHead = LayoutInflater.from(mContext).inflate(R.layout.item_hot_newscomments_head_layout, parent, false);
                return new HotRecommendViewHolder(HotRecommendHead);
            case TYPE_NEW_RECOMMEND_HEAD:
                View NewRecommendHead = LayoutInflater.from(mContext).inflate(R.layout.item_new_newscomments_head_layout, parent, false);
                return new NewRecommendViewHolder(NewRecommendHead);
            case TYPE_RECOMMEND_BODY:
                View RecommendBody = LayoutInflater.from(mContext).inflate(R.layout.item_newscomments_layout, parent, false);
                return new RecommendViewHolder(RecommendBody);

        }
        return null;
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Picks the holder by its runtime class and passes it the model at the same position; only
        // RecommendViewHolder fills views.
        if (holder instanceof HotRecommendViewHolder) {
            ((HotRecommendViewHolder) holder).bindView(mContext, position, mData.get(position));
        } else if (holder instanceof NewRecommendViewHolder) {
            ((NewRecommendViewHolder) holder).bindView(mContext, position, mData.get(position));

        } else if (holder instanceof RecommendViewHolder) {
            ((RecommendViewHolder) holder).bindView(mContext, position, mData.get(position));

        }

    }

    @Override
    public int getItemViewType(int position) {
        // modelType 2 maps to a comment body and 1 to the "new" header. Any other value, 0
        // included, falls through to the hot header.
        switch (mData.get(position).getModelType()) {
            case 2:
                return TYPE_RECOMMEND_BODY;
            case 1:
                return TYPE_NEW_RECOMMEND_HEAD;

        }
        return TYPE_HOT_RECOMMEND_HEAD;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class HotRecommendViewHolder extends RecyclerView.ViewHolder {

        public HotRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Binds nothing, so the hot header shows only what its layout inflates.
         */
        public void bindView(Context context, int position, NewsCommentsViewModel viewModel) {


        }
    }

    class NewRecommendViewHolder extends RecyclerView.ViewHolder {
        public NewRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Binds nothing, so the new header shows only what its layout inflates.
         */
        public void bindView(Context context, int position, NewsCommentsViewModel viewModel) {

        }
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout llItemNewsComments;
        private ImageView rivHeadImg;
        private TextView tvMccName;
        private TextView tvRecommendTime;
        private TextView tvGiveLikeNum;
        private LinearLayout ll_line;
        private ImageView rivGiveLikeShow;

        private TextView tvCommentBack;

        private LinearLayout llCommentBox;
        private TextView tvCommentContext;


        private LinearLayout llGiveLike;
        private Drawable drawable;

        /**
         * Looks each child view up once per holder, so bindView can reuse the references on every
         * rebind.
         */
        public RecommendViewHolder(View itemView) {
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

        /**
         * Returns early on a null model or bean, which leaves the recycled views with their
         * previous content.
         */
        public void bindView(Context context, int position, NewsCommentsViewModel viewModel) {
            if (viewModel == null) return;

            NewsCommentsBean newsCommentsBean = viewModel.getNewsCommentsBean();
            if (newsCommentsBean == null) {
                return;
            }

            Glide.with(context)
                    .load(newsCommentsBean.getUserHead())
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .into(rivHeadImg);
            tvMccName.setText(newsCommentsBean.getUserName());
            if (!TextUtils.isEmpty(newsCommentsBean.getCreateTime())) {
                // The formatted create time and the IP address are joined with no separator.
                tvRecommendTime.setText(DateFormatUtils.date2TimeStamp(newsCommentsBean.getCreateTime()) + newsCommentsBean.getIpAddress());

            } else {
                tvRecommendTime.setText("" + newsCommentsBean.getIpAddress());
            }

            // Zero or negative counts show nothing. Positive counts get two leading spaces as a
            // gap after the icon, so 5 becomes "  5".
            if (newsCommentsBean.getLikeNum() <= 0) {

                tvGiveLikeNum.setText("");
            } else {
                tvGiveLikeNum.setText("  " + newsCommentsBean.getLikeNum());

            }
            // isLike of zero or less loads the active icon, and any positive value loads the
            // disabled one.
            if (newsCommentsBean.getIsLike() <= 0) {
                Glide.with(context).load(R.mipmap.icon_xihuan_32_active).into(rivGiveLikeShow);
            } else {
                Glide.with(context).load(R.mipmap.icon_xihuan_32_disable).into(rivGiveLikeShow);
            }
            // Hides the divider under the last row. With 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            if (getmData().size() - 1 == position) {
                ll_line.setVisibility(View.GONE);
            } else {
                ll_line.setVisibility(View.VISIBLE);
            }

            if (getmData().size() - 1 == position) {
                ll_line.setVisibility(View.GONE);
            } else {
                ll_line.setVisibility(View.VISIBLE);
            }

            tvCommentBack.setText(newsCommentsBean.getComment());

            // A non-null reply shows a box with the reply author's name in blue, a full-width
            // colon and the reply text. Both values are HTML-escaped before fromHtml parses the
            // markup.
            if (newsCommentsBean.getReplyComment() != null) {
                llCommentBox.setVisibility(View.VISIBLE);

                // user-supplied parts are escaped before being rendered as HTML
                String contents = "<font color='#0090ff'>"
                        + TextUtils.htmlEncode(String.valueOf(newsCommentsBean.getReplyComment().getUserName())) + "："
                        + "</font>"
                        + TextUtils.htmlEncode(String.valueOf(newsCommentsBean.getReplyComment().getComment()));

                tvCommentContext.setText(Html.fromHtml(contents));

            } else {
                llCommentBox.setVisibility(View.GONE);
            }
            // The like area and the whole row report the same position and bean, so the listener
            // tells them apart by the clicked view. The like area sits inside the row, and its own
            // listener handles taps on it.
            llGiveLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (itemClick != null) {
                        itemClick.onItemClick(position, newsCommentsBean, view);
                    }
                }
            });


            llItemNewsComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (itemClick != null) {
                        itemClick.onItemClick(position, newsCommentsBean, v);
                    }
                }
            });
        }
    }

    /**
     * Returns the listener that receives like and row taps from body rows; it may be null.
     */
    public RecyclerViewItemClick getItemClick() {
        return itemClick;
    }

    /**
     * Read when a click happens, so a listener set after binding still receives clicks.
     */
    public void setItemClick(RecyclerViewItemClick itemClick) {
        this.itemClick = itemClick;
    }

    protected RecyclerViewItemClick itemClick;

    public RecyclerViewItemClick getItemItemClick() {
        return itemItemClick;
    }

    public void setItemItemClick(RecyclerViewItemClick itemItemClick) {
        this.itemItemClick = itemItemClick;
    }

    protected RecyclerViewItemClick itemItemClick;

    public boolean isLookMore() {
        return lookMore;
    }

    public void setLookMore(boolean lookMore) {
        this.lookMore = lookMore;
    }

    public List<NewsCommentsViewModel> getmData() {
        return mData;
    }

    public void setmData(List<NewsCommentsViewModel> mData) {
        this.mData = mData;
    }

    public NewsCommentsAdapter.onClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(NewsCommentsAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback that hands over a clicked view.
     */
    public  interface onClickListener{
        void onAdapterClickListener(View  view);
    }
}
