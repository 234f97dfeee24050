/*
 * Hosts a web page in a WebView and links its JavaScript to native features through a bridge
 * object, with EventBus events carrying requests and results between them. processLogic may first
 * restore a user from the "user_id" and "access_token" extras, then loads the "service_uri" extra.
 * The WebViewClient records whether the main frame failed, so onPageFinished can set the error
 * panel, the close button and the title. Subscriber methods turn bridge events into native
 * actions, and NativeCallJs sends results back into the page. Alipay runs on a worker thread and
 * reports through AliPayHandler, which posts a PayResultEvent that this activity forwards to the
 * page.
 */
package com.weltano.sdk.wxview.app.h5web;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.weltano.sdk.cinema.R;
import com.weltano.sdk.cinema.app.base.WebViewActivity;
import com.weltano.sdk.cinema.event.CallAppChannelEvent;
import com.weltano.sdk.cinema.event.LocationEvent;
import com.weltano.sdk.cinema.event.LocationResultEvent;
import com.weltano.sdk.cinema.event.LoginEvent;
import com.weltano.sdk.cinema.event.NativeStorageEvent;
import com.weltano.sdk.cinema.event.PayEvent;
import com.weltano.sdk.cinema.event.PayResultEvent;
import com.weltano.sdk.cinema.event.PhoneEvent;
import com.weltano.sdk.cinema.event.RequestBindPhoneEvent;
import com.weltano.sdk.cinema.event.RequestLoginEvent;
import com.weltano.sdk.cinema.event.ShareEvent;
import com.weltano.sdk.cinema.js.JsBridgeObject;
import com.weltano.sdk.cinema.js.NativeCallJs;
import com.weltano.sdk.cinema.manager.LocationManager;
import com.weltano.sdk.cinema.pay.ali.PayResult;
import com.weltano.sdk.cinema.utils.Base64;
import com.weltano.sdk.cinema.utils.BroadUtils;
import com.weltano.sdk.cinema.utils.CommonUtils;
import com.weltano.sdk.wxview.app.service.ServiceAdapter;
import com.weltano.sdk.wxview.bean.ShareBean;
import com.weltano.sdk.wxview.event.TitleEvent;
import com.weltano.sdk.wxview.manager.LoginManager;
import com.yunzhou.libcommon.storage.SharedPreferenceUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class H5WebActivity extends WebViewActivity implements EasyPermissions.PermissionCallbacks{

    private static final long serialVersionUID = -2615721026302609688L;
    private static final String TAG = "H5WebActivity";

    /**
     * Name under which the bridge is exposed to page scripts; initWebView adds it and onDestroy
     * removes it under the same name, so both calls must use this constant.
     */
    private final String JS_OBJ_NAME = "jsBridgeObj";
    /**
     * Request code that onPermissionsGranted and onPermissionsDenied check to recognise the
     * location request.
     */
    private final int REQ_PERMISSION_LOCATION = 11;
    private String[] PERMISSION_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};

    private TextView mTitleView = null;
    private FrameLayout mContentView = null;
    private LinearLayout mErrorLoadGroup = null;

    private ImageView mShareView = null;
    private ImageView mCloseView = null;

    private ShareBean mShareBean = null;

    /**
     * Set in processLogic; doAliPay's worker thread posts to it, so a payment must not start
     * before processLogic has run.
     */
    private Handler mHandler = null;
    /**
     * Kept so onDestroy can cancel a pending delayed title refresh.
     */
    private AsyncTask titleTask = null;

    /**
     * Shared load flag: onPageStarted resets it to true, a main-frame error sets it false, and
     * onPageFinished reads it to choose the error panel's visibility. changeTitleTask also reads
     * it from a background thread.
     */
    private boolean isWebViewLoadSuccess = true;


    @Override
    protected void loadViewLayout() {
        super.loadViewLayout();
        setContentView(R.layout.txws_cinema_activity_home);
    }

    @Override
    protected void bindViews() {
        mTitleView = (TextView) this.findViewById(R.id.tv_title);
        mContentView = (FrameLayout) this.findViewById(R.id.fl_content);
        mErrorLoadGroup = (LinearLayout) this.findViewById(R.id.rl_load_error);

        mShareView = (ImageView) this.findViewById(R.id.iv_share);
        mCloseView = (ImageView) this.findViewById(R.id.iv_close);

        // initWebView adds the WebView to mContentView, so it must run after the views are looked
        // up.
        initWebView();
    }

    private void initWebView(){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The WebView fills fl_content, and the bridge object is attached so page scripts can call
        // into native code.
        mWebView.setLayoutParams(params);
        mContentView.addView(mWebView);
        mWebView.addJavascriptInterface(new JsBridgeObject(),JS_OBJ_NAME);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registered before the page loads so events raised during loading reach the subscribers;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        String user_id = getIntent().getStringExtra("user_id");
        String token = getIntent().getStringExtra("access_token");
        // The user is restored only when a non-empty id is passed; the token may be null.
        if (!TextUtils.isEmpty(user_id)){
            LoginManager.requestUserById(this,user_id,null,token,true);
        }
        // The no-argument Handler constructor binds to the current thread's looper, so pay results
        // are handled on the thread that ran processLogic.
        mHandler = new AliPayHandler(this);
        String url = getIntent().getStringExtra("service_uri");
        mWebView.loadUrl(url);
    }

    @Override
    protected void setListener() {
        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG,"页面加载开始:" + view.getOriginalUrl());
                isWebViewLoadSuccess = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG,"页面加载结束:" + view.getOriginalUrl());
                // With one history entry, the start page, the close button is hidden because back
                // already closes the activity; from two entries on it is shown.
                WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
                if (webBackForwardList.getSize() <= 1){
                    mCloseView.setVisibility(View.GONE);
                }else{
                    mCloseView.setVisibility(View.VISIBLE);
                }
                if (isWebViewLoadSuccess){
                    mErrorLoadGroup.setVisibility(View.GONE);
                }else{
                    mErrorLoadGroup.setVisibility(View.VISIBLE);
                }
                changeTitle(mWebView.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored; only a
                // main-frame failure marks the page as failed.
                if (!request.isForMainFrame()){
                    return;
                }
                Log.e(TAG,"页面加载失败:" + view.getOriginalUrl());
                isWebViewLoadSuccess = false;
                mErrorLoadGroup.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The bridge stays with the site of the service page that the app opened here.
                String url = getIntent().getStringExtra("service_uri");
                // Returning true cancels the navigation. A link to a host other than the
                // service_uri host is not loaded here, while a same-host link returns false and
                // loads normally. If the extra is null, every navigation is cancelled.
                return url == null || !TextUtils.equals(Uri.parse(url).getHost(), request.getUrl().getHost());
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestLogin(RequestLoginEvent event){
        BroadUtils.broadLogin(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneResult(RequestBindPhoneEvent event){
        BroadUtils.broadBindPhone(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResult(LoginEvent event){
        if (event == null){
            return;
        }
        // Passes the login flag and outcome to the page so its scripts can react to the result.
        NativeCallJs.postUserInfo(this,mWebView,event.getmFlag(),event.isSuccess());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitShare(ShareEvent event){
        // A null event or isNeedShow false hides the share button and clears mShareBean, so
        // doShare then does nothing.
        if (event == null){
            mShareView.setVisibility(View.GONE);
            mShareBean = null;
            return;
        }
        if (event.isNeedShow()){
            mShareView.setVisibility(View.VISIBLE);
            mShareBean = new ShareBean(event.getUrl(),event.getIcon(),event.getTitle(),event.getSummary());
        }else{
            mShareView.setVisibility(View.GONE);
            mShareBean = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneDia(PhoneEvent event){
        if (event == null || TextUtils.isEmpty(event.getPhone())){
            return;
        }
        CommonUtils.phoneCall(this,event.getPhone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlePay(PayEvent event){
        if (event == null){
            return;
        }
        // The channel is compared ignoring case, so "ALIPAY" also starts a payment; any other
        // channel is ignored.
        if (event.getPayChannel().equalsIgnoreCase("alipay")){
            doAliPay(event.getPayParams());
        }else if (event.getPayChannel().equalsIgnoreCase("wechatpay")){
            // WeChat pay is not handled here
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlePayResult(PayResultEvent event){
        if (event == null){
            return;
        }
        NativeCallJs.postPayResult(mWebView,event.isSuccess());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleNativeStorage(NativeStorageEvent event){
        if (event == null){
            return;
        }
        int action = event.getAction();
        // Actions other than 1, 2 and 3 do nothing. Only a fetch answers the page, and it sends
        // the default value when the key is absent.
        switch (action){
            case 1: // save
                SharedPreferenceUtils.save(this,event.getKey(),event.getValue());
                break;
            case 3: // remove
                SharedPreferenceUtils.remove(this,event.getKey());
                break;
            case 2: // fetch
                String res = SharedPreferenceUtils.get(this,event.getKey(),event.getDefValue());
                NativeCallJs.postNativeStorage(mWebView,res);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartLocation(LocationEvent event) {
        // With both permissions held, location starts at once. Otherwise the result arrives in
        // onPermissionsGranted or onPermissionsDenied, and a denial still answers the page.
        if (EasyPermissions.hasPermissions(this, PERMISSION_LOCATION)) {
            LocationManager.startLocation(getApplicationContext());
        } else {
            EasyPermissions.requestPermissions(this, "申请定位权限", REQ_PERMISSION_LOCATION, PERMISSION_LOCATION);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallAppChannel(CallAppChannelEvent event) {
        // Every colon becomes a slash and a leading slash is added, so "app:news:detail?id=5"
        // becomes "/app/news/detail?id=5". With a query, the path before "?" is routed, and
        // information_id is computed from the untouched uri.
        String action = "/" + event.getUri().replaceAll(":","/");
        if (action.contains("?")){
            ARouter.getInstance()
                    .build(action.substring(0,action.indexOf("?")))
                    .withInt("information_id", ServiceAdapter.informationId(event.getUri()))
                    .withTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                    .navigation(this);
        }else{
            ARouter.getInstance()
                    .build(action)
                    .withTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                    .navigation(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationResult(LocationResultEvent event){
        if (event == null){
            return;
        }
        // The denied flag lets the page tell a refused permission, reported as 0,0, from a real
        // position.
        NativeCallJs.postLocation(mWebView,event.getLongitude(),event.getLatitude(),event.isPermissionDenied());
    }

    @Override
    protected void onDestroy() {
        // Cancelling interrupts the sleeping title task so it cannot post a TitleEvent after
        // teardown.
        if (titleTask != null) {
            titleTask.cancel(true);
        }
        // The bridge is removed before the base teardown. The frame is emptied and the share
        // library released afterwards, and EventBus is unregistered last.
        mWebView.removeJavascriptInterface(JS_OBJ_NAME);
        super.onDestroy();
        mContentView.removeAllViews();
        releaseShare();
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View v) {
        // Rapid repeated taps are dropped, so one tap triggers one action.
        if (CommonUtils.isFastDoubleClick()){
            return;
        }
        int vId = v.getId();
        if (R.id.iv_back == vId){
            doBack();
        }else if (R.id.iv_share == vId){
            doShare();
        }else if (R.id.tv_reload == vId){
            doReload();
        }else if (R.id.iv_close == vId){
            // Close exits even when history exists, clearing the page's user info first as
            // doBack's exit path does.
            unregisterAllReceiver();
            NativeCallJs.clearUserInfo(mWebView);
            finish();
        }
    }

    private void doShare(){
        if (mShareBean == null){
            return;
        }
        BroadUtils.boradShare(this,mShareBean.getUrl(),mShareBean.getIcon(),mShareBean.getTitle(),mShareBean.getSummary());
    }

    private void doReload(){
        if (mWebView != null){
            mWebView.reload();
        }
    }


    private void doBack(){
        // With history, back goes to the previous page and hides the error panel; that page's own
        // onPageFinished re-checks the load flag. Without history, or with no WebView, the
        // activity exits.
        if (mWebView == null || !mWebView.canGoBack()){
            unregisterAllReceiver();
            NativeCallJs.clearUserInfo(mWebView);
            finish();
        }else{
            mWebView.goBack();
            if (mErrorLoadGroup.getVisibility() == View.VISIBLE){
                mErrorLoadGroup.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initReceiver() {
        super.initReceiver();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same path as the back icon and is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library is reached by reflection, so this class needs no compile-time
        // dependency on it. If the class or method is absent, the failure is printed and ignored.
        registerShareCallbackForResult(requestCode, resultCode, data);
    }

    private void registerShareCallbackForResult(int requestCode, int resultCode, Intent data){
        try {
            Class umsShareApiClazz = Class.forName("com.umeng.socialize.UMShareAPI");
            Method getMethod = umsShareApiClazz.getMethod("get",Context.class);
            Object shareApi = getMethod.invoke(null,this);
            Method onActivityResultMethod = umsShareApiClazz.getMethod("onActivityResult",int.class,int.class,Intent.class);
            onActivityResultMethod.invoke(shareApi,requestCode, resultCode, data);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same reflective lookup as registerShareCallbackForResult to release the share
     * instance; lookup failures are printed and ignored.
     */
    private void releaseShare(){
        try {
            Class umsShareApiClazz = Class.forName("com.umeng.socialize.UMShareAPI");
            Method getMethod = umsShareApiClazz.getMethod("get",Context.class);
            Object shareApi = getMethod.invoke(null,this);
            Method releaseMethod = umsShareApiClazz.getMethod("release");
            releaseMethod.invoke(shareApi);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void changeTitle(String title){
        // The title is blanked when it is empty, starts with "http" in any case, or contains
        // ".htm", as happens when the WebView falls back to a URL or file name.
        if (TextUtils.isEmpty(title) ||
                title.toUpperCase().startsWith("HTTP") ||
                title.contains(".htm")){
            mTitleView.setText("");
            return;
        }
        mTitleView.setText(title);
    }

    /**
     * Sleeps ms milliseconds off the main thread, then posts a TitleEvent that onTitleEvent
     * handles on the main thread. Nothing is posted if the last load failed.
     */
    private void changeTitleTask(final long ms){
        titleTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                if (isWebViewLoadSuccess){
                    try {
                        Thread.sleep(ms);
                        EventBus.getDefault().post(new TitleEvent());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        };
        titleTask.execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEvent event){
        changeTitle(mWebView.getTitle());
    }

    private static final int SDK_PAY_FLAG = 1;

    private void doAliPay(String payInfo) {
        // The bridge passes the order string Base64-encoded; it is decoded with the platform
        // default charset.
        final String orderInfo = new String(Base64.decode(payInfo));

        // payV2 blocks until the payment flow ends, so it runs on a new thread rather than the
        // main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(H5WebActivity.this);
                Map<String,String> result = alipay.payV2(orderInfo,true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map crosses to the handler's thread as msg.obj with SDK_PAY_FLAG,
                // which AliPayHandler checks before casting.
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if(requestCode == REQ_PERMISSION_LOCATION){
            LocationManager.startLocation(getApplicationContext());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQ_PERMISSION_LOCATION) {
            // A denial is reported as coordinates 0,0 with the denied flag, and onLocationResult
            // passes it on to the page.
            EventBus.getDefault().post(new LocationResultEvent(0.0,0.0,true));
        }
    }

    private static final class AliPayHandler extends Handler {
        /**
         * The weak reference keeps a pending message from holding the activity alive after it is
         * destroyed.
         */
        WeakReference<Context> context;
        private AliPayHandler(Context context){
            this.context = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // The raw map is parsed by PayResult. Success or failure shows a toast and posts
            // PayResultEvent, which onHandlePayResult forwards to the page.
            if (msg.what == SDK_PAY_FLAG){
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    if (this.context != null) {
                        Toast.makeText(this.context.get(), "支付成功", Toast.LENGTH_SHORT).show();
                    }
                    EventBus.getDefault().post(new PayResultEvent(true));
                } else {
                    if (this.context != null) {
                        Toast.makeText(this.context.get(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    EventBus.getDefault().post(new PayResultEvent(false));
                }
            }
        }
    }
}
