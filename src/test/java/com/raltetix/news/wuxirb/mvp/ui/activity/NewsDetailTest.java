package com.raltetix.news.wuxirb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.raltetix.news.wuxirb.UserActions.linkKept;
import static com.raltetix.news.wuxirb.UserActions.pause;
import static com.raltetix.news.wuxirb.UserActions.tapText;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.raltetix.news.wuxirb.js.JsBridgeObject;
import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeNewsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * News detail: each kind of news opens from the home list as a user taps it (or by its
 * route, with the extras that its openers pass), and shows what the server holds for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsDetailTest extends ServerTest {

    /** Opens the screen that the tap on the text of the activity's screen started. */
    private Activity open(Activity from, String text, Class<? extends Activity> expected) throws Exception {
        tapText(from instanceof MainActivity ? HomeNewsTest.page(from) : from.getWindow().getDecorView(), text);
        Intent next = nextStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void articleOpensInItsPageTemplate() throws Exception {
        Activity main = Steps.home();
        tapText(main.findViewById(R.id.stlHome), "无锡");
        Activity detail = open(main, "江阴长江大桥开展例行检测，部分时段限行", NewsDetailActivity.class);
        // The article is drawn by the page template that the home screen fetched from the server;
        // the screen shows the article's Wuxihao account.
        WebView page = detail.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file://") && url.endsWith("/tpl/dist/article.html"));
        assertTrue(url, new File(url.substring("file://".length())).isFile());
        assertTrue(shown(detail), shown(detail).contains("无锡交警"));

        // A tap on a picture of the page asks the app to preview the page's pictures.
        pause();
        ((JsBridgeObject) shadowOf(page).getJavascriptInterface("jsBridgeObj"))
                .getImagePreviewList("{\"imagePreviewList\":[\"http://127.0.0.1/img/a.jpg\",\"http://127.0.0.1/img/b.jpg\"],\"currentIndex\":1}");
        settle();
        Intent next = nextStarted(detail);
        assertEquals(PicPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shown(launch(next)).contains("2\n/2\n"));
    }

    @Test
    public void picturesShowEachPictureWithItsText() throws Exception {
        Activity pictures = open(Steps.home(), "组图｜鼋头渚樱花盛开", PicMoreActivity.class);
        assertTrue(shown(pictures), shown(pictures).contains("1\n/4\n鼋头渚樱花盛开（1）\n"));
    }

    @Test
    public void videosOpenInTheirPlayers() throws Exception {
        // The video tapped comes first, with more videos of its channel, and its comments open.
        Activity video = open(Steps.home(), "航拍无锡：一分钟看遍太湖湾", VideoDetailActivity.class);
        assertTrue(shown(video), shown(video).matches("(?s)返回\n航拍无锡：一分钟看遍太湖湾\n.*无锡话说新闻：梅雨来了\n.*"));
        StringBuilder sheets = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            sheets.append(dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "");
        }
        assertTrue(sheets.toString(), sheets.toString().contains("航拍的太湖真美"));

        // A vertical video shows with the ones before and after it.
        ARouter.getInstance().build("/app/VerticalVideoActivity").withString("contentId", "3007").navigation(video);
        settle();
        String vertical = shown(launch(nextStarted(video)));
        assertTrue(vertical, vertical.matches("(?s).*竖屏｜鼋头渚的清晨\n.*竖屏｜夜跑蠡湖\n.*竖屏｜南长街的猫\n.*"));
    }

    @Test
    public void topicShowsItsGroups() throws Exception {
        Activity topic = open(Steps.home(), "聚焦无锡两会", SpecialGroupActivity.class);
        assertTrue(shown(topic), shown(topic).contains("专题：聚焦无锡两会"));
        assertTrue(shown(topic), shown(topic).contains("太湖治理取得新进展，蓝藻水华面积同比下降"));
        tapText(topic, "图片视频");
        assertTrue(shown(topic), shown(topic).contains("组图｜鼋头渚樱花盛开"));
        // an exhibition of the topic opens by its exhibit id
        tapText(topic, "线上看展");
        assertEquals("1", nextStarted(topic).getStringExtra("commonContentBeanId"));
    }

    @Test
    public void aVideoTakenBackInATopicLeavesTheTopicAsItWas() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity topic = Steps.open("/app/SpecialGroupActivity", "commonContentBeanId", "4001");
        tapText(topic, "图片视频");
        tapText(topic, "航拍无锡：一分钟看遍太湖湾"); // it plays in the list
        UserActions.tap(topic.findViewById(R.id.ivShowCollectionIcon)); // the user's collected video is taken back
        // the topic, not collected, is collected from its share sheet
        UserActions.tap(topic.findViewById(R.id.imgToolbarShare));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), topic.getString(R.string.collection));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesOpenTheirLinks() throws Exception {
        Activity main = Steps.home();
        tapText(main.findViewById(R.id.stlHome), "无锡");
        Activity h5 = open(main, "H5｜锡城知识问答", H5WebviewActivity.class);
        assertEquals("http://127.0.0.1/h5/1011.html", shadowOf((WebView) h5.findViewById(R.id.wvLive)).getLastLoadedUrl());
        Activity ad = open(main, "太湖湾度假区", WebViewShowActivity.class);
        assertEquals("http://127.0.0.1/ad/2.html", shadowOf((WebView) ad.findViewById(R.id.wvShow)).getLastLoadedUrl());

        // The advert's link, opened on the way into the app, says so when the user leaves it.
        ARouter.getInstance().build("/app/WebviewOnlyShowActivity").withString("webviewUrl", "http://127.0.0.1/ad/1.html")
                .withString("intoMain", "intoMain").navigation(main, 1012);
        settle();
        Activity only = launch(nextStarted(main));
        assertEquals("http://127.0.0.1/ad/1.html", shadowOf((WebView) ((ViewGroup) only.findViewById(R.id.llOnlyshow)).getChildAt(0)).getLastLoadedUrl());
        only.onBackPressed();
        assertEquals(1012, shadowOf(only).getResultCode());
    }

    /**
     * A page of the app's own server gets the bridge and, asking for it, the user; a page of
     * another site gets neither, and the app's page does not follow a link to one.
     */
    @Test
    public void onlyTheAppsOwnPagesGetTheBridgeAndTheUser() throws Exception {
        logIn("13800000001", "wuxi1234");
        Steps.home();
        WebView own = Steps.open("/app/WebviewShowActivity", "webviewUrl", "http://127.0.0.1/ad/2.html").findViewById(R.id.wvShow);
        WebView outside = Steps.open("/app/WebviewShowActivity", "webviewUrl", "https://outside.example/ad.html").findViewById(R.id.wvShow);
        assertNull(shadowOf(outside).getJavascriptInterface("jsBridgeObj"));
        ((JsBridgeObject) shadowOf(own).getJavascriptInterface("jsBridgeObj")).getUserInfo();
        settle();
        assertTrue(String.valueOf(shadowOf(own).getLastEvaluatedJavascript()).startsWith("javascript:postUser("));
        assertNull(shadowOf(outside).getLastEvaluatedJavascript());
        assertFalse(linkKept(own, "http://127.0.0.1/ad/1.html"));
        assertTrue(linkKept(own, "https://outside.example/"));
    }
}
