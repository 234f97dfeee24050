/*
 * Screen for writing a new report ("报料") or editing an existing one, with a title, content, phone,
 * address and up to nine images. ARouter fills the optional knockOutBean; when it is present the
 * form is prefilled and submitting calls updateBurst with the bean's id and area, otherwise
 * addBurst with the typed address. Images picked through PictureSelector live in GridImageAdapter.
 * On submit their compressed files are Base64-encoded into a map and sent through multiUpload, and
 * multiUploadResult then joins the returned URLs and continues with addBurst or updateBurst.
 * Adding a picture first checks storage permission, showing a dialog whose text comes from a
 * dictionary service, and text watchers keep the submit button state and mobileStr current.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.dialog.PermissionDialog;
import com.raltetix.news.wuxirb.app.photo.FullyGridLayoutManager;
import com.raltetix.news.wuxirb.app.photo.GlideCacheEngine;
import com.raltetix.news.wuxirb.app.photo.GlideEngine;
import com.raltetix.news.wuxirb.app.utils.ClickUtils;
import com.raltetix.news.wuxirb.app.utils.MosaicUtil;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerKnockOutAddComponent;
import com.raltetix.news.wuxirb.mvp.contract.KnockOutAddContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.KnockOutAddPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.GridImageAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

/**
 * Acts as the MVP view for KnockOutAddPresenter, which calls back into multiUploadResult,
 * addBurstResult and updateBurstResult. It is also the TextWatcher registered on the phone field.
 */
public class KnockOutAddActivity extends AbstractBaseActivity<KnockOutAddPresenter> implements KnockOutAddContract.View, TextWatcher {
    @BindView(R.id.btKnockOutAdd)
    Button btKnockOutAdd;
    @BindView(R.id.rvKnockOutAdd)
    RecyclerView mRecyclerView;
    @BindView(R.id.etKnockOutAddPhone)
    EditText etKnockOutAddPhone;//手机号码
    @BindView(R.id.et_input_address)
    EditText etInputAddress;//地址
    @BindView(R.id.etKnockOutAddContent)
    EditText etKnockOutAddContent;//内容
    @BindView(R.id.etKnockOutAddTitle)
    EditText etKnockOutAddTitle;//标题
    @BindView(R.id.tvTitleCount)
    TextView tvTitleCount;//标题数量限制
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;//内容数量限制
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Filled by ARouter.getInstance().inject in initData; null means a new report, while a
     * non-null value switches the whole form, submit path included, into edit mode.
     */
    @Autowired
    KnockOutBean knockOutBean;
    /**
     * Injected by the Dagger component in setupActivityComponent. It holds newly picked LocalMedia
     * in getData and already saved image URLs in getUrlNet, and those two lists are handled
     * separately on submit.
     */
    @Inject
    GridImageAdapter mAdapter;
    @BindView(R.id.rl_input_address)
    RelativeLayout rlInputAddress;
    @BindView(R.id.ll_input_address)
    LinearLayout llInputAddress;
    private UserInfoBean userInfoBean;

    private int chooseMode = PictureMimeType.ofImage();
    private PictureParameterStyle mPictureParameterStyle;
    //裁剪参数样式
    private PictureCropParameterStyle mCropParameterStyle;
    private int themeId = R.style.picture_default_style;

    /**
     * Cap on images passed to the adapter and the picker; the count labels show the same limit as
     * a literal "/9".
     */
    private int maxSelectNum = 9;//图片张数
    private boolean selectMore = true;
    private boolean crop = false;
    private int aspect_ratio_x = 1, aspect_ratio_y = 1;
    private AlertDialog alertDialogGps;
    private PermissionDialog permissionDialog;
    @BindView(R.id.tv_add_pic_num)
    TextView tv_add_pic_num;
    /**
     * Phone number actually passed to addBurst and updateBurst. afterTextChanged keeps it equal to
     * the trimmed phone field, except right after initData sets the displayed number.
     */
    private String mobileStr;

    /**
     * Listens for the picker's external-preview delete action, which carries the index of the
     * deleted image in the "position" extra, and removes that item from the adapter.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    int position = intent.getExtras().getInt("position");
                    // The bounds check skips a position that no longer exists in the adapter data,
                    // but the count label is refreshed either way, e.g. three images left shows
                    // "（3/9）".
                    if (position < mAdapter.getData().size()) {
                        mAdapter.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        mAdapter.notifyDataSetChanged();
                    }
                    tv_add_pic_num.setText("（" + mAdapter.getData().size() + "/9）");
                    break;
            }
        }
    };
    /**
     * 设置选择或预览功能的样式
     */
    private void getDefaultStyle() {
        // Builds the picker and crop styles once. initData calls this before any preview or
        // gallery call can run, because those calls read mPictureParameterStyle and
        // mCropParameterStyle.
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");

        // 裁剪主题样式
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.black),
                ContextCompat.getColor(getContext(), R.color.black),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);

        // 选择框勾选样式;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册文件夹列表选中圆点样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 已完成字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 未完成字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 取消字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 未预览字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表标题字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 设置标题返回左箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 设置清除所有浏览Preview样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 设置清除所有浏览Preview隐藏样式true
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置Preview预览底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 选择原图底部样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 选择原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.white);
        // 导航栏背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 相册列表下拉箭头样式
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_knock_out_add;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter and mAdapter into this activity here; initData dereferences
        // mAdapter without a null check, so it relies on this injection having happened.
        DaggerKnockOutAddComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same action string used for registration at the end of initData, so
        // the receiver does not outlive the screen.
        if (broadcastReceiver != null)
            BroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        if (alertDialogGps != null && alertDialogGps.isShowing()) {
            alertDialogGps.cancel();
        }
        alertDialogGps = null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the knockOutBean check below, since the generated injector is what fills
        // that field from the intent.
        ARouter.getInstance().inject(this);
        setTitle("我要报料");
        // These limits match the "/90" and "/2000" counter labels that the title and content
        // watchers keep up to date.
        etKnockOutAddTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(90)});
        etKnockOutAddContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
        // Edit mode: title, content, phone and saved image URLs come from the bean before the
        // watchers are attached, so the counters and button state are set by hand here.
        if (knockOutBean != null) {
            etKnockOutAddTitle.setText(knockOutBean.getTitle());
            // Moves the cursor to the end of the prefilled title.
            etKnockOutAddTitle.setSelection(etKnockOutAddTitle.getText().length());
            tvTitleCount.setText(etKnockOutAddTitle.getText().length() + "/90");
            etKnockOutAddContent.setText(knockOutBean.getContent());
            tvContentCount.setText(etKnockOutAddContent.getText().length() + "/2000");
            etKnockOutAddPhone.setText(knockOutBean.getPhone());

            // Saved images go into the adapter's URL list rather than getData. They are therefore
            // not re-uploaded, they reduce the picker limit, and they are sent again as
            // comma-joined URLs on update.
            mAdapter.setUrlNet(knockOutBean.getPath());
            changeButtonStatus();
        }
        // Loaded from shared preferences. userInfoBean is dereferenced below for the phone and on
        // submit for the user id, so a stored user is a precondition of this screen.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        // 设置初始化选择相册样式
        getDefaultStyle();
        // Three-column grid with 6dp spacing between cells.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 6),
                false));
        mAdapter.setmOnAddPicClickListener(onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a cell previews it in a viewer chosen by its MIME type: video, audio, or the
        // image gallery as the default.
        mAdapter.setOnItemClickListener((v, position) -> {//预览

            List<LocalMedia> data = mAdapter.getData();
            if (data.size() > 0) {
                LocalMedia media = data.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(this)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .isNotPreviewDownload(false)//预览图片长按是否可以下载
                                .loadImageEngine(GlideEngine.createGlideEngine())//图片加载框架
                                .openExternalPreview(position, data);
                        break;
                }
            }
        });
        mAdapter.setOnDelPicClickListener(new GridImageAdapter.OnDelPicClickListener() {
            @Override
            public void delPic(int position) {
                // Only the label is refreshed here, from the adapter's current getData size.
                tv_add_pic_num.setText("（" + mAdapter.getData().size() + "/9）");
            }
        });
        btKnockOutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission proceeds only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {

                    List<LocalMedia> selectList = mAdapter.getData();
                    // 上传
                    HashMap<String, String> paramsMap = new HashMap<>();
                    // With picked images, submitting takes two steps: multiUpload first, then
                    // multiUploadResult calls addBurst or updateBurst with the returned URLs.
                    // Without images, the request is sent directly below.
                    if (!selectList.isEmpty()) {


                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            // Each image i adds two keys: "image" + i, holding the Base64 of its
                            // compressed file, and "typeimage" + i, holding its extension. For
                            // example "/x/a.jpg" at index 0 yields image0 and typeimage0 = ".jpg".
                            paramsMap.put("image" + i, imageToBase64(new File(mAdapter.getData().get(i).getCompressPath())));
                            List<LocalMedia> inputOuterBeans = mAdapter.getData();
                            String[] split = inputOuterBeans.get(i).getCompressPath().split("\\.");
                            String substring = ".png";
                            // The path is split on a literal dot and the last piece becomes the
                            // extension. ".png" is kept only when split returns no pieces at all.
                            if (split.length != 0) {
                                substring = "." + split[split.length - 1];
                            }
                            paramsMap.put("typeimage" + i, substring);
                        }
                        showLoading();
                        mPresenter.multiUpload(paramsMap);

                    } else {
                        String url = null;
                        // A new report needs a non-blank address. Edit mode ignores the address
                        // field and sends the bean's stored area. Both addBurst and updateBurst
                        // send mobileStr.
                        if (knockOutBean == null) {
                            if (TextUtils.isEmpty(getAddressText())) {
                                ToastUtils.show(mContext, "地址信息为空");
                            } else {
                                showLoading();
                                mPresenter.addBurst(etKnockOutAddContent.getText().toString().trim(), etKnockOutAddTitle.getText().toString().trim(), userInfoBean.getUserId(), getAddressText(), null, mobileStr);
                            }

                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            // Stored URLs are joined with commas and the trailing comma is cut,
                            // e.g. [u1, u2] gives "u1,u2". With no stored URLs, url stays null.
                            if (!mAdapter.getUrlNet().isEmpty()) {
                                StringBuilder savedUrlBuilder = new StringBuilder();
                                for (String u : mAdapter.getUrlNet()) {
                                    savedUrlBuilder.append(u + ",");
                                }
                                if (TextUtils.isEmpty(stringBuilder.toString())) {
                                    url = savedUrlBuilder.substring(0, savedUrlBuilder.length() - 1);
                                } else {
                                    url = savedUrlBuilder.append(stringBuilder).toString();
                                }
                            }
                            mPresenter.updateBurst(knockOutBean.getId(), etKnockOutAddContent.getText().toString().trim(), etKnockOutAddTitle.getText().toString().trim(), knockOutBean.getArea(), url, mobileStr);
                        }
                    }
                }
            }
        });
        etKnockOutAddTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after each edit, e.g. "abc" shows "3/90", and re-checks
                // whether submit can be enabled.
                changeButtonStatus();
                tvTitleCount.setText(s.toString().length() + "/90");
            }
        });
        etKnockOutAddContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern for content, e.g. 120 characters shows "120/2000".
                changeButtonStatus();
                tvContentCount.setText(s.toString().length() + "/2000");
            }
        });
        etKnockOutAddPhone.addTextChangedListener(this);
        // The listener added just above means this setText fires afterTextChanged, which stores
        // the displayed transMobile text in mobileStr. This also replaces any phone the edit bean
        // put in the field earlier.
        etKnockOutAddPhone.setText(MosaicUtil.transMobile(userInfoBean.getMobile()));
        // Must follow the setText above, so that mobileStr ends up holding
        // userInfoBean.getMobile() rather than the displayed text.
        mobileStr = userInfoBean.getMobile();
        etKnockOutAddPhone.addTextChangedListener(this);
        etKnockOutAddPhone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Any delete key event clears the whole phone field instead of one character.
                // Through afterTextChanged this empties mobileStr and disables submit until a new
                // number is typed.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    etKnockOutAddPhone.setText("");

                }
                return false;
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area simply closes the screen without saving anything.
                killMyself();
            }
        });
        // 注册外部预览图片删除按钮回调
        BroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");

    }

    /**
     * The address is trimmed, so whitespace alone counts as empty in the submit checks.
     */
    private String getAddressText() {
        return etInputAddress.getText().toString().trim();
    }

    /**
     * 读取图片文件并编码为 Base64 字符串
     */
    private String imageToBase64(File file) {
        String base64;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // The buffer is sized from available() and filled with a single read call before
            // encoding.
            byte[] bytes = new byte[fileInputStream.available()];
            fileInputStream.read(bytes);
            // NO_WRAP yields a single-line Base64 string with no line breaks.
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
            return base64;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached after any exception while opening or reading the file; null is then what goes
        // into paramsMap for that image.
        return null;
    }


    @Override
    public void addBurstResult() {
        // Closes the dialog opened before addBurst or multiUpload, hands result code 1004 back to
        // the caller and finishes.
        hideLoading();
        ToastUtils.show(this, R.string.publish_success);
        setResult(1004);
        killMyself();
    }

    @Override
    public void updateBurstResult() {
        // Reports edit success with result code 1005, which the caller can tell apart from 1004
        // for a new report.
        ToastUtils.show(this, R.string.modify_success);
        setResult(1005);
        killMyself();
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily and reused until hideLoading drops the reference.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgresDialogLocal(this, true);
        }
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        ProgresDialog dialog = mDialog;
        if (dialog != null) {
            // mDialog is cleared before cancel, so the next showLoading builds a fresh dialog and
            // a repeated hideLoading does nothing.
            mDialog = null;
            dialog.cancel();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Phone watcher: each edit replaces mobileStr with the trimmed field text, so whatever the
        // user types is what gets submitted.
        mobileStr = s.toString().trim();
        changeButtonStatus();
    }

    private void changeButtonStatus() {
        // Enabled only when title, content and phone are all non-blank after trimming. The address
        // is not part of this rule; it is checked only when submitting.
        if (TextUtils.isEmpty(etKnockOutAddTitle.getText().toString().trim()) ||
                TextUtils.isEmpty(etKnockOutAddContent.getText().toString().trim()) ||
                TextUtils.isEmpty(etKnockOutAddPhone.getText().toString().trim())) {
            btKnockOutAdd.setEnabled(false);
        } else {
            btKnockOutAdd.setEnabled(true);
        }
    }

    @Override
    public void multiUploadResult(List<String> result) {
        hideLoading();
        String allUrls = null;
        StringBuilder stringBuilder = new StringBuilder();
        // Uploaded URLs are joined with commas, e.g. ["a","b"] becomes "a,b". A null or empty
        // result leaves allUrls null.
        if (result != null) {
            if (!result.isEmpty()) {
                for (String u : result) {
                    stringBuilder.append(u + ",");
                }
                allUrls = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
        }
        if (knockOutBean == null) {
            // Uses the same address rule as the direct path in the click handler: a blank address
            // shows a toast and nothing is sent.
            if (TextUtils.isEmpty(getAddressText())) {
                ToastUtils.show(mContext, "地址信息为空");
            } else {
                mPresenter.addBurst(etKnockOutAddContent.getText().toString().trim(), etKnockOutAddTitle.getText().toString().trim(), userInfoBean.getUserId(), getAddressText(), allUrls, mobileStr);
            }

        } else {
            String str = allUrls;
            // Stored URLs come first. With stored [s1] and uploads "a,b", savedUrlBuilder becomes
            // "s1," and appending gives "s1,a,b". With no uploads the trailing comma is cut,
            // leaving "s1".
            if (!mAdapter.getUrlNet().isEmpty()) {

                StringBuilder savedUrlBuilder = new StringBuilder();
                for (String u : mAdapter.getUrlNet()) {
                    savedUrlBuilder.append(u + ",");
                }
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    str = savedUrlBuilder.substring(0, savedUrlBuilder.length() - 1);
                } else {
                    str = savedUrlBuilder.append(allUrls).toString();
                }
            }
            mPresenter.updateBurst(knockOutBean.getId(), etKnockOutAddContent.getText().toString().trim(), etKnockOutAddTitle.getText().toString().trim(), knockOutBean.getArea(), str, mobileStr);
        }
    }

    /**
     * 打开相册选择图片
     */
    protected void openPictureSelector() {
        // Stored URLs use up slots: with 9 allowed and 3 saved URLs, at most 6 new images can be
        // picked. The current getData is passed in as the existing selection, so the picker opens
        // with those images already checked.
        int selectMax = maxSelectNum - mAdapter.getUrlNet().size();

        // 进入相册
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)//风格
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .isWithVideoImage(true)//视频和图片同时查询
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存，主要是解决华为10部分机型在拷贝图片
                .maxSelectNum(selectMax)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(1)//视频最多选择的数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统

                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(selectMore ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(crop)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(mAdapter.getData())// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // Logging only; nothing in this loop changes the selection.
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
                        // The returned list replaces the adapter data as a whole, and the label
                        // then shows the new count, e.g. four images gives "（4/9）".
                        mAdapter.setList(result);
                        mAdapter.notifyDataSetChanged();
                        tv_add_pic_num.setText("（" + mAdapter.getData().size() + "/9）");
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }

    /**
     * Fetches the explanatory text for the given dictionary code on an io thread and shows it in a
     * PermissionDialog on the main thread. Errors are ignored, so no dialog appears in that case.
     */
    private void getPermissionDes(String code) {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService.class)
                .queryDictionaryValue(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            permissionDialog = new PermissionDialog.Builder()
                                    .setContent(response.getResult())
                                    .setOnOkListener(() -> {
                                        // Only the "FILE_PERMISSIONS" code has an OK action. If no
                                        // denial has been recorded, it requests storage
                                        // permission; after a recorded denial it opens the app's
                                        // settings page instead.
                                        if ("FILE_PERMISSIONS".equals(code)) {
                                            boolean denied = SPUtils.getInstance().getBoolean("sp_storage_denied", false);
                                            if (!denied) {
                                                requestStoragePermission();
                                            } else {
                                                PermissionChecker.launchAppDetailsSettings(mContext);
                                            }
                                        }
                                    }).build();
                            permissionDialog.show(getSupportFragmentManager(), "permission");
                        } else {
                            // On failure a toast appears only if the response carries a non-empty
                            // message.
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                com.blankj.utilcode.util.ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker opens straight away when storage access is already granted; otherwise the
            // explanation dialog comes first.
            if (checkStoragePermission()) {
                openPictureSelector();
            } else {
                getPermissionDes("FILE_PERMISSIONS");
            }
        }
    };

    /**
     * Both read and write storage permissions must be granted for this to return true.
     */
    private boolean checkStoragePermission() {
        int readPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // Request code 1006 is the value onRequestPermissionsResult matches to recognise this
        // request.
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1006);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry, READ_EXTERNAL_STORAGE, decides the outcome. A grant opens the
        // picker directly, while a denial sets sp_storage_denied so the next OK in the permission
        // dialog goes to settings.
        if (requestCode == 1006 && grantResults.length > 0) {
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_GRANTED:
                    openPictureSelector();
                    break;
                case PackageManager.PERMISSION_DENIED:
                    SPUtils.getInstance().put("sp_storage_denied", true);
                    break;
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, with the toolbar padded below it.
        ImmersionBar.with(this)   //状态栏字体颜色为黑色
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

}
