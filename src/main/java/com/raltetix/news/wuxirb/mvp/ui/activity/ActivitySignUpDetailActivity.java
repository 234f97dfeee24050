/*
 * Shows an activity sign-up page by loading a locally stored HTML template into an injected
 * WebView and bridging it to native login, sharing and font settings. initData checks that the
 * tplId extra names a template in the cached template list and fetches content details and points
 * tasks through the presenter. It then builds the WebView and the share sheet; for an unknown
 * template it calls killMyself and stops setup. The presenter answers through the *Result
 * callbacks, which store beans such as newsDetailBean and jiFenTaskListBean that the share
 * handlers and killMyself later read. Page scripts reach native code through EventBus tags, while
 * native code pushes user data, parameters and font size into the page with NativeCallJs after
 * each load.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.AndroidBug5497Workaround;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.utils.WebViewUtils;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.di.component.DaggerActivitySignUpDetailComponent;
import com.raltetix.news.wuxirb.entity.JsCallEvent;
import com.raltetix.news.wuxirb.js.JsBridgeObject;
import com.raltetix.news.wuxirb.js.NativeCallJs;
import com.raltetix.news.wuxirb.js.bean.ParamsJson;
import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TplBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TplListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VoteBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.ActivitySignUpBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.SignUpInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.ActivitySignUpDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * MVP view for the sign-up detail screen: the presenter is reached as mPresenter, and it reports
 * back through the ActivitySignUpDetailContract.View callbacks implemented below.
 */
public class ActivitySignUpDetailActivity extends AbstractBaseActivity<ActivitySignUpDetailPresenter> implements ActivitySignUpDetailContract.View {

    /**
     * Name under which initWebview exposes the JsBridgeObject to page scripts.
     */
    @Inject
    String JS_OBJ_NAME;
    @BindView(R.id.llNewsDetail)
    LinearLayout llNewsDetail;
    /**
     * The WebView comes from the Dagger component rather than the layout; initWebview adds it into
     * llNewsDetail, and onDestroy detaches and destroys it.
     */
    @Inject
    WebView wbNewsDetail;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @Inject
    ActivitySignUpBean activitySignUpBean;
    @Inject
    SignUpInfoBean signUpInfoBean;
    /**
     * Injected, then replaced in initData and after login by the copy saved in preferences; null
     * there means nobody is logged in, which many branches below test.
     */
    @Inject
    UserInfoBean userInfoBean;

    /**
     * This field and the three below are filled from Intent extras by the ARouter inject call in
     * initData, so they are null before that call or when an extra is missing.
     */
    String activityId;

    String tplId;

    String contentId;

    String topTitle;
    /**
     * Cached template list read from preferences; initData closes the screen when it is missing or
     * empty.
     */
    private TplBean tplBean;
    @Inject
    List<BTShareBean> list;
    @Inject
    ShareBottomSheet shareBottomSheet;
    @Inject
    VoteBean voteBean;
    /**
     * Set by getContentDetailResult; platform shares and link copying return early while it is
     * still null.
     */
    private NewsDetailBean newsDetailBean;
    /**
     * Points task list from getlistPointsTask; killMyself and the share handler scan its daily
     * tasks to decide which to claim.
     */
    private JiFenTaskListBean jiFenTaskListBean;
    /**
     * Progress dialog that every shareListener callback closes.
     */
    @Inject
    ProgresDialog dialog;
    private BTShareAdapter btShareAdapter;
    private AlertDialog alertDialog;
    private PictorialShareDialog pictorialShareDialog;

    /**
     * Dark status-bar icons on a white bar, with the toolbar padded below the status bar.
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
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivitySignUpDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Tears the WebView down in order: detach it from its parent, drop both clients so no callback
     * reaches a finished activity, stop loading, turn scripts off, clear history and child views,
     * then destroy it.
     */
    @Override
    protected void onDestroy() {
        if (wbNewsDetail != null) {
            ViewParent parent = wbNewsDetail.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wbNewsDetail);
            }

            wbNewsDetail.setWebChromeClient(null);
            wbNewsDetail.setWebViewClient(null);
            wbNewsDetail.stopLoading();
            wbNewsDetail.getSettings().setJavaScriptEnabled(false);
            wbNewsDetail.clearHistory();
            wbNewsDetail.removeAllViews();
            wbNewsDetail.destroy();
        }
        llNewsDetail.removeAllViews();
        super.onDestroy();
    }

    /**
     * Umeng share callback: every outcome closes the progress dialog, and only a successful share
     * also records a news_share analytics event.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            SocializeUtils.safeCloseDialog(dialog);
            // The event map always has contentId and adds userId only when logged in, using an
            // empty string when the saved id is null.
            Map<String, String> map = new HashMap<>();
            map.put("contentId", contentId);
            if (userInfoBean != null) {
                map.put("userId", userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId());
            }
            MobclickAgent.onEvent(ActivitySignUpDetailActivity.this, "news_share", map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };

    /**
     * Handles two results: the login screen returning code 1003 for request 1003, and the WebView
     * file chooser under FILE_CHOOSER_RESULT_CODE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录界面返回
        if (requestCode == 1003 && resultCode == 1003) {
            // Reloads the saved user, pushes its id and the user map into the page, and reruns the
            // detail and points-task requests under that user.
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            NativeCallJs.sendJsonAndParms(wbNewsDetail, "postUserInfo", "'" + userInfoBean.getUserId() + "'");
            UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            Map<String, String> userMap = new HashMap<>();
            userMap.put("userId", userInfoBean != null ? userInfoBean.getUserId() : "");
            // The access token is sent only when a UserBean is saved and
            // NewsDetailActivity.isTemplatePage accepts the current URL; otherwise the page gets
            // an empty token.
            userMap.put("accessToken", userBean != null && NewsDetailActivity.isTemplatePage(wbNewsDetail.getUrl()) ? userBean.getAccessToken() : "");
            NativeCallJs.callJsInJson(wbNewsDetail, "postUser", userMap);
            if (userInfoBean != null) {
                mPresenter.getContentDetail(contentId, userInfoBean.getUserId());
                mPresenter.getlistPointsTask(userInfoBean.getUserId());
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A chooser result with no pending callback is dropped.
            if (uploadMessageAboveL == null)return;
            onDealPhotoResult(requestCode, resultCode, data);
        }
    }

    /**
     * Pending WebView file-chooser callback; set in onShowFileChooser and cleared once
     * onDealPhotoResult answers it, so each request is answered once.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code shared by startActivityForResult in onShowFileChooser and the check in
     * onActivityResult.
     */
    private static final int FILE_CHOOSER_RESULT_CODE=10000;
    /**
     * Uri of the empty file prepared for a camera capture; null when that file could not be
     * created.
     */
    private Uri imageUri;

    private void onDealPhotoResult(int requestCode, int resultCode, Intent data) {

        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK) {

            if (imageUri != null) {
                results = new Uri[]{imageUri};
            }

            if (data != null) {
                String dataString = data.getDataString();

                ClipData clipData = data.getClipData();

                // Multiple selections arrive as ClipData, one Uri per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A single data string replaces both earlier choices.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Clearing the callback makes a later result be ignored, and resetting imageUri readies
        // the next request.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
        imageUri = null;
    }

    /**
     * Camera target path on external storage, named by the time this activity was created;
     * onShowFileChooser deletes and recreates this same file on each request.
     */
    private String filePath = Environment.getExternalStorageDirectory() + File.separator + System.currentTimeMillis() + ".jpg";

    /**
     * Order matters: the saved user is read and ARouter injection fills activityId, tplId,
     * contentId and topTitle before any of them is used below.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        ARouter.getInstance().inject(this);
        ll_share.setVisibility(View.VISIBLE);
        setUmengMob(false);
        setTitle("");
        // Start of the reading timer that killMyself compares with a task's required seconds.
        startTime = SystemClock.elapsedRealtime();
        setTitle("");
        Map<String, String> map = new HashMap<>();
        map.put("contentId", contentId);
        if (userInfoBean != null) {
            map.put("userId", userInfoBean.getUserId() != null ? userInfoBean.getUserId() : "");
        }
        // Records a news_read analytics event with contentId, plus userId when logged in.
        MobclickAgent.onEvent(this, "news_read", map);
        tplBean = SharePreferenceUtils.getObject(ShareKey.tplVersion, TplBean.class);
        // Without a cached template list or a tplId there is nothing to render, so the screen
        // shows a toast and closes.
        if (tplBean == null || tplBean.getTplList().isEmpty() || TextUtils.isEmpty(tplId)) {
            ToastUtils.show(this,R.string.notpl);
            killMyself();
        } else {
            ll_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    killMyself();
                }
            });
            if (mPresenter != null) {
                // Anonymous visitors fetch only content details; logged-in users also fetch their
                // points tasks, whose result killMyself needs.
                if (userInfoBean == null) {
                    mPresenter.getContentDetail(contentId, null);
                } else {
                    mPresenter.getContentDetail(contentId, userInfoBean.getUserId());
                    mPresenter.getlistPointsTask(userInfoBean.getUserId());
                }
            }
            DaoManager.getInstance().insertReadBeanDao(contentId);
            // Collects template ids until a match; the matching template's file under tpl/dist in
            // App.ROOT_FILE_PATH is loaded and the loop stops. Example: tplId 7 against ids 3, 7,
            // 9 collects 3 and 7 and loads the file for 7; tplId 8 collects all three, loads
            // nothing and fails the check below.
            List<String> tplIds = new ArrayList<>();
            Log.d("sign", "-->" + tplId);
            for (TplListBean listBean : tplBean.getTplList()) {
                Log.d("sign", listBean.getId() + "," + listBean.getFilename());
                tplIds.add(listBean.getId());
                if (listBean.getId().equals(tplId)) {
                    String fileName = listBean.getFilename();
                    File file = new File(App.ROOT_FILE_PATH, "tpl");
                    wbNewsDetail.loadUrl("file://" + file.getAbsolutePath() + "/dist/" + fileName);
                    break;
                }
            }
            // A tplId absent from the list closes the screen before the WebView and share sheet
            // are built.
            if (!tplIds.contains(tplId)){
                ToastUtils.show(this,R.string.notpl);
                killMyself();
                return;
            }
            // initWebview loads the same template again once the WebView and its clients are
            // attached.
            initWebview();
            initShareList();
            initShareToolList();
            initShareClick();
            // The share button opens the bottom sheet; the handlers wired just above decide what
            // each item does.
            ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareBottomSheet.show(1);
                }
            });
        }
    }

    /**
     * Attaches the injected WebView full size inside llNewsDetail, applies the shared settings,
     * then installs a file chooser, the template URL, the JS bridge and a page client that feeds
     * the page its data after every load.
     */
    private void initWebview() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        wbNewsDetail.setLayoutParams(layoutParams);
        llNewsDetail.addView(wbNewsDetail);
        WebViewUtils.initWebViewSettings(wbNewsDetail);
        // Answers page file inputs with an image chooser: the gallery picker, plus a camera
        // capture into filePath when a Uri for it could be made. Returning true keeps the callback
        // pending until onDealPhotoResult answers it.
        wbNewsDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                File file = new File(filePath);
                try {
                    // Recreates an empty file at filePath so the camera writes into a fresh file.
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //        通过FileProvider创建一个content类型的Uri
                        imageUri = FileProvider.getUriForFile(mContext, "com.weltano.sdk.cinema.fileprovider", file);
                    } else {
                        imageUri = Uri.fromFile(file);
                    }
                } catch (IOException e) {
                    // If the file cannot be created, imageUri stays null and the camera option is
                    // left out below.
                    e.printStackTrace();
                    imageUri = null;
                }
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // The gallery picker is the main choice, with the camera offered as an extra
                // initial intent when a capture file is available.
                Intent intentChooser = Intent.createChooser(intent, "选择操作");
                if (imageUri != null)
                    intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intentCamera});
                startActivityForResult(intentChooser, FILE_CHOOSER_RESULT_CODE);
                return true;
            }

        });
        // Reads the template list again; initData has already checked that it exists and contains
        // tplId.
        TplBean tplBean = SharePreferenceUtils.getObject(ShareKey.tplVersion, TplBean.class);
        for (TplListBean listBean : tplBean.getTplList()) {
            if (listBean.getId().equals(tplId)) {
                String fileName = listBean.getFilename();
                File file = new File(App.ROOT_FILE_PATH, "tpl");
                wbNewsDetail.loadUrl("file://" + file.getAbsolutePath() + "/dist/" + fileName);
                break;
            }
        }
        wbNewsDetail.addJavascriptInterface(new JsBridgeObject(), JS_OBJ_NAME); //给网实例对象添加一个js对象
        // Shows loading while a page starts; once it finishes, pushes font size, params, user id
        // and the user map into the page, repeated on every page finish.
        wbNewsDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                // Sends the size saved by the font picker so each load matches it.
                String fontSize = SharePreferenceUtils.getString(ShareKey.fontsize);
                NativeCallJs.sendJsonAndParms(wbNewsDetail, "setFontSize", "'" + fontSize + "'");
                // postParams always carries activityId; userId is added only for a logged-in user,
                // who also gets postUserInfo.
                ParamsJson paramsJson = new ParamsJson();
                paramsJson.setActivityId(activityId);
                if (userInfoBean == null) {
                    NativeCallJs.sendJsonAndParms(wbNewsDetail, "postParams", new Gson().toJson(paramsJson));
                } else {
                    paramsJson.setUserId(userInfoBean.getUserId());
                    NativeCallJs.sendJsonAndParms(wbNewsDetail, "postParams", new Gson().toJson(paramsJson));
                    NativeCallJs.sendJsonAndParms(wbNewsDetail, "postUserInfo", "'" + userInfoBean.getUserId() + "'");
                }
                UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
                Map<String, String> userMap = new HashMap<>();
                userMap.put("userId", userInfoBean != null ? userInfoBean.getUserId() : "");
                // Same token rule as after login: empty unless a UserBean is saved and the URL
                // passes isTemplatePage.
                userMap.put("accessToken", userBean != null && NewsDetailActivity.isTemplatePage(wbNewsDetail.getUrl()) ? userBean.getAccessToken() : "");
                NativeCallJs.callJsInJson(wbNewsDetail, "postUser", userMap);
            }
        });
    }

    /**
     * When the activity's H5Detail is 2, this screen closes after a delay and opens the external
     * page in H5WebviewActivity with the activity id, name, link and mourning mode; otherwise the
     * info is kept and the sign-up state is requested.
     */
    @Override
    public void infoResult(ActivitySignUpBean activitySignUpBean) {
        if (activitySignUpBean.getActivityInfo().getH5Detail() == 2) {
            delayKillSelf();
            ARouter.getInstance()
                    .build("/app/H5WebviewActivity")
                    .withString("contentId", String.valueOf(activitySignUpBean.getActivityInfo().getId()))
                    .withString("contentTitle", activitySignUpBean.getActivityInfo().getName())
                    .withString("webviewUrl", activitySignUpBean.getActivityInfo().getH5Link())
                    .withInt("mourningMode", activitySignUpBean.getActivityInfo().getMourningMode())
                    .navigation(getContext());
        } else {
            this.activitySignUpBean = activitySignUpBean;
            mPresenter.signUpInfo(activityId, userInfoBean.getUserId());
        }
    }

    /**
     * Null details close the screen with a toast. H5Detail 2 hands off to H5WebviewActivity as
     * infoResult does; any other value keeps the template page, greyed when mourning mode is 1.
     */
    @Override
    public void getContentDetailResult(NewsDetailBean newsDetailBean) {
        this.newsDetailBean = newsDetailBean;
        if (newsDetailBean == null) {
            ToastUtils.show(this, getResources().getString(R.string.data_null));
            killMyself();
        } else {
            if (newsDetailBean.getH5Detail() == 2) {
                delayKillSelf();
                ARouter.getInstance().build("/app/H5WebviewActivity")
                        .withString("contentId", contentId)
                        .withString("contentTitle", newsDetailBean.getTitle())
                        .withString("webviewUrl", newsDetailBean.getH5Link())
                        .withInt("mourningMode", newsDetailBean.getMourningMode())
                        .navigation(getContext());
            }else {
                // A saturation-0 colour matrix painted onto a hardware layer of the decor view
                // renders every view in the window in greyscale.
                if (newsDetailBean.getMourningMode() == 1){
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix   = new ColorMatrix();
                    colorMatrix.setSaturation(0);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sign_up_detail;
    }

    @Override
    public void signUpInfoResult(SignUpInfoBean signUpInfoBean) {
        this.signUpInfoBean = signUpInfoBean;
    }

    @Override
    public void voteInfoResult(VoteBean voteBean) {
        this.voteBean = voteBean;
    }

    /**
     * A null list is ignored, keeping any earlier one.
     */
    @Override
    public void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean) {
        if (jiFenTaskListBean == null) {
            return;
        }
        this.jiFenTaskListBean = jiFenTaskListBean;
    }

    @Override
    public void getShareInfoResult(ShareBean shareBean) {
    }

    /**
     * elapsedRealtime taken in initData; zero before that.
     */
    private long startTime = 0;

    /**
     * Called after a points claim; finishes only when killMyself started the close, because the
     * share handler clears isClose before claiming its task.
     */
    @Override
    public void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean) {
        if (isClose) finish();
    }

    /**
     * After the page reports a successful sign-up, opens MySignUpListActivity while this screen
     * stays open.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "activityJsSignSuccess")
    public void signSuccess(JsCallEvent jsCallEvent) {
        ARouter.getInstance().build("/app/MySignUpListActivity").navigation(this);
    }

    /**
     * A page request to go back uses the same close path as the back key, so reading-time points
     * are still checked.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "goToParent")
    public void goBackToParent(JsCallEvent jsCallEvent) {
        killMyself();
    }

    /**
     * When the page asks for the user, anonymous users go to login under request code 1003, which
     * onActivityResult handles; logged-in users get their id and user map pushed at once.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "activityJsUserId")
    public void jsCallAndroidUserId(JsCallEvent jsCallEvent) {
        if (userInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(this, 1003);
        } else {
            NativeCallJs.sendJsonAndParms(wbNewsDetail, "postUserInfo", "'" + userInfoBean.getUserId() + "'");
            UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            Map<String, String> userMap = new HashMap<>();
            userMap.put("userId", userInfoBean.getUserId());
            userMap.put("accessToken", userBean != null && NewsDetailActivity.isTemplatePage(wbNewsDetail.getUrl()) ? userBean.getAccessToken() : "");
            NativeCallJs.callJsInJson(wbNewsDetail, "postUser", userMap);
        }
    }

    /**
     * True once killMyself has begun closing; getPointEntityResult finishes the activity only
     * while it is true.
     */
    private boolean isClose = false;

    /**
     * Before finishing, checks the first daily task of type 1: if it is incomplete and the screen
     * was open longer than its required seconds, the task is claimed and finishing waits for
     * getPointEntityResult.
     */
    @Override
    public void killMyself() {
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        // Whole seconds by integer division: 45999 ms gives 45, which passes a 30-second rule;
        // exactly 30 does not, since the test below is strict.
        long sec = spendTime / 1000;
        // Set before the check so that a claim reply finishes the screen.
        isClose = true;
        if (jiFenTaskListBean != null) {
            for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                if (dailyTasksBean.getTaskRule().getTaskType() == 1) {
                    if (dailyTasksBean.getIsComplete().equals("0")) {
                        if (dailyTasksBean.getTaskRule().getTaskCompletionSecond() < sec) {
                            mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                            return;
                        }
                    }
                    // Only the first type 1 task counts; reaching it ends the loop whether or not
                    // it was claimed.
                    break;
                }
            }
        }
        finish();
    }

    /**
     * Back presses go through killMyself so the reading-time task can be claimed before closing;
     * only the down event is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                killMyself();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the WebView and re-applies the bottom margin for a navigation bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (wbNewsDetail != null)wbNewsDetail.onResume();
        checkDeviceHasNavigationBar();
    }

    /**
     * Pauses the WebView before the activity itself pauses.
     */
    @Override
    protected void onPause() {
        if (wbNewsDetail != null)wbNewsDetail.onPause();
        super.onPause();
    }

    /**
     * Items for the share row and the tool row of the bottom sheet, filled once during initData.
     */
    private List<BTShareBean> shareList = new ArrayList<>();
    private List<BTShareBean> toollist = new ArrayList<>();

    /**
     * Fills the share row in display order: WEIXIN, WEIXIN_CIRCLE, SINA, poster card, QQ, copy
     * link, QZONE; the poster and copy items carry the tags sharecard and copy.
     */
    private void initShareList() {
        BTShareBean pyq = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qzone = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean sina = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean posters = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
        BTShareBean copy = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
        shareList.add(wx);
        shareList.add(pyq);
        shareList.add(sina);
        shareList.add(posters);
        shareList.add(qq);
        shareList.add(copy);
        shareList.add(qzone);
        shareBottomSheet.setData(shareList);
    }

    /**
     * Tool row: report and font size, tagged report and setfont for the tool click handler.
     */
    private void initShareToolList() {
        BTShareBean report = new BTShareBean(getResources().getString(R.string.reprot), R.mipmap.icon_jubao_108_share, "report");
        toollist.add(report);
        BTShareBean setfont = new BTShareBean(getResources().getString(R.string.setting_font), R.mipmap.icon_tiaojieziti_108_share, "setfont");
        toollist.add(setfont);
        shareBottomSheet.setToolData(toollist);
    }

    /**
     * Wires three listeners on the sheet: the share row, the tool row, and the font-size picker.
     */
    private void initShareClick() {
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean bTShareBean, View view) {
                // Untagged platform items and copy need newsDetailBean, so they do nothing until
                // content details have arrived; other tagged items go on.
                if (newsDetailBean == null && (TextUtils.isEmpty(bTShareBean.getOtherType()) || "copy".equals(bTShareBean.getOtherType()))) {
                    return;
                }
                // Every click that gets past the check logs a share entry before its action runs.
                uploadLogs(contentId, "");
                if (TextUtils.isEmpty(bTShareBean.getOtherType())) {
                    String url = newsDetailBean.getShareUrl();
                    UMWeb web = new UMWeb(url);
                    web.setTitle(newsDetailBean.getTitle());
                    if (!TextUtils.isEmpty(newsDetailBean.getSharePic())) {
                        String thumb = newsDetailBean.getSharePic();
                        UMImage umImage = new UMImage(ActivitySignUpDetailActivity.this, thumb);
                        web.setThumb(umImage);
                    } else {
                        UMImage umImage = new UMImage(ActivitySignUpDetailActivity.this, R.mipmap.app_logo);
                        web.setThumb(umImage);
                    }
                    web.setDescription(newsDetailBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    shareBottomSheet.cancle();
                    // For a platform whose app is missing, the sheet has already closed and a
                    // toast ends the click here.
                    switch (bTShareBean.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    // Starts the platform share; shareListener closes the dialog and logs the
                    // outcome.
                    new ShareAction(ActivitySignUpDetailActivity.this).withMedia(web).setPlatform(bTShareBean.getType()).setCallback(shareListener).share();
                    // After a share starts, each incomplete type 4 daily task is claimed, and
                    // isClose is reset so the claim's reply does not finish the screen; a
                    // completed type 4 task ends the loop.
                    if (jiFenTaskListBean != null) {
                        for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                            if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                                isClose = false;
                                if (dailyTasksBean.getIsComplete().equals("0")) {
                                    mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                } else if (bTShareBean.getOtherType().equals("copy")) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText(newsDetailBean.getTitle(), newsDetailBean.getShareUrl()));
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(bTShareBean.getOtherType())) {
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(bTShareBean.getOtherType())) {
                    shareBottomSheet.cancle();
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(newsDetailBean.getShareUrl(), newsDetailBean.getSharePic(), newsDetailBean.getTitle());
                            }
                        });
                    }
                    pictorialShareDialog.setContentId(contentId);
                    pictorialShareDialog.show(getSupportFragmentManager(),"pictorial");
                }
            }
        });
        shareBottomSheet.setToolItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean bTShareBean, View view) {
                // Report opens ArticleReportedActivity for this content; setfont opens the font
                // picker preset to the saved size.
                if (bTShareBean.getOtherType().equals("report")) {
                    ARouter.getInstance().build("/app/ArticleReportedActivity").withString("contentId", newsDetailBean.getId()).navigation(ActivitySignUpDetailActivity.this);
                    shareBottomSheet.cancle();
                } else if (bTShareBean.getOtherType().equals("setfont")) {
                    String fontsize = SharePreferenceUtils.getString(ShareKey.fontsize);
                    shareBottomSheet.setFontSize(fontsize);
                    shareBottomSheet.showSetFontSize();
                }
            }
        });
        // Each font option saves its name under ShareKey.fontsize, marks it in the sheet and sends
        // it to the page with setFontSize, the same value onPageFinished sends on each load.
        shareBottomSheet.setSetfontListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fontSize = "";
                switch (view.getId()) {
                    case R.id.llshareSetFontSizeZ:
                        fontSize = "normal";
                        SharePreferenceUtils.putString(ShareKey.fontsize, "normal");
                        break;
                    case R.id.llshareSetFontSizeD:
                        fontSize = "large";
                        SharePreferenceUtils.putString(ShareKey.fontsize, "large");
                        break;
                    case R.id.llshareSetFontSizeTD:
                        fontSize = "xlarge";
                        SharePreferenceUtils.putString(ShareKey.fontsize, "xlarge");
                        break;
                    case R.id.llshareSetFontSizeX:
                        fontSize = "small";
                        SharePreferenceUtils.putString(ShareKey.fontsize, "small");
                        break;
                }
                shareBottomSheet.setFontSize(fontSize);
                NativeCallJs.sendJsonAndParms(wbNewsDetail, "setFontSize", "'" + fontSize + "'");
            }
        });
    }

    /**
     * Sends a share log through the presenter as share|contentId|desc|current time, with the user
     * id from the saved UserBean or empty when none is saved; content 12 with an empty desc gives
     * share|12|| followed by the time.
     */
    private void uploadLogs(String contentId, String desc) {
        UserBean userbean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = userbean != null ? userbean.getUserId() : "";
        String logcontent = "share|" + contentId + "|" + desc + "|" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, logcontent);
    }

    /**
     * Builds a local share card from the title, an 800 by 800 QR code of the URL and the picture
     * loaded into the poster view, plus a row to share the rendered card as an image or save it to
     * the album.
     */
    private void mingpianShareDialog(String url, String pic, String title) {
        View view = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog1);
        builder.setView(view);
        ImageView ivPost = view.findViewById(R.id.iv_poster);
        TextView tvTitleDesc = view.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = view.findViewById(R.id.rl_pic_root);
        ImageView ivZxing = view.findViewById(R.id.iv_zxing);
        tvTitleDesc.setText(title);
        ivZxing.setImageBitmap(EncodingUtils.createQRCode(url, 800, 800));
        RecyclerView rvSheetShare = view.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = view.findViewById(R.id.tvShareCancle);
        // Loads the share picture into the poster view, showing the default card image until it
        // arrives, cropped to centre with rounded corners.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                .loadImage(this, CommonImageConfigImpl.builder()
                        .url(pic)
                        .placeholder(R.mipmap.sharecard_default)
                        .imageView(ivPost)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .imageRadius(6)
                        .build());
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        // The row is filled after the adapter is attached, the dialog is then created and shown,
        // and the click listener is set last.
        rvSheetShare.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvSheetShare.setAdapter(btShareAdapter = new BTShareAdapter(this));
        final List<BTShareBean> list = new ArrayList<>();
        list.clear();
        BTShareBean wx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pyq = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean sina = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qzone = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean downloadPic = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");
        list.add(downloadPic);
        list.add(wx);
        list.add(pyq);
        list.add(sina);
        list.add(qq);
        list.add(qzone);
        btShareAdapter.setmData(list);
        btShareAdapter.notifyDataSetChanged();
        alertDialog = builder.create();
        if (!alertDialog.isShowing())
            alertDialog.show();
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int i, BTShareBean bTShareBean, View view) {
                // Each click logs a share; platform items render rl_pic_root to a bitmap and share
                // it as an image, while downloadpic saves that bitmap.
                uploadLogs(contentId, "");
                if (TextUtils.isEmpty(bTShareBean.getOtherType())) {
                    // The card view is captured as it is drawn, so the picture, title and QR code
                    // all appear in the shared image.
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage image = new UMImage(ActivitySignUpDetailActivity.this, bitmap);//bitmap文件
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    // The dialog closes before the installed-app check, so a missing app leaves
                    // only the toast.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    switch (bTShareBean.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(ActivitySignUpDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(ActivitySignUpDetailActivity.this)
                            .withMedia(image)
                            .setPlatform(bTShareBean.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (bTShareBean.getOtherType().equals("downloadpic")) {
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(ActivitySignUpDetailActivity.this, bitmap);
                }
            }
        });
    }

    /**
     * Saves the bitmap as a PNG through MediaStore: a row pointing at DCIM/jwd/<millis>.png is
     * inserted and the bytes are written through the returned Uri. If a file with that name
     * already exists it returns without saving, and afterwards the size column is updated from the
     * file on disk.
     */
    public void addPictureToAlbum(Context context, Bitmap artwork) {
        String fileLocation = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File floder = new File(fileLocation);
        if (!floder.exists())
            floder.mkdir();
        long now = System.currentTimeMillis();
        String fileName = now + ".png";
        String filePath = fileLocation + File.separator + fileName;
        File mediaFile = new File(filePath);
        if (mediaFile.exists()) {
            return;
        }
        int imageWidth = artwork.getWidth();
        int imageHeight = artwork.getHeight();
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, now);
        // DATE_TAKEN is in milliseconds while DATE_ADDED and DATE_MODIFIED are in seconds, so now
        // is divided by 1000 for those two.
        values.put(MediaStore.Images.Media.DATE_ADDED, now / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, now / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.WIDTH, imageWidth);
        values.put(MediaStore.Images.Media.HEIGHT, imageHeight);
        Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream os = resolver.openOutputStream(insertUri);
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                artwork.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
            } finally {
                os.close();
            }
            ToastUtils.show(this, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this, R.string.share_card_error);
        }
        // Reuses the values object so the update touches only the SIZE column, measured after the
        // stream is closed.
        values.clear();
        values.put(MediaStore.Images.ImageColumns.SIZE, new File(filePath).length());
        if (insertUri != null)
            resolver.update(insertUri, values, null, null);
    }

    /**
     * Gives the WebView a bottom margin of half the navigation bar height when a bar is reported,
     * else none; a 96 px bar gives a 48 px margin.
     */
    public void checkDeviceHasNavigationBar() {
        int height = getNavigationBarHeight(this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) wbNewsDetail.getLayoutParams();
        if (height > 0) {
            lp.setMargins(0, 0, 0, getNavigationBarHeight(this) / 2);
        } else {
            lp.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * Height of the navigation bar as reported by ImmersionBar for this activity.
     */
    private int getNavigationBarHeight(Activity activity) {
        return ImmersionBar.getNavigationBarHeight(activity);
    }
}
