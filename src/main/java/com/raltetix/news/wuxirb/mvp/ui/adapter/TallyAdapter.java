package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.raltetix.news.wuxirb.R;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class TallyAdapter extends BaseRecyclerAdapter<String>{

    public TallyAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, String s) {
        // A null or empty tag clears the text view. Other tags are shown with
        // surrounding whitespace trimmed.
        if(!TextUtils.isEmpty(s)){
            holder.setText(R.id.tvItemTally, s.trim());
        } else {
            holder.setText(R.id.tvItemTally, "");
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_tally_layout;
    }
}
