package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.app.Dialog;
import android.widget.EditText;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.raltetix.news.wuxirb.js.JsBridgeObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The newspaper, card reading, the cloud show, RongMei, the activity sign-up page and the city list. */
@RunWith(RobolectricTestRunner.class)
public class PaperCardShowTest extends ServerTest {

    /** The home tab's newspaper icon opens the newspaper at the address the server gives. */
    @Test
    public void newspaperOpensFromHome() throws Exception {
        Activity main = Steps.home();
        main.findViewById(R.id.public_toolbar_readnewspaper).performClick();
        settle();
        Activity paper = launch(nextStarted(main));
        assertTrue(paper instanceof NewsPaperActivity);
        assertEquals("http://127.0.0.1/paper/index.html",
                Shadows.shadowOf(Steps.first(paper.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    /**
     * The home tab's card channel opens the card reader on that channel's cards; a reader comments
     * on the shown card; the comment is in the card's comment list.
     */
    @Test
    public void commentOnCard() throws Exception {
        Steps.login("13800000001", "wuxi1234");
        Activity main = Steps.home();
        Steps.tap(main.findViewById(R.id.stlHome), "推荐");
        Activity cards = launch(nextStarted(main));
        assertTrue(cards instanceof CardReadActivity);
        assertTrue(texts(cards.getWindow().getDecorView()).contains("无锡地铁5号线全线洞通，年底前将开通运营\n5号线全线洞通，年底前开通运营，串起市中心与太湖新城。"));
        UserActions.tapText(cards, "写评论");
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etDialogCommentInput)).setText("卡片读新闻很方便");
        input.findViewById(R.id.tvDialogCommentOk).performClick();
        settle();
        cards.findViewById(R.id.imgCommentMessage).performClick();
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("卡片读新闻很方便"));
    }

    /** RongMei lists the news of its channel. */
    @Test
    public void rongMeiListsItsChannel() throws Exception {
        Activity rongMei = Steps.open("/app/RongMeiActivity", "rongmeiId", "9", "rongmeiTitle", "江阴");
        assertTrue(texts(rongMei.getWindow().getDecorView()).contains("江阴长江大桥开展例行检测，部分时段限行"));
    }

    /** The cloud show shows its page in the template; with a template that is not there it closes. */
    @Test
    public void cloudShowNeedsItsTemplate() throws Exception {
        Steps.home();
        Activity show = Steps.open("/app/CloudShowActivity", "contentId", "8002", "tplId", "3", "showId", "1");
        assertFalse(show.isFinishing());
        assertTrue(Shadows.shadowOf(Steps.first(show.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().endsWith("/tpl/dist/activity.html"));
        show = Steps.open("/app/CloudShowActivity", "contentId", "8002", "tplId", "9", "showId", "1");
        assertTrue(show.isFinishing());
        assertEquals(show.getString(R.string.notpl), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The sign-up page hands the activity to its template; the sign-up that the template's form
     * posts is listed in the user's sign-ups, which the page opens when its script tells of the
     * sign-up; asked to go back, it closes.
     */
    @Test
    public void signUpOpensMySignUps() throws Exception {
        logIn("13800000002", "wuxi5678");
        Steps.home();
        Activity detail = Steps.open("/app/ActivitySignUpDetailActivity", "contentId", "8001", "tplId", "3", "activityId", "1");
        WebView web = Steps.first(detail.getWindow().getDecorView(), WebView.class);
        ShadowWebView page = Shadows.shadowOf(web);
        assertTrue(page.getLastLoadedUrl().endsWith("/tpl/dist/activity.html"));
        // The template has loaded: the screen hands it the activity, one script call at a time.
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        List<String> calls = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.runMainLooperOneTask();
            calls.add(page.getLastEvaluatedJavascript());
        }
        assertTrue(calls.toString(), calls.contains("javascript:postParams({\"activityId\":\"1\",\"userId\":\"10002\",\"siteId\":\"1\",\"isSub\":0})"));

        // The template's form posts the sign-up, then tells the screen of it.
        UserActions.ask("/wxgc/content/mb_api/activity/signUp", "activityId=1&userId=10002&realName=王五&param2=13900000002&param3=风光组");
        JsBridgeObject bridge = (JsBridgeObject) page.getJavascriptInterface("jsBridgeObj");
        bridge.showSignList();
        settle();
        Activity signUps = launch(nextStarted(detail));
        assertTrue(signUps instanceof MySignUpListActivity);
        String shown = texts(signUps.getWindow().getDecorView());
        assertTrue(shown, shown.contains("报名人：王五"));
        bridge.goBackToParent();
        settle();
        assertTrue(detail.isFinishing());
    }

    /** Sharing the sign-up page to WeChat, which counts for the share task, leaves the page open. */
    @Test
    public void signUpPageStaysOpenAfterSharing() throws Exception {
        logIn("13800000002", "wuxi5678");
        Steps.home();
        Activity detail = Steps.open("/app/ActivitySignUpDetailActivity", "contentId", "8001", "tplId", "3", "activityId", "1");
        detail.findViewById(R.id.ll_share).performClick();
        settle();
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.wx));
        settle();
        assertFalse(detail.isFinishing());
    }

    /** Tapping a city hands it back to the screen that asked and closes the list. */
    @Test
    public void addressSelectReturnsTheCity() throws Exception {
        Activity cities = Steps.open("/app/AddressSelectActivity");
        Steps.tap(cities.getWindow().getDecorView(), "苏州市");
        assertEquals(1013, Shadows.shadowOf(cities).getResultCode());
        assertEquals("苏州市", Shadows.shadowOf(cities).getResultIntent().getStringExtra("modifyInfoDetailContent"));
        assertTrue(cities.isFinishing());
    }
}
