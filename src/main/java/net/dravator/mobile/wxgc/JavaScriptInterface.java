package net.dravator.mobile.wxgc;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import mobile.dravator.model.json.JsonVideoInfo;

/**
 * Bridge that article pages call as "jsInterface": a video tapped in the page, reading started,
 * a comment tapped, and the page height after a font change. Calls arrive on the web view's
 * thread; the callbacks switch threads themselves.
 */
public class JavaScriptInterface {

    /**
     * Told of the page's actions.
     */
    public interface CallBack {
        void onClickVideo(JsonVideoInfo videoInfo);

        void onReadNews();

        void onCommentClick(String commentId, String commentContent);
    }

    /**
     * Told the page's new height after its font size changed.
     */
    public interface ChangeTextSizeCallBack {
        void resize(float height);
    }

    private final CallBack mCallBack;
    private final ChangeTextSizeCallBack mChangeTextSizeCallBack;

    public JavaScriptInterface(Context context, CallBack callBack) {
        this(context, callBack, null);
    }

    public JavaScriptInterface(Context context, CallBack callBack, ChangeTextSizeCallBack changeTextSizeCallBack) {
        mCallBack = callBack;
        mChangeTextSizeCallBack = changeTextSizeCallBack;
    }

    /**
     * @param json the video's place in the page, cover and url, as JsonVideoInfo
     */
    @JavascriptInterface
    public void clickVideo(String json) {
        JsonVideoInfo info = new Gson().fromJson(json, JsonVideoInfo.class);
        if (info != null && mCallBack != null) {
            mCallBack.onClickVideo(info);
        }
    }

    @JavascriptInterface
    public void readNews() {
        if (mCallBack != null) {
            mCallBack.onReadNews();
        }
    }

    @JavascriptInterface
    public void commentClick(String commentId, String commentContent) {
        if (mCallBack != null) {
            mCallBack.onCommentClick(commentId, commentContent);
        }
    }

    @JavascriptInterface
    public void resize(float height) {
        if (mChangeTextSizeCallBack != null) {
            mChangeTextSizeCallBack.resize(height);
        }
    }
}
