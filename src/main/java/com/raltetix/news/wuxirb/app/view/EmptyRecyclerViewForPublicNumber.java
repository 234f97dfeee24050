/*
 * Lets a RecyclerView trade places with an inflated placeholder when its adapter has no items,
 * with wording that depends on a login flag. setEmptyView has to run first. It inflates the
 * placeholder into the same parent, hides it, and fills its image and text. show(boolean) then
 * checks the adapter count and makes either the placeholder or the list visible. No adapter
 * observer is registered, so the swap happens only when show is called.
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

public class EmptyRecyclerViewForPublicNumber extends RecyclerView {
    /**
     * Stays null until setEmptyView runs, and show does nothing while it is null.
     */
    private View emptyView = null;

    private ImageView img;
    private TextView tvEmptyPublicNumber;
    private TextView tvEmptyPublicNumberLogin;

    public void show(boolean isLogin){
        if(emptyView!=null){
            // Needs an adapter to be set before show is called.
            if(getAdapter().getItemCount()==0){
                // When isLogin is true, the extra login line appears and the main text switches to
                // the login prompt. Otherwise that line is hidden and the default empty message is
                // used. Either way, the strId given to setEmptyView is replaced.
                if(isLogin){
                    tvEmptyPublicNumberLogin.setVisibility(View.VISIBLE);
                    tvEmptyPublicNumber.setText(R.string.publicnumber_login);
                }else {
                    tvEmptyPublicNumberLogin.setVisibility(View.GONE);
                    tvEmptyPublicNumber.setText(R.string.empty_publicnumber);
                }
                emptyView.setVisibility(View.VISIBLE);
                // The list hides itself so the placeholder appears in its place within the shared
                // parent.
                setVisibility(View.GONE);
            }else{
                emptyView.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
            }
        }
    }

    public EmptyRecyclerViewForPublicNumber(Context context) {
        super(context);
    }

    public EmptyRecyclerViewForPublicNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerViewForPublicNumber(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setEmptyView(int imageId, int strId) {
        if (emptyView == null) {
            // Needs the view to already have a ViewGroup parent, since the placeholder is added
            // there as a sibling.
            ViewGroup parent = (ViewGroup) getParent();
            // Inflated against the parent without attaching, so its layout params match the
            // parent, then added at the end of the parent's children.
            emptyView = LayoutInflater.from(getContext()).inflate(
                    R.layout.empty_recyclerviewpublicnumber_layout, parent, false);
            img = (ImageView) emptyView.findViewById(R.id.imgEmptyPublicNumber);
            tvEmptyPublicNumber = emptyView.findViewById(R.id.tvEmptyPublicNumber);
            parent.addView(emptyView);
            emptyView.setVisibility(View.GONE);

            tvEmptyPublicNumberLogin = emptyView.findViewById(R.id.tvEmptyPublicNumberLogin);
        }
        // Runs on every call, so repeat calls only reload the image and text without inflating
        // again. The same resource serves as placeholder and image, center-cropped, cached and
        // shown without animation.
        RequestOptions options =
                new RequestOptions()
                        .placeholder(imageId)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate();
        Glide.with(img.getContext()).load(imageId).apply(options).into(img);
        tvEmptyPublicNumber.setText(strId);
    }

    public TextView getTvEmptyPublicNumberLogin() {
        return tvEmptyPublicNumberLogin;
    }
}
