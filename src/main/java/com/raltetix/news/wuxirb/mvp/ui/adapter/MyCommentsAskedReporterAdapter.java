/*
 * Binds a row of a question the user asked a reporter, together with the article title. When
 * isAnswer is "1", the question goes into the upper tagged view and the answer into the lower one,
 * and both are shown. Otherwise the question alone goes into the lower view and the upper one is
 * hidden. Taps on the lower view and on the title bar go to itemClick with the bound position and
 * item, and only the title tap is guarded against fast repeats.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.aliyun.svideo.common.utils.FastClickUtil;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class MyCommentsAskedReporterAdapter extends BaseRecyclerAdapter<MyCommentsAskedReporterBean> {


    public MyCommentsAskedReporterAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final MyCommentsAskedReporterBean item) {
        if (item == null) return;
        LinearLayout mAnsenBox = (LinearLayout) holder.getView(R.id.llItemMyAskedBox);

        TagTextView daContent = ((TagTextView) holder.getView(R.id.tvDaContent));
        TagTextView wenContent = ((TagTextView) holder.getView(R.id.tvWenContent));
        TextView titleView = holder.getTextView(R.id.tvItemMyCommentsReplyedTitle);

        LinearLayout llTitle = (LinearLayout) holder.getView(R.id.ll_comments_reply_title);
        // Only the exact string "1" counts as answered; any other value takes the question-only
        // branch.
        if (item.getIsAnswer().equals("1")) {
            UserBean user = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            // Two spaces are put before each text to set it apart from the icon placed at its
            // start.
            wenContent.setTagImageStart(mContext, null,
                    R.mipmap.icon_wen_readonly,
                    "  " + item.getQuestion(),
                    20, 20);
            daContent.setTagImageStart(mContext, null,
                    R.mipmap.icon_da_readonly,
                    "  " + item.getAnswer(),
                    20, 20);
            daContent.setVisibility(View.VISIBLE);
            wenContent.setVisibility(View.VISIBLE);
        } else {
            // When there is no answer, the lower view shows the question with the question icon,
            // and this lower view is the one that reports taps.
            daContent.setTagImageStart(mContext, null,
                    R.mipmap.icon_wen_readonly,
                    "  " + item.getQuestion(),
                    20, 20);
            wenContent.setVisibility(View.GONE);
        }

        // The position and item are captured when the row is bound. This tap has no fast-click
        // guard, unlike the title tap.
        daContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemClick != null) {
                    itemClick.onItemClick(position, item, view);
                }
            }
        });


        // The R.string.original text is placed directly before the title.
        titleView.setText(String.format("%s%s", mContext.getString(R.string.original),item.getTitle()));

        /*已评论的稿件*/

        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick())
                    return;
                if (itemClick != null) {
                    itemClick.onItemClick(position, item, v);
                }
            }
        });

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_mycomments_asked_reporters_layout;
    }
}
