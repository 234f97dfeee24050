/*
 * Puts a sibling placeholder view in place of this SwipeRecyclerView whenever its adapter holds no
 * items. setEmptyView inflates the placeholder into the parent once, hidden, and sets its image
 * and text on each call. setAdapter attaches one data observer to the current adapter, and every
 * change notification reruns the same item-count check. Until setEmptyView has run, notifications
 * leave visibility alone.
 */
package com.raltetix.news.wuxirb.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EmptySwipeRecyclerView extends SwipeRecyclerView {
    private View emptyView = null;

    private ImageView img;
    private TextView tvTitle;

    /**
     * Holds the adapter the observer is registered with, so it can be unregistered when a
     * different adapter is set.
     */
    private Adapter<?> observedAdapter = null;

    public EmptySwipeRecyclerView(Context context) {
        super(context);
    }

    public EmptySwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptySwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setEmptyView(int imageId, int strId) {
        if (emptyView == null) {
            // Needs an attached ViewGroup parent. The placeholder starts hidden and only shows
            // after the next adapter notification finds zero items.
            ViewGroup parent = (ViewGroup) getParent();
            emptyView = LayoutInflater.from(getContext()).inflate(
                    R.layout.public_recyclerview_empty_layout, parent, false);
            img = (ImageView) emptyView.findViewById(R.id.iv_no_data_img);
            tvTitle = emptyView.findViewById(R.id.tv_no_data_desc);
            parent.addView(emptyView);
            emptyView.setVisibility(View.GONE);
        }
        // Applied on every call: the resource is both placeholder and image, center-cropped, fully
        // cached and shown without animation. Later calls only change image and text.
        RequestOptions options =
                new RequestOptions()
                        .placeholder(imageId)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate();
        Glide.with(img.getContext()).load(imageId).apply(options).into(img);
        tvTitle.setText(strId);
    }

    private RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter<?> adapter = getAdapter();
            if (emptyView != null) {
                // An empty adapter hides the list and shows the placeholder, and a single item
                // brings the list back.
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first stops the replaced adapter from toggling this view's visibility.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(observer);
            observedAdapter = null;
        }
        // Registration follows super.setAdapter. Setting an adapter does not itself run the empty
        // check; the first notification does. A null adapter leaves visibility as it was.
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            observedAdapter = adapter;
        }
    }
}
