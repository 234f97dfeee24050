/*
 * Binds channel entries as a horizontal row of category cells, each with a name and an icon. One
 * cell is highlighted when its id equals selectChannelId. setSelectChannelId stores a new id and
 * rebinds every row, so the old cell reverts to its normal icon. The entry whose alias is "all"
 * uses bundled icons, and the others load their remote thumb or thumbon.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.xinhuamm.common.util.HDevice;
import mobile.dravator.model.channel.ChannelListData;

import net.dravator.mobile.wxgc.R;

public class AskBarCategoryAdapter extends BaseRecyclerAdapter<ChannelListData>
{
	
	private String selectChannelId = "";
	
	public AskBarCategoryAdapter(Context mContext)
	{
		super(mContext);
	}

	public AskBarCategoryAdapter(Context mContext, List<ChannelListData> list)
	{
		super(mContext,list);
	}

	@Override
	public void bindData(RecyclerViewHolder holder, int position, ChannelListData object)
	{
		TextView tvCategoryName = holder.getTextView(R.id.tvCategoryName);
		SimpleDraweeView ivImg = holder.getDraweeView(R.id.ivImg);
		LinearLayout llContainer = (LinearLayout)holder.getView(R.id.llContainer);
		// Each cell is one sixth of the screen width less 10dp. For example, a 1080px screen with
		// 10dp = 30px gives (1080 - 30) / 6 = 175px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (HDevice.getScreenWidth(mContext)-HDevice.dp2px(10, mContext) )/6 ,LinearLayout.LayoutParams.WRAP_CONTENT);
		llContainer.setLayoutParams(params);
		
		// A null item keeps the new width but leaves the text and icon from the view's previous
		// binding.
		if (object!=null)
		{
			tvCategoryName.setText(object.name);
			if ("all".equals(object.alias))
			{
				if (object.id.equals(selectChannelId))
				{
					HFresco.with(ivImg).load(R.mipmap.ic_ask_bar_all_select);
				}
				else
				{
					HFresco.with(ivImg).load(R.mipmap.ic_ask_bar_all_normal);
				}
			}
			else
			{
				// thumbon is the selected image and thumb the normal one.
				if (object.id.equals(selectChannelId))
				{
					HFresco.with(ivImg).load(object.thumbon);
				}
				else
				{
					HFresco.with(ivImg).load(object.thumb);
				}
			}
			
		}
	}

	@Override
	public int getItemLayoutId(int viewType)
	{
		return R.layout.item_ask_bar_category_layout;
	}
	
	/**
	 * A value matching no item id leaves every cell in its normal state.
	 */
	public void setSelectChannelId(String selectChannelId)
	{
		this.selectChannelId = selectChannelId;
		notifyDataSetChanged();
	}

}
