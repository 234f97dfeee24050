/*
 * Opens the main screen on its fourth bottom tab, the services, and checks the hot list and the
 * all-services list that the server sends. It also checks what a tap on a service starts. For a
 * signed-in user, a service that needs login gets a ticket in its URL. A guest is sent to
 * LoginActivity with the tapped service attached. A service open to all goes straight to its page,
 * and an exhibition opens WebViewShowActivity with its id.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MainActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.WebViewShowActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.WebviewOnlyShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The service tab: the service lists from the server, and opening a service. */
@RunWith(RobolectricTestRunner.class)
public class NewServiceFragmentTest extends ServerTest {

    /** Opens MainActivity on its service tab. */
    static Activity openServiceTab() throws Exception {
        Activity main = Steps.home();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabBottomView)).getChildAt(0);
        // Child 3 of the bottom bar's tab buttons is the fourth tab.
        tabs.getChildAt(3).performClick();
        settle();
        return main;
    }

    /** Taps the row of the list that shows the name (the lists start with a header row). */
    static void tap(RecyclerView list, String name) {
        // Only the children that are laid out are scanned, so the row must be on screen.
        // startsWith lets a row's texts continue after its name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).startsWith(name)) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        // When no row starts with the name, the test fails and reports every text shown.
        throw new AssertionError(name + " is not shown: " + texts(list));
    }

    @Test
    public void loggedInUserOpensAServiceWithItsTicket() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity main = openServiceTab();
        // The hot list shows its services in the server's order. The all list begins with the 全站服务
        // header, followed by the 政务服务 group and its first service.
        assertTrue(texts(main.findViewById(R.id.rv_hot_service)).contains("社保查询\n公积金\n地铁查询\n景区预约"));
        assertTrue(texts(main.findViewById(R.id.rv_all_service)).contains("全站服务\n政务服务\n社保查询"));

        tap(main.findViewById(R.id.rv_hot_service), "社保查询");
        Intent next = nextStarted(main);
        assertEquals(WebviewOnlyShowActivity.class.getName(), next.getComponent().getClassName());
        // Only the prefix is checked, because the ticket value follows it.
        assertTrue(next.getStringExtra("webviewUrl"), next.getStringExtra("webviewUrl").startsWith("http://127.0.0.1/service/shebao.html?ticket="));
    }

    @Test
    public void aServiceThatNeedsALoginOpensTheLoginFirst() throws Exception {
        Activity main = openServiceTab();
        // For a guest, rv_last_service is GONE.
        assertEquals(View.GONE, main.findViewById(R.id.rv_last_service).getVisibility());

        tap(main.findViewById(R.id.rv_hot_service), "社保查询");
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The tapped service goes to LoginActivity as JSON in clicked_service; for 社保查询 its
        // clientId is 1.
        assertTrue(next.getStringExtra("clicked_service").contains("\"clientId\":\"1\""));

        // a service open to all opens at once, with no ticket
        tap(main.findViewById(R.id.rv_hot_service), "地铁查询");
        next = nextStarted(main);
        assertEquals(WebviewOnlyShowActivity.class.getName(), next.getComponent().getClassName());
        // No ticket is added here: the extra equals the service's URL exactly.
        assertEquals("http://127.0.0.1/service/metro.html", next.getStringExtra("webviewUrl"));
    }

    @Test
    public void anExhibitionServiceOpensItsExhibition() throws Exception {
        Activity main = openServiceTab();
        UserActions.tapText(main.findViewById(R.id.rv_all_service), "云展厅");
        Intent next = nextStarted(main);
        assertEquals(WebViewShowActivity.class.getName(), next.getComponent().getClassName());
        // The exhibition's id reaches WebViewShowActivity in commonContentBeanId.
        assertEquals("1", next.getStringExtra("commonContentBeanId"));
    }
}
