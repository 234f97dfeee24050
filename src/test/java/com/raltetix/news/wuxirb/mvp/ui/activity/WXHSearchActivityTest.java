/*
 * Tests the public-number search and the numbers-only search. Each test types a word, presses the
 * keyboard's search key and reads the screen as newline-joined texts. The results and the follow
 * buttons appear on the same screen. Following needs a login; without one, tapping `订阅` starts the
 * login screen. Search records and follows outlast the screen: a freshly opened screen shows the
 * earlier word as a record and the earlier follow state. The 2000dp screen height set by the
 * config lets more rows lay out at once.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The public numbers' search (its route; no screen of the app opens it) and its "more" results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WXHSearchActivityTest extends ServerTest {

    /**
     * Returns the search screen itself, because the results are shown on it rather than on a new
     * activity.
     */
    private static Activity search(String word) throws Exception {
        Activity search = Steps.open(ARouter.getInstance().build("/app/WXHSearchActivity"));
        EditText input = search.findViewById(R.id.etSearchInput);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return search;
    }

    @Test
    public void numbersAndArticlesWithMoreAndFollow() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity search = search("桃");
        View screen = search.getWindow().getDecorView();
        String shown = texts(screen);
        // With `(?s)`, `.` also matches newlines. The pattern fixes the order of texts: the `无锡号`
        // section with its `更多` and a `订阅` button before the number, then the `已订阅的无锡号` section
        // with its own `更多` and the two articles.
        assertTrue(shown, shown.matches("(?s).*无锡号\n更多\n订阅\n阳山桃农服务平台\n阳山水蜜桃\n已订阅的无锡号\n更多\n桃园采摘线路推荐\n阳山水蜜桃开摘时间公布\n.*"));

        // Of the two `更多` texts, the one tapped must lead to the numbers-only list, which is
        // marked by `wxhSearchType` "1".
        Steps.tap(screen, "更多");
        Intent more = nextStarted(search);
        assertEquals("1", more.getStringExtra("wxhSearchType"));
        Activity numbers = launch(more);
        View moreScreen = numbers.getWindow().getDecorView();
        Steps.tap(moreScreen, "订阅");
        // The button by the number flips from `订阅` to `已订阅` once the follow succeeds.
        assertTrue(texts(moreScreen), texts(moreScreen).contains("已订阅\n阳山桃农服务平台\n"));

        // The next search screen shows the word among its records, and the number as followed.
        Activity again = Steps.open(ARouter.getInstance().build("/app/WXHSearchActivity"));
        assertEquals("桃\n", texts(again.findViewById(R.id.llItemSearchRecord)));
        // Tapping the record searches the word again. The follow made on the "more" screen shows
        // here too.
        Steps.tap(again.findViewById(R.id.llItemSearchRecord), "桃");
        assertTrue(texts(again.getWindow().getDecorView()).contains("已订阅\n阳山桃农服务平台\n"));
    }

    @Test
    public void followNeedsLogin() throws Exception {
        Activity search = search("桃");
        Steps.tap(search.getWindow().getDecorView(), "订阅");
        assertEquals(LoginActivity.class.getName(), nextStarted(search).getComponent().getClassName());
    }

    /** The numbers-only search: a number followed can be left from its result. */
    @Test
    public void numberSearchUnfollows() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity search = Steps.open(ARouter.getInstance().build("/app/SubscriptionNumberActivity"));
        EditText input = search.findViewById(R.id.etSearchInput);
        input.setText("锡山");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        View screen = search.getWindow().getDecorView();
        // The logged-in user starts out following this number.
        assertTrue(texts(screen), texts(screen).contains("已订阅\n农技推广与病虫害预报\n锡山农技\n"));
        Steps.tap(screen, "已订阅");
        // The leading newline makes the match find `订阅` standing alone, not the tail of `已订阅`.
        assertTrue(texts(screen), texts(screen).contains("\n订阅\n农技推广与病虫害预报\n锡山农技\n"));
        // Searched again from its record, the number is still not followed.
        Activity again = Steps.open(ARouter.getInstance().build("/app/SubscriptionNumberActivity"));
        Steps.tap(again.findViewById(R.id.llSubscriptionNumberRecord), "锡山");
        assertTrue(texts(again.getWindow().getDecorView()).contains("\n订阅\n农技推广与病虫害预报\n锡山农技\n"));
    }
}
