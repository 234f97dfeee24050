/*
 * Backs a grid of service entries, each cell showing an image loaded through HFresco and the
 * entry's name. The constructor reads the screen width once and sets each cell's width to a
 * quarter of it. Cells are recycled by keeping a Holder in the view's tag, and the width is
 * applied only when a cell is first inflated.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.fresco.HFresco;

import java.util.List;

import mobile.xinhuamm.common.util.HDevice;
import mobile.dravator.model.service.ServiceObjectData;

import net.dravator.mobile.wxgc.R;

public class ServiceClassfyGridAdapter extends BaseAdapter {

	private Context mContext;
	private List<ServiceObjectData> list;
	
	private LayoutInflater mInflater = null;
	/**
	 * These defaults are overwritten in the constructor by the measured screen width.
	 */
	private int img_width_4_three_pic = 270; // 图片宽度
	private int device_width = 720; // 屏幕宽度
	private int column = 0;
	
	public ServiceClassfyGridAdapter(List<ServiceObjectData> list , Context context){
		this.list = list;
		this.mContext = context;
		this.mInflater = LayoutInflater.from(mContext);
		device_width = (int) HDevice.getScreenWidth(mContext);
		// Integer division: a 1080 px screen gives 270 px cells, and a 1082 px screen also gives
		// 270 px because the remainder is dropped.
		img_width_4_three_pic = device_width / 4;
	}
	
	public void setColumn(int col){
		this.column = col;
	}
	
	@Override
	public int getCount() {
		return null == list ? 0 : list.size();
	}

	@Override
	public ServiceObjectData getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int id) {
		// The position itself serves as the item id.
		return id;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// Only newly inflated cells get the width set and a Holder attached. Recycled cells keep
		// both.
		if (convertView == null) {
			holder = new Holder();
			convertView = mInflater.inflate(R.layout.grid_item_service_classfy, null);			
			holder.ivColumn = (SimpleDraweeView)convertView.findViewById(R.id.ivColumn);
			holder.tvColumn = (TextView)convertView.findViewById(R.id.tvColumn);
			holder.vBottomLine = convertView.findViewById(R.id.vBottomLine);
			holder.rlRootLayout = (RelativeLayout) convertView.findViewById(R.id.rlRootLayout);
			// The cast requires rlRootLayout to sit inside a RelativeLayout in the grid item
			// layout; otherwise a ClassCastException is thrown.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.rlRootLayout.getLayoutParams();
			params.width = img_width_4_three_pic;
			holder.rlRootLayout.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		ServiceObjectData data = getItem(position);
		if(null != data){
			HFresco.with(holder.ivColumn).load(data.picurl);
			// A null or empty name shows blank text.
			holder.tvColumn.setText(TextUtils.isEmpty(data.name) ? "" : data.name);
		}
		return convertView;
	}
	
	/**
	 * Caches the cell's child views so that findViewById is not repeated on every getView call.
	 */
	class Holder{
		private SimpleDraweeView ivColumn;
		private TextView tvColumn;
		private View vBottomLine;
		private RelativeLayout rlRootLayout;
	}
	
}
