/*
 * Binds question-and-answer entries. Every row shows the questioner's avatar, name, time with IP
 * text, like count, like icon and tagged question text, and a reporter answer block appears only
 * when the entry is marked answered. The questioner's details come from the item unless the stored
 * logged-in user's id matches, in which case the local profile photo and nickname are shown
 * instead. Like taps are not handled here: the two like containers are registered as child-click
 * views for the host's BaseQuickAdapter child click listener.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.DateUtil;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.mvp.model.bean.ContentQADetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.yunzhou.libcommon.views.RoundImageView;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class AskReporterAdapter extends BaseQuickAdapter<ContentQADetailBean, BaseViewHolder> {

    public AskReporterAdapter(int layoutResId, List<ContentQADetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentQADetailBean item) {
        // Because the literal comes first in "1".equals, a null flag counts as unanswered instead
        // of throwing.
        boolean isAnswer = "1".equals(item.getIsAnswer());
        RelativeLayout rlAnswer = helper.getView(R.id.rl_answer);
        RoundImageView rivQuestion = helper.getView(R.id.riv_user_head);
        //提问内容
        TagTextView tvQuestion = helper.getView(R.id.tv_user_content);
        //如果是自己，就显示自己的头像
        UserInfoBean userInfo = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // The user is read from shared preferences on every bind, and a null user or an empty
        // questioner id never matches.
        String questionerId = item.getQuestionerId();
        String headUrl = item.getQuestionerPhoto();
        String name = item.getQuestionerName();
        // For example, if questionerId is "42" and the stored userId is also "42", the row shows
        // the stored head photo and nickname instead of the item's values.
        if (userInfo != null && !TextUtils.isEmpty(questionerId) && questionerId.equals(userInfo.getUserId())) {
            headUrl = userInfo.getHeadPhotoUrl();
            name = userInfo.getNickName();
        }
        loadImage(rivQuestion, headUrl);
        // A like count of 0 or below shows an empty string instead of "0", and the icon depends
        // only on whether the like flag equals "1".
        helper.setText(R.id.tv_user_name, name)
                .setText(R.id.tv_user_time, DateUtil.translateTime(item.getAskTime()) + item.getIpAddressQuestion())
                .setText(R.id.tv_user_like, item.getQuestionLikeNum() > 0 ? String.valueOf(item.getQuestionLikeNum()) : "")
                .setImageResource(R.id.iv_user_like, "1".equals(item.getIsLikeAsk()) ? R.mipmap.icon_xihuan_32_disable : R.mipmap.icon_xihuan_32_active);
        // The two leading spaces keep the question text apart from the start tag icon.
        tvQuestion.setTagImageStart(mContext, null, R.mipmap.icon_wen_readonly, "  " + item.getQuestion(), 20, 20);

        //回答内容
        if (isAnswer) {
            // Visibility is set in both branches because rows are recycled. Without it, an
            // unanswered item bound into a view that last showed an answer would keep that answer
            // visible.
            rlAnswer.setVisibility(View.VISIBLE);
            RoundImageView rivAnswer = helper.getView(R.id.riv_reporter_head);
            TagTextView tvAnswer = helper.getView(R.id.tv_reporter_content);
            loadImage(rivAnswer, item.getReporterPhoto());
            helper.setText(R.id.tv_reporter_name, item.getReporterName())
                    .setText(R.id.tv_reporter_time, DateUtil.translateTime(item.getAnswerTime()) + item.getIpAddressAnswer())
                    .setText(R.id.tv_reporter_like, item.getAnswerLikeNum() > 0 ? String.valueOf(item.getAnswerLikeNum()) : "")
                    .setImageResource(R.id.iv_reporter_like, "1".equals(item.getIsLikeAnswer()) ? R.mipmap.icon_xihuan_32_disable : R.mipmap.icon_xihuan_32_active);
            tvAnswer.setTagImageStart(mContext, null, R.mipmap.icon_da_readonly, "  " + item.getAnswer(), 20, 20);
        } else {
            rlAnswer.setVisibility(View.GONE);
        }
        // Both like containers are registered even when the answer block is gone, so
        // ll_reporter_like only gets taps while it is visible.
        helper.addOnClickListener(R.id.ll_user_like, R.id.ll_reporter_like);
    }

    /**
     * Loads the url into the view as a circle- and center-cropped avatar with the default head
     * placeholder, using App.wifi as it stands at call time.
     */
    private void loadImage(RoundImageView imageView, String url) {
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, CommonImageConfigImpl
                        .builder()
                        .url(url)
                        .imageView(imageView)
                        .wifi(App.wifi)
                        .isCropCircle(true)
                        .isCropCenter(true)
                        .placeholder(R.mipmap.default_head)
                        .build());
    }
}
