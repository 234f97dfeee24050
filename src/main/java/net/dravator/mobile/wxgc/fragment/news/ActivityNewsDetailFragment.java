/*
 * Shows an article page in a WebView, built from the GetContentListData passed in the arguments,
 * and links the page to native code. loadWebView tags the user agent, exposes a
 * JavaScriptInterface as "jsInterface" and loads the item's url; the page then calls back into
 * onClickVideo, onReadNews and resize. onClickVideo places a native video player over the page at
 * coordinates the page sends, and onReadNews and onStop stop that player. EventBus events,
 * registered in initWidget and unregistered in onDestroy, change the page font size and open the
 * comment list.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.xinhuasdk.ACache;
import com.dravator.xinhuasdk.base.fragment.HBaseWebViewFragment;
import com.dravator.xinhuasdk.event.ChangeTextSizeEvent;
import com.dravator.xinhuasdk.event.SkipToFirstPositionEvent;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetRelatedResult;
import mobile.dravator.model.json.JsonVideoInfo;

import net.dravator.mobile.presenter.news.NewsDetailPresenter;
import net.dravator.mobile.presenter.news.NewsDetailWrapper;
import net.dravator.mobile.wxgc.JavaScriptInterface;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.live.CommentListActivity;
import net.dravator.mobile.wxgc.activity.news.NewsDetailActivity;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityNewsDetailFragment extends HBaseWebViewFragment implements JavaScriptInterface.CallBack, NewsDetailWrapper.ViewModel,
        OnRefreshLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, JavaScriptInterface.ChangeTextSizeCallBack {

    public static ActivityNewsDetailFragment getInstance(GetContentListData getContentListData) {
        ActivityNewsDetailFragment fragment = new ActivityNewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getContentListData", getContentListData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created on the first video click and reused afterwards; it sits inside mWebView only while
     * attached.
     */
    private JCVideoPlayerStandard2 jcVideoPlayer;
    private NewsDetailWrapper.Presenter presenter = null;
    private GetContentListData newsBean = null;

    /**
     * Holds the "word_size" value that getFontSize reads.
     */
    private ACache mACache;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The check keeps a second initWidget call from registering twice; onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        // The cache and presenter are set up before the article loads and before super.initData
        // runs.
        mACache = ACache.get(getActivity());
        presenter = new NewsDetailPresenter(mContext, this);
        if (getArguments() != null) {
            newsBean = getArguments().getParcelable("getContentListData");
            if (newsBean != null && newsBean.url != null) {
                loadData(newsBean);
            }
        }
        super.initData();
    }


    /**
     * Replaces newsBean even when the new url is missing. When the url or mWebView is missing, a
     * toast is shown and nothing loads.
     */
    public void loadData(GetContentListData bean) {
        newsBean = bean;
        if (newsBean != null && newsBean.url != null && mWebView != null) {
            loadWebView();
        } else {
            ToastView.showToast("新闻详情页地址为空！");
        }
    }

    private void loadWebView() {
        String user_id = SharedPreferencesBase.getInstance(mContext).getStrParams("user_id");
        // The result is the WebView default agent followed by " wxgc appId/" and the device IMEI,
        // plus " userId/" and the stored id when one exists.
        String userAgent = mWebView.getSettings().getUserAgentString() + " wxgc";
        String appId = PhoneUtils.getIMEI(mContext);
        userAgent += " appId/" + appId;
        if (!TextUtils.isEmpty(user_id)) {
            userAgent = userAgent + " userId/" + user_id;
        }
        // The agent and the JavaScript interface are set before loadUrl, so the first request
        // already carries the agent and page scripts can reach jsInterface once the page loads.
        mWebView.getSettings().setUserAgentString(userAgent);
        mWebView.addJavascriptInterface(new JavaScriptInterface(mContext, this,this),
                "jsInterface");
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.loadUrl(newsBean.url);
    }

    @Override
    public void onPageFinished(String url) {
        if (mWebView != null && mContext != null) {
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only the final progress value acts here. The host must be a NewsDetailActivity, or the
        // cast throws.
        if (newProgress == 100) {

            ((NewsDetailActivity) getActivity()).setEmptyLayoutGone();

            // A page shorter than the fragment root is stretched to the full screen width and the
            // root's height, so the WebView covers the root.
            if (mWebView.getHeight() < mRoot.getHeight()) {
                ViewGroup.LayoutParams lp = mWebView.getLayoutParams();
                lp.width = getResources().getDisplayMetrics().widthPixels;
                lp.height = mRoot.getHeight();
                mWebView.setLayoutParams(lp);
            }
        }
    }

    @Override
    public void setPresenter(NewsDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /*******************************************************************************************
     ********************************  NewsDetailWrapper.ViewModel  ****************************
     *******************************************************************************************/

    @Override
    public void handleCommentList(GetCommentListResult result) {
    }

    @Override
    public void handleDoComment(AddCommentResult result) {
    }

    @Override
    public void handleGetArticleDetails(GetArticleDetailsResult result) {
    }

    @Override
    public void handleRelatedContent(GetRelatedResult result) {
    }

    /*******************************************************************************************
     **********************************  OnRefreshLoadMoreListener  ****************************
     *******************************************************************************************/

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /*******************************************************************************************
     ************************************** JavaScriptInterface ********************************
     *******************************************************************************************/

    @Override
    public void onClickVideo(final JsonVideoInfo videoInfo) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // JavaScriptInterface callbacks arrive on a WebView background thread, so this
                // view work is posted to the UI thread; mContext must be an Activity for the cast
                // above.
                if (jcVideoPlayer == null) {
                    jcVideoPlayer = new JCVideoPlayerStandard2(mContext);
                }
                AbsoluteLayout.LayoutParams viParams = new AbsoluteLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The page sends its position and size in dp, and these are converted to pixels.
                // WebView is an AbsoluteLayout, so x and y place the player over the page content.
                viParams.y = (int) HDevice.dp2px(videoInfo.y, mContext);
                viParams.x = (int) HDevice.dp2px(videoInfo.x, mContext);
                viParams.height = (int) HDevice.dp2px(videoInfo.h, mContext);
                viParams.width = (int) HDevice.dp2px(videoInfo.w, mContext);
                // A player that already has a parent is only moved and resized; otherwise it is
                // added to mWebView. Completion removes it, so the next click adds it again.
                if (jcVideoPlayer.getParent() instanceof ViewGroup) {
                    jcVideoPlayer.setLayoutParams(viParams);
                } else {
                    mWebView.addView(jcVideoPlayer, viParams);
                }

                //设置缩略图
                HFresco.with(jcVideoPlayer.thumbImageView).loadXX(videoInfo.poster);

                jcVideoPlayer.setVideoFinishListener(new JCVideoPlayer.OnVideoFinishListener() {
                    @Override
                    public void onCompletion() {
                        if (jcVideoPlayer.getParent() instanceof ViewGroup) {
                            mWebView.removeView(jcVideoPlayer);
                        }
                    }
                });
                jcVideoPlayer.setStartVideoListener(new JCVideoPlayer.OnStartVideoListener() {
                    @Override
                    public void onStartVideo() {
                    }
                });
                //设置视频流地址
                jcVideoPlayer.setUp(videoInfo.url, 1, "");
                jcVideoPlayer.clickThumb();
            }
        });

    }

    @Override
    public void onReadNews() {
        // Called from the page; it stops the native player if one was ever created.
        if (jcVideoPlayer != null) {
            jcVideoPlayer.stopVideo();
        }
    }

    @Override
    public void onCommentClick(String commentId, String reply) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(ChangeTextSizeEvent event) {
        if (mWebView == null)
            return;
        // evaluateJavascript exists only from KitKat onward. Older versions run the script through
        // loadUrl with no callback, so only newer versions ask the page to report its height
        // afterwards.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl("javascript:fontSize(" + getFontSize() + ")");
        } else {
            mWebView.evaluateJavascript("javascript:fontSize(" + getFontSize() + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // After the font change, the page passes its new body height to
                    // jsInterface.resize.
                    mWebView.loadUrl("javascript:jsInterface.resize(document.body.getBoundingClientRect().height)");
                }
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skip2FirstPosition(SkipToFirstPositionEvent event) {
        if(newsBean != null) {
            // An isShield of 0 opens CommentListActivity with the news id, content type and
            // comment flag, and 1 shows a toast. Any other value, or a null newsBean, does
            // nothing.
            if (newsBean.isShield == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("newsId", newsBean.id);
                bundle.putInt("content_type", newsBean.contentType);
                bundle.putInt("isComment", newsBean.isComment);
                launcher(mContext, CommentListActivity.class, bundle);
            } else if (newsBean.isShield == 1) {
                ToastView.showToast("你不能查看评论列表");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calls the page's showPlayBtn and reStartReadNews functions, then stops the presenter and
        // the native player; mWebView must still exist at this point.
        mWebView.loadUrl("javascript:showPlayBtn()");
        mWebView.loadUrl("javascript:reStartReadNews()");
        if (presenter != null) {
            presenter.stop();
        }
        if (jcVideoPlayer != null) {
            jcVideoPlayer.stopVideo();
        }
    }

    @Override
    public void itemClick(int position, Object o) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_news_detail;
    }

    private int getFontSize() {
        // Defaults to 2 when no "word_size" value is cached; a cached value must be an Integer for
        // the cast to succeed.
        int size = 2;
        if (mACache.getAsObject("word_size") != null) {
            size = (int) mACache.getAsObject("word_size");
        }
        return size;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void resize(float height) {

        // Calls that come after the WebView is gone, and heights of zero or less, are dropped.
        if (mWebView == null) {
            return;
        }

        if (height <= 0) {
            return;
        }

    }

}
