package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.js.JsBridgeObject;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyNewSettingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The reporter page, the reporters' questions and answers, the talk page and its article list. */
@RunWith(RobolectricTestRunner.class)
public class ReporterTalkTest extends ServerTest {

    /** A reader follows a reporter on the reporter's page; the page shows it again when opened anew. */
    @Test
    public void followReporter() throws Exception {
        Steps.login("13800000001", "wuxi1234");
        Activity page = Steps.open("/app/ReporterMainActivity", "reporter_id", "2");
        assertTrue(texts(page.getWindow().getDecorView()).contains("李然"));
        TextView follow = page.findViewById(R.id.tv_attention);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        settle();
        assertEquals("已关注", follow.getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_fans_num)).getText().toString());
        page = Steps.open("/app/ReporterMainActivity", "reporter_id", "2");
        assertEquals("已关注", ((TextView) page.findViewById(R.id.tv_attention)).getText().toString());
    }

    /** Following needs a login: without one the login screen opens and nothing is sent. */
    @Test
    public void followWithoutLoginOpensLogin() throws Exception {
        Activity page = Steps.open("/app/ReporterMainActivity", "reporter_id", "2");
        page.findViewById(R.id.tv_attention).performClick();
        settle();
        Intent next = nextStarted(page);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1003, next.getIntExtra("loginBackCode", 0));
        assertEquals("+关注", ((TextView) page.findViewById(R.id.tv_attention)).getText().toString());
    }

    /** Turned with the device, the reporter page is made anew by the system and shows his articles again. */
    @Test
    public void reporterPageTurnedWithTheDevice() throws Exception {
        ActivityController<ReporterMainActivity> page = Robolectric.buildActivity(ReporterMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReporterMainActivity.class).putExtra("reporter_id", "2")).setup();
        settle();
        RuntimeEnvironment.setQualifiers("+land");
        page.configurationChange();
        page.visible();
        settle();
        String shown = texts(page.get().getWindow().getDecorView());
        page.pause().stop().destroy();
        assertTrue(shown, shown.contains("李然\n") && shown.contains("无锡地铁5号线全线洞通，年底前将开通运营"));
    }

    /**
     * The reporter answers the question put to him under 记者问答; the answer is listed when the page
     * is opened anew, and an answered question takes no second answer.
     */
    @Test
    public void reporterAnswersQuestion() throws Exception {
        Steps.login("13800000002", "wuxi5678");
        Activity page = Steps.open("/app/AskAnswerActivityActivity");
        Steps.tap(page.getWindow().getDecorView(), "新学校的学区怎么划分？");
        Dialog answer = ShadowDialog.getLatestDialog();
        ((EditText) answer.findViewById(R.id.etDialogCommentInput)).setText("按新划定的学区就近入学。");
        answer.findViewById(R.id.tvDialogCommentOk).performClick();
        settle();
        page = Steps.open("/app/AskAnswerActivityActivity");
        assertTrue(texts(page.getWindow().getDecorView()).contains("按新划定的学区就近入学。"));
        Steps.tap(page.getWindow().getDecorView(), "按新划定的学区就近入学。");
        assertSame(answer, ShadowDialog.getLatestDialog());
    }

    /** A reporter push opens 记者问答 also for a reader who is not logged in: the page opens, empty. */
    @Test
    public void askAnswerOpensWithoutLogin() throws Exception {
        Activity page = Steps.open("/app/AskAnswerActivityActivity");
        assertFalse(page.isFinishing());
        assertFalse(texts(page.getWindow().getDecorView()).contains("新学校的学区怎么划分？"));
    }

    /** 记者问答 on the Me tab needs a login: without one the login screen opens. */
    @Test
    public void askAnswerWithoutLoginOpensLogin() throws Exception {
        Activity main = Steps.home();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabBottomView)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        settle();
        // The menu's last entry, as its tap hands it to the menu's listener.
        MyNewSettingAdapter menu = (MyNewSettingAdapter) ((RecyclerView) main.findViewById(R.id.rvMyNewMenu)).getAdapter();
        assertEquals("记者问答", menu.getmData().get(6).getTitle());
        menu.getRecyclerViewItemClick().onItemClick(6, menu.getmData().get(6), null);
        settle();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** The talk page's script asks for the talk's articles; the event reaches the page, which opens the list. */
    @Test
    public void talkOpensArticleList() throws Exception {
        Steps.home();
        Activity talk = Steps.open("/app/TalkDetailActivity", "contentId", "7001", "tplId", "2");
        assertFalse(talk.isFinishing());
        JsBridgeObject bridge = (JsBridgeObject) Shadows.shadowOf(Steps.first(talk.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("jsBridgeObj");
        bridge.getTalkToList("{\"talkId\":\"1\",\"title\":\"对话市长：城市更新怎么干\"}");
        settle();
        Activity list = launch(nextStarted(talk));
        String shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.contains("对话市长：城市更新怎么干"));
        assertTrue(shown.contains("无锡地铁5号线全线洞通，年底前将开通运营"));
    }

    /** An article that the talk page opens: its account, tapped on its page, opens the account alone. */
    @Test
    public void talkArticleOpensItsAccount() throws Exception {
        Steps.home();
        Activity talk = Steps.open("/app/TalkDetailActivity", "contentId", "7001", "tplId", "2");
        ((JsBridgeObject) Shadows.shadowOf(Steps.first(talk.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("jsBridgeObj")).getTalkToArticle("{\"contentId\":\"1001\"}");
        settle();
        Activity article = launch(nextStarted(talk));
        ((JsBridgeObject) Shadows.shadowOf((WebView) article.findViewById(R.id.webView))
                .getJavascriptInterface("jsBridgeObj")).getPublicAccountDetail("{\"maccId\":\"1\"}");
        settle();
        Intent next = nextStarted(article);
        assertEquals(PublicNumberListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("maccId", 0));
        assertNull(nextStarted(talk));
    }

    /** A logged-in reader's token goes to the talk's own page, and not to another site's page that it then shows. */
    @Test
    public void talkGivesItsOwnPageAloneTheToken() throws Exception {
        logIn("13800000001", "wuxi1234");
        Steps.home();
        Activity talk = Steps.open("/app/TalkDetailActivity", "contentId", "7001", "tplId", "2");
        WebView page = Steps.first(talk.getWindow().getDecorView(), WebView.class);
        JsBridgeObject bridge = (JsBridgeObject) Shadows.shadowOf(page).getJavascriptInterface("jsBridgeObj");
        bridge.getUserInfo();
        settle();
        assertFalse(Shadows.shadowOf(page).getLastEvaluatedJavascript().contains("\"accessToken\":\"\""));
        page.loadUrl("https://outside.example/");
        bridge.getUserInfo();
        settle();
        assertTrue(Shadows.shadowOf(page).getLastEvaluatedJavascript().contains("\"accessToken\":\"\""));
    }
}
