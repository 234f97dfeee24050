/*
 * Feeds a RecyclerView with one optional header row followed by one body row per WXHListBean in
 * mData. The header exists only while wxhCommenBeans is non-empty. getItemViewType, getItemCount
 * and getRealPosition all apply that same rule, so the header takes adapter position 0 and shifts
 * every body row down by one. The header holds a horizontal list whose adapter, itemLabelAdapter,
 * comes from the caller; it must be set before the header holder is created, because only that
 * holder's constructor attaches it. Each body row builds its own nested list of the entry's
 * content items, collapsed to two with a row to expand the rest, and taps navigate through ARouter
 * with a numeric id.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHListBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class WXHNewAdapter extends RecyclerView.Adapter {

    /**
     * Body entries; getmData hands out this same list, so a caller's edits appear once the caller
     * notifies the adapter. setmData may set it to null, which getItemCount treats as zero rows.
     */
    private List<WXHListBean> mData;
    /**
     * Only its emptiness is read in this adapter: non-empty means the header row is shown. Its
     * items are not bound here.
     */
    private List<PublicNumberBean> wxhCommenBeans;

    private Context mContext;

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; the
     * header is 1 and body rows are 0.
     */
    private final int VIEW_TYPE_COMMEN = 1;
    private final int VIEW_TYPE_BODY = 0;
    /**
     * Supplied through setItemLabelAdapter and read only when a header holder is constructed, so
     * setting it later does not reach a header row that already exists.
     */
    private WXHItemLabelAdapter itemLabelAdapter;

    public WXHNewAdapter(Context context) {
        mContext = context;
        wxhCommenBeans = new ArrayList<>();
        mData = new ArrayList<>();

    }


    @Override
    public int getItemViewType(int position) {
        // The header appears only at position 0, and only when wxhCommenBeans has items; every
        // other position, including 0 with an empty list, is a body row.
        if (!wxhCommenBeans.isEmpty()) if (position == 0) return VIEW_TYPE_COMMEN;
        return VIEW_TYPE_BODY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case VIEW_TYPE_COMMEN:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_wxhnew_commen_layout, parent, false);
                viewHolder = new CommenViewHolder(itemView);
                break;
            case VIEW_TYPE_BODY:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_wxhnewbody_layout, parent, false);
                viewHolder = new BodyViewHolder(itemView);
                break;
            default:
                viewHolder = null;
                break;
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows get nothing here; their content is wired once in the CommenViewHolder
        // constructor.
        if (holder instanceof CommenViewHolder) {

        } else if (holder instanceof BodyViewHolder) {
            BodyViewHolder viewHolder = (BodyViewHolder) holder;
            // Removes the header offset so the index addresses mData.
            int realPosition = getRealPosition(position);
            viewHolder.bindView(mContext, realPosition);
        }
    }

    /**
     * Maps an adapter position to an mData index. Example: with header items present, position 3
     * becomes index 2; with none, position 3 stays 3.
     */
    public int getRealPosition(int position) {
        if (wxhCommenBeans.isEmpty()) {
            return position;
        } else {
            return position - 1;
        }
    }

    @Override
    public int getItemCount() {
        // A null mData gives no rows at all, with no header either.
        if (mData == null) {
            return 0;
        }
        // One extra slot for the header when it is shown: 4 entries plus a header give 5 rows.
        if (wxhCommenBeans.isEmpty()) {
            return mData.size();
        } else {
            return mData.size() + 1;
        }
    }



    /**
     * One body card: title, time, thumbnail, a nested vertical list of content items, and a row
     * that reveals the items beyond the first two.
     */
    class BodyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemWXHNewBody;
        private LinearLayout llItemWXHNewBodyRest;
        private RecyclerView rutoRvItemWXHBody;
        private ImageView imgItemWXHNewBodyMore;
        private TextView tvItemWXHNewBodyRest;
        private TextView tvItemWXHNewBodyTitle;
        private TextView tvItemWXHNewBodyTime;
        private ImageView imgWXHNewBody;

        public BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            llItemWXHNewBody = itemView.findViewById(R.id.llItemWXHNewBody);
            llItemWXHNewBodyRest = itemView.findViewById(R.id.llItemWXHNewBodyRest);
            rutoRvItemWXHBody = itemView.findViewById(R.id.rutoRvItemWXHBody);
            imgItemWXHNewBodyMore = itemView.findViewById(R.id.imgItemWXHNewBodyMore);
            tvItemWXHNewBodyRest = itemView.findViewById(R.id.tvItemWXHNewBodyRest);
            tvItemWXHNewBodyTitle = itemView.findViewById(R.id.tvItemWXHNewBodyTitle);
            tvItemWXHNewBodyTime = itemView.findViewById(R.id.tvItemWXHNewBodyTime);
            imgWXHNewBody = itemView.findViewById(R.id.imgWXHNewBody);
            // The vertical layout manager is set once per holder, while the nested adapter is
            // replaced on every bind.
            rutoRvItemWXHBody.setLayoutManager(new LinearLayoutManager(mContext));




        }


        /**
         * Binds the card to mData at index position, which is an mData index and not an adapter
         * position. A fresh ItemWXHNewBodyAdapter is created and attached on each bind, so items
         * from a previous binding of a recycled holder are not kept.
         */
        public void bindView(Context context, int position) {

            ItemWXHNewBodyAdapter itemWXHNewBodyAdapter = new ItemWXHNewBodyAdapter(context);
            rutoRvItemWXHBody.setAdapter(itemWXHNewBodyAdapter);
            List<PublicNumberListBean> list = new ArrayList<>();
            // Listeners capture position at bind time. A tap on the card opens the entry's list
            // screen with maccId parsed from the info id; Integer.parseInt throws
            // NumberFormatException if that id is not a decimal integer.
            llItemWXHNewBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/PublicNumberListActivity")
                            .withInt("maccId", Integer.parseInt(mData.get(position).getWeChatInfoVO().getId()))
                            .navigation(mContext);
                }
            });
            // Expanding swaps the nested list from the two-item preview to the full content list,
            // then hides the expand row so it cannot be tapped again.
            llItemWXHNewBodyRest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemWXHNewBodyAdapter.getmData().clear();
                    itemWXHNewBodyAdapter.setmData(mData.get(position).getWeChatContentList());
                    llItemWXHNewBodyRest.setVisibility(View.GONE);
                    itemWXHNewBodyAdapter.notifyDataSetChanged();
                }
            });

            // Show only the first two articles and offer to expand the rest
            if (mData.get(position).getWeChatContentList().size() > 2) {
                // Example: with 5 items, items 0 and 1 go into the preview, and the label shows 3
                // remaining. With exactly 2 items, the else branch shows both and hides the row.
                list.add(mData.get(position).getWeChatContentList().get(0));
                list.add(mData.get(position).getWeChatContentList().get(1));
                // The nested adapter's current list is emptied before the new one is handed over.
                itemWXHNewBodyAdapter.getmData().clear();
                itemWXHNewBodyAdapter.setmData(list);
                llItemWXHNewBodyRest.setVisibility(View.VISIBLE);
                tvItemWXHNewBodyRest.setVisibility(View.VISIBLE);
                tvItemWXHNewBodyRest.setText("余下" + (mData.get(position).getWeChatContentList().size() - 2) + "篇");
            } else {
                tvItemWXHNewBodyRest.setVisibility(View.GONE);
                llItemWXHNewBodyRest.setVisibility(View.GONE);
                itemWXHNewBodyAdapter.getmData().clear();
                itemWXHNewBodyAdapter.setmData(mData.get(position).getWeChatContentList());
            }
            tvItemWXHNewBodyTitle.setText(mData.get(position).getWeChatInfoVO().getName());
            tvItemWXHNewBodyTime.setText(mData.get(position).getTimeStr());

            // Loads the entry's thumbnail into the card image, center-cropped, with a placeholder
            // until it arrives and the app-wide wifi flag passed to the loader.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(mData.get(position).getWeChatInfoVO().getThumb())
                    .imageView(imgWXHNewBody)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .placeholder(R.mipmap.circle_wxgc)
                    .build());
            // Refreshes the nested list after its data was replaced above.
            itemWXHNewBodyAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Header holder: a horizontally scrolling list driven by the shared itemLabelAdapter.
     */
    class CommenViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView rvItemWXHNewPublicNumeber;

        public CommenViewHolder(@NonNull View itemView) {
            super(itemView);
            rvItemWXHNewPublicNumeber = itemView.findViewById(R.id.rvItemWXHNewPublicNumeber);
            LinearLayoutManager linderLayoutManager = new LinearLayoutManager(mContext);
            linderLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvItemWXHNewPublicNumeber.setLayoutManager(linderLayoutManager);
            // If no label adapter exists at construction, the header list stays empty, because
            // binding never revisits this holder.
            if (itemLabelAdapter != null) {
                // Tapping a label opens the same list screen as a body card, keyed by that label's
                // id parsed as an int.
                itemLabelAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<PublicNumberBean>() {
                    @Override
                    public void onItemClick(int position, PublicNumberBean str, View view) {
                        ARouter.getInstance().build("/app/PublicNumberListActivity")
                                .withInt("maccId", Integer.parseInt(str.getId()))
                                .navigation(mContext);
                    }
                });
                rvItemWXHNewPublicNumeber.setAdapter(itemLabelAdapter);
            }

        }
    }

    public WXHItemLabelAdapter getItemLabelAdapter() {
        return itemLabelAdapter;
    }

    public List<PublicNumberBean> getWxhCommenBeans() {
        return wxhCommenBeans;
    }

    public List<WXHListBean> getmData() {
        return mData;
    }

    public void setItemLabelAdapter(WXHItemLabelAdapter itemLabelAdapter) {
        this.itemLabelAdapter = itemLabelAdapter;
    }

    /**
     * Replaces the list reference. Whether the header shows follows the new list's emptiness only
     * after the caller notifies the adapter.
     */
    public void setWxhCommenBeans(List<PublicNumberBean> wxhCommenBeans) {
        this.wxhCommenBeans = wxhCommenBeans;
    }

    /**
     * Replaces the list reference without notifying; passing null makes getItemCount report zero.
     */
    public void setmData(List<WXHListBean> mData) {
        this.mData = mData;
    }
}
