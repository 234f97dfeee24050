/*
 * Feeds a search page whose list starts with up to two optional header rows and then one row per
 * SearchHotActivityBean. The first header hosts searchHistoryRecordAdapter in a wrapping flexbox,
 * and the second hosts searchTopAdapter in a horizontal grid. A header counts only when its nested
 * adapter is set and its getmData() is non-empty. getItemViewType, getItemCount and
 * getRealPosition each repeat these checks to reach the same header count, and getRealPosition
 * subtracts that count to index mList. The holder constructors read the nested adapters and mList
 * once, so these should be set before the rows are created; body and clear-history clicks go to
 * the shared recyclerItemClick.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.listener.RecyclerViewItemSimpleClickListener;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchHotActivityBean;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class SearchHotActivityAdapter extends RecyclerView.Adapter {
    /******private Constants********/
    private final int VIEW_TYPE_HEAD = 0;

    private final int VIEW_TYPE_RECORD = 2;

    private final int VIEW_TYPE_BODY = 1;

    /**
     * Needed by the holders to build the nested layout managers.
     */
    private Context mContext;
    private LayoutInflater layoutInflater = null;
    /**
     * Body rows; setmList swaps the whole reference, and an empty list leaves only header rows in
     * getItemCount.
     */
    private List<SearchHotActivityBean> mList;

    /**
     * When set with non-empty data, this adapter turns on the history row, which always sits at
     * position 0.
     */
    private SearchHistoryRecordAdapter searchHistoryRecordAdapter;

    /**
     * When set with non-empty data, this adapter turns on the hot-search row: position 1 if the
     * history row is shown, otherwise position 0.
     */
    private SearchTopAdapter searchTopAdapter;


    public SearchTopAdapter getSearchTopAdapter() {
        return searchTopAdapter;
    }

    public void setSearchTopAdapter(SearchTopAdapter searchTopAdapter) {
        this.searchTopAdapter = searchTopAdapter;
    }

    public SearchHistoryRecordAdapter getSearchHistoryRecordAdapter() {
        return searchHistoryRecordAdapter;
    }

    public void setSearchHistoryRecordAdapter(SearchHistoryRecordAdapter searchHistoryRecordAdapter) {
        this.searchHistoryRecordAdapter = searchHistoryRecordAdapter;
    }

    public SearchHotActivityAdapter(Context context) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.mList = new ArrayList<>();
    }

    /**
     * Worked case: with both headers present and 3 beans, position 0 is RECORD, 1 is HEAD and 2 to
     * 4 are BODY; with only the hot-search data present, position 0 is HEAD and the rest are BODY.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && searchHistoryRecordAdapter != null && !searchHistoryRecordAdapter.getmData().isEmpty()) {
            return VIEW_TYPE_RECORD;
        }
        // Reached only at position 0 when the history row is absent, so the hot-search row moves
        // up to the top.
        if (position == 0 && (searchHistoryRecordAdapter == null || searchHistoryRecordAdapter.getmData().isEmpty()) && searchTopAdapter != null && !searchTopAdapter.getmData().isEmpty()) {
            return VIEW_TYPE_HEAD;
        }

        // Position 1 is a header only when both headers exist; otherwise position 1 is already a
        // body row.
        if (position == 1 && searchHistoryRecordAdapter != null && !searchHistoryRecordAdapter.getmData().isEmpty() &&
                searchTopAdapter != null && !searchTopAdapter.getmData().isEmpty()) {
            return VIEW_TYPE_HEAD;
        }

        return VIEW_TYPE_BODY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (2 == viewType) {
            View view = layoutInflater.inflate(R.layout.item_searchrecord_layout, parent, false);
            return new RecordViewHolder(view);
        } else if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.include_search_top_layout, parent, false);
            return new HeaderViewHolder(view);
        } else if (1 == viewType) {
            View view = layoutInflater.inflate(R.layout.item_search_hot_activity_layout, parent, false);
            return new SearchHotActivityHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecordViewHolder) {
            ((RecordViewHolder) holder).bindView(position);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindView(position);
        } else if (holder instanceof SearchHotActivityHolder) {
            ((SearchHotActivityHolder) holder).bindView(getRealPosition(position), mList.get(getRealPosition(position)));
        }
    }

    @Override
    public int getItemCount() {
        if (!mList.isEmpty() && searchHistoryRecordAdapter != null && !searchHistoryRecordAdapter.getmData().isEmpty()
                && searchTopAdapter != null && !searchTopAdapter.getmData().isEmpty()) {
            return mList.size() + 2;
        } else if (!mList.isEmpty() && searchHistoryRecordAdapter != null && !searchHistoryRecordAdapter.getmData().isEmpty()) {
            return mList.size() + 1;
        } else if (!mList.isEmpty() && searchTopAdapter != null && !searchTopAdapter.getmData().isEmpty()) {
            return mList.size() + 1;
        } else if (!mList.isEmpty()) {
            return mList.size();
        }

        if (searchHistoryRecordAdapter != null && !searchHistoryRecordAdapter.getmData().isEmpty()
                && searchTopAdapter != null && !searchTopAdapter.getmData().isEmpty()) {
            return 2;
        } else if (searchHistoryRecordAdapter != null && !searchHistoryRecordAdapter.getmData().isEmpty()) {
            return 1;
        } else if (searchTopAdapter != null && !searchTopAdapter.getmData().isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Maps an adapter position to an mList index by removing the visible headers, e.g. position 2
     * with both headers gives 0; it returns 0 when mList is empty, where no body rows exist.
     */
    public int getRealPosition(int position) {
        if( !mList.isEmpty()){
            if (searchHistoryRecordAdapter != null && !searchHistoryRecordAdapter.getmData().isEmpty() && searchTopAdapter != null && !searchTopAdapter.getmData().isEmpty()) {
                return position - 2;
            }else if (searchTopAdapter != null && !searchTopAdapter.getmData().isEmpty()) {
                return position - 1;
            }else if (searchHistoryRecordAdapter != null && !searchHistoryRecordAdapter.getmData().isEmpty()) {
                return position - 1;
            }
            else {
                return position;
            }
        }
        return 0;
    }

    /**
     * Shared by body rows, which pass the adapter position and the bean, and by the clear-history
     * icon, which passes -1 and null.
     */
    private RecyclerViewItemSimpleClickListener recyclerItemClick;

    public RecyclerViewItemSimpleClickListener getRecyclerItemClick() {
        return recyclerItemClick;
    }

    public void setRecyclerItemClick(RecyclerViewItemSimpleClickListener recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public List<SearchHotActivityBean> getmList() {
        return mList;
    }

    public void setmList(List<SearchHotActivityBean> mList) {
        this.mList = mList;
    }

    /**
     * The click listener is attached once here and reads getLayoutPosition at click time, so it
     * follows the row's current place rather than the place it was created at.
     */
    class SearchHotActivityHolder extends RecyclerView.ViewHolder {

        private ImageView imgItemSearchHotActivity;

        private TextView tvLabelTitle;

        public SearchHotActivityHolder(View itemView) {
            super(itemView);
            imgItemSearchHotActivity = itemView.findViewById(R.id.imgItemSearchHotActivity);
            tvLabelTitle = itemView.findViewById(R.id.tvLabelTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerItemClick != null) {
                        recyclerItemClick.onItemClick(getLayoutPosition(), mList.get(getRealPosition(getLayoutPosition())), view);
                    }
                }
            });
        }

        public void bindView(int position, SearchHotActivityBean hotActivityBean) {

        }
    }

    /**
     * Hosts the nested history list; it is configured once in the constructor from whatever
     * searchHistoryRecordAdapter is at that moment.
     */
    class RecordViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgSearchClearRecord;
        private RecyclerView rvSearchRecord;
        private LinearLayout llSearchRecord;


        public RecordViewHolder(View itemView) {
            super(itemView);
            imgSearchClearRecord = itemView.findViewById(R.id.imgSearchClearRecord);
            rvSearchRecord = itemView.findViewById(R.id.rvSearchRecord);
            llSearchRecord = itemView.findViewById(R.id.llSearchRecord);

            // With no nested adapter, both the list and its container are hidden.
            if (searchHistoryRecordAdapter == null) {
                rvSearchRecord.setVisibility(View.GONE);
                llSearchRecord.setVisibility(View.GONE);
            } else {
                // Row-direction flexbox with wrapping: history chips flow left to right, break
                // onto new lines, and are centred vertically within each line.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                layoutManager.setAlignItems(AlignItems.CENTER);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                rvSearchRecord.setLayoutManager(layoutManager);
                rvSearchRecord.setAdapter(searchHistoryRecordAdapter);
                rvSearchRecord.setVisibility(View.VISIBLE);
                llSearchRecord.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Re-sets the clear listener on every bind; the -1 position and null bean let the listener
         * tell this click apart from a body-row click.
         */
        public void bindView(int position) {
            imgSearchClearRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerItemClick != null) {
                        recyclerItemClick.onItemClick(-1, null, imgSearchClearRecord);
                    }
                }
            });
        }
    }

    /**
     * Hosts the nested hot-search list, set up once at construction time.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView rvHotSearch;
        private LinearLayout llSearchHot;
        private LinearLayout llSearchHotService;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            rvHotSearch = itemView.findViewById(R.id.rvHotSearch);
            llSearchHot = itemView.findViewById(R.id.llSearchRecord);
            llSearchHotService = itemView.findViewById(R.id.llSearchHotService);
            if (searchTopAdapter == null) {
                llSearchHot.setVisibility(View.GONE);
                rvHotSearch.setVisibility(View.GONE);
            } else {
                // In a horizontal GridLayoutManager the span count is the number of rows, so items
                // fill five rows and continue into further columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
                gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                rvHotSearch.setLayoutManager(gridLayoutManager);
                rvHotSearch.setAdapter(searchTopAdapter);
                llSearchHot.setVisibility(View.VISIBLE);
                rvHotSearch.setVisibility(View.VISIBLE);
            }
            // The service section shows only when there are body rows below the headers.
            if(mList.isEmpty()){
                llSearchHotService.setVisibility(View.GONE);
            }else {
                llSearchHotService.setVisibility(View.VISIBLE);
            }
        }

        public void bindView(int position) {
        }
    }
}
