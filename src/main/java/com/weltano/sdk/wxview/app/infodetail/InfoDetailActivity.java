/*
 * Shows one information article: a WebView renders its page, with like, collection, comment-count
 * and share controls, a comment list below the page, and a right-hand drawer listing related
 * goods. The activity is the passive View of a presenter, InfoDetailPresent, which it creates in
 * processLogic and which calls back into the show and enable methods here. JavaScript in the page
 * reaches the presenter and the goods screen through the jsBridgeObj bridge. Sharing results are
 * passed by reflection to a share API class, so nothing fails if that class is absent at runtime.
 */
package com.weltano.sdk.wxview.app.infodetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.WebViewActivity;
import com.weltano.sdk.wxview.bean.Comment;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.bean.ReceiverBundle;
import com.weltano.sdk.wxview.bean.TravelGoods;
import com.weltano.sdk.wxview.event.CloseDrawer;
import com.weltano.sdk.wxview.receiver.ShareResultReceiver;
import com.weltano.sdk.wxview.utils.BroadUtils;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoDetailActivity extends WebViewActivity implements InfoDetailContract.View {

    private TextView mTitleView = null;
    private RelativeLayout mContentContainer = null;
    private RecyclerView mRecyclerView = null;
    private TextView mCommentCountView = null;
    private TextView mLikeCountView = null;
    private TextView mCollectionView = null;
    private RelativeLayout mLikeGroupView = null;
    private RelativeLayout mCollectionGroupView = null;

    /**
     * Visible only when showGoodsCount receives a count above zero; clicking it is the only way
     * the drawer opens.
     */
    private TextView mShopView = null;            //购物车入口
    private DrawerLayout mDrawerLayout = null;    //右边的空间
    private TextView mGoodsCountView = null;      //购物车商品条数
    private RecyclerView mGoodsRecycler = null;
    private ScrollView mScrollView = null;

    /**
     * Stays 0 when the launching intent carries no information_id, and that 0 is then passed to
     * every presenter load.
     */
    private int mInfoId = 0;
    private String mPublisherId = null;
    private InfoCommentAdapter mAdapter = null;
    private InfoDetailContract.Present mPresent = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_info_detail);
        super.loadViewLayout();
    }

    @Override
    protected void bindViews() {
        mTitleView = findViewById(R.id.tv_title);
        mContentContainer = findViewById(R.id.rl_content_container);
        mRecyclerView = findViewById(R.id.recyclerview);
        mCommentCountView = findViewById(R.id.tv_comment);
        mLikeCountView = findViewById(R.id.tv_like);
        mCollectionView = findViewById(R.id.tv_collection);
        mLikeGroupView = findViewById(R.id.rl_group_like);
        mCollectionGroupView = findViewById(R.id.rl_group_collection);

        //购物车部分
        mShopView = findViewById(R.id.tv_shop);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mGoodsCountView = findViewById(R.id.tv_item_count);
        mGoodsRecycler = findViewById(R.id.recycler_goods);
        mScrollView = findViewById(R.id.scrollView);

        // Locking the drawer closed stops it from being swiped open; openDrawer in onClick still
        // opens it programmatically.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the comment list scrolls together with the outer ScrollView
        // instead of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mGoodsRecycler.setLayoutManager(new LinearLayoutManager(this));

        // initWebView must run before the bridge is added and before setListener, because it
        // places the inherited mWebView into the layout.
        initWebView();
        // jsBridgeObj is a field initializer, so it already exists when bindViews registers it;
        // page scripts call it by the name jsBridgeObj.
        mWebView.addJavascriptInterface(jsBridgeObj,"jsBridgeObj");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registered here so onCloseDrawer receives CloseDrawer events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        String title = getIntent().getStringExtra("information_title");
        mInfoId = getIntent().getIntExtra("information_id", 0);
        mPublisherId = getIntent().getStringExtra("publishId");

        // Detail and goods are requested once here, while comments are reloaded in onResume.
        mPresent = new InfoDetailPresent(this);
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setText(title);
        }
        mPresent.loadInfoDetail(mInfoId);
        mPresent.requestGoodsList(mInfoId);
    }

    @Override
    protected void initReceiver() {
        super.initReceiver();
        // Adds a share-result receiver for this action to the base class's receiverList.
        ReceiverBundle bundle = new ReceiverBundle(new ShareResultReceiver(), "com.weltano.sdk.share.result");
        receiverList.add(bundle);
    }

    @Override
    protected void setListener() {
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress value below 100 calls showLoading(true); only the final 100 hides
                // the indicator.
                if (newProgress == 100){
                    //加载完毕，回到顶部并显示评论列表
                    mScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mScrollView.scrollTo(0,0);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    },100L);
                    dismissLoading();
                }else {
                    //加载中
                    showLoading(true);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the counts and comments refresh when the user comes back, for
        // example from the comment list screen.
        mPresent.loadComments(mInfoId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseShare();
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View v) {
        // A click that CommonUtils.isFastDoubleClick flags as too fast after the previous one is
        // ignored for every button.
        if (CommonUtils.isFastDoubleClick())
            return;
        int clickId = v.getId();
        //返回键
        if (R.id.iv_back == clickId){
            // Back first closes an open goods drawer and finishes the activity only when the
            // drawer is already closed.
            if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.END)){
                mDrawerLayout.closeDrawer(Gravity.END);
            }else {
                finish();
            }
        }
        //查看评论列表
        else if (R.id.rl_group_comment == clickId){
            ARouter.getInstance().build("/travel/info/comment")
                    .withInt("information_id",mInfoId)
                    .withTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                    .navigation(this);
        }
        //点赞
        else if (R.id.rl_group_like == clickId){
            mPresent.doLike();
        }
        //收藏
        else if (R.id.rl_group_collection == clickId){
            mPresent.doCollect();
        }
        //分享
        else if (R.id.rl_group_share == clickId){
            doShare();
        }
        //购物车
        else if (R.id.tv_shop == clickId){
            mDrawerLayout.openDrawer(Gravity.END);
        }
    }

    private void doShare(){
        // Sharing does nothing until the presenter holds a loaded Information; the numeric id is
        // sent as a string.
        Information information = mPresent.getInformation();
        if (information == null)
            return;
        BroadUtils.boradShare(this,information.getInfoDetailUrl(),information.getShareIcon(),
                information.getInfoTitle(),information.getInfoSummary(),""+information.getInfoId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        registerShareCallbackForResult(requestCode,resultCode,data);
    }

    /**
     * Looks up the share API class by name, gets its instance through the static get(Context), and
     * forwards the activity result to it. Each reflection failure, including the class being
     * absent, is only printed, so the activity carries on without sharing callbacks.
     */
    private void registerShareCallbackForResult(int requestCode, int resultCode, Intent data){
        Class<?> aClass = null;
        try {
            aClass = Class.forName("com.umeng.socialize.UMShareAPI");
            Method getMethod = aClass.getMethod("get", Context.class);
            Object shareApi = getMethod.invoke(null, InfoDetailActivity.this);
            Method onActivityResultMethod = aClass.getMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResultMethod.invoke(shareApi,requestCode,resultCode,data);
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
     * Uses the same reflective lookup as registerShareCallbackForResult to call release on the
     * share API instance when the activity is destroyed.
     */
    private void releaseShare(){
        Class<?> aClass = null;
        try {
            aClass = Class.forName("com.umeng.socialize.UMShareAPI");
            Method getMethod = aClass.getMethod("get", Context.class);
            Object shareApi = getMethod.invoke(null, InfoDetailActivity.this);
            Method releaseMethod = aClass.getMethod("release");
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


    @Override
    public void setTitle(String title) {
        // A title from the intent takes priority, so the presenter's title is shown only when the
        // intent supplied none or an empty one.
        String defaultTitle = getIntent().getStringExtra("information_title");
        if (TextUtils.isEmpty(defaultTitle)){
            mTitleView.setText(title);
        }
    }

    //初始化web控件
    @Override
    public void initWebView() {
        // The WebView spans the full width and takes the height of its content. It is inserted at
        // index 0 of the container and given an id so that the comment list can be anchored below
        // it. The id must be set before the BELOW rule refers to it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mWebView.setLayoutParams(layoutParams);
        mWebView.setId(R.id.txws_travel_webview);
        mContentContainer.addView(mWebView,0);

        ((RelativeLayout.LayoutParams)mRecyclerView.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.txws_travel_webview);
    }

    @Override
    public void showCommentCount(int acount) {
        mCommentCountView.setText(String.valueOf(acount));
    }

    @Override
    public void showLikeCount(int acount, boolean selected) {
        mLikeCountView.setText(String.valueOf(acount));
        if (selected){
            mLikeCountView.setTextColor(getResources().getColor(R.color.txws_travel_info_activity_color));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_info_detail_like_selected);
            // setCompoundDrawables draws a drawable only within the bounds it already has, so the
            // bounds are set to the drawable's minimum size first.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mLikeCountView.setCompoundDrawables(drawable,null,null,null);
        }else {
            mLikeCountView.setTextColor(getResources().getColor(R.color.txws_travel_middle_grey));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_info_detail_like);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mLikeCountView.setCompoundDrawables(drawable,null,null,null);
        }
    }

    @Override
    public void showCollection(boolean selected) {
        if (selected){
            mCollectionView.setTextColor(getResources().getColor(R.color.txws_travel_info_activity_color));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_info_detail_collection_selected);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mCollectionView.setCompoundDrawables(drawable,null,null,null);
        }else {
            mCollectionView.setTextColor(getResources().getColor(R.color.txws_travel_middle_grey));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_info_detail_collection);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mCollectionView.setCompoundDrawables(drawable,null,null,null);
        }
    }

    /**
     * 显示评论部分
     * @param list 评论列表
     */
    @Override
    public void showComments(List<Comment> list) {
        // The first call builds the adapter from this list. Later calls only ask the existing
        // adapter to redraw and do not hand it the new list.
        if (mAdapter == null){
            mAdapter = new InfoCommentAdapter(this,mInfoId,list);
            mRecyclerView.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();

        }
    }

    /**读取内容*/
    @Override
    public void loadContent(String url) {
        // A null WebView or an empty URL leaves the current page unchanged.
        if (mWebView != null && !TextUtils.isEmpty(url)){
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void showSubscribeState(final boolean isSubscribe) {
        if (mWebView != null){
            // Posting to the WebView runs the script on the UI thread, which evaluateJavascript
            // requires even when the presenter answers from another thread.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // For example, true produces javascript:displaySubscribe(true); the page's
                    // return value is ignored.
                    mWebView.evaluateJavascript("javascript:displaySubscribe(" + isSubscribe + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });

        }
    }

    @Override
    public void enableDoLike(boolean enable) {
        if (mLikeGroupView != null)
            mLikeGroupView.setEnabled(enable);
    }

    @Override
    public void enableDoCollection(boolean enable) {
        if (mCollectionGroupView != null)
            mCollectionGroupView.setEnabled(enable);
    }

    @Override
    public void showGoodsCount(int count) {
        // Zero or a negative count hides the shop entry. Otherwise, for 3 items, the entry shows
        // the formatted shop string with 3 and the drawer counter shows 3.
        if (count <= 0){
            mShopView.setVisibility(View.GONE);
        }else {
            mShopView.setVisibility(View.VISIBLE);
            String format = StringUtils.getStringById(this, R.string.txws_travel_shop_list, String.valueOf(count));
            mShopView.setText(format);

            mGoodsCountView.setText(String.valueOf(count));
        }
    }

    @Override
    public void showGoodsList(List<TravelGoods> list) {
        // A null or empty list hides the shop entry. A non-empty list replaces the drawer adapter
        // with a new one on every call.
        if (CommonUtils.isListEmpty(list)){
            showGoodsCount(0);
        }else {
            showGoodsCount(list.size());
            GoodsAdapter goodsAdapter = new GoodsAdapter(this, list);
            mGoodsRecycler.setAdapter(goodsAdapter);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so an open drawer closes without leaving the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.END)){
                mDrawerLayout.closeDrawer(Gravity.END);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EventBus delivers the event on the main thread, and the handler does nothing when the drawer
     * is already closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDrawer(CloseDrawer event) {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.END)){
            mDrawerLayout.closeDrawer(Gravity.END);
        }
    }

    private Object jsBridgeObj = new Object(){
        // WebView calls @JavascriptInterface methods on a background thread, not the UI thread, so
        // anything they trigger must reach the UI through a post.
        @JavascriptInterface
        public void subscribe(){
            mPresent.doSubscribe(mPublisherId);
        }

        @JavascriptInterface
        public void cancelSubscribe(){
            mPresent.doSubscribe(mPublisherId);
        }

        @JavascriptInterface
        public void checkGoodsInfo(String goodsId){
            int intGoodsId = Integer.valueOf(goodsId);
            //跳转到商品详情
            ARouter.getInstance().build("/goods/detail")
                    .withInt("goods_id",intGoodsId)
                    .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    .navigation(InfoDetailActivity.this);
        }
    };

    @Override
    public Context getViewContext() {
        return this;
    }
}
