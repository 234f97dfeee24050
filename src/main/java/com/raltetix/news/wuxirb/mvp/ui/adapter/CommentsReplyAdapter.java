/*
 * Shows one comment's reply thread in a RecyclerView. Row 0 is a header tied to the parent comment
 * set through setNewsCommentsBean, and every later row draws one reply from mData. getItemViewType
 * gives the header type only to position 0, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then shifts body positions down by one before reading mData. Replies are
 * appended through setmData, and a tap on a reply row goes to the RecyclerViewItemClick listener
 * with that reply's index in mData.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class CommentsReplyAdapter extends RecyclerView.Adapter {


    /**
     * Only these two values come back from getItemViewType, and onCreateViewHolder switches on
     * them to pick the header or the reply layout.
     */
    private final int VIEW_TYPE_TOP = 1;
    private final int VIEW_TYPE_BODY = 2;

    private Context mContext;
    //数据列表
    private List<NewsCommentsReplyBean> mData = null;
    /**
     * Optional; while it is null, taps on a reply row do nothing.
     */
    private RecyclerViewItemClick<NewsCommentsReplyBean> recyclerViewItemClick;
    /**
     * Parent comment; while it is null the header row binds nothing.
     */
    private NewsCommentsBean newsCommentsBean;

    public CommentsReplyAdapter(Context context) {
        mContext = context;
        // Starting with an empty list means getItemCount is 1, the header alone, before any
        // replies arrive.
        mData = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so passing the same 2 replies twice leaves 4 entries. No
     * notify call happens here, so the caller must refresh the adapter. The list is raw, and an
     * element that is not a NewsCommentsReplyBean fails with a ClassCastException when its row
     * binds.
     */
    public void setmData(List mData) {
        this.mData.addAll(mData);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null for any other viewType, but getItemViewType never produces one.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {

            case VIEW_TYPE_TOP:
                //顶部数据
                View viewHead = LayoutInflater.from(mContext).inflate(R.layout.popup_adapter_top_layout, parent, false);
                viewHolder = new TopViewHolder(viewHead);

                break;
            case VIEW_TYPE_BODY:
                View viewBody = LayoutInflater.from(mContext).inflate(R.layout.item_commentsreply_layout, parent, false);
                viewHolder = new BodyViewHolder(viewBody);
                break;
            default:
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Body rows subtract 1 for the header: with 3 replies, position 3 binds mData.get(2) and
        // passes index 2 on to the click listener.
        if (holder instanceof TopViewHolder) {
            //顶部
            ((TopViewHolder) holder).bindView(mContext, position);
        } else if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).bindView(mContext, position - 1, mData.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the header row, so 3 replies give 4 rows and an empty list still gives 1.
        return null == mData ? 0 : mData.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            //顶部
            return VIEW_TYPE_TOP;
        } else {
            //内容
            return VIEW_TYPE_BODY;
        }

    }

    //顶部
    class TopViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llPopupTopComment;
        private ImageView imgPopupCommentsPic;
        private TextView tvPopupCommentsName;
        private TextView tvPopupCommentsTime;
        private TextView tvPopupComentsContent;

        public TopViewHolder(View view) {
            super(view);
            llPopupTopComment = (LinearLayout) view.findViewById(R.id.llPopupTopComment);
            imgPopupCommentsPic = (ImageView) view.findViewById(R.id.imgPopupCommentsPic);
            tvPopupCommentsName = (TextView) view.findViewById(R.id.tvPopupCommentsName);
            tvPopupCommentsTime = (TextView) view.findViewById(R.id.tvPopupCommentsTime);
            tvPopupComentsContent = (TextView) view.findViewById(R.id.tvPopupComentsContent);
        }

        /**
         * With no parent comment set it returns before touching the views. Otherwise it attaches a
         * listener with an empty body, so taps on the header are taken and nothing happens.
         */
        public void bindView(Context mContext, final int p) {
            if (newsCommentsBean == null) return;

            llPopupTopComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }
    }

    //内容
    class BodyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemCommentsReply;//回复评论按钮
        private ImageView imgCommentsReplyPic;
        private TextView tvCommentsReplyName;
        private TextView tvCommentsReplyTime;
        private TextView tvCommentsReplyContent;

        public BodyViewHolder(View view) {
            super(view);
            tvCommentsReplyName = (TextView) view.findViewById(R.id.tvCommentsReplyName);
            tvCommentsReplyTime = (TextView) view.findViewById(R.id.tvCommentsReplyTime);
            tvCommentsReplyContent = (TextView) view.findViewById(R.id.tvCommentsReplyContent);
            llItemCommentsReply = (LinearLayout) view.findViewById(R.id.llItemCommentsReply);
            imgCommentsReplyPic = (ImageView) view.findViewById(R.id.imgCommentsReplyPic);
        }

        /**
         * position here is the reply's index in mData, not its adapter position. A null reply
         * returns early, and the recycled views keep what an earlier bind put in them.
         */
        public void bindView(Context context, final int position, final NewsCommentsReplyBean newsCommentsReplyBean) {

            if (newsCommentsReplyBean == null) return;

            // The app-wide image loader is fetched from the context on each bind. The avatar is
            // center-cropped into a circle, follows the App.wifi flag and shows default_head until
            // it loads.
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

            appComponent.imageLoader()
                    .loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(newsCommentsReplyBean.getHeadUrl())
                            .imageView(imgCommentsReplyPic).wifi(App.wifi)
                            .isCropCenter(true).isCropCircle(true)
                            .placeholder(R.mipmap.default_head).build());

            tvCommentsReplyName.setText(newsCommentsReplyBean.getNickName());
            tvCommentsReplyTime.setText(newsCommentsReplyBean.getTimeStr());

            //点击回复该条评论
            llItemCommentsReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index and bean were captured when the row was bound, so the listener
                    // receives the reply this row showed at that time.
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, newsCommentsReplyBean, llItemCommentsReply);
                    }
                }
            });

            //评论
            if ("1".equals(newsCommentsReplyBean.getReplyType())) {
                // replyType "1" marks a plain comment: the whole text is drawn black with no
                // prefix or target name.
                SpannableStringBuilder span = new SpannableStringBuilder(newsCommentsReplyBean.getTxt());
                span.setSpan(
                        new ForegroundColorSpan(
                                ContextCompat.getColor(mContext, R.color.black)
                        ),
                        0,
                        span.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                );

                tvCommentsReplyContent.setText(span);
            } else {
                //回复
                SpannableStringBuilder spanReply = new SpannableStringBuilder("回复");
                SpannableStringBuilder spanReplyContent = new SpannableStringBuilder(newsCommentsReplyBean.getTxt());
                // Java string concatenation turns a null reply nickname into the text "null: ".
                SpannableStringBuilder spanReplyUser = new SpannableStringBuilder(newsCommentsReplyBean.getReplyNickName() + ": ");

                //内容
                spanReplyContent.setSpan(
                        new ForegroundColorSpan(
                                ContextCompat.getColor(mContext, R.color.text_default_color)
                        ),
                        0,
                        spanReplyContent.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                );

                //被回复人姓名
                spanReplyUser.setSpan(
                        new ForegroundColorSpan(
                                ContextCompat.getColor(mContext, R.color.c00A5EB)
                        ),
                        0,
                        spanReplyUser.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                );

                //回复两个字
                spanReply.setSpan(
                        new ForegroundColorSpan(
                                ContextCompat.getColor(mContext, R.color.black)
                        ),
                        0,
                        spanReply.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                );

                // Appending copies each part's color span into spanReply. Replying to abc with the
                // text ok gives 回复abc: ok, with 回复 black, "abc: " in c00A5EB and "ok" in
                // text_default_color.
                spanReply.append(spanReplyUser);
                spanReply.append(spanReplyContent);


                tvCommentsReplyContent.setText(spanReply);
            }

        }

    }

    public NewsCommentsBean getNewsCommentsBean() {
        return newsCommentsBean;
    }

    /**
     * No notify call happens here, so the header row only rebinds when the adapter next refreshes
     * it.
     */
    public void setNewsCommentsBean(NewsCommentsBean newsCommentsBean) {
        this.newsCommentsBean = newsCommentsBean;
    }

    public RecyclerViewItemClick<NewsCommentsReplyBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<NewsCommentsReplyBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    /**
     * Returns the live backing list, so changes made through it show up after the next notify
     * call.
     */
    public List getmData() {
        return mData;
    }

}
