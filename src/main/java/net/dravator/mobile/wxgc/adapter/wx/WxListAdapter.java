/*
 * Binds a list of accounts, each row showing a logo, name and brief plus a subscribe button whose
 * label and colors follow item.isSubscibe(). The isSearchRet flag is fixed at construction and
 * picks between the search-result layout and the normal one for every row. Taps on the button do
 * not change subscription state here. They are handed to the OnTvSubscribeClickListener registered
 * through setOntvSubscribeClickListener, and with none registered a tap does nothing.
 */
package net.dravator.mobile.wxgc.adapter.wx;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;
import com.dravator.xinhuasdk.widget.text.TagTextView;

import java.util.List;

import mobile.dravator.model.wechat.WxClassListItem;

import net.dravator.mobile.wxgc.R;

public class WxListAdapter extends BaseRecyclerAdapter<WxClassListItem> {
    private boolean isSearchRet;
    /**
     * This stays null until setOntvSubscribeClickListener is called. It is read at click time, so
     * a listener set after rows are bound still receives their taps.
     */
    OnTvSubscribeClickListener ontvSubscribeClickListener;

    public WxListAdapter(Context context, List<WxClassListItem> datas, boolean isSearchRet) {
        super(context, datas);
        this.isSearchRet = isSearchRet;
    }
    
    public WxListAdapter(Context context, boolean isSearchRet){
        super(context);
        this.isSearchRet = isSearchRet;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Both layouts must provide ivLogo, tvName, tvDescription and tvSubscribe, because
        // bindData looks these up whichever layout is used.
        return isSearchRet ? R.layout.item_search_wx_list : R.layout.item_wx_list;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, final WxClassListItem item) {
        
        SimpleDraweeView ivLogo = holder.getDraweeView(R.id.ivLogo);
        TextView tvName = holder.getTextView(R.id.tvName); 
        TextView tvDescription = holder.getTextView(R.id.tvDescription);
        TagTextView tvSubscribe = (TagTextView)holder.getView(R.id.tvSubscribe);
        if (item != null) {
            HFresco.with(ivLogo).load(item.thumb);
            tvName.setText(item.name);
            tvDescription.setText(item.brief);
            // A subscribed item gets a grey fill, transparent stroke and white text, while an
            // unsubscribed one gets a main-color outline and text on a transparent fill. Each
            // branch sets all three colors and the radius, so a reused button never keeps the
            // other state's look.
            if(item.isSubscibe()){
                tvSubscribe.setText("已订阅");
                tvSubscribe.solidColor(Color.parseColor("#b5b5b5")).strokeColor(mContext.getResources().getColor(R.color.all_transparent)) .textColor (mContext.getResources().getColor(R.color.white)).radius(10).update() ;
            }else{
                tvSubscribe.setText("+订阅");
                tvSubscribe.strokeColor(mContext.getResources().getColor(R.color.mainColor)).solidColor(mContext.getResources().getColor(R.color.all_transparent)).textColor(mContext.getResources().getColor(R.color.mainColor)).radius(10).update() ;
            }
        }
         // The listener captures the item bound at this position, so a recycled button reports the
         // item it currently shows.
         tvSubscribe.setOnClickListener(new View.OnClickListener() {
         
        @Override
        public void onClick(View v) {
            if(ontvSubscribeClickListener!=null){
                  ontvSubscribeClickListener.doSubscribe(item);
            }
        }
        });
    }
    
    public void setOntvSubscribeClickListener(OnTvSubscribeClickListener ontvSubscribeClickListener){
         this.ontvSubscribeClickListener = ontvSubscribeClickListener;
    }
    /**
     * Callback for subscribe-button taps that receives the tapped row's item. This adapter leaves
     * that item's subscription state unchanged.
     */
    public interface OnTvSubscribeClickListener{
    void doSubscribe(WxClassListItem item);
}

}
