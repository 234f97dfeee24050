/*
 * Runs a feedback screen: the user picks one feedback type from a grid, writes content of up to
 * 2000 characters and contact info of up to 50, and may attach up to three images through
 * PictureSelector. The submit button is enabled only while content, contact info and a type
 * selection are all present. On submit with images, each compressed image file is Base64-encoded
 * into a map together with its file extension and sent through the presenter's multiUpload;
 * multiUploadResult then joins the returned URLs and calls feedBack, while a submit without images
 * calls feedBack directly. The fields typeIndex, isFeedType and mobileStr are shared between the
 * click handlers, the text watchers and the presenter callbacks. Storage permission is asked only
 * after a server-provided explanation is fetched, and a broadcast receiver keeps the picture list
 * in step with deletions made in the preview screen.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.raltetix.news.wuxirb.app.utils.MosaicUtil;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerFeedBackComponent;
import com.raltetix.news.wuxirb.mvp.contract.FeedBackContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.TextSelectBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.FeedBackPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.GridImageAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.TextSelectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastAction;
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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.DialogHelper;

/**
 * Implements FeedBackContract.View so the presenter can call back getFeedBackTypeResult,
 * multiUploadResult and feedBackResult; mPresenter is filled by the Dagger injection in
 * setupActivityComponent.
 */
public class FeedBackActivity extends AbstractBaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.rv_types)
    RecyclerView rvTypes;
    @BindView(R.id.rv_add_pics)
    RecyclerView rvAddPics;
    @BindView(R.id.tv_add_pic_num)
    TextView tvAddPicNum;
    @BindView(R.id.tvFeedBackLength)
    TextView tvFeedBackLength;
    @BindView(R.id.etFeedBackContent)
    EditText etFeedBackContent;
    @BindView(R.id.etFeedBackContactInfo)
    EditText etFeedBackContactInfo;
    @BindView(R.id.tvFeedBackCommit)
    Button tvFeedBackCommit;
    /**
     * Six comma-separated labels shown until the server returns its own list. updateTypes splits
     * them on ASCII commas, so their order here becomes both the grid order and the index range of
     * typeIndex.
     */
    private String defaultTypes = "广告类型,内容建议,黄色举报,网络环境,积分问题,其他建议";
    private GridImageAdapter picAdapter;
    private TextSelectAdapter typesAdapter;
    private PermissionDialog permissionDialog;
    private AlertDialog alertDialog;
    /**
     * Read from shared preferences in initData and may be null when no user is saved; then
     * feedBack gets a null user id and the contact field starts empty.
     */
    private UserInfoBean userInfoBean;
    /**
     * Contact value actually sent to feedBack. It starts as the unmasked saved mobile while the
     * field shows a masked form, and it is replaced by the trimmed field text on any later edit.
     */
    private String mobileStr;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The white status bar needs dark status-bar icons to stay visible; titleBar offsets the
        // toolbar below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerFeedBackComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }


    /**
     * Picker settings read by openPictureSelector: images only, multiple selection, no cropping,
     * and a 1:1 ratio passed to withAspectRatio.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private int themeId = R.style.picture_default_style;
    /**
     * Caps both the image grid (setSelectMax) and the counter text; the picker receives this value
     * minus picAdapter.getUrlNet().size().
     */
    private int maxSelectNum = 3;
    private boolean selectMore = true;
    private boolean crop = false;
    private int aspect_ratio_x = 1, aspect_ratio_y = 1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initData, so the receiver stops getting
        // preview deletions once the screen is gone.
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver,
                    BroadcastAction.ACTION_DELETE_PREVIEW_POSITION);
        }
        // Cancels a still-visible success dialog so it is not left attached to a destroyed
        // activity window; nulling the field drops the reference.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        alertDialog = null;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.feed_back);

        if (mPresenter != null) {
            // Asks the server for the type list; a non-empty answer arrives in
            // getFeedBackTypeResult and replaces the default labels.
            mPresenter.getFeedBackType();
        }

        // Initial counter, e.g. the upload_pics string followed by "（0/3）", using full-width
        // parentheses; the same format is reused after every add or delete.
        tvAddPicNum.setText(String.format(Locale.CHINA, "%s（%d/%d）", getResources().getString(R.string.upload_pics), 0, maxSelectNum));

        initTypeAdapter();

        initPicAdapter();

        // 预览图

        getDefaultStyle();

        // Loaded before the contact field is filled further down, which depends on it.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);


        // 字符过滤
        InputFilter[] filters1 = {new InputFilter.LengthFilter(50)};
        // Limits the contact field to 50 characters as typed, including spaces.
        etFeedBackContactInfo.setFilters(filters1);

        InputFilter[] filters2 = {new InputFilter.LengthFilter(2000)};
        // The 2000 limit matches the "/2000" shown in the counter below.
        etFeedBackContent.setFilters(filters2);

        etFeedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the submit rule on every edit. The counter counts trimmed text, so "
                // ab " shows 2/2000 while the filter counts all five characters.
                changeButton();
                tvFeedBackLength.setText(etFeedBackContent.getText().toString().trim().length() + "/2000");
            }
        });

        etFeedBackContactInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Contact text also takes part in the submit rule, so any edit here re-checks it.
                changeButton();
            }
        });

        tvFeedBackCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button is normally disabled until a type is picked, but this guard still
                // stops the lookup below from using index -1.
                if (typeIndex == -1) {
                    ToastUtils.show(FeedBackActivity.this.getContext(), "请选择反馈类型");
                    return;
                }

                // Captured now for the no-image branch; multiUploadResult reads the type again the
                // same way after the upload returns.
                String curType = typesAdapter.getData().get(typeIndex).getName();

                // With images, feedback waits for the upload to return URLs in multiUploadResult;
                // without images, feedBack is called at once with a null image string.
                if (!picAdapter.getData().isEmpty()) {
                    HashMap<String, String> imgMap = new HashMap<>();
                    for (int index = 0; index < picAdapter.getData().size(); index++) {
                        // Keys run "image0", "image1", and so on, each holding the Base64 text of
                        // the compressed file, which exists because the picker is opened with
                        // compress(true).
                        imgMap.put("image" + index, imageToBase64(new File(picAdapter.getData().get(index).getCompressPath())));
                        // The path is split on literal dots (escaped regex), so "/a/b/IMG_1.jpg"
                        // gives a last piece "jpg" and a suffix ".jpg"; ".png" is kept only when
                        // the split yields no pieces.
                        String[] split = picAdapter.getData().get(index).getCompressPath().split("\\.");
                        String suffix = ".png";
                        if (split.length != 0) {
                            suffix = "." + split[split.length - 1];
                        }
                        // Pairs each "imageN" entry with "typeimageN", for example "typeimage0" →
                        // ".jpg".
                        imgMap.put("typeimage" + index, suffix);
                    }
                    // The spinner stays up through the upload and the following feedBack call and
                    // is closed in feedBackResult.
                    showLoading();
                    mPresenter.multiUpload(imgMap);
                } else {
                    //直接反馈
                    mPresenter.feedBack(userInfoBean == null ? null : userInfoBean.getUserId(), "7.0.0", "02",
                            etFeedBackContent.getText().toString().trim(), mobileStr, curType, null);
                }
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });


        // The field shows the masked mobile from MosaicUtil, while mobileStr keeps the full number
        // for sending.
        if (userInfoBean != null) {
            mobileStr = userInfoBean.getMobile();
            etFeedBackContactInfo.setText(MosaicUtil.transMobile(userInfoBean.getMobile()));
        }


        // Added after the setText above, so filling the masked text does not overwrite mobileStr;
        // only later user edits replace it with the trimmed field text.
        etFeedBackContactInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mobileStr = s.toString().trim();
            }
        });


        // The receiver is a field initialised when the object is built, so it already exists here;
        // onDestroy unregisters the same action.
        BroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, BroadcastAction.ACTION_DELETE_PREVIEW_POSITION);
    }

    public void changeButton() {
        // Submit is allowed only when trimmed content is non-empty, a type has been chosen, and
        // trimmed contact info is non-empty; whitespace-only input keeps it disabled.
        if (!TextUtils.isEmpty(etFeedBackContent.getText().toString().trim()) && isFeedType
                && !TextUtils.isEmpty(etFeedBackContactInfo.getText().toString().trim())
        ) {
            tvFeedBackCommit.setEnabled(true);
        } else {
            tvFeedBackCommit.setEnabled(false);
        }
    }

    @Override
    public void showLoading() {
        // Creates the progress dialog lazily; hideLoading nulls it, so each showLoading after a
        // hide builds a new one.
        if (null == mDialog) {
            mDialog = DialogHelper.getProgresDialogLocal(this, true);
        }

        mDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mDialog) {
            mDialog.cancel();
            mDialog = null;
        }
    }

    @Override
    public void feedBackResult() {
        // Clearing both fields fires their watchers: changeButton disables submit and mobileStr
        // becomes an empty string.
        hideLoading();
        etFeedBackContent.setText("");
        etFeedBackContactInfo.setText("");
        // setDialog must run first because it creates the alertDialog shown below. Its OK button
        // closes the dialog and finishes the screen, while its close icon only dismisses the
        // dialog.
        setDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                killMyself();
            }
        });
        alertDialog.show();
    }

    @Override
    public void getFeedBackTypeResult(String s) {
        // An empty answer keeps the current labels and the current selection.
        if (!TextUtils.isEmpty(s)) {
            updateTypes(s);
        }
    }

    @Override
    public void multiUploadResult(List<String> list) {

        // Relies on typeIndex still pointing at the type chosen when submit was tapped.
        String curType = typesAdapter.getData().get(typeIndex).getName();
        String joinImgUrl = null;
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (String s : list) {
                stringBuilder.append(s + ",");
            }
            // Drops the trailing comma: ["u1","u2"] builds "u1,u2," and becomes "u1,u2". A null or
            // empty list leaves joinImgUrl null, so feedback is sent without images.
            joinImgUrl = stringBuilder.substring(0, stringBuilder.length() - 1);
        }

        mPresenter.feedBack(userInfoBean == null ? null : userInfoBean.getUserId(), "7.0.0", "02",
                etFeedBackContent.getText().toString().trim(), mobileStr, curType, joinImgUrl);
    }

    /**
     * Only inflates the layout and creates alertDialog; the caller decides when to show it. The
     * close icon always just cancels, and the OK button uses the given listener.
     */
    private void setDialog(View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.dialog_feedback_layout, null);
        ImageView imgDialogFeedBackClose = view.findViewById(R.id.imgDialogFeedBackClose);
        imgDialogFeedBackClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        TextView tvDialogFeedBackOk = view.findViewById(R.id.tvDialogFeedBackOk);
        tvDialogFeedBackOk.setOnClickListener(listener);
        AlertDialog.Builder builder = new AlertDialog.Builder(FeedBackActivity.this, R.style.CustomDialog);
        builder.setView(view);
        alertDialog = builder.create();
    }

    private void initTypeAdapter() {
        typesAdapter = new TextSelectAdapter(R.layout.item_text_select);
        // Three labels per row.
        rvTypes.setLayoutManager(new GridLayoutManager(this, 3));
        typesAdapter.bindToRecyclerView(rvTypes);
        typesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: the previous bean is cleared and redrawn before the
                // tapped one is marked, so only the two affected rows are refreshed.
                if (typeIndex != -1) {
                    ((TextSelectBean) adapter.getData().get(typeIndex)).setSelect(false);
                    typesAdapter.notifyItemChanged(typeIndex);
                }
                // Set before changeButton so that picking a type can immediately enable submit
                // when both text fields are already filled.
                isFeedType = true;
                changeButton();

                ((TextSelectBean) adapter.getData().get(position)).setSelect(true);
                typesAdapter.notifyItemChanged(position);
                typeIndex = position;
            }
        });

        // Shows the defaults right away so a type can be picked even if the server list never
        // arrives.
        updateTypes(defaultTypes);
    }

    private boolean isFeedType = false;

    private void initPicAdapter() {
        picAdapter = new GridImageAdapter(this);
        // Three columns with 6dp gaps and no outer edge spacing.
        GridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvAddPics.setLayoutManager(gridLayoutManager);
        rvAddPics.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 6), false));
        picAdapter.setmOnAddPicClickListener(onAddPicClickListener);
        // Lets the adapter limit its own tiles to maxSelectNum.
        picAdapter.setSelectMax(maxSelectNum);
        rvAddPics.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> data = picAdapter.getData();
            // Previews by media kind: videos and audio open the library's external players using
            // the Android Q path when one exists, and anything else opens the image preview at the
            // tapped position over the whole list.
            if (data.size() > 0) {
                LocalMedia media = data.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(FeedBackActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(FeedBackActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片 可自定长按保存路径
                        PictureSelector.create(FeedBackActivity.this).themeStyle(R.style.picture_default_style).setPictureStyle(mPictureParameterStyle).setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        ).isNotPreviewDownload(false).loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(
                                position, data
                        );
                        break;
                }
            }
        });


        picAdapter.setOnDelPicClickListener(new GridImageAdapter.OnDelPicClickListener() {
            @Override
            public void delPic(int index) {
                // Refreshes the counter after the adapter has removed an item, e.g. "（2/3）" after
                // deleting one of three.
                tvAddPicNum.setText(String.format(Locale.CHINA, "%s（%d/%d）", getResources().getString(R.string.upload_pics), picAdapter.getData().size(), maxSelectNum));
            }
        });

    }

    /**
     * -1 means no type is selected; updateTypes resets it to this value whenever the list is
     * replaced.
     */
    private int typeIndex = -1;

    private void updateTypes(String typesStr) {
        // "a,b,c" gives three unselected beans. Because the beans are new, the old selection
        // cannot survive, so typeIndex and isFeedType are reset and submit is disabled again.
        String[] typeStrArr = typesStr.split(",");
        List<TextSelectBean> typeList = new ArrayList<>();
        for (String typeStr : typeStrArr) {
            typeList.add(new TextSelectBean(typeStr));
        }
        typesAdapter.setNewData(typeList);
        typesAdapter.notifyDataSetChanged();
        typeIndex = -1;
        isFeedType = false;
        changeButton();
    }

    private boolean checkStoragePermission() {
        int checkStoragePermRead = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int checkStoragePermWrite = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both read and write storage must be granted; either one missing sends the add-picture
        // tap into the permission flow.
        return checkStoragePermRead == PackageManager.PERMISSION_GRANTED && checkStoragePermWrite == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // 1006 is the request code that onRequestPermissionsResult matches below.
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1006);
    }

    private void getPermissionDes(String authKey) {

        // Fetches explanatory text for the given key on an IO thread and handles it on the main
        // thread. On success a PermissionDialog shows that text; on a non-success reply only its
        // message is toasted and nothing is requested; on a network error the dialog is skipped
        // and the same request-or-settings choice is made directly.
        ArmsUtils.obtainAppComponentFromContext(FeedBackActivity.this).repositoryManager().obtainRetrofitService(CommonService.class).queryDictionaryValue(authKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    permissionDialog = new PermissionDialog.Builder().setContent(response.getResult()).setOnOkListener(() -> {
                        //申请读写权限却点了禁止
                        boolean storageDenied = SPUtils.getInstance().getBoolean("sp_storage_denied", false);
                        // The flag is set after a denial; once set, the system prompt is no longer
                        // used and the app details settings page opens instead.
                        if (!storageDenied) {
                            requestStoragePermission();
                        } else {
                            PermissionChecker.launchAppDetailsSettings(mContext);
                        }

                    }).build();
                    permissionDialog.show(getSupportFragmentManager(), "permission");
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        com.blankj.utilcode.util.ToastUtils.showShort(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // The same choice as the dialog's OK action, taken without showing any
                // explanation.
                if (!SPUtils.getInstance().getBoolean("sp_storage_denied", false)) {
                    requestStoragePermission();
                } else {
                    PermissionChecker.launchAppDetailsSettings(mContext);
                }
            }

            @Override
            public void onComplete() {
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            //Runtime Permission
            //存储 写SD卡
            case 1006:
                // An empty grant array, as Android delivers for an interrupted request, is
                // ignored.
                if (grantResults.length == 0) {
                    break;
                }
                // Only the first entry, read storage, is checked. A grant opens the picker
                // straight away; a denial records the flag used by the permission flow.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许
                    //相片选择器
                    openPictureSelector();
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    //拒绝
                    SPUtils.getInstance().put("sp_storage_denied", true);
                }
                break;
            default:
                break;
        }
    }

    private void openPictureSelector() {
        // Picker capacity, e.g. 3 - 0 network images = 3.
        int needSize = maxSelectNum - picAdapter.getUrlNet().size();
        // Pre-selects the current list through selectionMedia, so the result is the complete new
        // selection and replaces the adapter list instead of adding to it. Compression is
        // synchronous at quality 80 and skips files under 100 KB.
        PictureSelector.create(FeedBackActivity.this).openGallery(chooseMode).loadImageEngine(GlideEngine.createGlideEngine()).theme(themeId).isWeChatStyle(false).isUseCustomCamera(false).setPictureStyle(mPictureParameterStyle).setPictureCropStyle(mCropParameterStyle).isWithVideoImage(true).loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()).maxSelectNum(needSize).minSelectNum(1).maxVideoSelectNum(1).imageSpanCount(4).isReturnEmpty(false).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).isOriginalImageControl(false).selectionMode(selectMore ? PictureConfig.MULTIPLE : PictureConfig.SINGLE).isSingleDirectReturn(true).previewImage(true).previewVideo(false)//是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频

                .isCamera(true).isZoomAnim(true).enableCrop(crop)// 是否裁剪
                .compress(true)// 是否压缩

                .compressQuality(80)
                .synOrAsy(false)//同步true或异步false 压缩
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y).hideBottomControls(false)// 是否显示uCrop工具栏

                .isGif(false)// 是否显示gif图片

                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽

                .circleDimmedLayer(false)// 是否圆形裁剪

                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格

                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(picAdapter.getData())// 是否传入已选图片

                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩


                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // Logs each chosen item's compress, crop and original paths for
                            // diagnosis only; the list itself is used below.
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
                        // 多图选择回调
                        picAdapter.setList(result);
                        picAdapter.notifyDataSetChanged();
                        // Counter reflects the replaced list, e.g. "（2/3）" after picking two
                        // images.
                        tvAddPicNum.setText(String.format(Locale.CHINA, "%s（%d/%d）", getResources().getString(R.string.upload_pics), picAdapter.getData().size(), maxSelectNum));

                    }

                    @Override
                    public void onCancel() {
                        // Cancelling leaves the current picture list unchanged.
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }

    /**
     * Builds the picker and preview styles once; openPictureSelector and the preview click handler
     * read these fields, so initData calls this before either can run.
     */
    private void getDefaultStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 导航栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 选择相册背景
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表已完成色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表未完成色值(请选择 不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 外部预览删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        //原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // The crop screen uses black title and status bars, the same #393a3e nav bar, white title
        // text, and the same status-bar font setting as the main style.
        mCropParameterStyle = new PictureCropParameterStyle(ContextCompat.getColor(getContext(), R.color.black), ContextCompat.getColor(getContext(), R.color.black), Color.parseColor("#393a3e"), ContextCompat.getColor(getContext(), R.color.white), mPictureParameterStyle.isChangeStatusBarFontColor);

    }

    /**
     * Reads the whole file into a buffer sized by available() with one read, then encodes it
     * without line breaks. Any exception is printed and null is returned; the stream is closed in
     * finally either way.
     */
    private String imageToBase64(File file) {
        String base64 = null;
        InputStream is = null;
        byte[] bytes = null;
        try {
            is = new FileInputStream(file);
            bytes = new byte[is.available()];
            is.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the preview-delete action is handled; other actions fall through.
            switch (intent.getAction()) {
                case BroadcastAction.ACTION_DELETE_PREVIEW_POSITION:
                    // 有可能点击预览时已经删除了已选图片了 所以这里需要删除已选图片和预览图列表的图片
                    int position = intent.getExtras().getInt("position");
                    // The preview may report a position already removed from the grid, so
                    // out-of-range positions skip removal and only refresh the counter.
                    if (position < picAdapter.getData().size()) {
                        picAdapter.remove(position);
                        picAdapter.notifyItemRemoved(position);
                        picAdapter.notifyDataSetChanged();
                    }
                    // Counter is refreshed even when nothing was removed, keeping it equal to the
                    // current list size.
                    tvAddPicNum.setText(String.format(Locale.CHINA, "%s（%d/%d）", getResources().getString(R.string.upload_pics), picAdapter.getData().size(), maxSelectNum));
                    break;
            }
        }
    };


    /**
     * Tapping the add tile opens the picker directly only when both storage permissions are
     * already held.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //有了读写权限才能调用相机
            if (checkStoragePermission()) {
                //相片选择器
                openPictureSelector();
            } else {
                // The key selects which explanation text the server returns for the permission
                // dialog.
                getPermissionDes("FILE_PERMISSIONS");
            }
        }
    };
}
