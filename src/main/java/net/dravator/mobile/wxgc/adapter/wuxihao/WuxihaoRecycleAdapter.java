/*
 * Binds article rows for a recycler list, where each WxContentListData fills a cover image, title,
 * account icon, account name and time. Only the account area (llWeiChatLayout) is made clickable.
 * It opens WxArticleListActivity with a WxClassListItem built from the article's account id, name
 * and icon, so the list it opens is the publishing account's, not the article itself.
 */
package net.dravator.mobile.wxgc.adapter.wuxihao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.wechat.WxClassListItem;
import mobile.dravator.model.wechat.WxContentListData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.wx.WxArticleListActivity;

public class WuxihaoRecycleAdapter extends BaseRecyclerAdapter<WxContentListData> {

    public WuxihaoRecycleAdapter(Context context, List<WxContentListData> datas) {
        super(context, datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_recycle_wuxihao;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, final WxContentListData item) {
        if (item != null) {
            HFresco.with(holder.getDraweeView(R.id.ivCoverImage)).load(item.coverImg);
            holder.setText(R.id.tvTitle, item.title);
            HFresco.with(holder.getDraweeView(R.id.ivWeichatIcon)).load(item.wechatIcon);
            holder.setText(R.id.tvWeichatName, item.wechatName);
            holder.setText(R.id.tvTime, item.timeStr);
            // Unlike RecommendAdapter, which copies six fields, this path fills only id, name and
            // thumb. The account, brief and siteId fields of the passed item stay unset.
            holder.getView(R.id.llWeiChatLayout).setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    WxClassListItem wxItem = new WxClassListItem();
                    wxItem.id = item.wechatId;
                    wxItem.name =item.wechatName;
                    wxItem.thumb = item.wechatIcon;
                    b.putParcelable("WxItem", wxItem);
                    WxArticleListActivity.launcher(mContext, WxArticleListActivity.class,b);
                } 
            });
        }
    }

}
