/*
 * Bridges a voice page in a WebView to a VoiceCommandListener. Scripts can start and stop voice
 * recognition, open detail or web pages, or set the bar title, either through the dedicated
 * methods or through postMessage JSON. postMessage routes JSON by key in this order: contentId
 * without url, then title without url, then url. Plain-text commands are ignored. Recognition
 * results and a token go back to the page as JavaScript calls posted to the UI thread.
 */
package com.raltetix.news.wuxirb.app.utils.SpeechTranscriber;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class NativeBridge {
    private final WebView webView;
    private final VoiceCommandListener listener;

    // 回调接口，用于通知语音开始/停止及跳转
    public interface VoiceCommandListener {
        void onStartVoice();
        void onStopVoice();
        void jumpDetail(String contentId, String contentType);
        void setBarTitle(String title);
        void jumpWeb(String id,String title ,String url);
    }

    public NativeBridge(WebView webView, VoiceCommandListener listener) {
        this.webView = webView;
        this.listener = listener;
    }

    // JS 调用这个方法发送消息
    @JavascriptInterface
    public void postMessage(String msg) {
        // A null listener or empty message is dropped, so the handlers below need no null check.
        if (listener == null || msg == null || msg.isEmpty()) {
            return;
        }

        try {
            // Malformed JSON or non-primitive fields throw inside the try and are only printed.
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

    // 字符串指令不做处理
    private void handleStringMessage(String cmd) {
    }

    // 处理 JSON 消息
    private void handleJsonMessage(JsonObject json) {
        // 检查是否有 contentId 字段
        if (json.has("contentId") && !json.has("url")) {
            String contentId = json.get("contentId").getAsString();

            // 检查是否有 contentType 字段，默认为 "0"
            String contentType = "0";
            if (json.has("contentType")) {
                contentType = json.get("contentType").getAsString();
            }

            // 调用跳转详情页面
            listener.jumpDetail(contentId, contentType);
        } else if (json.has("title") && !json.has("url")) {
            String title = json.get("title").getAsString();
            listener.setBarTitle(title);
        } else if (json.has("url")) {
            // url is present here. A missing contentId or title becomes an empty string, so
            // {"url":"u","title":"T"} calls jumpWeb("", "T", "u").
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

    // 供 JS 调用，开始语音识别
    @JavascriptInterface
    public void startVoice() {
        // Like the other exposed methods, this runs on the WebView's JavaScript thread rather than
        // the UI thread, so listeners that touch views must switch threads.
        if (listener != null) {
            listener.onStartVoice();
        }
    }

    @JavascriptInterface
    public void stopVoice() {
        if (listener != null) {
            listener.onStopVoice();
        }
    }

    // 供 H5 直接调用的跳转详情页面方法
    @JavascriptInterface
    public void jumpDetail(String contentId, String contentType) {
        if (listener != null) {
            listener.jumpDetail(contentId, contentType);
        }
    }

    @JavascriptInterface
    public void setBarTitle(String title) {
        if (listener != null) {
            listener.setBarTitle(title);
        }
    }

    // 供 Java 调用，把识别结果发回 JS
    public void sendResultToH5(String text, boolean isFinal) {
        // text must not be null. Backslashes are doubled before the other escapes, and isFinal is
        // written as a bare true or false, so ("ok", true) gives window.onVoiceResult('ok', true).
        String escaped = text
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "");
        String js = String.format("javascript:window.onVoiceResult('%s', %b)", escaped, isFinal);
        webView.post(() -> webView.evaluateJavascript(js, null));
    }

    /**
     * Builds the same escaped, single-quoted call as sendResultToH5, but calls window.getToken.
     */
    public void getToken(String token) {
        // 转义后构建 JavaScript 代码
        String escaped = token == null ? null : token
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "");
        String jsCode = String.format("javascript:window.getToken('%s')", escaped);

        webView.post(() -> webView.evaluateJavascript(jsCode, null));
    }

    
}
