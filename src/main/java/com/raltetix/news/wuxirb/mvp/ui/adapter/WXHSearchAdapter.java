/*
 * Feeds a search-results RecyclerView with up to two section rows followed by one row per article
 * in mData. A public-number section row appears when publicNumberBeans has items, and an article
 * section row appears when publicNumberListBeans has items. getItemViewType, getItemCount and
 * getRealPosition share the resulting offset, which is the number of non-empty section lists. Each
 * section row shows a nested list through an adapter supplied by the caller, refilled from the
 * matching list on every bind, plus a link to a full results screen. searchContent is shared by
 * all of it: it highlights matches in article titles, is forwarded to both nested adapters, and
 * travels with the navigation to full results.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class WXHSearchAdapter extends RecyclerView.Adapter {

    /**
     * Article rows that follow the sections; setmData appends to this list rather than replacing
     * it.
     */
    private List<PublicNumberListBean> mData = null;
    private Context mContext;
    /**
     * Source for the public-number section. Its emptiness decides whether that section exists, and
     * bindView copies its items into the nested adapter.
     */
    private List<PublicNumberBean> publicNumberBeans;
    /**
     * Source for the article section. Its emptiness decides whether that section exists and where
     * it sits, and bindView copies its items into the nested adapter.
     */
    private List<PublicNumberListBean> publicNumberListBeans;
    private WXHSearchPublicNumberAdapter wxhSearchPublicNumberAdapter;
    private WXHSearchSubscribedArticleAdapter wxhSearchSubscribedArticleAdapter;

    private RecyclerViewItemClick itemClick;
    /**
     * View-type codes: public-number section 1, article section 2, article row 3.
     */
    private final int VIEW_TYPE_PUBLICNUMBER = 1;
    private final int VIEW_TYPE_ARTICLE = 2;
    private final int VIEW_TYPE_BODY = 3;
    /**
     * Starts as an empty string, so setContentColor can read its length before any search is set.
     */
    private String searchContent = "";

    /**
     * Stores the query and passes it to each nested adapter already set. Adapters set afterwards
     * through their setters do not receive it, so the nested adapters need to be set first.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;

        if (wxhSearchPublicNumberAdapter != null) {
            wxhSearchPublicNumberAdapter.setSearchContent(searchContent);
        }
        if (wxhSearchSubscribedArticleAdapter != null) {
            wxhSearchSubscribedArticleAdapter.setSearchContent(searchContent);
        }
    }

    public WXHSearchAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        publicNumberBeans = new ArrayList<>();
        publicNumberListBeans = new ArrayList<>();
    }



    /**
     * Appends a page of results without notifying. It takes a raw List, and each element must be a
     * PublicNumberListBean because onBindViewHolder reads the elements as that type.
     */
    public void setmData(List data) {
        mData.addAll(data);
    }

    @Override
    public int getItemViewType(int position) {

        // Cases: with both sections present, 0 is public numbers and 1 is articles. With only
        // public numbers, 0 is that section. With only articles, 0 is the article section. With
        // neither, every position is a body row.
        if (!publicNumberBeans.isEmpty()) {
            if (position == 0) {
                return VIEW_TYPE_PUBLICNUMBER;
            }
        }
        if (publicNumberBeans.isEmpty() && !publicNumberListBeans.isEmpty()) {
            if (position == 0) {
                return VIEW_TYPE_ARTICLE;
            }
        }
        if (!publicNumberBeans.isEmpty() && !publicNumberListBeans.isEmpty()) {
            if (position == 1) {
                return VIEW_TYPE_ARTICLE;
            }
        }
        return VIEW_TYPE_BODY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_PUBLICNUMBER:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_wxhsearch_publicnumber_layout, parent, false);
                viewHolder = new PublicNumberViewHolder(itemView);
                break;
            case VIEW_TYPE_ARTICLE:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_wxhsearch_subscribedarticle_layout, parent, false);
                viewHolder = new SubscibedArticleViewHolder(itemView);
                break;
            case VIEW_TYPE_BODY:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_wxhsearch_layout, parent, false);
                viewHolder = new BodyViewHolder(itemView);
                break;
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Section rows refill their nested lists from the current section data on each bind; only
        // article rows need their position mapped into mData.
        if (holder instanceof PublicNumberViewHolder) {
            PublicNumberViewHolder viewHolder = (PublicNumberViewHolder) holder;
            viewHolder.bindView();
        } else if (holder instanceof SubscibedArticleViewHolder) {
            SubscibedArticleViewHolder viewHolder = (SubscibedArticleViewHolder) holder;
            viewHolder.bindView();
        } else if (holder instanceof BodyViewHolder) {
            BodyViewHolder viewHolder = (BodyViewHolder) holder;
            int realPosition = getRealPosition(position);
            // Passes the adapter position as position, while the bean comes from the mapped mData
            // index.
            viewHolder.bindView(mContext, position, mData.get(realPosition));

        }
    }

    /**
     * Subtracts one for each non-empty section list. Example: with both sections present, position
     * 2 maps to mData index 0; with one section, position 2 maps to index 1.
     */
    public int getRealPosition(int position) {
        if (publicNumberBeans.isEmpty()) {
            if (publicNumberListBeans.isEmpty()) {
                return position;
            } else {
                return position - 1;
            }
        } else {
            if (publicNumberListBeans.isEmpty()) {
                return position - 1;
            } else {
                return position - 2;
            }
        }

    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        // The row count is the mData size plus one per non-empty section: 10 articles with both
        // sections present give 12 rows.
        if (publicNumberBeans.isEmpty()) {
            if (publicNumberListBeans.isEmpty()) {
                return mData.size();
            } else {
                return mData.size() + 1;
            }
        } else {
            if (publicNumberListBeans.isEmpty()) {
                return mData.size() + 1;
            } else {
                return mData.size() + 2;
            }
        }
    }

    /**
     * Public-number section: a header link to the full public-number results and a nested list of
     * the matched accounts.
     */
    class PublicNumberViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llWXHPublicNumber;
        private RecyclerView autoWXHSearchPublicNumber;

        public PublicNumberViewHolder(@NonNull View itemView) {
            super(itemView);
            llWXHPublicNumber = itemView.findViewById(R.id.llWXHPublicNumber);
            autoWXHSearchPublicNumber = itemView.findViewById(R.id.autoWXHSearchPublicNumber);

        }

        public void bindView() {
            // The listener is set on every bind and opens the full results screen with the current
            // query and search type "1".
            llWXHPublicNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/WXHSearchResultMoreActivity")
                            .withString("wxhSearchContent", searchContent)
                            .withString("wxhSearchType", "1")
                            .navigation(mContext);
                }
            });
            // Without a nested adapter, the section shows only its link. Otherwise the layout
            // manager is set again, and the nested adapter's own list is cleared and refilled with
            // the items of publicNumberBeans.
            if (wxhSearchPublicNumberAdapter != null) {
                autoWXHSearchPublicNumber.setLayoutManager(new LinearLayoutManager(mContext));
                wxhSearchPublicNumberAdapter.getmData().clear();
                wxhSearchPublicNumberAdapter.getmData().addAll(publicNumberBeans);
                autoWXHSearchPublicNumber.setAdapter(wxhSearchPublicNumberAdapter);
            }
        }
    }

    /**
     * Article section: same shape as the public-number section, but its link passes search type
     * "2" and is wired once in the constructor.
     */
    class SubscibedArticleViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llWXHArticle;
        private RecyclerView autoWXHSearchSubscirbedArticle;

        public SubscibedArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            llWXHArticle = itemView.findViewById(R.id.llWXHArticle);
            autoWXHSearchSubscirbedArticle = itemView.findViewById(R.id.autoWXHSearchSubscirbedArticle);
            llWXHArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/WXHSearchResultMoreActivity")
                            .withString("wxhSearchContent", searchContent)
                            .withString("wxhSearchType", "2")
                            .navigation(mContext);
                }
            });
        }

        /**
         * Clears the nested adapter's list and fills it with publicNumberListBeans; with no nested
         * adapter set, the section shows no list.
         */
        public void bindView() {
            if (wxhSearchSubscribedArticleAdapter != null) {
                autoWXHSearchSubscirbedArticle.setLayoutManager(new LinearLayoutManager(mContext));
                wxhSearchSubscribedArticleAdapter.getmData().clear();
                wxhSearchSubscribedArticleAdapter.getmData().addAll(publicNumberListBeans);
                autoWXHSearchSubscirbedArticle.setAdapter(wxhSearchSubscribedArticleAdapter);
            }
        }

    }

    /**
     * One search-result article: cover image and highlighted title.
     */
    class BodyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItemWXHSearch;
        private ImageView imgItemWXHSearchPic;
        private TextView tvItemWXHSearchTitle;

        public BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            llItemWXHSearch = itemView.findViewById(R.id.llItemWXHSearch);
            tvItemWXHSearchTitle = itemView.findViewById(R.id.tvItemWXHSearchTitle);
            imgItemWXHSearchPic = itemView.findViewById(R.id.imgItemWXHSearchPic);
            llItemWXHSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        /**
         * A null bean returns before touching any view, so a recycled holder keeps whatever its
         * previous binding set.
         */
        public void bindView(Context context, int position, PublicNumberListBean bean) {
            if (bean == null) {
                return;
            }
            // The cover loads center-cropped, with a default placeholder and the app-wide wifi
            // flag.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(bean.getCoverImg())
                    .imageView(imgItemWXHSearchPic)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .placeholder(R.mipmap.default_169)
                    .build());
            // The title goes through setContentColor, so each occurrence of the query is colored.
            tvItemWXHSearchTitle.setText(setContentColor(bean.getTitle()));

        }
    }

    // Highlights every occurrence of the search text in the given content
    private SpannableStringBuilder setContentColor(String content) {
        SpannableStringBuilder style = new SpannableStringBuilder(content);

        // An empty title is returned as is, without scanning.
        if (TextUtils.isEmpty(content)) {
            return style;
        }
        // Tries every start index. regionMatches is case-sensitive here and returns false when the
        // query would run past the end, so no span exceeds the text. Example: title "abcab" with
        // query "ab" gets spans over 0–2 and 3–5, while query "AB" matches nothing.
        for (int i = 0; i < content.length(); i++) {
            if (content.regionMatches(false, i, searchContent, 0, searchContent.length())) {
                // Overlapping matches each get their own span. An empty query matches at every
                // index, but each span has zero length, so nothing is colored.
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cfc2a2a)), i, searchContent.length() + i, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            }
        }
        return style;

    }

    public RecyclerViewItemClick getItemClick() {
        return itemClick;
    }

    public List<PublicNumberBean> getPublicNumberBeans() {
        return publicNumberBeans;
    }

    /**
     * Getters return the live lists, so callers can edit them in place; the row layout follows
     * only after the caller notifies.
     */
    public List<PublicNumberListBean> getPublicNumberListBeans() {
        return publicNumberListBeans;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public WXHSearchPublicNumberAdapter getWxhSearchPublicNumberAdapter() {
        return wxhSearchPublicNumberAdapter;
    }

    public WXHSearchSubscribedArticleAdapter getWxhSearchSubscribedArticleAdapter() {
        return wxhSearchSubscribedArticleAdapter;
    }

    public List getmData() {
        return mData;
    }

    public void setItemClick(RecyclerViewItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Replacing either section list changes which section rows exist and the offset for article
     * rows; no notification happens here.
     */
    public void setPublicNumberBeans(List<PublicNumberBean> publicNumberBeans) {
        this.publicNumberBeans = publicNumberBeans;
    }

    public void setPublicNumberListBeans(List<PublicNumberListBean> publicNumberListBeans) {
        this.publicNumberListBeans = publicNumberListBeans;
    }

    /**
     * Unlike setSearchContent, setting a nested adapter does not pass the current query to it.
     */
    public void setWxhSearchPublicNumberAdapter(WXHSearchPublicNumberAdapter wxhSearchPublicNumberAdapter) {
        this.wxhSearchPublicNumberAdapter = wxhSearchPublicNumberAdapter;


    }

    public void setWxhSearchSubscribedArticleAdapter(WXHSearchSubscribedArticleAdapter wxhSearchSubscribedArticleAdapter) {
        this.wxhSearchSubscribedArticleAdapter = wxhSearchSubscribedArticleAdapter;
    }
}
