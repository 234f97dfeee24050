/*
 * Lists guider entries in a RecyclerView, one inflated row per Guider, showing each entry's
 * traveler name and certificate number. The adapter keeps a reference to the list it was given, so
 * a caller that changes that list has to notify the adapter itself.
 */
package com.weltano.sdk.wxview.app.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Guider;

import java.util.List;

public class GoodsGuiderAdapter extends RecyclerView.Adapter<GoodsGuiderAdapter.GoodsGuiderVH> {

    private Context mContext = null;
    private List<Guider> mDatas = null;

    public GoodsGuiderAdapter(Context context, List<Guider> dataList) {
        this.mContext = context;
        this.mDatas = dataList;
    }

    @Override
    public GoodsGuiderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_guider_main, parent, false);
        return new GoodsGuiderVH(root);
    }

    @Override
    public void onBindViewHolder(GoodsGuiderVH holder, int position) {
        holder.bindView(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return mDatas == null ? 0 : mDatas.size();
    }

    protected static class GoodsGuiderVH extends RecyclerView.ViewHolder {

        private TextView mNameView = null;
        private TextView mIdView = null;

        private GoodsGuiderVH(View view) {
            super(view);
            mNameView = (TextView) view.findViewById(R.id.tv_guider_name);
            mIdView = (TextView) view.findViewById(R.id.tv_guider_id);
        }

        public void bindView(Guider data) {
            // A null entry leaves the row's earlier text in place, because recycled holders are
            // not cleared.
            if (data == null) {
                return;
            }
            mNameView.setText(data.getTravelerName());
            mIdView.setText(data.getTravelerCertNo());
        }
    }
}
