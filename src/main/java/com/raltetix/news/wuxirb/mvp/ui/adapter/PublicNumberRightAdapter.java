/*
 * Binds one account row per bean: a circular avatar, a name, a short description and a subscribe
 * button styled by the bean's subscription state. The avatar goes through the image loader of the
 * app component obtained from the context, with a placeholder shown while it loads. The whole row
 * and the subscribe button report to the same listener with the same position and bean. The
 * listener tells the two apart by the clicked view's id.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class PublicNumberRightAdapter extends BaseRecyclerAdapter<PublicNumberBean> {

    private RecyclerViewItemClick<PublicNumberBean> recyclerViewItemClick;

    public PublicNumberRightAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder viewHodler, int position, PublicNumberBean data) {
        // A null bean returns before any view or click listener is touched, so a recycled row
        // keeps what it showed before.
        if (data==null){
            return;
        }
        ImageView imgPublicNumberRight = viewHodler.getImageView(R.id.imgPublicNumberRight);
        TextView tvPublicNumberRightTitle = viewHodler.getTextView(R.id.tvPublicNumberRightTitle);
        TextView tvPublicNumberRightContent = viewHodler.getTextView(R.id.tvPublicNumberRightContent);
        TextView tvPublicNumberRightSubscribe = viewHodler.getTextView(R.id.tvPublicNumberRightSubscribe);
        if (imgPublicNumberRight!=null){
            // The avatar is centre-cropped and then cropped to a circle. App.wifi is passed
            // through to the loader's config unchanged.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(data.getThumb())
                    .imageView(imgPublicNumberRight)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .isCropCircle(true)
                    .placeholder(R.mipmap.circle_wxgc)
                    .build());
        }
        if (tvPublicNumberRightTitle!=null) {
            tvPublicNumberRightTitle.setText(data.getName());
        }
        if (tvPublicNumberRightContent!=null){
            tvPublicNumberRightContent.setText(data.getBrief());
        }
        // Only a subState of exactly 1 gets the subscribed look: a filled background, white text
        // and the "subscribed" string. Any other value, 0 or otherwise, shows the subscribe prompt
        // in the accent colour.
        if (1==data.getSubState()){
            tvPublicNumberRightSubscribe.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_subscribed));
            tvPublicNumberRightSubscribe.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvPublicNumberRightSubscribe.setText(mContext.getResources().getString(R.string.subscribed));
        }else{
            tvPublicNumberRightSubscribe.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_subscribe));
            tvPublicNumberRightSubscribe.setTextColor(ContextCompat.getColor(mContext, R.color.cffdf0101));
            tvPublicNumberRightSubscribe.setText(mContext.getResources().getString(R.string.subscribe));
        }

        // Row taps and button taps share one listener, so the handler must branch on v.getId() to
        // decide between opening the account and toggling the subscription.
        viewHodler.setClickListener(R.id.llPublicNumberRight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick!=null){
                    recyclerViewItemClick.onItemClick(position,data,v);
                }
            }
        });

        // Registered as its own click target, so a tap on the button reports the button's view
        // rather than the row container's.
        viewHodler.setClickListener(R.id.tvPublicNumberRightSubscribe, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick!=null){
                    recyclerViewItemClick.onItemClick(position,data,v);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_publicnumber_right_layout;
    }


    public RecyclerViewItemClick<PublicNumberBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<PublicNumberBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
