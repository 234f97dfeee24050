/*
 * Runs the service section inside the host app under Robolectric and follows each tap to the
 * activity it asks to start. The first grid service opens an article. The second service sends a
 * logged-out user to LoginActivity and a logged-in one to OrderListActivity, even when the login
 * happens while the main activity is stopped. A quick double tap must start one page, and the
 * user's web page must keep to its own site.
 */
package com.weltano.sdk.wxview.app.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MainActivity;
import com.weltano.sdk.wxview.SectionTest;
import com.weltano.sdk.wxview.app.comment.CommentActivity;
import com.weltano.sdk.wxview.app.infodetail.InfoDetailActivity;
import com.weltano.sdk.wxview.app.order.list.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The service section (com.weltano.sdk.wxview) as the app opens it: WXGCServiceFragment
 * ("/app/ServiceFragment") gets it from WxViewSdk.startService; its server is the stand-in too.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest extends SectionTest {

    /** Taps the service at this index of the catalogue shown as a grid. */
    private static void tapService(View section, int index) {
        GridView grid = Steps.first(section, GridView.class);
        // performItemClick fires the grid's item listener as a touch would, with position and id
        // both set to index. getChildAt sees only cells already laid out.
        grid.performItemClick(grid.getChildAt(index), index, index);
        settle();
    }

    @Test
    public void sectionListsServicesAndOpensAnArticle() throws Exception {
        Activity main = Steps.home();
        View section = openSection(main);
        // Passing the section's texts as the message shows what was on screen when the check
        // fails.
        assertTrue(texts(section), texts(section).contains("文旅服务\n景点资讯\n我的订单\n游玩须知"));

        tapService(section, 0);
        Intent next = nextStarted(main);
        assertEquals(InfoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first service opens article 2, whose page must show its title and a comment line.
        assertEquals(2, next.getIntExtra("information_id", 0));
        Activity detail = launch(next);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("惠山古镇周末游"));
        assertTrue(shown, shown.contains("上周刚去过，值得一逛"));
    }

    @Test
    public void aServiceThatNeedsALoginAsksTheAppForIt() throws Exception {
        Activity main = Steps.home();
        tapService(openSection(main), 1);
        // Without a login, the tap goes to the host app, and its LoginActivity is the next
        // activity started.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserIsKnownToTheSection() throws Exception {
        // Logging in first turns the same tap into a start of the section's order list.
        logIn("13800000001", "wuxi1234");
        Activity main = Steps.home();
        tapService(openSection(main), 1);
        assertEquals(OrderListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aLoginAskedForByTheSectionReachesItBehindTheLoginScreen() throws Exception {
        // A controller is built here instead of using Steps.home(), so the test can pause, stop
        // and later resume the main activity around the login screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        try {
            settle();
            Activity main = controller.get();
            View section = openSection(main);
            tapService(section, 1);
            Activity login = launch(nextStarted(main));
            // The login screen covers the app, which the system stops meanwhile.
            controller.pause().stop();
            View screen = login.getWindow().getDecorView();
            UserActions.tapText(screen, "密码登录");
            ((EditText) login.findViewById(com.raltetix.news.wuxirb.R.id.etLoginPhone)).setText("13800000001");
            ((EditText) login.findViewById(com.raltetix.news.wuxirb.R.id.etLoginPassword)).setText("wuxi1234");
            ((CheckBox) login.findViewById(com.raltetix.news.wuxirb.R.id.cb_agree)).setChecked(true);
            UserActions.tapText(screen, "登录");
            settle();
            // The main activity comes back only after the login, so the section must learn of the
            // user on resume for the next tap to reach the order list.
            controller.start().resume();
            settle();
            tapService(section, 1);
            assertEquals(OrderListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        } finally {
            // The main activity is destroyed even when an assertion above fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aDoubleTapOpensOnePage() throws Exception {
        Activity main = Steps.home();
        tapService(openSection(main), 0);
        Activity detail = launch(nextStarted(main));
        detail.findViewById(com.weltano.sdk.wxview.R.id.rl_group_comment).performClick();
        // The 100 ms gap makes the two clicks a quick double tap. One CommentActivity must start,
        // and then nextStarted must give null.
        Thread.sleep(100);
        detail.findViewById(com.weltano.sdk.wxview.R.id.rl_group_comment).performClick();
        settle();
        assertEquals(CommentActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        assertNull(nextStarted(detail));
    }

    @Test
    public void theUsersPageKeepsToItsSite() throws Exception {
        Activity main = Steps.home();
        UserActions.tap(openSection(main).findViewById(com.weltano.sdk.wxview.R.id.iv_user));
        Activity page = launch(nextStarted(main));
        WebView web = Steps.first(page.getWindow().getDecorView(), WebView.class);
        assertEquals("https://api.service.example/h5/user", Shadows.shadowOf(web).getLastLoadedUrl());
        // linkKept answers one way for a link on the page's own host and the other way for an
        // outside host, which pins the page to its site.
        assertFalse(UserActions.linkKept(web, "https://api.service.example/h5/order"));
        assertTrue(UserActions.linkKept(web, "https://outside.example/"));
    }
}
