/*
 * Screen where the user picks photos to publish. A three-column grid shows the chosen media, the
 * adapter's add-picture callback opens the PictureSelector gallery, and tapping a tile previews it
 * as video, audio or image according to its MIME type. initData relies on mAdapter (from Dagger in
 * setupActivityComponent) and mRecyclerView (from the view binding) already being set. It builds
 * the picker styles first, so every later gallery or preview call gets non-null style objects.
 * Each gallery result replaces the adapter's whole list. Tapping the confirm text opens another
 * screen and does not hand over the chosen media.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.photo.FullyGridLayoutManager;
import com.raltetix.news.wuxirb.app.photo.GlideCacheEngine;
import com.raltetix.news.wuxirb.app.photo.GlideEngine;
import com.raltetix.news.wuxirb.di.component.DaggerSocialPublishComponent;
import com.raltetix.news.wuxirb.mvp.contract.SocialPublishContract;
import com.raltetix.news.wuxirb.mvp.presenter.SocialPublishPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.GridImageAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

/**
 * Presenter type fixes what mPresenter holds; the View contract is implemented through getContext.
 */
public class SocialPublishActivity extends AbstractBaseActivity<SocialPublishPresenter> implements SocialPublishContract.View {

    @Inject
    GridImageAdapter mAdapter;
    @BindView(R.id.tvToolbarCancle)
    TextView tvToolbarCancle;
    @BindView(R.id.rvSocialPublishPhoto)
    RecyclerView mRecyclerView;
    /**
     * Passed to openGallery; as set here the gallery offers images only, and nothing in this class
     * changes it.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private int themeId = R.style.picture_default_style;
    private PictureParameterStyle mPictureParameterStyle;//全局样式
    private PictureCropParameterStyle mCropParameterStyle;//裁剪的样式
    /**
     * Caps both the grid (setSelectMax) and the gallery (maxSelectNum), so at most 9 items can be
     * shown and picked.
     */
    private int maxSelectNum = 9;
    /**
     * true selects PictureConfig.MULTIPLE; false would switch to SINGLE, where
     * isSingleDirectReturn(true) returns as soon as one item is tapped.
     */
    private boolean selectMore = true;
    /**
     * Feeds enableCrop; the ratio, crop style and crop frame options below only matter when this
     * is true.
     */
    private boolean crop = false;
    /**
     * Passed to withAspectRatio as a 1:1 crop ratio.
     */
    private int aspect_ratio_x = 1, aspect_ratio_y = 1;

    /**
     * The shared style from super is applied first, then overridden here with dark status bar text
     * on white, with the bar aligned to public_toolbar.
     */
    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    /**
     * Builds the Dagger component from the app-wide component plus this view; inject then fills
     * mPresenter and mAdapter through SocialPublishActivity_MembersInjector, which must happen
     * before initData touches mAdapter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSocialPublishComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Only tvSocialPublishOk is bound to this method; the id check makes a call with any other
     * view a no-op.
     */
    @OnClick({R.id.tvSocialPublishOk})
    public void onClick(View view) {
        if (view.getId()==R.id.tvSocialPublishOk){
            // Navigation goes by ARouter path string alone; no extras are attached, so the
            // selected media stays in this screen.
            ARouter.getInstance()
                    .build("/app/SocialMyPublishActivity")
                    .navigation(this);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // An empty string clears the activity's default title text.
        setTitle("");
        // Must come before any picker call: the gallery and both preview branches read
        // mPictureParameterStyle, and the gallery also reads mCropParameterStyle.
        getDefaultStyle();
        // The span count of 3 must match the 3 given to GridSpacingItemDecoration below, or the
        // spacing is computed for the wrong column count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(SocialPublishActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // 6dp is converted to pixels for the current screen density before use as the gap between
        // tiles.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 6), false));
        // The add-picture callback and the selection cap are set before setAdapter, so the first
        // layout pass already sees them.
        mAdapter.setmOnAddPicClickListener(onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        // position indexes the adapter's current list; the size check makes a click on an empty
        // list do nothing.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // Maps the stored MIME string to a PictureConfig type constant, which picks the
                // preview branch below.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    // Video: uses getAndroidQToPath when it is non-empty, else getPath; for
                    // example, an empty Q path with a path of "/x.mp4" plays "/x.mp4".
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(SocialPublishActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ?
                                        media.getPath() : media.getAndroidQToPath());
                        break;
                    // Audio: keys on whether getPath is a content URI, taking the Q path in that
                    // case and the plain path otherwise.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(SocialPublishActivity.this)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ?
                                        media.getAndroidQToPath() : media.getPath());
                        break;
                    // Any other type, images included, opens the full-screen preview at the tapped
                    // position over the whole list, locked to portrait, with downloading turned
                    // off.
                    default:
                        PictureSelector.create(SocialPublishActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    /**
     * 点击添加图片：打开相册选择图片/视频
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // getData is read each time the gallery opens and passed back through selectionMedia,
            // so items already in the grid come back preselected; the picked list arrives in the
            // forResult callback.
            PictureSelector.create(SocialPublishActivity.this).openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(themeId)//主题样式
                    .isWeChatStyle(false)//是否开启微信图片选择风格
                    .isUseCustomCamera(false)//是否使用自定义相机
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//缓存 使用 .glide ，图片加载引擎必须是 .GlideEngine，否则报错
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 屏幕方向
                    .isOriginalImageControl(false)//启用原图功能
                    .selectionMode(selectMore ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击缩放效果
                    .enableCrop(crop)// 是否裁剪
                    .compress(true)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(false)//同步false或异步true 压缩
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                    .hideBottomControls(false)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(mAdapter.getData())// 传入已选图片
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        // Receives the full selection from the gallery and swaps it into the grid.
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The loop only logs each item's compression, crop and original paths;
                            // it changes nothing.
                            for (LocalMedia media : result) {
                                Log.i(TAG, "是否压缩:" + media.isCompressed());
                                Log.i(TAG, "压缩:" + media.getCompressPath());
                                Log.i(TAG, "原图:" + media.getPath());
                                Log.i(TAG, "是否裁剪:" + media.isCut());
                                Log.i(TAG, "裁剪:" + media.getCutPath());
                                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                                Log.i(TAG, "Size: " + media.getSize());
                            }
                            // setList replaces rather than appends; since the previous selection
                            // was passed in, the result stands for the whole new selection.
                            // notifyDataSetChanged then redraws every tile because the list was
                            // swapped wholesale.
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                        }

                        // Cancelling leaves the adapter and its list untouched; it only logs.
                        @Override
                        public void onCancel() {
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });
        }
    };

    /**
     * PictureSelector 自定义主题配置
     */
    private void getDefaultStyle() {
        //默认样式
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底下完成文字色值(完成按钮可点击时的色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表底下不可完成文字色值(完成按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.white);
        // 外部预览照片删除按钮是否显示
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        //底部导航条颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        //裁剪页面主题样式
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.black),
                ContextCompat.getColor(getContext(), R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Returns the activity itself; getDefaultStyle resolves all its ContextCompat colours through
     * this.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Supplies the layout resource id for this screen instead of inflating a view here.
     */
    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_social_publish;
    }

}
