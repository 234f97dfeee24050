/*
 * RecyclerView adapter for a list of travel goods, one row each with image, name and price.
 * Tapping a row opens the goods detail route with that row's goods id. The list is stored by
 * reference, so changes the caller makes appear only after the adapter is notified.
 */
package com.weltano.sdk.wxview.app.infodetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.TravelGoods;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsVH> {

    private Context mContext = null;
    private List<TravelGoods> mGoodsList = null;

    public GoodsAdapter(Context context, List<TravelGoods> goodsList) {
        this.mContext = context;
        this.mGoodsList = goodsList;
    }

    @Override
    public GoodsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View root = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_goods, parent, false);
        GoodsVH goodsVH = new GoodsVH(root);
        return goodsVH;
    }

    @Override
    public void onBindViewHolder(GoodsVH holder, int position) {
        holder.bindView(mContext, mGoodsList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to index a null
        // list.
        return (mGoodsList == null) ? 0 : mGoodsList.size();
    }

    protected static class GoodsVH extends RecyclerView.ViewHolder {

        private View mRootView = null;

        private ImageView mDescribeView = null;
        private TextView mTitleView = null;
        private TextView mPriceView = null;

        private GoodsVH(View root) {
            super(root);
            this.mRootView = root;
            mDescribeView = (ImageView) root.findViewById(R.id.iv_goods_describe);
            mTitleView = (TextView) root.findViewById(R.id.tv_goods_title);
            mPriceView = (TextView) root.findViewById(R.id.tv_goods_price);
        }

        public void bindView(final Context context, final TravelGoods travelGoods) {
            // With a null context or item the row keeps whatever it last showed, including its old
            // click target.
            if (context == null || travelGoods == null) {
                return;
            }
            mTitleView.setText(travelGoods.getGoodsName());
            mPriceView.setText(travelGoods.getGoodsPrice());
            // The placeholder shows while the image loads; centerCrop fills the image view.
            Glide.with(context)
                    .load(travelGoods.getGoodsImg())
                    .placeholder(R.drawable.icon_img_holder)
                    .centerCrop()
                    .into(mDescribeView);
            // The listener is replaced on every bind, so a recycled row opens the goods it now
            // shows; the detail screen slides in from the right.
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/goods/detail")
                            .withInt("goods_id", travelGoods.getGoodsId())
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                }
            });
        }
    }
}
