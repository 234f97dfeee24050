/*
 * Shows topic entries with a title and a cover loaded through HFresco. An item whose contentType
 * is SEARCH_NEW_BTN is given its own view type and mapped to the search row layout. Rows of that
 * type get no data bound.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.content.GetContentListData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.comm.NewsTypeEnum;

public class TopicAdapter extends BaseRecyclerAdapter<GetContentListData> {

	/**
	 * View type returned by getItemViewType for search entries and turned back into the search
	 * layout by getItemLayoutId.
	 */
	private static final int VIEW_TYPE_SEARCH = 14;
	public TopicAdapter(Context context, List<GetContentListData> list) {
		super(context, list);
	}
	
	public TopicAdapter(Context context) {
		super(context);
	}
	
	@Override
	public int getItemViewType(int position) {
		GetContentListData item = getItemAtPosition(position);
		if(item.contentType == NewsTypeEnum.SEARCH_NEW_BTN){
			return VIEW_TYPE_SEARCH;
		}
		// Every other item uses the base adapter's view type and the topic layout.
		return super.getItemViewType(position);
	}

	@Override
	public void bindData(RecyclerViewHolder holder, int position, GetContentListData item) {
		// The search row's content comes entirely from its layout, so nothing is bound.
		if(getItemViewType(position) == VIEW_TYPE_SEARCH){
			return;
		}
		TextView tvTopicTitle = holder.getTextView(R.id.tvTopicTitle);
		SimpleDraweeView ivImg = holder.getDraweeView(R.id.ivImg);
		if(null != item){
			tvTopicTitle.setText(item.title);
			HFresco.with(ivImg).load(item.getmCoverImg());
		}
	}

	@Override
	public int getItemLayoutId(int viewType) {
		if(viewType == VIEW_TYPE_SEARCH){
			return R.layout.recycer_item_news_search;
		}
		return R.layout.item_topic_layout;
	}

	
}
