/*
 * Shows client entries as a name and an icon with rounded corners loaded by Glide. limitLength
 * wraps long names onto two lines and cuts very long ones. DiffCallBack lets a list update be
 * worked out by comparing old and new entries rather than redrawing everything. Entries match by
 * client id, and content counts as changed when the name or icon differs.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class LastServiceAdapter extends BaseQuickAdapter<ServiceItemBean.Clients, BaseViewHolder> {

    public LastServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemBean.Clients item) {
        TextView textView = (TextView) helper.getView(R.id.tv_name);
        // An empty name clears the text view.
        if (!TextUtils.isEmpty(item.getClientName())) {
            textView.setText(limitLength(item.getClientName()));
        } else {
            textView.setText("");
        }

        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
        // The center crop runs before the rounded corners, so the corners are cut from the cropped
        // image. The 15 pt radius is converted to pixels by AdaptScreenUtils.
        Glide.with(mContext).load(item.getClientIcon()).placeholder(R.mipmap.default_11).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(AdaptScreenUtils.pt2Px(15)))).into(imageView);
    }

    /**
     * Names of up to 5 characters are returned unchanged. Longer ones break after the fifth
     * character; 6 to 10 characters keep the rest, while 11 or more keep only characters 5 to 8
     * and add an ellipsis. For example, "abcdefghijkl" gives "abcde\nfghi…". The string must be
     * non-null, as length is called on it.
     */
    private String limitLength(String string) {
        String target = string;
        if (string.length() > 5) {
            target = string.substring(0, 5) + "\n";
            if (string.length() < 11) {
                target += string.substring(5);
            } else {
                target += string.substring(5, 9) + "…";
            }
        }
        return target;
    }



    /**
     * 滑动换绑可以使用DiffUtil动态刷新的bind holder
     */
    public static class DiffCallBack extends BaseQuickDiffCallback<ServiceItemBean.Clients> {

        public DiffCallBack(List<ServiceItemBean.Clients> mData) {
            super(mData);
        }


        @Override
        protected boolean areItemsTheSame(ServiceItemBean.Clients oldItem, ServiceItemBean.Clients newItem) {
            // Rows match by client id. Content equality compares the name and the icon.
            return oldItem.getClientId().equals(newItem.getClientId());
        }


        /**
         * The old item's name must be non-null, because equals is called on it. Icons may be null,
         * since TextUtils.equals accepts null.
         */
        @Override
        protected boolean areContentsTheSame(ServiceItemBean.Clients oldItem, ServiceItemBean.Clients newItem) {
            return oldItem.getClientName().equals(newItem.getClientName())
                    && TextUtils.equals(oldItem.getClientIcon(), newItem.getClientIcon());
        }
    }
}
