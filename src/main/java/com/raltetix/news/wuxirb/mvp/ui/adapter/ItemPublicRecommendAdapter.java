/*
 * Lays out PublicNumberBean items as cards from item_itemrecommend_layout, each showing the bean's
 * thumbnail and name. Card width is set so that three cards fit across the screen. Both the
 * subscribe text view and the whole card send taps to the same typed listener with the same
 * position and bean, so the listener can only tell them apart by the View it receives. A null bean
 * leaves the row as it was.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.utils.PixelUtils;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class ItemPublicRecommendAdapter extends BaseRecyclerAdapter<PublicNumberBean>{

    private RecyclerViewItemClick<PublicNumberBean> recyclerViewItemClick;

    public ItemPublicRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final PublicNumberBean bean) {
        if (bean == null) {
            return;
        }

        CardView cardView = (CardView) holder.getView(R.id.cardViewItemPublicNumberRecommend);
        ViewGroup.LayoutParams params = cardView.getLayoutParams();
        // The width is recomputed on every bind from the current screen width. With a 1080px
        // screen and dip2px(40) giving 120, each card gets (1080 - 120) / 3 = 320px; the integer
        // division drops any remainder.
        params.width = (ScreenUtils.getScreenWidth() - PixelUtils.dip2px(40)) / 3;
        cardView.setLayoutParams(params);

        ImageView imgPNRecommend = holder.getImageView(R.id.imgItemPublicNumberRecommend);
        TextView tvTitle = holder.getTextView(R.id.tvItemPublicNumberRecommendTitle);
        holder.getTextView(R.id.tvItemPublicNumberRecommendSubscribe);

        // As with the title, the image is only loaded when the layout contains the view.
        if (imgPNRecommend != null) {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            imageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(bean.getThumb())
                    .imageView(imgPNRecommend)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .placeholder(R.mipmap.alltype)
                    .build());
        }

        if (tvTitle != null) {
            tvTitle.setText(bean.getName());
        }

        // This listener and the card-body one below pass identical arguments, so the receiver has
        // to check the id of v to know which was tapped.
        holder.setClickListener(R.id.tvItemPublicNumberRecommendSubscribe, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick != null) {
                    recyclerViewItemClick.onItemClick(position, bean, v);
                }
            }
        });

        holder.setClickListener(R.id.llItemPublicNumberRecommend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick != null) {
                    recyclerViewItemClick.onItemClick(position, bean, v);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_itemrecommend_layout;
    }

    public RecyclerViewItemClick<PublicNumberBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<PublicNumberBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
