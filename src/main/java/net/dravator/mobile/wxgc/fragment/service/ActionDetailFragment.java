/*
 * Shows a content item's web page in the inherited WebView and can lay a native video player over
 * that page when the page asks for one. getInstance stores the item as a parcelable argument,
 * initData reads it back, and loadData tags the user agent and registers the script bridge under
 * "jsInterface" before it loads the item's URL. The bridge calls back into this fragment:
 * onClickVideo places one reused player at the coordinates the page reports, and onReadNews stops
 * that player. onPageFinished sends the stored font size into each loaded page. onStop calls the
 * page's showPlayBtn and reStartReadNews functions and then halts playback.
 */
package net.dravator.mobile.wxgc.fragment.service;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.dravator.xinhuasdk.base.fragment.HBaseWebViewFragment;
import com.dravator.xinhuasdk.fresco.HFresco;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.json.JsonVideoInfo;

import net.dravator.mobile.wxgc.JavaScriptInterface;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

public class ActionDetailFragment extends HBaseWebViewFragment implements JavaScriptInterface.CallBack {

    /**
     * Holds the item whose URL is loaded, and each loadData call replaces it.
     */
    private GetContentListData newsBean = null;
    /**
     * Created on the first onClickVideo and reused after that, so it stays null until then;
     * onReadNews and onStop check for that.
     */
    private JCVideoPlayerStandard2 jcVideoPlayer;

    /**
     * Stores the item under "getContentListData", which is the same key initData reads back.
     */
    public static ActionDetailFragment getInstance(GetContentListData newsBean) {
        ActionDetailFragment fragment = new ActionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getContentListData", newsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // With no arguments, or an item without a URL, nothing loads; unlike a direct loadData
        // call, no toast is shown here.
        if (getArguments() != null) {
            newsBean = getArguments().getParcelable("getContentListData");
            if (newsBean != null && newsBean.url != null) {
                loadData(newsBean);
            }
        }
    }

    @Override
    public void onCommentClick(String commentId, String commentContent) {

    }

    /**
     * Stops the overlay player when the bridge reports this callback; before any video has been
     * opened it does nothing.
     */
    @Override
    public void onReadNews() {
        if (jcVideoPlayer != null) {
            jcVideoPlayer.stopVideo();
        }
    }

    public void loadData(GetContentListData newsBean) {
        this.newsBean = newsBean;
        if (this.newsBean != null && this.newsBean.url != null && mWebView != null) {
            // For example, an agent "X" becomes "X wxgc appId/<device id>", and " userId/<id>" is
            // added only when a user id is stored.
            String userAgent = mWebView.getSettings().getUserAgentString();
            userAgent = userAgent + " wxgc";

            String userId = SharedPreferencesBase.getInstance(mContext).getStrParams("user_id");

            String appId = PhoneUtils.getIMEI(mContext);
            userAgent = userAgent + " appId/" + appId;

            if (!TextUtils.isEmpty(userId)) {
                userAgent = userAgent + " userId/" + userId;

            }
            mWebView.getSettings().setUserAgentString(userAgent);
            // The bridge gets this fragment as its callback, which is how onClickVideo, onReadNews
            // and onCommentClick are reached; it is registered before loadUrl so the page can find
            // it.
            mWebView.addJavascriptInterface(new JavaScriptInterface(mContext, this), "jsInterface");
            mWebView.loadUrl(this.newsBean.url);
        } else {
            // Reached when the item, its URL or the WebView is null.
            ToastView.showToast("新闻详情页地址为空！");
        }
    }

    /**
     * 页面加载完成后，设置字体大小
     *
     * @param url
     */
    @Override
    public void onPageFinished(String url) {
        // Passes the stored font_size into the page's fontSize function each time a page finishes
        // loading.
        if (mWebView != null && mContext != null) {
            int txtSize = SharedPreferencesBase.getInstance(getContext()).getIntParams("font_size");
            mWebView.loadUrl("javascript:fontSize(" + txtSize + ")");
        }
    }

    @Override
    public void onClickVideo(JsonVideoInfo jsonVideoInfo) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jcVideoPlayer == null) {
                    jcVideoPlayer = new JCVideoPlayerStandard2(mContext);
                }


                // Starts from MATCH_PARENT by WRAP_CONTENT, but all four fields are then
                // overwritten from the page's data.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(layoutParams);

                // The page reports position and size in dp; each value is converted to pixels and
                // cut to an int, so the player covers the video's spot in the page.
                params.y = (int) HDevice.dp2px(jsonVideoInfo.y, mContext);
                params.x = (int) HDevice.dp2px(jsonVideoInfo.x, mContext);
                params.height = (int) HDevice.dp2px(jsonVideoInfo.h, mContext);
                params.width = (int) HDevice.dp2px(jsonVideoInfo.w, mContext);

                // A player still attached from an earlier click only gets new layout params,
                // because adding a view that already has a parent throws IllegalStateException.
                if (jcVideoPlayer.getParent() instanceof ViewGroup) {
                    jcVideoPlayer.setLayoutParams(params);
                } else {
                    mWebView.addView(jcVideoPlayer, params);
                }

                HFresco.with(jcVideoPlayer.thumbImageView).loadXX(jsonVideoInfo.poster);

                // When playback completes, the player removes itself from the WebView, so the next
                // click takes the addView branch again.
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
                // The source is set before clickThumb so that the call acts on this video.
                jcVideoPlayer.setUp(jsonVideoInfo.url, 1, "");
                jcVideoPlayer.clickThumb();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        mWebView.loadUrl("javascript:showPlayBtn()");
        mWebView.loadUrl("javascript:reStartReadNews()");
        if (jcVideoPlayer != null) {
            jcVideoPlayer.stopVideo();
        }
    }

    /**
     * Public hook that runs the page's reloadCommentList function; it needs mWebView to exist.
     */
    public void refreshCommentList(){
        mWebView.loadUrl("javascript:reloadCommentList()");

    }
}
