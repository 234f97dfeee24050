/*
 * Binds one row of the user's own comments list: the commenter's avatar, name, time with IP
 * location and text, the first reply in a fixed sub-row, and the title of the article that was
 * commented on. When there are two or more replies, tapping the count link builds a nested
 * ReplyAdapter in that row's RecyclerView to show the other replies. Taps on the comment, the
 * fixed reply and any nested reply go to the OnItemClickListener set through
 * setOnItemClickListener. A tap on the title opens a detail screen through ARouter, chosen by the
 * article's H5 flag and content type. The listener field is read at click time, so it can be set
 * after rows are bound.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.DateUtil;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class MyCommentsAdapter extends BaseRecyclerAdapter<MyCommentsBean> {

    private String userId;

    /**
     * Row callbacks: onReplyClick receives the parent comment together with the specific reply
     * that was tapped.
     */
    public interface OnItemClickListener {
        void onCommentClick(MyCommentsBean mMyCommentsBean);

        void onReplyClick(MyCommentsBean mMyCommentsBean, MyCommentsBean.ReplyListBean mReplyListBean);
    }

    public MyCommentsAdapter(Context context) {
        super(context);
    }

    /**
     * Every view state is set again on each call because holders are recycled, and each listener
     * is recreated so it captures the current item rather than the one a reused view last showed.
     */
    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, MyCommentsBean item) {
        if (item == null) return;
        BaseRecyclerViewHolder viewHolder = holder;
        ImageView headView = viewHolder.getImageView(R.id.imgMyCommentsPic);
        TextView respondentNameView = viewHolder.getTextView(R.id.tvMyCommentsRespondentsName);
        TextView timeView = viewHolder.getTextView(R.id.tvMyCommentsTime);
        TextView contentView = viewHolder.getTextView(R.id.tvMyCommentsContent);
        LinearLayout firstLayout = (LinearLayout) viewHolder.getView(R.id.llShowFirst);
        ImageView replyHeadView = viewHolder.getImageView(R.id.imgReplyCommentsPic);
        TextView replyNameView = viewHolder.getTextView(R.id.tvReplyCommentsRespondentsName);
        TextView replyTimeView = viewHolder.getTextView(R.id.tvReplyCommentsTime);
        TextView replyContentView = viewHolder.getTextView(R.id.tvCommentReplyContent);
        TextView tvShowReplyCount = viewHolder.getTextView(R.id.tvShowReplyCount);
        RecyclerView rvRecyclerView = (RecyclerView) viewHolder.getView(R.id.rvRecyclerView);
        TextView titleView = viewHolder.getTextView(R.id.tvItemMyCommentsReplyedTitle);

        LinearLayout commentsLayout = (LinearLayout) viewHolder.getView(R.id.ll_comments);
        LinearLayout replyLayout = (LinearLayout) viewHolder.getView(R.id.ll_reply);

        View vExpand = viewHolder.getView(R.id.vExpand);

        // The avatar is cropped to a circle with the default head as placeholder, and the App.wifi
        // flag is handed to the loader with each request.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext
                , CommonImageConfigImpl
                        .builder()
                        .url(item.getUserHead())
                        .imageView(headView)
                        .wifi(App.wifi)
                        .isCropCircle(true)
                        .isCropCenter(true)
                        .placeholder(R.mipmap.default_head)
                        .build());

        respondentNameView.setText(item.getUserName());
        // The relative time from DateUtil is joined directly to the IP address with no separator.
        timeView.setText(DateUtil.translateTime(item.getCreateTime()) + item.getIpAddress());
        contentView.setText(item.getComment());

        // The nested list is hidden on every bind, so a recycled holder that was expanded for
        // another item does not show its replies; expansion needs a new tap on the count link.
        rvRecyclerView.setVisibility(View.GONE);
        // A positive replyNum is taken to mean that getReplyList() holds at least one entry,
        // because index 0 is read next for the fixed reply row.
        if (item.getReplyNum() > 0) {
            firstLayout.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext
                    , CommonImageConfigImpl
                            .builder()
                            .url(item.getReplyList().get(0).getUserHeadPhoto())
                            .imageView(replyHeadView)
                            .wifi(App.wifi)
                            .isCropCircle(true)
                            .isCropCenter(true)
                            .placeholder(R.mipmap.default_head)
                            .build());

            replyNameView.setText(item.getReplyList().get(0).getUserName());
            replyTimeView.setText(DateUtil.translateTime(item.getReplyList().get(0).getCreateTime()));
            replyContentView.setText(item.getReplyList().get(0).getCommentTxt());

            // The count link appears whenever there is more than one reply, because a rebind hides
            // the nested list. For example, a replyNum of 3 shows "共3条评论 >". Otherwise vExpand
            // takes its place.
            if (item.getReplyNum() > 1) {
                tvShowReplyCount.setVisibility(View.VISIBLE);
                vExpand.setVisibility(View.GONE);
                tvShowReplyCount.setText(String.format("共%d条评论 >", item.getReplyNum()));
            } else {
                vExpand.setVisibility(View.VISIBLE);
                tvShowReplyCount.setVisibility(View.GONE);
            }
        } else {
            // With no replies the whole fixed reply row, including its avatar and text, is hidden.
            firstLayout.setVisibility(View.GONE);
        }

        // The R.string.original text is placed directly before the article title, with no
        // separator.
        titleView.setText(String.format("%s%s", mContext.getString(R.string.original),item.getContent().getTitle()));

        tvShowReplyCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fast-click guard stops a quick second tap from building a second nested
                // adapter.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                tvShowReplyCount.setVisibility(View.GONE);
                vExpand.setVisibility(View.VISIBLE);
                // The expanded flag is stored on the item. A rebind of this row hides the nested
                // list and shows the count link again.
                item.setExpand(true);
                List<MyCommentsBean.ReplyListBean> replyList = new ArrayList<>(item.getReplyList());
                // The first reply is already shown in the fixed row, so it is removed before the
                // list is handed to the nested adapter. This changes a copy, not the item's own
                // list.
                replyList.remove(0);
                // A new adapter and layout manager are attached on each tap, and
                // bindToRecyclerView sets the adapter on the view. For example, with replyNum 3
                // and three replies in the list, the nested list shows the second and third.
                ReplyAdapter adapter = new ReplyAdapter(R.layout.item_comments_reply, replyList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                rvRecyclerView.setLayoutManager(layoutManager);
                adapter.bindToRecyclerView(rvRecyclerView);
                rvRecyclerView.setVisibility(View.VISIBLE);

                //回复点击事件监听
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void   onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (onItemClickListener!=null){
                            // The position indexes the shortened copy, so nested position 0 is the
                            // second reply overall.
                            onItemClickListener.onReplyClick(item,replyList.get(position));
                        }
                    }
                });
            }
        });

        /*评论*/
        commentsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // A tap anywhere on the comment area reports the whole comment item.
                    onItemClickListener.onCommentClick(item);
                }
            }
        });

        /*回复*/
        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // The fixed reply row always reports the first reply, the same one it
                    // displays.
                    onItemClickListener.onReplyClick(item,item.getReplyList().get(0));
                }
            }
        });

        /*已评论的稿件*/
        LinearLayout llReplyedTitle = (LinearLayout) viewHolder.getView(R.id.llItemMyCommentsReplyed);
        llReplyedTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* 防止重复点击所用 */
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // When the item has no article content, the tap does nothing.
                CommonNewContentBean newsBean = item.getContent();
                if (null == newsBean) {
                    return;
                }
                // An H5Detail value of 2 opens the web view with the article's H5 link whatever
                // its contentType is, and it also passes the mourning mode flag.
                if (newsBean.getH5Detail() == 2) {
                    ARouter.getInstance().build("/app/H5WebviewActivity").withString("contentId", newsBean.getContentId()).withString("contentTitle", newsBean.getTitle()).withString("webviewUrl", newsBean.getH5Link()).withInt("mourningMode", newsBean.getMourningMode()).navigation(mContext);
                } else {
                    // Otherwise the screen depends on contentType. Values with no case here, such
                    // as 3 or 5, fall through to default and open nothing.
                    switch (newsBean.getContentType()) {
                        case 1:
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", newsBean.getTplId())
                                    .withString("contentId", newsBean.getContentId())
                                    .withInt("contentType", newsBean.getContentType())
                                    .withInt("listPattern", newsBean.getListPattern())
                                    .navigation(mContext);
                            break;
                        case 2:
                            // The picture screen gets the whole content bean serialized to JSON,
                            // together with its id and title.
                            ARouter.getInstance().build("/app/PicMoreActivity")
                                    .withString("contentId", newsBean.getContentId())
                                    .withString("contentTitle", newsBean.getTitle())
                                    .withString("content_bean", GsonUtils.toJson(newsBean))
                                    .navigation(mContext);
                            break;
                        case 4:
                            ARouter.getInstance().build("/app/VideoDetailActivity").withString("contentId", newsBean.getContentId()).navigation(mContext);
                            break;
                        case 6:/*专题*/
                            ARouter.getInstance().build("/app/SpecialGroupActivity")
                                    .withString("commonContentBeanId", newsBean.getContentId())
                                    .navigation(mContext);
                            break;
                        case 7:/*报名*/
                            ARouter.getInstance()
                                    .build("/app/ActivitySignUpDetailActivity")
                                    .withString("tplId", newsBean.getTplId())
                                    .withString("contentId", newsBean.getContentId())
                                    .withString("topTitle", newsBean.getTitle())
                                    .navigation(mContext);
                            break;
                        case 8:/*直播*/
                            // A liveType of 1 opens LiveVideoActivity and 2 opens
                            // LiveVideo2Activity. When live data is null or has any other type,
                            // nothing opens.
                            if (newsBean.getLive() != null && newsBean.getLive().getLiveType() == 1) {
                                ARouter.getInstance()
                                        .build("/app/LiveVideoActivity")
                                        .withString("commonContentBeanId", newsBean.getContentId())
                                        .navigation(mContext);
                            } else if (newsBean.getLive() != null && newsBean.getLive().getLiveType() == 2) {
                                ARouter.getInstance()
                                        .build("/app/LiveVideo2Activity")
                                        .withString("commonContentBeanId", newsBean.getContentId())
                                        .navigation(mContext);
                            }
                            break;

                        case 9:/*话题*/
                            // The topic screen gets the talk id read from getTalk(), and also the
                            // share card title, URL, picture and summary.
                            ARouter.getInstance()
                                    .build("/app/TalkDetailActivity").withString("contentId", newsBean.getContentId())
                                    .withInt("talkId", newsBean.getTalk().getTalkId())
                                    .withString("tplId", newsBean.getTplId())
                                    .withInt("contentType", newsBean.getContentType())
                                    .withString("topTitle", newsBean.getTitle())
                                    .withInt("listPattern", newsBean.getListPattern())
                                    .withString("titleShareCard", newsBean.getTitle())
                                    .withString("imgShareCardUrl", newsBean.getShareUrl())
                                    .withString("imgShareCardPic", newsBean.getSharePic())
                                    .withString("shareSummary", newsBean.getShareSummary())
                                    .navigation(mContext);
                            break;
                        case 10:/*公众号*/
                            // The public account list is opened by the maccId read from getMacc(),
                            // not by the content id.
                            ARouter.getInstance()
                                    .build("/app/PublicNumberListActivity")
                                    .withInt("maccId", newsBean.getMacc().getMaccId())
                                    .navigation(mContext);
                            break;
                        case 11:/*展播*/
                            // The showcase reuses WebviewShowActivity with the fixed contentType
                            // "yunzhanbo", and passes the exhibit id as commonContentBeanId.
                            ARouter.getInstance().build("/app/WebviewShowActivity").withString("topTitle", newsBean.getTitle()).withString("contentId", newsBean.getContentId()).withString("tplId", newsBean.getTplId()).withString("contentType", "yunzhanbo").withString("commonContentBeanId", newsBean.getExhibitionBean().getExhibitId()).navigation(mContext);

                            break;
                        case 12:
                            if (!TextUtils.isEmpty(newsBean.getAd().getAdUrl())) {
                                String extraUrl = newsBean.getAd().getAdUrl();
                                Pattern patten = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?", Pattern.CASE_INSENSITIVE);
                                Matcher matcher = patten.matcher(extraUrl);
                                if (matcher.find()) {
                                    ARouter.getInstance().build("/app/WebviewShowActivity").withString("topTitle", newsBean.getAd().getAdTitle()).withString("webviewUrl", newsBean.getAd().getAdUrl()).navigation(mContext);

                                } else {
                                    ToastUtils.show(mContext, "URL格式不正确");
                                }
                            }

                            break;
                        default:
                            break;

                    }
                }

            }

        });
    }

    /**
     * Every row uses the same layout, whatever the view type.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_mycomments_layout;
    }

    /**
     * The listener may stay null; every use checks it before calling.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * The nested list adapter fills one reply per row: name, relative time, text and a circular
     * avatar. It uses the same view ids as the fixed first-reply row.
     */
    class ReplyAdapter extends BaseQuickAdapter<MyCommentsBean.ReplyListBean, BaseViewHolder> {

        public ReplyAdapter(int layoutResId, List<MyCommentsBean.ReplyListBean> data) {

            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, MyCommentsBean.ReplyListBean item) {
            helper.setText(R.id.tvReplyCommentsRespondentsName, item.getUserName())
                    .setText(R.id.tvReplyCommentsTime, DateUtil.translateTime(item.getCreateTime()))
                    .setText(R.id.tvCommentReplyContent, item.getCommentTxt());
            ImageView view = helper.getView(R.id.imgReplyCommentsPic);
            /*头像*/
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext
                    , CommonImageConfigImpl
                            .builder()
                            .url(item.getUserHeadPhoto())
                            .imageView(view)
                            .wifi(App.wifi)
                            .isCropCircle(true)
                            .isCropCenter(true)
                            .placeholder(R.mipmap.default_head)
                            .build());
        }
    }

    public String getUserId() {

        return userId;
    }

    public void setUserId(String userId) {

        this.userId = userId;
    }
}
