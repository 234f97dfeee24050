/*
 * Binds each leader to one fixed row layout: the avatar image is loaded through HFresco from
 * headimg, and name and position fill the two text views.
 */
package net.dravator.mobile.wxgc.adapter.politics;

import android.content.Context;

import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.leader.LeaderData;

import net.dravator.mobile.wxgc.R;

public class LeadersAdapter extends BaseRecyclerAdapter<LeaderData> {

	public LeadersAdapter(Context context, List<LeaderData> datas) {
		super(context, datas);
	}

	@Override
	public void bindData(RecyclerViewHolder holder, int position,
			LeaderData model) {
		// A null entry sets nothing, so the row keeps whatever it already holds.
		if (model != null) {
			HFresco.with(holder.getDraweeView(R.id.ivLeaderUserIcon)).load(model.headimg);
			holder.setText(R.id.tvLeaderName,model.name);
			holder.setText(R.id.tvLeaderLevel, model.position);
		}
	}

	@Override
	public int getItemLayoutId(int positon) {
		return R.layout.item_leader;
	}

}
