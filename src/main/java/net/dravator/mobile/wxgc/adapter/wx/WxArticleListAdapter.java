/*
 * Binds rows of an account's article list, filling each row with the WxContentListData title,
 * cover image and time string.
 */
package net.dravator.mobile.wxgc.adapter.wx;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.wechat.WxContentListData;

import net.dravator.mobile.wxgc.R;

public class WxArticleListAdapter extends BaseRecyclerAdapter<WxContentListData> {

    public WxArticleListAdapter(Context context, List<WxContentListData> datas) {
        super(context, datas);
    }
    
    public WxArticleListAdapter(Context context){
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_wechat_article_layout;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, WxContentListData data) {
        
        // The views are fetched before the null check, so a null item leaves them exactly as they
        // were.
        TextView tvTitle = holder.getTextView(R.id.tvTitle); 
        SimpleDraweeView ivImg= holder.getDraweeView(R.id.ivImg);
        TextView tvDate = holder.getTextView(R.id.tvDate);
        if (data != null) {
            tvTitle.setText(data.title);
            HFresco.with(ivImg).load(data.coverImg);
            tvDate.setText(data.timeStr);
        }
    }

}
