/*
 * Shows suggested search strings and colors every place where the current search text occurs in
 * each one. setSearchContent stores the text, and setContentColor reads it while a row binds.
 * Clicking a suggestion passes its position and string to the itemClick listener, when one is set.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class SubscriptionNumberAssociateAdapter extends BaseRecyclerAdapter<String>{

    // 搜索的内容
    private String searchContent = "";

    public SubscriptionNumberAssociateAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, String record) {
        TextView tv = holder.getTextView(R.id.tvSubsciptionNumberAssociate);
        tv.setText(setContentColor(record));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClick!=null){
                    itemClick.onItemClick(position, record, v);
                }
            }
        });
    }

    /**
     * Tries a match at every index with regionMatches, where false means case-sensitive, and
     * colors each match. Overlapping matches are all colored: content "aaa" with search "aa" gets
     * spans [0,2) and [1,3). Matches near the end that would run past the content are rejected by
     * regionMatches, so no span goes out of range.
     */
    private SpannableStringBuilder setContentColor(String content){
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // An empty content string has no characters to scan, so it is returned with no spans.
        if(TextUtils.isEmpty(content))
            return spannableString;
        for (int i=0;i<content.length();i++){
            if(content.regionMatches(false, i, searchContent, 0, searchContent.length())){
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cfc2a2a)), i, i + searchContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_subscriptionnumberassociate_layout;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
