/*
 * Shows each KnockReplyBean's content text in a row of item_knockdetailreply_layout. For a null
 * bean nothing is set, so a recycled row keeps whatever text it was last bound with.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockReplyBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class KnockDetailReplyAdapter  extends BaseRecyclerAdapter<KnockReplyBean> {



    public KnockDetailReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_knockdetailreply_layout;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, KnockReplyBean bean) {
        if(bean!=null){
            holder.getTextView(R.id.tvItemKnockDetailReply).setText(bean.getContent());
        }
    }



}
