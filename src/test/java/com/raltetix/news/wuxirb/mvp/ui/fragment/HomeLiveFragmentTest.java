/*
 * Drives the home tab's live channel through the app's screens, run under Robolectric against the
 * server that ServerTest provides. liveList turns the home ViewPager to the live page and returns
 * HomeLiveFragment's view, and each test reads texts from that view and taps its entries. The
 * first test checks the order of the list, then a live's details and its comments. The second test
 * checks which activity each kind of live starts, and the URL that a web live loads.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveVideo2Activity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveVideoBookingActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab's live channel: the lives on air, the previews and the finished ones, and what a tap on each opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class HomeLiveFragmentTest extends ServerTest {

    /** The live channel's list, as the home tab shows it. */
    private static View liveList(Activity main) {
        ((ViewPager) main.findViewById(R.id.vpHome)).setCurrentItem(2);
        // Page 2 is the third channel, 直播, in the tab order that HomeNewsTest checks. The switch
        // is settled before the fragment is looked up.
        settle();
        return Steps.fragment(((FragmentActivity) main).getSupportFragmentManager(), HomeLiveFragment.class).getView();
    }

    @Test
    public void liveOpensWithReportsAndComments() throws Exception {
        Activity main = Steps.home();
        View list = liveList(main);
        String shown = texts(list);
        // (?s) lets .* cross newlines, so the pattern checks only the order of the entries. The
        // two lives come first, then a comment count. After them come the 直播回顾 header, directly
        // followed by the first finished live, and then another finished live.
        assertTrue(shown, shown.matches("(?s).*江阴长江大桥检测现场.*无锡市政府新闻发布会.*1评论.*直播回顾\n无锡两会开幕会.*运河音乐节.*"));

        Steps.tap(list, "无锡市政府新闻发布会");
        // The intent that the tap started is launched, so the live's own screen can be read.
        Activity live = launch(nextStarted(main));
        View screen = live.getWindow().getDecorView();
        shown = texts(screen);
        assertTrue(shown, shown.matches("(?s).*无锡市政府新闻发布会\n现场时间：  2024-06-20 14:00\n直播中\n.*现场嘉宾已陆续入场。.*直播即将开始，敬请关注。.*"));
        // The comments are checked only after the 评论 tab on the live's screen is tapped.
        Steps.tap(screen, "评论");
        assertTrue(texts(screen).contains("发布会很及时"));
    }

    @Test
    public void eachKindOfLiveOpensItsScreen() throws Exception {
        Activity main = Steps.home();
        View list = liveList(main);
        Steps.tap(list, "惠山古镇夜游直播");
        Intent next = nextStarted(main);
        assertEquals(LiveVideo2Activity.class.getName(), next.getComponent().getClassName());
        // The live's id, 5003 for 惠山古镇夜游直播, is passed in the commonContentBeanId extra.
        assertEquals("5003", next.getStringExtra("commonContentBeanId"));

        Steps.tap(list, "江阴长江大桥检测现场");
        // Only the class of the intent is checked here; the booking screen is not launched.
        assertEquals(LiveVideoBookingActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // A live on the web platform plays in its page, which learns the live and the user (none: 0000).
        Steps.tap(list, "锡剧名家演唱会");
        Activity web = launch(nextStarted(main));
        assertEquals(LiveWebviewActivity.class, web.getClass());
        // The expected URL is the page path with the id 5011, followed by room=11, content_id
        // repeating 5011, and code. It is compared with the URL that the WebView loaded last.
        assertEquals(server.url() + "/wxgc/page/5011?room=11&content_id=5011&code=0000",
                Shadows.shadowOf((WebView) web.findViewById(R.id.wvLive)).getLastLoadedUrl());
    }
}
