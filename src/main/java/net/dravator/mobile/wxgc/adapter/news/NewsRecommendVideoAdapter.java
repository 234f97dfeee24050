/*
 * Fills each row of a recommended-video list from one content item: display time, title, visit
 * count and cover image. The base recycler adapter supplies the rows and calls bindData for each
 * one.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.content.GetContentListData;

import net.dravator.mobile.wxgc.R;

/**
 * @ClassName: NewsRecommendVideoAdapter
 * @Description: 新闻推荐视频列表适配器
 */
public class NewsRecommendVideoAdapter extends BaseRecyclerAdapter<GetContentListData> {

    public NewsRecommendVideoAdapter(Context context, List<GetContentListData> list) {
        super(context, list);
    }


    @Override
    public void bindData(RecyclerViewHolder holder, int position, GetContentListData item) {
        // Uses timeStr, and falls back to publishTimeStr when timeStr is null or empty.
        String showTime = TextUtils.isEmpty(item.timeStr) ? item.publishTimeStr : item.timeStr;
        holder.setText(R.id.tv_item_time, showTime);
        holder.setText(R.id.tv_item_title, item.title);
        // A visit count of "120" is shown as "120阅". An empty count sets blank text, so a recycled
        // row does not keep the previous item's count.
        if (!TextUtils.isEmpty(item.visitCount)) {
            holder.setText(R.id.tv_item_count, item.visitCount + "阅");
        } else {
            holder.setText(R.id.tv_item_count, "");
        }

        ImageView ivImage = holder.getImageView(R.id.iv_item_bg);

        // The cover is loaded with Glide only when a cover URL is present.
        if (!TextUtils.isEmpty(item.mCoverImg_s)) {
            Glide.with(mContext).load(item.mCoverImg_s).into(ivImage);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses this single row layout.
        return R.layout.adapter_news_recommend_video;
    }

}
