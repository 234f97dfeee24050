/*
 * RecyclerView adapter that lists an order's guiders, one row per Guider, each showing the
 * traveler name and a masked certificate number. It holds the caller's list by reference, so
 * changes to that list reach the screen only when the adapter is notified.
 */
package com.weltano.sdk.wxview.app.order.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.utils.CommonUtils;

import java.util.List;

public class OrderGuiderAdapter extends RecyclerView.Adapter {

    private Context mContext = null;
    private List<Guider> mGuiderList = null;

    public OrderGuiderAdapter(Context context, List<Guider> guiderList) {
        this.mContext = context;
        this.mGuiderList = guiderList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout and the view type argument is ignored; attachToRoot false
        // leaves adding the row to RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_order_desc_guider, viewGroup, false);
        return new GuiderVH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof GuiderVH) {
            ((GuiderVH) viewHolder).bindView(mGuiderList.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return null == mGuiderList ? 0 : mGuiderList.size();
    }

    protected static class GuiderVH extends RecyclerView.ViewHolder {

        private TextView mGuiderNameView = null;
        private TextView mGuiderIdView = null;


        private GuiderVH(View itemView) {
            super(itemView);
            mGuiderNameView = itemView.findViewById(R.id.tv_guider_name);
            mGuiderIdView = itemView.findViewById(R.id.tv_guider_id);
        }

        public void bindView(Guider guider) {
            // A null entry leaves the recycled row showing whatever it held before.
            if (null == guider) {
                return;
            }
            mGuiderNameView.setText(guider.getTravelerName());
            // The certificate number passes through CommonUtils.getIdCardOmmited before display
            // instead of being shown raw.
            mGuiderIdView.setText(CommonUtils.getIdCardOmmited(guider.getTravelerCertNo()));
        }
    }
}
