/*
 * Shows a list of image sources full screen in a ViewPager, one ImageView per page. The static
 * show method packs the sources and start index into an intent. initBundle copies them into
 * mImageSources and mStartPosition, initWidget builds the pager and inserts it into the inflated
 * layout, and initData attaches GalleryAdapter and jumps to the start page. initData uses the
 * pager from initWidget and the sources from initBundle, so it must run after both.
 */
package com.dravator.xinhuasdk.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.fresco.HFresco;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen pictures to swipe through: the "images" of the intent (urls or file paths), opened
 * at "position". A tap goes to photoImageTapListener, or closes the screen when there is none.
 * The pager is put at the top of the content layout.
 */
public class ImageGalleryActivity extends HBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Told a tap on the picture at position.
     */
    public interface IPhotoImageTapListener {
        void onTap(int position, View view);
    }

    /**
     * Filled once from the bundle; the adapter reads it by page index, so its size is the page
     * count.
     */
    protected List<String> mImageSources = new ArrayList<>();
    /**
     * Read from the "is_download" extra; false when the bundle has no such extra.
     */
    protected boolean isDownlowd;
    /**
     * Null by default, in which case a tap on any picture finishes the activity.
     */
    protected IPhotoImageTapListener photoImageTapListener;
    protected ViewPager mViewPager;
    private int mStartPosition;

    public static void show(Context context, String[] images, int position) {
        // A null or empty array starts nothing, so the gallery never opens from here with zero
        // pages.
        if (images == null || images.length == 0) {
            return;
        }
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_image_gallery;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            String[] images = bundle.getStringArray("images");
            if (images != null) {
                mImageSources.addAll(Arrays.asList(images));
            }
            // A missing "position" gives 0, the first picture; initData range-checks the value
            // later.
            mStartPosition = bundle.getInt("position");
            isDownlowd = bundle.getBoolean("is_download");
        }
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mViewPager = new ViewPager(this);
        mViewPager.setId(View.generateViewId());
        // The first child of the window's content frame is the root view inflated from
        // getContentView's layout.
        ViewGroup content = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // In a LinearLayout, height 0 with weight 1 gives the pager whatever space its siblings
        // leave; elsewhere it fills the parent and, as child 0, is drawn beneath later children.
        if (content instanceof LinearLayout) {
            content.addView(mViewPager, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            content.addView(mViewPager, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * Shows the pictures of mImageSources.
     */
    @Override
    protected void initData() {
        super.initData();
        mViewPager.setAdapter(new GalleryAdapter());
        // Index 0 is already the pager's default, and an out-of-range value such as 5 with three
        // sources is ignored, leaving the first picture shown; false jumps without animating.
        if (mStartPosition > 0 && mStartPosition < mImageSources.size()) {
            mViewPager.setCurrentItem(mStartPosition, false);
        }
    }

    /**
     * The gallery has no buttons of its own; screens built on it handle theirs.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageSources.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A fresh ImageView per page; destroyItem removes it when the pager drops that page.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            HFresco.with(imageView).loadXX(mImageSources.get(position));
            // position is captured per page, so each listener reports its own index.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoImageTapListener != null) {
                        photoImageTapListener.onTap(position, v);
                    } else {
                        finish();
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The view itself is the page key, which isViewFromObject compares by identity and
            // destroyItem casts back.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
