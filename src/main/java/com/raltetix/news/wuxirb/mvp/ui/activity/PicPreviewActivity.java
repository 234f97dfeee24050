/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the picMore extra, with a page
 * counter and a back button. initData first lets ARouter fill contentId and picMore. It then
 * builds one PhotoView per URL, loading each with Glide while skipping both caches, and keeps the
 * URL list and the view list in matching order. PhotoPagerAdapter reads both lists, so they must
 * be filled before the adapter is attached. The page listener keeps currentPosition and the
 * counter text in step with the selected page.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerPicPreviewComponent;
import com.raltetix.news.wuxirb.entity.ImagePreviewBean;
import com.raltetix.news.wuxirb.mvp.contract.PicPreviewContract;
import com.raltetix.news.wuxirb.mvp.presenter.PicPreviewPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

import uk.co.senab.photoview.PhotoView;

public class PicPreviewActivity extends AbstractBaseActivity<PicPreviewPresenter> implements PicPreviewContract.View {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tvPicItemCount)
    TextView tvPicItemCount;
    @BindView(R.id.tvPicMoreCount)
    TextView tvPicMoreCount;
    /**
     * URLs and their PhotoViews share indexes: the adapter's page count comes from imgList, and
     * its pages come from imageViewList.
     */
    private List<String> imgList;
    private List<PhotoView> imageViewList;
    private int currentPosition = 0;
    private boolean fanyeflag = true;
    /**
     * Not bound by ButterKnife; initData looks it up by id, so it is null until initData runs.
     */
    RelativeLayout public_toolbar_back;
    @Autowired(name = "contentId")
    String contentId;
    @Autowired(name = "picMore")
    ImagePreviewBean picMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, including its presenter.
        DaggerPicPreviewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.black)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before picMore is read below. Without it, picMore stays null and the pager gets
        // no adapter or pages.
        ARouter.getInstance().inject(this);
        public_toolbar_back = findViewById(R.id.public_toolbar_back);
        imgList = new ArrayList<>();
        imageViewList = new ArrayList<>();
        viewpager.removeAllViews();
        if (null != picMore) {
            // currentIndex is zero-based and used as given. It is only matched against list
            // positions below, never clamped.
            currentPosition = picMore.getCurrentIndex();
            for (String image : picMore.getImagePreviewList()) {
                PhotoView photoView = new PhotoView(this);
                // skipMemoryCache and DiskCacheStrategy.NONE make Glide fetch each image again
                // every time the screen opens.
                Glide.with(this).load(image).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(photoView);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imgList.add(image);
                imageViewList.add(photoView);
            }

            PhotoPagerAdapter photoPageAdapter = new PhotoPagerAdapter();
            if (viewpager != null) {
                viewpager.setAdapter(photoPageAdapter);
            }
            // Scans for the index equal to currentPosition. With 5 images and currentIndex 2, page
            // 2 is selected and the counter shows 3. An out-of-range index selects nothing and
            // leaves the counter text as the layout set it.
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    if (currentPosition == i) {
                        viewpager.setCurrentItem(i);
                        tvPicItemCount.setText((i+1) + "");
                    }
                }
            }
            // With 5 images this shows "/5", so the counter reads 3 beside /5.
            tvPicMoreCount.setText("/" + imgList.size());
        }

        // Registered even when picMore is null; imgList is then empty and there are no pages to
        // select.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The first and last pages get their numbers directly. For 5 images, position 4
                // shows 5, the same value position + 1 would give.
                if (position == 0) {//第一张
                    tvPicItemCount.setText(1 + "");
                    fanyeflag = false;
                } else if (position == imgList.size() - 1) {//最后一张
                    tvPicItemCount.setText(imgList.size() + "");
                    fanyeflag = false;
                } else {
                    tvPicItemCount.setText((position + 1) + "");
                    fanyeflag = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // findViewById must have found public_toolbar_back in the layout, or this call throws on a
        // null view.
        public_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * 图片数据适配器
     */
    private class PhotoPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // The count comes from imgList, which must match imageViewList in length, or
            // instantiateItem indexes past the end of the view list.
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the PhotoView itself, because instantiateItem returns the
            // view it adds.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = imageViewList.get(position);
            // A view can have only one parent, so a PhotoView still attached from an earlier pass
            // is detached before being added to the container.
            ViewParent viewParent = photoView.getParent();
            if (viewParent != null) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(photoView);
            }
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }
    }
}
