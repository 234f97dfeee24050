/*
 * Binds live streams into rows of item_cloud_livevideo_layout. Each row has a tagged title, an
 * optional subtitle, an account name, a start time, a cover image and a booking button. Every bind
 * shows the preview block and hides the finished block, so each row is displayed as a stream that
 * has not started. The booking button's look depends on getResState. The button and the whole row
 * send taps to the same optional listener, passing the tapped View.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.bumptech.glide.Glide;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class LiveVideoBookingAdapter extends BaseRecyclerAdapter<HomeLiveContentDetailBean> {


    private RecyclerViewItemClick<HomeLiveContentDetailBean> recyclerViewItemClick;


    public LiveVideoBookingAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_cloud_livevideo_layout;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final HomeLiveContentDetailBean item) {
        if (item != null) {

            LinearLayout llCommonLiveVideo = (LinearLayout) holder.getView(R.id.llCommonLiveVideo);

            TagTextView ttvLiveVideoTitle = (TagTextView) holder.getView(R.id.ttvLiveVideoTitle);
            TextView tv_second_title= (TextView) holder.getView(R.id.tv_second_title);
            ImageView imgItemCommonLargePic = (ImageView) holder.getView(R.id.imgItemCommonLargePic);
            TextView tvContentLine = (TextView) holder.getView(R.id.tvContentLine);
            LinearLayout ll_livevideo_finish = (LinearLayout) holder.getView(R.id.ll_livevideo_finish);
            LinearLayout ll_livevideo_preview = (LinearLayout) holder.getView(R.id.ll_livevideo_preview);
            TextView tv_start_time = (TextView) holder.getView(R.id.tv_start_time);

            TextView tv_yuyue_btn = (TextView) holder.getView(R.id.tv_yuyue_btn);

            TextView tv_wxnum_name = (TextView) holder.getView(R.id.tv_wxnum_name);

            tv_wxnum_name.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(item.getMaccName())) {
                tv_wxnum_name.setVisibility(View.GONE);
            } else {

                // Names longer than 6 characters keep the first 5 plus "...", e.g. a 7-character
                // name shows 5 characters and the dots. A name of exactly 6 characters is shown
                // whole.
                if (item.getMaccName().length() > 6) {
                    tv_wxnum_name.setText(item.getMaccName().substring(0, 5) + "...");
                } else {
                    tv_wxnum_name.setText(item.getMaccName());
                }
                tv_wxnum_name.setVisibility(View.VISIBLE);
            }


            ll_livevideo_preview.setVisibility(View.VISIBLE);
            ll_livevideo_finish.setVisibility(View.GONE);

            // The tag drawable is placed before the title, with one space between them.
            ttvLiveVideoTitle.setTagImageStart(mContext, null, R.drawable.icon_yugao_106_active, " " + item.getTitle(), 53, 20);

            // The start time string is formatted by DateFormatUtils.dateTimeToMD and prefixed with
            // a fixed label.
            tv_start_time.setText("直播时间：" + DateFormatUtils.dateTimeToMD(item.getStartTime()));

            // resState 0 shows the blue booking button; any other value shows the grey booked
            // look. Both branches set text, background and colour, so a recycled row never keeps
            // the previous state.
            if (item.getResState() == 0) {
                tv_yuyue_btn.setText("预约观看");
                tv_yuyue_btn.setBackgroundResource(R.drawable.shape_yuyue_look);
                tv_yuyue_btn.setTextColor(mContext.getResources().getColor(R.color.public_3986FF));
            } else {

                tv_yuyue_btn.setText("已预约");
                tv_yuyue_btn.setBackgroundResource(R.drawable.shape_yuyue_looked);
                tv_yuyue_btn.setTextColor(mContext.getResources().getColor(R.color.public_color_D8D8D8));
            }


            // Only null hides the subtitle; an empty string still leaves the view visible with
            // empty text.
            if (item.getShortTitle() == null) {
                tv_second_title.setVisibility(View.GONE);
                tv_second_title.setText("");
            } else {
                tv_second_title.setVisibility(View.VISIBLE);
                tv_second_title.setText(item.getShortTitle());
            }


            // The divider is hidden only on the last item, judged against the inherited mData
            // size.
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            // The same default image is used while loading and on failure, so a missing or broken
            // cover URL still fills the frame.
            Glide.with(mContext)
                    .load(item.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);

            // Position and item are captured at bind time, while the listener field is read at tap
            // time, so a listener set after binding still receives taps.
            holder.setClickListener(R.id.tv_yuyue_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, item, v);
                    }
                }
            });

            // Row taps pass the row view and button taps pass the button, so one listener can tell
            // the two apart by the view it receives.
            holder.setClickListener(R.id.llCommonLiveVideo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, item, v);
                    }
                }
            });


        }
    }

    public RecyclerViewItemClick<HomeLiveContentDetailBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<HomeLiveContentDetailBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
