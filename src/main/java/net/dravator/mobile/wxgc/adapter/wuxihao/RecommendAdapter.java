/*
 * Feeds a grid of recommended accounts, where each RecomListData entry becomes a cell showing its
 * icon and name, and tapping a cell opens WxArticleListActivity for that account. The constructor
 * measures the screen once and fixes a cell width so that four cells plus two margins span it.
 * getView applies that width only when it inflates a new cell and otherwise reuses the cell
 * through the Holder stored as its tag. The click handler copies the entry's fields into a
 * WxClassListItem and passes it under the "WxItem" key of a Bundle.
 */
package net.dravator.mobile.wxgc.adapter.wuxihao;

import android.content.Context;
import android.os.Bundle;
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
import mobile.dravator.model.wechat.RecomListData;
import mobile.dravator.model.wechat.WxClassListItem;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.wx.WxArticleListActivity;

public class RecommendAdapter extends BaseAdapter{
    private List<RecomListData> list;
    private Context mContext;
    
    private LayoutInflater mInflater = null;
    /**
     * The constructor overwrites the starting values of these three fields, and margin starts as
     * 15 in dp before it is converted.
     */
    private int img_width_4_three_pic = 270;
    private int device_width = 720 ;
    private float margin = 15;
    
    public RecommendAdapter(List<RecomListData> list,Context context) {
        super();
        this.list = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        device_width = (int) HDevice.getScreenWidth(mContext);
        // The int cast drops any fraction of the converted margin, so margin holds a whole pixel
        // count even though it is a float.
        margin = (int) HDevice.dp2px(margin , mContext);
        // The cast applies to the difference, and the division by 4 is then an integer division
        // that truncates. With a 1080 px screen and a 45 px margin, (1080 - 90) / 4 gives 990 / 4
        // = 247.
        img_width_4_three_pic = (int) (device_width - 2*margin)/4;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so the grid shows nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecomListData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = mInflater.inflate(R.layout.item_recommend_gridview, null);
            holder.ivWeichatIcon = (SimpleDraweeView) convertView
                    .findViewById(R.id.ivWeichatIcon);
            holder.tvWeichatName = (TextView) convertView
                    .findViewById(R.id.tvWeichatName);
            // The width is set only on freshly inflated cells. Recycled cells keep it, which is
            // correct because every cell uses the same computed width.
            holder.rlRootLayout = (RelativeLayout)convertView.findViewById(R.id.rlRootLayout);
            RelativeLayout.LayoutParams parames = (android.widget.RelativeLayout.LayoutParams) holder.rlRootLayout.getLayoutParams();
            parames.width= img_width_4_three_pic;
            holder.rlRootLayout.setLayoutParams(parames);
            convertView.setTag(holder);
        }else{
            holder = (Holder)convertView.getTag();
        }
        final RecomListData recomListData = getItem(position);
        if(recomListData != null){
            HFresco.with(holder.ivWeichatIcon).load(recomListData.thumb);
            // A null or empty name is shown as empty text.
            holder.tvWeichatName.setText(TextUtils.isEmpty(recomListData.name)?"":recomListData.name);
            // The listener is attached again on every bind, so a recycled cell opens the account
            // now at this position and not the one it first showed.
            holder.rlRootLayout.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    WxClassListItem wxItem = new WxClassListItem();
                    wxItem.account = recomListData.account;
                    wxItem.brief =recomListData.brief;
                    wxItem.id = recomListData.id;
                    wxItem.name = recomListData.name;
                    wxItem.siteId = recomListData.siteId;
                    wxItem.thumb = recomListData.thumb;
                    // WuxihaoRecycleAdapter uses the same "WxItem" key when it opens this
                    // activity.
                    b.putParcelable("WxItem", wxItem );
                    WxArticleListActivity.launcher(mContext, WxArticleListActivity.class,b);
                } 
            });
        }
        return convertView;
    }
    class Holder {
        SimpleDraweeView ivWeichatIcon;// 微信图标
        TextView tvWeichatName;// 微信名称
        RelativeLayout rlRootLayout;
    }

}
