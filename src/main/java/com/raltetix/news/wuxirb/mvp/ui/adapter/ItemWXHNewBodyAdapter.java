/*
 * Binds PublicNumberListBean articles in one of two row styles chosen by each bean's listPattern:
 * a large-picture layout or a little-picture layout, each with a title and a cover image.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder class, so all three have to agree on the two type
 * constants. Tapping the image in the large style, or anywhere on the row in the little style,
 * opens /app/WebviewOnlyShowActivity through ARouter with the bean's URL as webviewUrl. setmData
 * appends new data rather than replacing what is already there.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class ItemWXHNewBodyAdapter extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Set to an empty list in the constructor, so the null check in getItemCount never applies to
     * the list created here.
     */
    private List<PublicNumberListBean> mData = null;
    private final int VIEW_TYPE_PIC_LARGE = 1;//大图
    private final int VIEW_TYPE_PIC_LITTLE =2;//小图

    public ItemWXHNewBodyAdapter(Context context) {
        mContext=context;
        mData = new ArrayList<>();
    }

    /**
     * Appends to the existing list, so two calls with pages of 10 give 20 items. It takes a raw
     * List, so element types are not checked here, and it sends no change notification.
     */
    public void setmData(List list)
    {
        mData.addAll(list);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "2" selects the large layout; any other value, null included, gets
        // the little one. Calling equals on the literal keeps a null listPattern from throwing.
        return "2".equals(mData.get(position).getListPattern()) ? VIEW_TYPE_PIC_LARGE : VIEW_TYPE_PIC_LITTLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=null;
        switch (viewType) {
            case VIEW_TYPE_PIC_LARGE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_wxhbody_largepic_layout, parent, false);
                return new LargePicViewHolder(view);

            case VIEW_TYPE_PIC_LITTLE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_wxhbody_littlepic_layout, parent, false);
                return new LittlePicViewHolder(view);

            // getItemViewType only returns the two constants, so this branch is never reached for
            // types this adapter produces.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, so each holder is always bound by its own bindView.
        if (holder instanceof LittlePicViewHolder) {
            LittlePicViewHolder littlePicViewHolder = (LittlePicViewHolder) holder;
            littlePicViewHolder.bindView(mContext, position, mData.get(position));
        } else if (holder instanceof LargePicViewHolder) {
            LargePicViewHolder largePicViewHolder = (LargePicViewHolder) holder;
            largePicViewHolder.bindView(mContext, position, mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * 大图
     */
    class LargePicViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemWXHBodyLargePicTitle;
        private ImageView imgItemWXHBodyLargePic;

        public LargePicViewHolder(View itemView) {
            super(itemView);
            tvItemWXHBodyLargePicTitle = itemView.findViewById(R.id.tvItemWXHBodyLargePicTitle);
            imgItemWXHBodyLargePic = itemView.findViewById(R.id.imgItemWXHBodyLargePic);
        }

        /**
         * A null bean returns before anything is set, so a recycled holder keeps its previous
         * title, image and click target.
         */
        public void bindView(final Context context, final int position, final PublicNumberListBean bean) {
            if (bean == null) {
                return;
            }
            // In the large style only the image takes taps, not the title, and navigation uses the
            // adapter's mContext rather than the context argument.
            imgItemWXHBodyLargePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                            .build("/app/WebviewOnlyShowActivity")
                            .withString("webviewUrl",bean.getUrl())
                            .navigation(mContext);
                }
            });
            tvItemWXHBodyLargePicTitle.setText(bean.getTitle());
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            imageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(bean.getCoverImg())
                    .imageView(imgItemWXHBodyLargePic)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .placeholder(R.mipmap.default_169)
                    .build());
        }
    }

    /**
     * 小图
     */
    class LittlePicViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgWXHBodyLittlePic;
        private LinearLayout llWXHBodyLittlePic;
        private TextView tvWXHBodyLittlePicTitle;

        public LittlePicViewHolder(View itemView) {
            super(itemView);
            llWXHBodyLittlePic=itemView.findViewById(R.id.llWXHBodyLittlePic);
            imgWXHBodyLittlePic = itemView.findViewById(R.id.imgWXHBodyLittlePic);
            tvWXHBodyLittlePicTitle = itemView.findViewById(R.id.tvWXHBodyLittlePicTitle);
        }

        public void bindView(final Context context, final int position, final PublicNumberListBean bean) {
            if (bean == null) {
                return;
            }
            tvWXHBodyLittlePicTitle.setText(bean.getTitle());
            // Unlike the large style, here the whole row layout takes the tap.
            llWXHBodyLittlePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                            .build("/app/WebviewOnlyShowActivity")
                            .withString("webviewUrl",bean.getUrl())
                            .navigation(mContext);
                }
            });
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            imageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                    .url(bean.getCoverImg())
                    .imageView(imgWXHBodyLittlePic)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .placeholder(R.mipmap.default_11)
                    .build());
        }
    }
    /**
     * Returns the live backing list, so changes made through it alter what the adapter shows once
     * the RecyclerView is notified.
     */
    public List getmData() {
        return mData;
    }
}
