/*
 * Supplies the cells of one grid page for the service providers. Each ServiceInfo in the given
 * list becomes an inflated cell showing its name and an image loaded with Glide. The caller
 * chooses the cell layout, which must contain views with ids imageView and textView. The type
 * string decides whether the icon or the background image is shown.
 */
package com.weltano.sdk.wxview.app.service.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.ServiceInfo;

import java.util.List;

public class ServiceGvpAdapter extends BaseAdapter {

    private Context mContext;

    private List<ServiceInfo> mLists;

    private int layoutId;
    private String type;

    /**
     * The list is stored as passed and must be non-null, since getCount and getView read it
     * directly.
     */
    public ServiceGvpAdapter(Context context, int layoutId, String type, List<ServiceInfo> mLists) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.type = type;
        this.mLists = mLists;
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are stable only while the list does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mHolder;
        // The first inflation caches the two child views in the view's tag, and recycled views
        // reuse them without new lookups.
        if (convertView == null) {
            mHolder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(layoutId, null);
            mHolder.ivImg = convertView.findViewById(R.id.imageView);
            mHolder.tvName = convertView.findViewById(R.id.textView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        ServiceInfo serviceInfo = mLists.get(position);
        mHolder.tvName.setText(serviceInfo.getServiceName());

        // The type must be non-null. For example, type "2" loads getIconImg, while "1" or any
        // other value loads getBgImg.
        String iconImg = this.type.equals(String.valueOf(2)) ? serviceInfo.getIconImg() : serviceInfo.getBgImg();
        // The image is center-cropped with a loading placeholder. DiskCacheStrategy.ALL caches
        // both the fetched source and the transformed result.
        Glide.with(mContext).load(iconImg).centerCrop()
                .placeholder(R.drawable.loading_img_1)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mHolder.ivImg);
        return convertView;
    }

    private static class Holder {
        ImageView ivImg;
        TextView tvName;
    }
}
