/*
 * Shows special topics as rounded images in the header's horizontal strip, each opening its
 * thematic page with the topic name and id when tapped. The adapter keeps the list given to it and
 * binds item n to element n. Each holder loads its image through Glide and sets its click route,
 * or clears both when the context, topic or image address is missing.
 */
package com.weltano.sdk.wxview.app.home.discover;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.SpecialTopic;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SpecialTopicAdapter extends RecyclerView.Adapter<SpecialTopicAdapter.TopicViewHolder> {

    private Context mContext = null;
    private List<SpecialTopic> mData = null;

    public SpecialTopicAdapter(Context context, List<SpecialTopic> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new TopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_special_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        holder.bindView(mContext, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields no items instead of failing.
        return (mData == null ? 0 : mData.size());
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        private ImageView mView = null;

        private TopicViewHolder(View itemView) {
            super(itemView);
            mView = itemView.findViewById(R.id.iv_special);
        }

        public void bindView(Context context, final SpecialTopic data) {
            // Clearing the request, drawable and listener stops a recycled holder from showing or
            // opening the topic it held before.
            if (context == null || data == null || TextUtils.isEmpty(data.getThematicImgUrl())) {
                Glide.with(mView).clear(mView);
                mView.setImageDrawable(null);
                mView.setOnClickListener(null);
                return;
            }

            // The placeholder shows until the load completes, and every disk-caching strategy
            // applies to the image.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_img_holder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // A second options set adds the rounded-corner transformation and turns off the load
            // animation; both sets are applied to the same request.
            RequestOptions requestOptions = RequestOptions.bitmapTransform
                    (new RoundedCornersTransformation(0
                            , 10,
                            RoundedCornersTransformation.CornerType.ALL))
                    .dontAnimate();

            Glide.with(context).load(data.getThematicImgUrl()).apply(options).apply(requestOptions).into(mView);
            // The listener captures this bind's data and context, so each rebind replaces it with
            // the current topic.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The topic name and id travel as the title and thematic_id extras of the
                    // /info/thematic route.
                    ARouter.getInstance().build("/info/thematic")
                            .withString("title", data == null ? "" : data.getThematicName())
                            .withInt("thematic_id", data == null ? -1 : data.getThematicId())
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                }
            });
        }
    }


}
