/*
 * Lets a signed-in user view and edit their profile: avatar, nickname, gender, birthday, signature
 * and hometown. initData loads the cached UserInfoBean from preferences, and onResume asks the
 * presenter to refresh it. Each edit path calls mPresenter.updateUserDetail with a single non-null
 * field. The presenter answers through the ModifyInfoContract.View callbacks, which update the
 * labels, rewrite the cached bean, log an analytics event and may claim a points task. The avatar
 * path runs through a permission check, an explanation dialog, the gallery picker, Base64
 * encoding, the upload and then updateUserDetail with the returned URL. The hometown picker is
 * built on first use from city JSON the presenter fetches.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.dialog.PermissionDialog;
import com.raltetix.news.wuxirb.app.listener.RecyclerViewItemSimpleClickListener;
import com.raltetix.news.wuxirb.app.photo.GlideCacheEngine;
import com.raltetix.news.wuxirb.app.photo.GlideEngine;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerModifyInfoComponent;
import com.raltetix.news.wuxirb.mvp.contract.ModifyInfoContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.GenderBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.ModifyInfoPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BottomSheetGenderAdatper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SPUtils;
import com.weltano.sdk.bean.JsonBean;
import com.weltano.sdk.util.MyUtils;
import com.umeng.analytics.MobclickAgent;
import com.yunzhou.libcommon.utils.DateFormatUtils;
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
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.json.JSONArray;

/**
 * Screen behind ModifyInfoContract.View; it owns the cached profile bean and sends every change to
 * the server through mPresenter.
 */
public class ModifyInfoActivity extends AbstractBaseActivity<ModifyInfoPresenter> implements ModifyInfoContract.View {
    @BindView(R.id.tv_photo_checking)
    TextView tvPhotoChecking;
    @BindView(R.id.tv_checking)
    TextView tvChecking;
    @BindView(R.id.imgModifyInfo)
    ImageView imgModifyInfo;
    @BindView(R.id.tvModifyInfoName)
    TextView tvModifyInfoName;
    @BindView(R.id.tvModifyInfoGender)
    TextView tvModifyInfoGender;
    @BindView(R.id.tvModifyInfoSign)
    TextView tvModifyInfoSign;
    @BindView(R.id.tvModifyInfoSign1)
    TextView tvModifyInfoSign1;
    @BindView(R.id.tvModifyInfoaddress)
    TextView tvModifyInfoaddress;
    @BindView(R.id.llModifyInfoSign1)
    LinearLayout llModifyInfoSign1;
    @BindView(R.id.llModifyInfo)
    LinearLayout llModifyInfo;
    /**
     * Built once, on the first hometown tap after the city JSON has arrived; while it is non-null,
     * later taps only show it again.
     */
    OptionsPickerView optionsPickerView;
    private PermissionDialog permissionDialog;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Gallery settings read by openPictureSelector: images only, at most one item, crop switched
     * off, and a 1:1 ratio passed for the crop frame.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private int themeId = R.style.picture_default_style;
    private int maxSelectNum = 1;
    private boolean selectMore = true;
    private boolean crop = false;
    private int aspect_ratio_x = 1, aspect_ratio_y = 1;
    /**
     * Loaded from preferences in initData and replaced by getUserInfoResult; every update call
     * reads its user id, and changes are written back under ShareKey.userInfo.
     */
    private UserInfoBean userInfoBean;
    private BottomSheetGenderAdatper bottomSheetAdatper;
    private PopupWindow popupWindowGender;
    private TextView tvBottomSheetCancle;
    private TextView tvBottomSheetOk;
    private RecyclerView rvBottomSheet;
    /**
     * Filled in initData in the order default "0", boy "1", girl "2", matching the tags setGender
     * reads and the tag sent when an item is tapped.
     */
    private List<GenderBean> listGender=new ArrayList<>();
    /**
     * Last gender option tapped in the popup, kept so case 3 of updateUserDetailResult can show
     * its label once the server answers.
     */
    private  GenderBean genderBean ;
    /**
     * Set by getJiFenTaskListResult; stays null until the request made in initData returns, and
     * while null no points entry is attempted.
     */
    private  JiFenTaskListBean jiFenTaskListBean;

    /**
     * Dark status bar icons on a white bar, with the toolbar padded below it.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, which is how
        // mPresenter gets injected.
        DaggerModifyInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1006 && resultCode == 1006) {
            String content = data.getStringExtra("modifyInfoDetailContent");
            mPresenter.updateUserDetail(userInfoBean.getUserId(), content, null, null, null,null,null,null);
        }
        else if (requestCode == 1007 && resultCode == 1007) {
            String content = data.getStringExtra("modifyInfoDetailContent");
            mPresenter.updateUserDetail(userInfoBean.getUserId(), null, null, null, null,content,null,null);
        }
        else if (requestCode == 1013 && resultCode == 1013) {
            String content = data.getStringExtra("modifyInfoDetailContent");
            tvModifyInfoaddress.setText(content);
        }
        else if (requestCode == RESULT_OK && resultCode == 188) {
            PictureSelector.obtainMultipleResult(data);
        }
    }

    /**
     * Shows the "under review" tags whenever a pending photo URL or pending name is present on the
     * bean, and hides them otherwise.
     */
    private void resetNameAndPhoto() {
        if (!TextUtils.isEmpty(userInfoBean.getVerifyHeadPhotoUrl())) {
            tvPhotoChecking.setVisibility(View.VISIBLE);
        } else {
            tvPhotoChecking.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userInfoBean.getVerifyName())) {
            tvChecking.setVisibility(View.VISIBLE);
        } else {
            tvChecking.setVisibility(View.GONE);
        }
    }


    /**
     * Refreshes the profile from the server each time the screen comes back, for example after
     * returning from the detail editor or the settings page.
     */
    @Override
    protected void onResume() {
        super.onResume();
            if (mPresenter != null) {
                mPresenter.getUserInfo(userInfoBean.getUserId());
            }
    }

    /**
     * Reads the whole file into a buffer sized by available() and encodes it as one Base64 line.
     * Returns null if opening or reading throws.
     */
    private String imageToBase64(File file) {
        InputStream is = null;
        String string = null;
        try {
            is = new FileInputStream(file);
            byte[] fileByte = new byte[is.available()];
            is.read(fileByte);
            string = Base64.encodeToString(fileByte, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return string;
    }

    private void openPictureSelector() {
        // Opens the gallery for the avatar. selectMore is true, so mode 2 is passed, while
        // maxSelectNum caps the choice at one image. compress(true) at quality 80 is why the
        // callback reads getCompressPath.
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .isWithVideoImage(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .maxVideoSelectNum(0)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(selectMore ? 2 : 1)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(crop)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(false)
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> selectList) {
                        // Only the first selected item is used, through its compressed copy. The
                        // extension is the last dot-separated piece, so "/dcim/IMG_1.jpg" gives
                        // ".jpg".
                        File mFile = new File(selectList.get(0).getCompressPath());
                        String[] names = selectList.get(0).getCompressPath().split("\\.");
                        String ext = null;
                        if (names != null && names.length != 0) {
                            ext = "." + names[names.length - 1];
                        }
                        String base64 = imageToBase64(mFile);
                        // The presenter answers a successful upload through uploadResult, which
                        // passes the returned URL on as the photo field.
                        mPresenter.upload(base64, ext);
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "PictureSelector Cancel");
                    }
                });
    }
    @OnClick({R.id.llModifyInfoNickName, R.id.llModifyInfoGender, R.id.llModifyInfoSign, R.id.llModifyInfoSign1, R.id.llModifyInfoAddress, R.id.llModifyInfoHeader, R.id.ll_back})
    public void onClick(View v) {
        // Click handler for each editable row and the back button; the nickname and avatar rows
        // check their pending-review state first.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.llModifyInfoHeader:
                // While a new photo is waiting for review, the avatar cannot be changed again; the
                // toast tells the user the data is under review.
                if (!TextUtils.isEmpty(userInfoBean.getVerifyHeadPhotoUrl())) {
                    ToastUtils.show(mContext, "资料审核中，暂不支持修改");
                    return;
                }
                // Both storage permissions are needed to open the gallery; without them an
                // explanation text is fetched first and shown in a dialog before asking.
                if (checkStoragePermission()) {
                    openPictureSelector();
                } else {
                    getPermissionDes("FILE_PERMISSIONS");
                }


                break;
            case R.id.llModifyInfoNickName:
                // As with the avatar, a nickname still under review blocks a new edit.
                if (!TextUtils.isEmpty(userInfoBean.getVerifyName())) {
                    ToastUtils.show(mContext, "资料审核中，暂不支持修改");
                    return;
                }
                // Opens the text editor with the nickname title; the typed text comes back through
                // onActivityResult under request code 1006.
                ARouter.getInstance().build("/app/ModifyInfoDetailActivity")
                        .withString("modifyInfoDetailTitle", getResources().getString(R.string.setting_nickname))
                        .navigation(ModifyInfoActivity.this, 1006);
                break;
            case R.id.llModifyInfoGender:
                showBottomSheet();
                break;
            case R.id.llModifyInfoAddress:
                // The first tap only fetches the city JSON, and getCityResult builds and shows the
                // picker; once built, later taps just reopen it.
                if (optionsPickerView == null){
                    mPresenter.getCity();
                }else {
                    selectAddress(userInfoBean.getHometown(),"");
                }
                break;
            case R.id.llModifyInfoSign:
                // Opens the date picker seeded with the stored birthday, then registers the
                // listener that receives the chosen date as a string.
                MyUtils.changeBirthday(this,userInfoBean.getBirthday());
                MyUtils.setOnTimeSelectListener(new MyUtils.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(String content) {
                        // Only a date that DateFormatUtils.compareDate accepts against the current
                        // time is saved; any other choice shows a message and changes nothing.
                        if (DateFormatUtils.compareDate(content, DateFormatUtils.getCurrentTime1())){
                            tvModifyInfoSign.setText(content);
                            // The label is set before the server answers, and the date goes out as
                            // the fifth argument, the birthday field.
                            mPresenter.updateUserDetail(userInfoBean.getUserId(), null, null, null, content,null,null,null);
                        }else {
                            showMessage("请选择小于今天的时间");
                        }
                    }
                });
                break;
            case R.id.llModifyInfoSign1:
                // Same editor as the nickname, with the signature title; its text returns under
                // request code 1007.
                ARouter.getInstance().build("/app/ModifyInfoDetailActivity")
                        .withString("modifyInfoDetailTitle", getResources().getString(R.string.setting_sign))
                        .navigation(ModifyInfoActivity.this, 1007);
                break;
        }
    }

    /**
     * Maps the stored tag "0", "1" or "2" to its label. An empty tag clears the label, and any
     * other value leaves the label as it was.
     */
    private void setGender() {
        if (TextUtils.isEmpty(userInfoBean.getGender())) {
            tvModifyInfoGender.setText("");
        } else {
            switch (userInfoBean.getGender()){
                case "0":
                    tvModifyInfoGender.setText(getResources().getString(R.string.gender_default));
                    break;
                case "1":
                    tvModifyInfoGender.setText(getResources().getString(R.string.gender_boy));
                    break;
                case "2":
                    tvModifyInfoGender.setText(getResources().getString(R.string.gender_girl));
                    break;
            }
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.personal_data);
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (userInfoBean == null) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.weltano.sdk.logout.result"));
            SharePreferenceUtils.remove(ShareKey.userBean);
            SharePreferenceUtils.remove(ShareKey.userInfo);
            SharePreferenceUtils.remove(ShareKey.deviceUserBean);
            killMyself();
            return;
        }
        // A photo or name still under review is shown in place of the current one, so the user
        // sees what they last submitted.
        String photoUrl = !TextUtils.isEmpty(userInfoBean.getVerifyHeadPhotoUrl()) ? userInfoBean.getVerifyHeadPhotoUrl() : userInfoBean.getHeadPhotoUrl();
        Glide.with(this).load(photoUrl).placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head).into(imgModifyInfo);
        String name = !TextUtils.isEmpty(userInfoBean.getVerifyName()) ? userInfoBean.getVerifyName() : userInfoBean.getNickName();
        tvModifyInfoName.setText(TextUtils.isEmpty(name) ? "" : name);
        setGender();
        tvModifyInfoSign.setText(TextUtils.isEmpty(userInfoBean.getBirthday()) ? "" : userInfoBean.getBirthday());
        tvModifyInfoSign1.setText(TextUtils.isEmpty(userInfoBean.getUserSign()) ? "" : userInfoBean.getUserSign());
        tvModifyInfoaddress.setText(!TextUtils.isEmpty(userInfoBean.getHometown()) ? userInfoBean.getHometown() : "");
        // These locals shadow the genderBean field and serve only to fill listGender; calling
        // initData again would append three more items.
        GenderBean genderBean = new GenderBean(getResources().getString(R.string.gender_default),"0");
        GenderBean genderBean2 = new GenderBean(getResources().getString(R.string.gender_boy),"1");
        GenderBean genderBean3 = new GenderBean(getResources().getString(R.string.gender_girl),"2");
        listGender.add(genderBean);
        listGender.add(genderBean2);
        listGender.add(genderBean3);
        // Fetches the points task list so updateUserDetailResult can later claim the profile task.
        mPresenter.getlistPointsTask(userInfoBean.getUserId());
    }
    /**
     * Rebuilds the popup and adapter on every open, then dims the window to half opacity only if
     * the popup actually became visible.
     */
    private void showBottomSheet() {
        initBottomSheet();
        bottomSheetAdatper.notifyDataSetChanged();
        if (popupWindowGender != null) {
            popupWindowGender.showAtLocation(llModifyInfo, Gravity.BOTTOM, 0, 0);
        }
        if (popupWindowGender != null && popupWindowGender.isShowing()) {
            bgAlpha(0.5f);
        }
    }
    /**
     * Index of the tapped gender option; set on an item tap and reset to -1 on cancel and on every
     * dismiss.
     */
    private int selectPostion = -1;

    /**
     * Creates a new adapter over listGender and a new PopupWindow. Tapping an item stores it,
     * sends its tag as the fourth argument (gender) and closes the popup.
     */
    private void initBottomSheet() {
        bottomSheetAdatper = new BottomSheetGenderAdatper(getLayoutInflater(),listGender);
        bottomSheetAdatper.setRecyclerItemClick(new RecyclerViewItemSimpleClickListener<GenderBean>() {
            @Override
            public void onItemClick(int position, GenderBean data, View v) {
                selectPostion = position;
                genderBean = data;
                mPresenter.updateUserDetail(userInfoBean.getUserId(), null, null, data.getTag(), null,null,null,null);
                popupWindowGender.dismiss();
            }
        });
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_select_gender_layout, null,
                false);
        popupWindowGender = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvBottomSheetCancle = view.findViewById(R.id.tvBottomSheetCancle);
        rvBottomSheet = view.findViewById(R.id.rvBottomSheet);
        tvBottomSheetCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPostion = -1;
                if (popupWindowGender != null){
                    popupWindowGender.dismiss();
                }
            }
        });
        popupWindowGender.setAnimationStyle(R.style.popupwindow_animation);
        // Item taps, cancel and outside touches all close the popup through dismiss, so this one
        // place restores full window opacity.
        popupWindowGender.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                selectPostion = -1;
                bgAlpha(1f);
            }
        });
        // Outside touches plus focus let a tap outside or the back key close the popup.
        popupWindowGender.setOutsideTouchable(true);

        popupWindowGender.setFocusable(true);
        popupWindowGender.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_circle6_top_white));
        rvBottomSheet.setLayoutManager(new LinearLayoutManager(this));
        rvBottomSheet.setAdapter(bottomSheetAdatper);

    }


    @Override
    public void updateUserDetailResult(int type, String content) {
        switch (type){
            case 1:
                // The new name is stored as the pending name, so initData and getUserInfoResult
                // keep showing it while the review flag is set.
                resetNameAndPhoto();
                tvModifyInfoName.setText(content);
                userInfoBean.setVerifyName(content);
                SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);
                break;
            case 2:
                resetNameAndPhoto();
                // The new URL becomes the pending photo and is loaded through the app image
                // loader, cropped to a circle and centred.
                userInfoBean.setVerifyHeadPhotoUrl(content);
                SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);
                ArmsUtils.obtainAppComponentFromContext(this)
                        .imageLoader()
                        .loadImage(this, CommonImageConfigImpl.builder()
                                .url(content)
                                .imageView(imgModifyInfo)
                                .wifi(App.wifi)
                                .isCropCircle(true)
                                .isCropCenter(true)
                                .placeholder(R.mipmap.default_41)
                                .build());
                break;
            case 3:
                // Only shows the option picked in this screen; if no popup tap happened yet, the
                // label and bean stay as they were.
                if (genderBean != null){
                    tvModifyInfoGender.setText(genderBean.getGender());
                    userInfoBean.setGender(genderBean.getTag());
                }
                break;
            case 4:
                tvModifyInfoSign1.setText(content);
                userInfoBean.setUserSign(content);
                break;
            case 5:
                tvModifyInfoSign.setText(content);
                userInfoBean.setBirthday(content);
                break;
            case 6:
                tvModifyInfoaddress.setText(content);
                userInfoBean.setHometown(content);
                break;
        }
        // Saves the bean for every type, then records a "modify_info" analytics event carrying the
        // user id when one is present.
        SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);
        Map<String, String> map = new HashMap<>();
        if (userInfoBean != null) {
            map.put("userId", userInfoBean.getUserId());
        }
        MobclickAgent.onEvent(this, "modify_info", map);
        if (jiFenTaskListBean != null) {
            // only the first task of type 21 is considered
            for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getNoviceTasks()) {
                if (dailyTasksBean.getTaskRule().getTaskType() == 21) {
                    // Points are claimed only when the matching novice task reports isComplete
                    // "0". The break stops the scan at the first type 21 task whether or not it is
                    // complete.
                    if (dailyTasksBean.getIsComplete().equals("0")) {
                        mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId().toString());
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void uploadResult(String s) {
        mPresenter.updateUserDetail(userInfoBean.getUserId(), null, s, null, null,null,null,null);
    }

    @Override
    public void getCityResult(String s) {
        selectAddress(userInfoBean.getHometown(),s);
    }

    @Override
    public void getUserInfoResult(UserInfoBean bean) {
        userInfoBean = bean;
        SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);
        resetNameAndPhoto();
        String photoUrl = !TextUtils.isEmpty(userInfoBean.getVerifyHeadPhotoUrl()) ? userInfoBean.getVerifyHeadPhotoUrl() : userInfoBean.getHeadPhotoUrl();
        Glide.with(this).load(photoUrl).placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head).into(imgModifyInfo);


        String name = !TextUtils.isEmpty(userInfoBean.getVerifyName()) ? userInfoBean.getVerifyName() : userInfoBean.getNickName();
        tvModifyInfoName.setText(TextUtils.isEmpty(name) ? "" : name);
    }
    /**
     * Parallel picker data: options2Items.get(i) lists the cities of province i, and
     * options3Items.get(i).get(j) lists the areas of city j in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Shows the hometown picker, building it on the first call. Later calls ignore both arguments
     * and reshow the existing picker.
     */
    private void selectAddress(String hometown,String jsonData) {
        if (optionsPickerView != null){
            optionsPickerView.show();
            return;
        }
        initJsonData(jsonData);
        String province = "";
        String city= "";
        String area= "";
        if (!TextUtils.isEmpty(hometown)){
            // The hometown is stored as space-separated parts, so "P C A" gives province P, city C
            // and area A, while "P" alone leaves city and area empty.
            String[] split = hometown.split(" ");
            province = split[0];
            city = split.length > 1 ? split[1] : "";
            if (split.length>2){
                area = split[2];
            }
        }
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins the three chosen names with spaces, the same format split above. A city
                // with no areas contributes "", so the text ends with a trailing space.
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);
                tvModifyInfoaddress.setText(tx);
                String content =  options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);
                // The joined text goes out as the eighth argument, the hometown field; the label
                // is already updated before the server answers.
                mPresenter.updateUserDetail(userInfoBean.getUserId(), null, null, null, null,null,null,content);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Custom layout for the picker, with a title and its own confirm and
                        // cancel buttons.
                        TextView tv_pick_submit = v.findViewById(R.id.tv_pick_submit);
                        TextView tv_pick_cancle = v.findViewById(R.id.tv_pick_cancle);
                        TextView tvTitle = v.findViewById(R.id.tv_pick_title);
                        tvTitle.setText("修改家乡");
                        tv_pick_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel positions to
                                // onOptionsSelect, which sends the update; dismiss then closes the
                                // picker.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        tv_pick_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setTypeface(Typeface.MONOSPACE)
                .setOutSideCancelable(true)
                .setLabels("","","")
                .setCyclic(false,false,false)
                .build();
        optionsPickerView.setPicker(options1Items, options2Items, options3Items);
        // Preselection indexes default to 0. The loops record the position of each name that
        // matches the stored hometown, so a province found with an unknown city keeps city and
        // area at 0.
        int options1 = 0;
        int options2 = 0;
        int options3 = 0;
        for (int i = 0; i<options1Items.size();i++){
            JsonBean jsonBean = options1Items.get(i);
           if (jsonBean.getName().equals(province)){
               List<JsonBean.CityBean> cityList = jsonBean.getCityList();
               for (int j=0;j<cityList.size();j++){
                   JsonBean.CityBean cityBean = cityList.get(j);
                   if (cityBean.getName().equals(city)){
                       List<String> area1 = cityBean.getArea();
                       for (int k=0;k<area1.size();k++){
                           if (area1.get(k).equals(area)){
                                options3 = k;
                           }
                       }
                       options2 = j;
                   }
               }
               options1 = i;
           }
        }
        optionsPickerView.setSelectOptions(options1,options2,options3);
        optionsPickerView.show();
    }

    /**
     * Flattens the parsed provinces into the three parallel lists. A city with a null or empty
     * area list gets one "" entry, so the third wheel always has an item to show.
     */
    private void initJsonData(String json) {

        ArrayList<JsonBean> jsonBean = parseMapData(json);

        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);
                ArrayList<String> city_AreaList = new ArrayList<>();

                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    city_AreaList.add("");
                }else {

                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);
            }

            options2Items.add(cityList);

            options3Items.add(province_AreaList);
        }
    }

    /**
     * Expects JSON shaped like {province: {city: [area, ...]}}. Gson's default map keeps the JSON
     * key order, so the wheels list provinces and cities in the order the server sent them.
     */
    private ArrayList<JsonBean> parseMapData(String result) {
        Map<String, Map<String,List<String>>> hashMap = new Gson().fromJson(result, new TypeToken<Map<String, Map<String,List<String>>>>(){}.getType());
        ArrayList<JsonBean> detail = new ArrayList<>();
        for (Map.Entry<String, Map<String,List<String>>> entry : hashMap.entrySet()) {
            JsonBean items = new JsonBean();
            List<JsonBean.CityBean> options1BeanList = new ArrayList<JsonBean.CityBean>();
            for (Map.Entry<String,List<String>> entry1 : entry.getValue().entrySet()) {
                JsonBean.CityBean cityBean = new JsonBean.CityBean();
                cityBean.setName(entry1.getKey());
                cityBean.setArea(entry1.getValue());
                options1BeanList.add(cityBean);
            }
            items.setName(entry.getKey());
            items.setCityList(options1BeanList);
            detail.add(items);
        }
        return detail;
    }


    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    /**
     * Reports true only when both read and write storage are granted.
     */
    private boolean checkStoragePermission() {
        int permission1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permission2 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Uses request code 1006; onRequestPermissionsResult checks that code to open the gallery once
     * access is granted.
     */
    private void requestStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1006);

    }

    /**
     * Fetches the explanation text stored under the given key and shows it in a dialog. OK asks
     * for permission, or opens the app settings page if an earlier request was denied. Request
     * errors are ignored.
     */
    private void getPermissionDes(String key) {
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .queryDictionaryValue(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse<String> value) {
                        if (value.isSuccess()) {
                            permissionDialog = new PermissionDialog.Builder()
                                    .setContent(value.getResult())
                                    .setOnOkListener(() -> {
                                        if (!SPUtils.getInstance().getBoolean("sp_storage_denied", false)){
                                            requestStoragePermission();
                                        }else {
                                            PermissionChecker.launchAppDetailsSettings(mContext);
                                        }
                                    }).build();
                            permissionDialog.show(getSupportFragmentManager(), "permission");
                        } else {
                            // A failed lookup only shows the server message, when it has one, and
                            // no dialog appears.
                            if (!TextUtils.isEmpty(value.getMessage())) {
                                com.blankj.utilcode.util.ToastUtils.showShort(value.getMessage());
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
    /**
     * Sets the whole window's alpha: 0.5 dims the screen behind the gender popup, and 1 restores
     * it.
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1006 && grantResults.length > 0) {
            int grantResult = grantResults[0];
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                openPictureSelector();
            } else if (grantResult == PackageManager.PERMISSION_DENIED) {
                SPUtils.getInstance().put("sp_storage_denied", true);
            }
        }
    }

    @Override
    public void getJiFenTaskListResult(JiFenTaskListBean bean) {
        jiFenTaskListBean = bean;
    }

    @Override
    public void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean) {

    }
}
