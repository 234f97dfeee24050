/*
 * Lays out one recycler list for a goods item. It shows a header row, one row per entrance spec,
 * and a comment heading. After that comes either a single empty-comments row, or one row per
 * comment followed by a tail row that opens the full comment list. Row kinds come only from
 * position and the two list sizes, so getItemViewType, getItemCount and the index arithmetic in
 * onBindViewHolder must stay in step. The header's banner view is kept so the host can start and
 * stop its auto-play.
 */
package com.weltano.sdk.wxview.app.goods.detail.fragments.good;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.viewholder.CommentViewHolder;
import com.weltano.sdk.wxview.app.goods.detail.viewholder.EntranceVH;
import com.weltano.sdk.wxview.app.goods.detail.viewholder.GoodsHeadVH;
import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.bean.TravelGoods;
import com.weltano.sdk.wxview.bean.TravelGoodsComment;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.youth.banner.Banner;

import java.util.List;

public class GoodsDetailAdapter extends RecyclerView.Adapter {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int GOODS_TYPE_HEADER            = 1;
    private final int GOODS_TYPE_ENTRANCE_TICKET   = 2;
    private final int GOODS_TYPE_COMMENT_HEAD      = 3;
    private final int GOODS_TYPE_COMMENT           = 4;
    private final int GOODS_TYPE_COMMENT_NULL      = 5;
    private final int GOODS_TYPE_COMMENT_TAIL      = 6;


    private Context         mContext;
    private TravelGoods     mTravelGoods;
    private List<GoodsSpec> mEntranceList = null;
    private List<TravelGoodsComment> mCommentList = null;
    private boolean         mIsUnderCarriage = false;  // 商品是否下架
    private Banner          mHeaderBannerView = null;

    public GoodsDetailAdapter(Context context, TravelGoods goods, List<TravelGoodsComment> commentList, boolean isUnderCarriage){
        mContext = context;
        mTravelGoods = goods;
        // Entrance rows come from the goods' own spec list, so goods must not be null here.
        mEntranceList = goods.getGoodsSpecList();
        mCommentList = commentList;
        mIsUnderCarriage = isUnderCarriage;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 specs and 3 comments (count 8): 0 header, 1-2 entrance, 3 comment head,
        // 4-6 comments, 7 tail. With 2 specs and no comments (count 5): 0 header, 1-2 entrance, 3
        // head, 4 empty row.
        int entranceCount = mEntranceList == null ? 0 : mEntranceList.size();
        int commentCount  = mCommentList == null ? 0 : mCommentList.size();

        if (position == 0){
            return GOODS_TYPE_HEADER;
        } else if (position <= entranceCount){  // 入场门票
            return GOODS_TYPE_ENTRANCE_TICKET;
        } else if (position == entranceCount + 1){  // 商品评价（头部）
            return GOODS_TYPE_COMMENT_HEAD;
        } else if (commentCount == 0){
            return GOODS_TYPE_COMMENT_NULL;
        } else if (position == getItemCount() - 1){
            return GOODS_TYPE_COMMENT_TAIL;
        }
            return GOODS_TYPE_COMMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater  inflater = LayoutInflater.from(mContext);

        switch (viewType){
            case GOODS_TYPE_HEADER:
                View view = inflater.inflate(R.layout.txws_travel_recycler_goods_detail_header, parent, false);
                // Only the banner of the most recently created header holder is kept for startPlay
                // and stopPlay.
                mHeaderBannerView = view.findViewById(R.id.advert_banner);
                return new GoodsHeadVH(view);

            case GOODS_TYPE_ENTRANCE_TICKET:
                view = inflater.inflate(R.layout.txws_travel_recycler_entrance, parent, false);
                return new EntranceVH(view);

            case GOODS_TYPE_COMMENT_HEAD:
                view = inflater.inflate(R.layout.txws_travel_recycler_info_detail_comment_head, parent, false);
                return new CommentHeadViewHolder(view);

            case GOODS_TYPE_COMMENT:
                view = inflater.inflate(R.layout.txws_travel_recycler_comment, parent, false);
                return new CommentViewHolder(view);

            case GOODS_TYPE_COMMENT_NULL:
                // The empty-comments row uses a view built by CommonUtils instead of an inflated
                // layout.
                view = CommonUtils.getNullCommentView(mContext);
                return new NullDataViewHolder(view);

            case GOODS_TYPE_COMMENT_TAIL:
                view = inflater.inflate(R.layout.txws_travel_recycler_info_detail_comment_tail, parent, false);
                return new CommentTailViewHolder(view);

            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class; the comment head and empty rows need no binding, since the
        // head sets its text in its constructor.
        if (holder instanceof GoodsHeadVH){
            ((GoodsHeadVH) holder).bindView(mContext, mTravelGoods);

        } else if (holder instanceof EntranceVH){
            ((EntranceVH) holder).bindView(mContext, mEntranceList.get(position - 1), mIsUnderCarriage);

        } else if (holder instanceof CommentViewHolder){
            // Removes the header row, the entrance rows and the comment head. Example with 2
            // specs: position 4 gives 4-1-2-1 = 0, the first comment.
            int commentPosition = position - 1 - (mEntranceList == null ? 0 : mEntranceList.size()) - 1;  // 子item都是从1开始算起，所以要 'position - 1'
            // isEnd marks the last comment, the row just above the tail.
            boolean isEnd = commentPosition == mCommentList.size() - 1;
            TravelGoodsComment comment = mCommentList.get(commentPosition);
            ((CommentViewHolder) holder).bindView(mContext, comment, isEnd);

        } else if (holder instanceof CommentTailViewHolder){
            ((CommentTailViewHolder) holder).bindView(mContext, mTravelGoods.getGoodsId());
        }
    }

    @Override
    public int getItemCount() {
        int entranceCount = mEntranceList == null ? 0 : mEntranceList.size();
        int commentCount  = mCommentList == null ? 0 : mCommentList.size();

        // No comments still takes one row (the placeholder); otherwise the comments plus the tail
        // row. The added 2 are the header and the comment head.
        commentCount = commentCount == 0 ? 1 : commentCount + 1;
        return entranceCount + commentCount + 2;
    }

    /**
     * 开始广告播放
     */
    public void startPlay(){
        // Null until the header holder is created, so earlier calls do nothing.
        if (mHeaderBannerView != null){
            mHeaderBannerView.startAutoPlay();
        }
    }

    /**
     * 停止广告播放
     */
    public void stopPlay(){
        if (mHeaderBannerView != null){
            mHeaderBannerView.stopAutoPlay();
        }
    }


    /**
     * Fixed comment heading: its second text view is hidden and nothing is bound per position.
     */
    private static class CommentHeadViewHolder extends RecyclerView.ViewHolder{

        private TextView mTitleView = null;
        private TextView mCommentView = null;

        private CommentHeadViewHolder(@NonNull View itemView) {
            super(itemView);

            mTitleView = itemView.findViewById(R.id.tv_comment_title);
            mCommentView = itemView.findViewById(R.id.tv_comment);
            mTitleView.setText("商品评价");
            mCommentView.setVisibility(View.GONE);

        }
    }

    /**
     * Holds the empty-comments view; onBindViewHolder binds nothing to it.
     */
    private static class NullDataViewHolder extends RecyclerView.ViewHolder{

        private NullDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 跳到商品评价列表页面
     */
    private static class CommentTailViewHolder extends RecyclerView.ViewHolder{

        private View mView;

        private CommentTailViewHolder(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
        }

        public void bindView(Context context, int goodsId){
            // The listener is set again on every bind, so a recycled tail opens the goods id
            // passed on that bind.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the comment list route with the goods id and comment_from_order set to
                    // true, sliding in from the right.
                    ARouter.getInstance().build("/travel/info/comment")
                            .withSerializable("goods_id", goodsId)
                            .withBoolean("comment_from_order", true)
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                }
            });
        }
    }
}
