/*
 * Turns messages that page scripts post through postMessage into navigation or title calls on a
 * JumpCommandListener, and pushes a token back into the page. Text that starts with { and ends
 * with } is parsed as a JSON object and routed by which keys it has. Any other text is matched
 * against fixed command words. postMessage runs on the WebView's JavaScript thread, while getToken
 * moves to the UI thread through webView.post.
 */
package com.raltetix.news.wuxirb.app.utils.SpeechTranscriber;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AIHelpNativeBridge {
    private final WebView webView;
    private final JumpCommandListener listener;

    // 回调接口，用于通知各类跳转指令
    public interface JumpCommandListener {
        void jumpDetail(String contentId, String contentType);
        void setBarTitle(String title);
        void jumpWeb(String id,String title ,String url);


        void jumpChannel(String channelId, String channelName, String channelModel);

        void jumpAi();
        void jumpSearch();
        void jumpMore();
    }

    public AIHelpNativeBridge(WebView webView, JumpCommandListener listener) {
        this.webView = webView;
        this.listener = listener;
    }

    // JS 调用这个方法发送消息
    @JavascriptInterface
    public void postMessage(String msg) {
        // A null listener or empty message is dropped here, so the handlers below call the
        // listener without further checks.
        if (listener == null || msg == null || msg.isEmpty()) {
            return;
        }

        try {
            // Only the first and last characters are tested. Malformed JSON, a non-object, or a
            // field that is not a primitive throws inside the try and is only printed, with no
            // listener call.
            if (msg.startsWith("{") && msg.endsWith("}")) {
                JsonObject json = JsonParser.parseString(msg).getAsJsonObject();
                handleJsonMessage(json);
            } else {
                handleStringMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 处理字符串指令
    private void handleStringMessage(String cmd) {
        // Unknown words match no case and are ignored.
        switch (cmd) {
            case "jumpAi":
                // 跳转到 AI
                listener.jumpAi();
                break;
            case "jumpSearch":
                // 跳转到搜索
                listener.jumpSearch();
                break;
            case "jumpMore":
                // 跳转到更多
                listener.jumpMore();
                break;
        }
    }

    // 处理 JSON 消息
    private void handleJsonMessage(JsonObject json) {
        // 检查是否有 contentId 字段
        if (json.has("contentId") && !json.has("url")) {
            // Keys are tested in a fixed order: contentId without url first, then channelId, then
            // title without url, then url. For example, {"contentId":"5","url":"u"} skips this
            // branch and ends in jumpWeb("5", "", "u"). An object with none of these keys does
            // nothing.
            String contentId = json.get("contentId").getAsString();

            // 检查是否有 contentType 字段，默认为 "0"
            String contentType = "0";
            if (json.has("contentType")) {
                contentType = json.get("contentType").getAsString();
            }

            // 调用跳转详情页面
            listener.jumpDetail(contentId, contentType);
        } else if (json.has("channelId")) {
            // 有 channelId → 不管 channelName / channelModel 是否存在

            String channelId = json.get("channelId").getAsString();

            // channelName：有就用，没有给空
            String channelName = "";
            if (json.has("channelName")) {
                channelName = json.get("channelName").getAsString();
            }

            // channelModel：有就用，没有给 "0"
            String channelModel = "0";
            if (json.has("channelModel")) {
                channelModel = json.get("channelModel").getAsString();
            }

            // 调用跳转栏目
            listener.jumpChannel(channelId, channelName, channelModel);

        } else if (json.has("title") && !json.has("url")) {
            String title = json.get("title").getAsString();
            listener.setBarTitle(title);
        }
        else if (json.has("url")) {
            // This branch is reached only when url is present and channelId is absent. A missing
            // contentId or title becomes an empty string.
            String id="";
            // 检查是否有 contentId 字段
            if (json.has("contentId")) {
                id = json.get("contentId").getAsString();
            }
            String title="";
            // 检查是否有 title 字段
            if (json.has("title")) {
                title = json.get("title").getAsString();
            }
            String url = json.get("url").getAsString();
            // 调用跳转网页方法
            listener.jumpWeb(id,title,url);
        }
    }

    /**
     * Backslashes are doubled first so that the backslashes added for quotes and newlines are not
     * doubled again. For example, a'b becomes a\'b inside the single-quoted call. Carriage returns
     * are dropped.
     */
    public void getToken(String token) {
        // 转义后构建 JavaScript 代码
        String escaped = token == null ? null : token
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "");
        String jsCode = String.format("javascript:window.getToken('%s')", escaped);

        // evaluateJavascript must run on the UI thread, hence the post. The script's result is not
        // read.
        webView.post(() -> webView.evaluateJavascript(jsCode, null));
    }

}
