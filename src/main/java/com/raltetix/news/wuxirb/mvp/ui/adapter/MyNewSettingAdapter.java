/*
 * Binds one settings row per item: an icon, a title and a red count badge, with clicks on the row
 * box passed to an optional listener. The icon goes through the app-wide image loader with an
 * empty url, and the item's resource is given only as the placeholder. The listener is stored by
 * the setter and read at click time, so it can be set before or after binding.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.MyNewSettingBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class MyNewSettingAdapter extends BaseRecyclerAdapter<MyNewSettingBean> {

    /**
     * Null until setRecyclerViewItemClick is called; while null, row clicks do nothing.
     */
    private RecyclerViewItemClick<MyNewSettingBean> recyclerViewItemClick;

    public MyNewSettingAdapter(Context context) {
        super(context);
    }

    /**
     * Skips all binding when the item is null; otherwise it fills the icon, the title and the
     * badge, then attaches the click listener.
     */
    public void bindData(BaseRecyclerViewHolder holder, final int position, final MyNewSettingBean item) {
        if (item != null) {
            ConstraintLayout clItemModuleBox = (ConstraintLayout) holder.getView(R.id.clItemModuleBox);
            ImageView imgItemMySetting = holder.getImageView(R.id.imgItemMySetting);
            TextView tvItemMySetting = holder.getTextView(R.id.tvItemMySetting);
            TextView tvItemMyNewSettingHint = holder.getTextView(R.id.tvItemMyNewSettingHint);
            // The wifi flag comes from the static App.wifi each time a row binds, so a change
            // takes effect on the next bind.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                CommonImageConfigImpl
                    .builder()
                    .url("")
                    .imageView(imgItemMySetting)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .placeholder(item.getResouce())
                    .build());
            tvItemMySetting.setText(item.getTitle());
            // Counts of zero or less hide the badge. From 1 to 9 it uses the round drawable, and
            // above 9 it uses the auto-width drawable so more digits fit. For example, 7 shows "7"
            // in a circle and 12 shows "12" in the wider shape.
            if (item.getCount() > 0) {
                if (item.getCount() > 9) {
                    tvItemMyNewSettingHint.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_white_red_auto_width_hint));
                    tvItemMyNewSettingHint.setText(item.getCount() + "");
                } else {
                    tvItemMyNewSettingHint.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_white_red_hint));
                    tvItemMyNewSettingHint.setText(item.getCount() + "");
                }
                tvItemMyNewSettingHint.setVisibility(View.VISIBLE);
            } else {
                tvItemMyNewSettingHint.setVisibility(View.GONE);
            }
            // Each bind sets a new listener that captures this position and item, so a recycled
            // view reports the row it was last bound to.
            holder.setClickListener(R.id.clItemModuleBox, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, item, v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemLayoutId(int p) {
        // Every position uses the same layout, so the adapter has one view type.
        return R.layout.item_mynewsetting_layout;
    }


    public RecyclerViewItemClick<MyNewSettingBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<MyNewSettingBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
