/*
 * Shows each intro string in item_leader_detail_intro_layout, indented by three leading spaces. A
 * null or empty string returns before any text is set, so a recycled row keeps the text it had
 * before.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.raltetix.news.wuxirb.R;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class LeaderDetailIntroAdapter extends BaseRecyclerAdapter<String> {

    public LeaderDetailIntroAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_leader_detail_intro_layout;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, String str) {
        if(TextUtils.isEmpty(str)) return;

        holder.getTextView(R.id.ttvText).setText("   "+str);
    }
}
