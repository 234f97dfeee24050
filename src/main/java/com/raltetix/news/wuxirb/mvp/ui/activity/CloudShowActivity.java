/*
 * Shows one news item by loading a locally stored HTML template into an injected WebView, while
 * the presenter fetches the item's detail and, for a logged-in user, the points tasks. initData
 * reads the route extras, checks that the requested template id is in the saved template list,
 * then requests the data and sets up the WebView. The detail result can redirect to an H5 screen
 * or turn the window grey. On close, killMyself counts the seconds on screen and may ask the
 * presenter to record reading points, whose result then finishes the screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.WebViewUtils;
import com.raltetix.news.wuxirb.di.component.DaggerCloudShowComponent;
import com.raltetix.news.wuxirb.js.JsBridgeObject;
import com.raltetix.news.wuxirb.mvp.contract.CloudShowContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TplBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TplListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.CloudShowPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

public class CloudShowActivity extends AbstractBaseActivity<CloudShowPresenter> implements CloudShowContract.View {

    //新闻详情显示的webview
    @Inject
    WebView wbNewsDetail;
    //新闻详情显示的webview的布局，webview动态添加到其中
    @BindView(R.id.llNewsDetail)
    LinearLayout llNewsDetail;

    //模板id
    @Autowired
    String tplId;
    //内容id
    @Autowired
    String contentId;
    //标题
    @Autowired
    String topTitle;
    @Inject
    ShareBottomSheet shareBottomSheet;
    @Autowired
    String showId;
    //列表
    @Inject
    List<BTShareBean> list;

    /**
     * 新闻对象
     */
    private NewsDetailBean newsDetailBean;


    /**
     * Logged-in user read from preferences; null means a guest, for whom no points tasks are
     * fetched.
     */
    private UserInfoBean userInfoBean;
    private TplBean tplBean;
    /**
     * Stays null until getJiFenTaskListResult arrives; while it is null, closing just finishes the
     * screen.
     */
    private JiFenTaskListBean jiFenTaskListBean;
    /**
     * Name under which the bridge object is exposed to the page's JavaScript, supplied by the
     * component.
     */
    @Inject
    String JS_OBJ_NAME;

    @BindView(R.id.public_toolbar_back)
    LinearLayout public_toolbar_back;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then fills every @Inject
        // field, the presenter among them.
        DaggerCloudShowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the bars transparent with dark status icons, and pads the toolbar so it sits below
        // the status bar.
        ImmersionBar.with(this)
                .transparentBar()
                .fullScreen(false)
                .statusBarDarkFont(true)
                .titleBar(R.id.public_toolbar).init();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container and its clients are cleared before loading
        // stops, so no page callback reaches the closing activity. Only then is it destroyed.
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
            wbNewsDetail.removeAllViews();
            wbNewsDetail.destroy();
        }
        llNewsDetail.removeAllViews();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1003. The user is then read again from
        // preferences, and if one is stored, the detail and points tasks are fetched with that
        // user id.
        if (requestCode == 1003 && resultCode == 1003) {
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            if (userInfoBean != null) {
                //获取新闻详情
                mPresenter.getContentDetail(contentId, userInfoBean.getUserId());
                //获取积分任务
                mPresenter.getlistPointsTask(userInfoBean.getUserId());
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        // Fills tplId, contentId, topTitle and showId from the route extras, so those fields can
        // only be read after this call.
        ARouter.getInstance().inject(this);

        //显示统计不可用
        setUmengMob(false);
        //设置标题
        setTitle("");

        // Start of the reading time that killMyself measures; elapsedRealtime is not affected by
        // wall-clock changes.
        startTime = SystemClock.elapsedRealtime();

        //设置标题
        setTitle("");

        // The reading event always carries contentId. For a logged-in user it also carries the
        // user id, sent as an empty string when that id is null.
        String eventName = "news_read";
        Map<String, String> param = new HashMap<>();
        param.put("contentId", contentId);
        if (userInfoBean != null) {
            param.put("userId", userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId());
        }
        MobclickAgent.onEvent(this, eventName, param);

        tplBean = SharePreferenceUtils.getObject(ShareKey.tplVersion, TplBean.class);
        // With no saved template list, an empty one, or no template id, there is no page to show,
        // so a notice appears and the screen closes before any request is made.
        if (tplBean == null || tplBean.getTplList().isEmpty() || TextUtils.isEmpty(tplId)) {
            ToastUtils.show(this, R.string.notpl);
            finish();
            return;
        }

        public_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        if (mPresenter != null) {
            // A guest only gets the detail. A logged-in user also gets the points tasks that
            // killMyself checks on close.
            if (null == userInfoBean) {
                //获取新闻详情 无userId
                mPresenter.getContentDetail(contentId, null);
            } else {
                //获取新闻详情
                mPresenter.getContentDetail(contentId, userInfoBean.getUserId());
                //获取积分任务
                mPresenter.getlistPointsTask(userInfoBean.getUserId());
            }
        }

        // Ids are collected up to and including the match. Because of the break, the list contains
        // tplId exactly when the template list does. For ids [a,b,c] and tplId b the list is [a,b]
        // and the file loads; for tplId d it is [a,b,c], so the notice shows and the screen
        // closes.
        List<String> idlist = new ArrayList<>();
        for (TplListBean tpl : tplBean.getTplList()) {
            idlist.add(tpl.getId());
            if (tpl.getId().equals(tplId)) {
                String filename = tpl.getFilename();
                // Template files are read from the dist folder inside the tpl folder under the app
                // root path.
                File file = new File(App.ROOT_FILE_PATH, "tpl");
                wbNewsDetail.loadUrl("file://" + file.getAbsolutePath() + "/dist/" + filename);

                break;
            }
        }
        if (!idlist.contains(tplId)) {
            ToastUtils.show(this, R.string.notpl);
            finish();
            return;
        }
        //初始化webview
        initWebview();

    }

    //初始化webview并加载模板页面
    private void initWebview() {

        // The container's own LinearLayout params object is reused for the WebView, so both views
        // share the MATCH_PARENT sizes. The cast requires llNewsDetail's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llNewsDetail.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wbNewsDetail.setLayoutParams(layoutParams);
        //将webview动态添加进去
        llNewsDetail.addView(wbNewsDetail);
        WebViewUtils.initWebViewSettings(wbNewsDetail);
        wbNewsDetail.setWebChromeClient(new WebChromeClient() {

        });
        // Reads the template list again and loads the file whose id matches; initData has already
        // checked that such an entry exists.
        TplBean tplBean = SharePreferenceUtils.getObject(ShareKey.tplVersion, TplBean.class);
        for (TplListBean tpl : tplBean.getTplList()) {
            if (tpl.getId().equals(tplId)) {
                String filename = tpl.getFilename();
                File file = new File(App.ROOT_FILE_PATH, "tpl");
                wbNewsDetail.loadUrl("file://" + file.getAbsolutePath() + "/dist/" + filename);
                break;
            }
        }
        JsBridgeObject jsBridgeObject = new JsBridgeObject();

        //添加Webview的JS交互接口，二者之间可以相互通信
        wbNewsDetail.addJavascriptInterface(jsBridgeObject, JS_OBJ_NAME);

        //设置WebViewClient方法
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
            }
        });

    }

    @Override
    public void getContentDetailResult(NewsDetailBean newsDetailBean){
        this.newsDetailBean = newsDetailBean;
        if (this.newsDetailBean == null) {
            ToastUtils.show(this, getResources().getString(R.string.data_null));
            killMyself();
        } else if (newsDetailBean.getH5Detail() == 2) {
            delayKillSelf();
            ARouter.getInstance().build("/app/H5WebviewActivity")
                    .withString("contentId", contentId)
                    .withString("contentTitle", newsDetailBean.getTitle())
                    .withString("webviewUrl", newsDetailBean.getH5Link()).withInt("mourningMode", newsDetailBean.getMourningMode())
                    .navigation(getContext());

        } else if (newsDetailBean.getMourningMode() == 1) {
            Paint   paint   =   new   Paint();
            ColorMatrix cm=new ColorMatrix();
            // Saturation 0 maps every colour to grey. Putting this paint on a hardware layer of
            // the decor view filters everything drawn in the window, the WebView included.
            cm.setSaturation(0);
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(cf);
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    @Override
    public void getShareInfoResult(ShareBean shareBean){

    }

    private long startTime = 0;
    private boolean isClose = false;

    @Override
    public void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean){
        finish();
    }

    @Override
    public void killMyself() {

        // The elapsed duration is measured from startTime. time counts whole seconds, so 65,400
        // ms gives 65.
        long endTime = SystemClock.elapsedRealtime();
        long time = (endTime - startTime) / 1000;
        isClose = true;
        // Only daily tasks of type 1 count. An incomplete one ("0") whose required seconds are
        // strictly below time triggers a points request, and getPointEntityResult then finishes
        // the screen; every other case finishes at once. With 60 required seconds, 65 seconds on
        // screen sends the request, while exactly 60 just finishes. If there is no type 1 task at
        // all, the screen finishes.
        if (jiFenTaskListBean != null) {
            boolean hasReadTask = false;
            for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                int type = dailyTasksBean.getTaskRule().getTaskType();
                if (type == 1) {
                    hasReadTask = true;
                    if (dailyTasksBean.getIsComplete().equals("0")) {
                        if (dailyTasksBean.getTaskRule().getTaskCompletionSecond() < time) {
                            mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            }
            if (!hasReadTask) {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean){
        this.jiFenTaskListBean = jiFenTaskListBean;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cloud_show;
    }


}
