/*
 * Shows one news article in the base class's WebView and links the page's scripts to native code.
 * initData reads the parcelled item from the arguments and, when it has a url, extends the user
 * agent and registers a JavaScriptInterface as "jsInterface" before loading the page. The page
 * calls back through that bridge: onClickVideo lays a native video player over the page at the
 * position it reports, resize sets the WebView height, and onReadNews stops playback. Text-size
 * events from EventBus, registered in initWidget and unregistered in onDestroy, push the cached
 * font size into the page's fontSize function.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.ACache;
import com.dravator.xinhuasdk.base.fragment.HBaseWebViewFragment;
import com.dravator.xinhuasdk.event.ChangeTextSizeEvent;
import com.dravator.xinhuasdk.fresco.HFresco;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.json.JsonVideoInfo;

import net.dravator.mobile.wxgc.JavaScriptInterface;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.news.NewsDetailActivity;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherNewsDetailFragment extends HBaseWebViewFragment implements JavaScriptInterface.CallBack, JavaScriptInterface.ChangeTextSizeCallBack {

    /**
     * Created in initData; getFontSize reads "word_size" from it, so changeTextSize can only run
     * after initData has set it.
     */
    private ACache mACache;
    /**
     * Item taken from the arguments; its url is the page that gets loaded.
     */
    private GetContentListData newsBean = null;

    /**
     * Stores the item under "getContentListData", the same key initData reads back, so the two
     * keys must stay equal.
     */
    public static OtherNewsDetailFragment getInstance( GetContentListData newsBean) {
        OtherNewsDetailFragment newsDetailFragment = new OtherNewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getContentListData",newsBean);
        newsDetailFragment.setArguments(bundle);
        return newsDetailFragment;
    }

    /**
     * Delivered on the main thread because WebView methods must be called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(ChangeTextSizeEvent changeTextSizeEvent) {
        if (mWebView == null) {
            return;
        }
        // evaluateJavascript exists only from KitKat on, so older devices run the script through a
        // javascript: url and never ask the page to re-measure.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.loadUrl("javascript:fontSize(" + getFontSize() + ")");
        } else {
            // Once fontSize has run, the callback asks the page to report its new body height to
            // jsInterface.resize, which reaches resize() below; with a cached size of 3 the script
            // is "javascript:fontSize(3)".
            mWebView.evaluateJavascript("javascript:fontSize(" + getFontSize() + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    mWebView.loadUrl("javascript:jsInterface.resize(document.body.getBoundingClientRect().height)");
                }
            });
        }
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // EventBus throws when one subscriber registers twice, so the check keeps a second
        // initWidget call on view re-creation from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        mACache = ACache.get(getActivity());
        if (getArguments() != null) {
            newsBean = getArguments().getParcelable("getContentListData");
            // With no item or a null url only a toast saying the detail address is empty appears
            // and nothing loads; without arguments nothing happens at all, and super.initData runs
            // in every case.
            if (newsBean != null && newsBean.url != null) {
                loadWebView();
            } else {
                ToastView.showToast("新闻详情页地址为空！");
            }
        }
        super.initData();
    }

    private void loadWebView() {
        // Result is the default agent plus " wxgc", " appId/" and the PhoneUtils.getIMEI value,
        // and " userId/<id>" only when a user id is stored, e.g. "... wxgc appId/123 userId/42".
        String userAgent = mWebView.getSettings().getUserAgentString() + " wxgc";
        String userId = SharedPreferencesBase.getInstance(mContext).getStrParams("user_id");
        userAgent += " appId/" + PhoneUtils.getIMEI(mContext);
        if (!TextUtils.isEmpty(userId)) {
            userAgent += " userId/" + userId;
        }
        mWebView.getSettings().setUserAgentString(userAgent);

        // "jsInterface" is the name the script in changeTextSize calls; this fragment serves as
        // both callbacks.
        mWebView.addJavascriptInterface(new JavaScriptInterface(mContext, this, this), "jsInterface");
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.loadUrl(newsBean.url);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // At full progress the host's empty layout is hidden; the cast requires the fragment to
        // sit in a NewsDetailActivity.
        if (newProgress >= 100) {
            ((NewsDetailActivity) getActivity()).setEmptyLayoutGone();
        }
    }

    /**
     * One player reused across clicks and built lazily on the first one.
     */
    private JCVideoPlayerStandard2 jcVideoPlayer;

    /**
     * 点击视频的回调
     */
    @Override
    public void onClickVideo(JsonVideoInfo videoInfo) {
        ((Activity) mContext).runOnUiThread(() -> {
            // Bridge callbacks come in off the main thread, so all view work here is posted to the
            // UI thread.
            if (jcVideoPlayer == null) {
                jcVideoPlayer = new JCVideoPlayerStandard2(mContext);
            }
            ViewGroup.LayoutParams normalLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // WebView extends AbsoluteLayout, so the page's dp box becomes absolute pixel params;
            // x = 10dp at density 3 gives 30px.
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(normalLayoutParams);
            params.y = (int) HDevice.dp2px(videoInfo.y, mContext);
            params.x = (int) HDevice.dp2px(videoInfo.x, mContext);
            params.height = (int) HDevice.dp2px(videoInfo.h, mContext);
            params.width = (int) HDevice.dp2px(videoInfo.w, mContext);
            // A player already attached from an earlier click is only moved and resized; otherwise
            // it is added inside the WebView so it scrolls with the content.
            if (jcVideoPlayer.getParent() instanceof ViewGroup) {
                jcVideoPlayer.setLayoutParams(params);
            } else {
                mWebView.addView(jcVideoPlayer, params);
            }
            HFresco.with(jcVideoPlayer.thumbImageView).loadXX(videoInfo.poster);
            // When playback finishes the player leaves the WebView, so the next click adds it
            // again.
            jcVideoPlayer.setVideoFinishListener(() -> {
                if (jcVideoPlayer.getParent() instanceof ViewGroup) {
                    mWebView.removeView(jcVideoPlayer);
                }
            });
            jcVideoPlayer.setStartVideoListener(() -> {
            });
            // After setUp with the video url, clickThumb starts playback at once, as if the
            // thumbnail had been tapped.
            jcVideoPlayer.setUp(videoInfo.url, 1, "");
            jcVideoPlayer.clickThumb();
        });
    }

    @Override
    public void onReadNews() {
        // Null until a video has been clicked.
        if (jcVideoPlayer != null) {
            jcVideoPlayer.stopVideo();
        }
    }

    @Override
    public void onCommentClick(String commentId, String from) {

    }

    @Override
    public void resize(final float height) {
        // Calls before the WebView exists or with a height of zero or less are ignored.
        if (mWebView == null) {
            return;
        }
        if (height <= 0) {
            return;
        }
        // Width is the full screen width in pixels and height is the page height times density:
        // 800 at density 2.0 gives 1600px.
        FrameLayout.LayoutParams webViewLp = new FrameLayout.LayoutParams(getResources()
                .getDisplayMetrics().widthPixels, (int) (height * getResources()
                .getDisplayMetrics().density));
        mWebView.setLayoutParams(webViewLp);
    }

    private int getFontSize() {
        int fontSize;
        // Falls back to 2 when nothing is cached; a stored value is unboxed to int.
        if (mACache.getAsObject("word_size") == null) {
            fontSize = 2;
        } else {
            fontSize = (int) mACache.getAsObject("word_size");
        }
        return fontSize;
    }

    @Override
    public void onStop() {
        super.onStop();
        // On stop the page is told to show its play button and restart its reading state, and the
        // native player is stopped.
        mWebView.loadUrl("javascript:showPlayBtn()");
        mWebView.loadUrl("javascript:reStartReadNews()");
        if (jcVideoPlayer != null) {
            jcVideoPlayer.stopVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_news_detail;
    }
}
