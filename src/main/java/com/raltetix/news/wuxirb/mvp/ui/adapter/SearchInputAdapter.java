/*
 * Lists HotSearchBean suggestions and colours each character of a hot word orange when that
 * character occurs anywhere in the current search text, and black otherwise. setContentColor
 * builds per-character HTML font markup, and bindData renders it with Html.fromHtml. When either
 * the query or the word is empty, the plain word is shown instead. Row clicks go to the base class
 * itemClick with the position and the bean.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class SearchInputAdapter extends BaseRecyclerAdapter<HotSearchBean> {
    /**
     * Read on every bind, so a new value shows only once rows are rebound.
     */
    private String searchContent;
    /**
     * Match flag for the character being examined; setContentColor resets it for each character.
     */
    private boolean isEquea = false;

    public SearchInputAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, HotSearchBean topBean) {
        TextView textView = holder.getTextView(R.id.tvItemSearchContent);
        LinearLayout llItemSearchInput = holder.getView(R.id.llItemSearchInput);
        String content = topBean.getHotWord();
        SpannableStringBuilder colored = setContentColor(searchContent, content);
        // A null result means no highlighting was possible, so the raw word is shown as is.
        textView.setText(colored == null ? content : Html.fromHtml(colored.toString()));
        llItemSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemClick) {
                    itemClick.onItemClick(position, topBean, llItemSearchInput);
                }
            }
        });


    }

    /**
     * True only when both strings are non-empty and exactly equal.
     */
    private boolean equallyConnect(String searchContent, String con) {
        if (!TextUtils.isEmpty(searchContent) && !TextUtils.isEmpty(con)) {
            if (searchContent.equals(con)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches characters one by one, not as a substring, ignoring order and repeats: for query
     * "ab" and word "bag", b and a become #ff3c00 and g stays #000000. The builder holds markup
     * text rather than spans, which is why the caller calls toString before parsing.
     */
    private SpannableStringBuilder setContentColor(String searchContent, String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(searchContent)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < content.length(); i++) {
            isEquea = false;
            char a = content.charAt(i);
            for (int j = 0; j < searchContent.length(); j++) {
                char b = searchContent.charAt(j);
                if (a == b) {
                    isEquea = true;
                    break;
                } else {
                    isEquea = false;
                }
            }

            if (isEquea) {
                builder.append("<font color='#ff3c00'>" + String.valueOf(a) + "</font>");
            } else {
                builder.append("<font color='#000000'>" + String.valueOf(a) + "</font>");

            }
        }
        return builder;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_search_input_layout;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
