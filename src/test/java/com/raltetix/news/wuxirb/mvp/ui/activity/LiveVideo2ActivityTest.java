/*
 * Tests the full-screen live page for content 5003. The logged-in test sends chat messages through
 * the comment input and checks the room list, both at once and after reopening. The guest test
 * checks that speaking sends the user to login. The h2000dp qualifier gives a tall screen, so more
 * of the room's rows are laid out and show up in texts.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The full-screen live with its chat room (opened from the live list for a live of type 2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveVideo2ActivityTest extends ServerTest {

    /**
     * A new Postcard is built on each call, so the page can be reopened without reusing one that
     * was already navigated.
     */
    private static Postcard live() {
        return ARouter.getInstance().build("/app/LiveVideo2Activity").withString("commonContentBeanId", "5003");
    }

    /**
     * Tapping the input bar opens the comment input; its field and send button are looked up
     * through the activity, and settle lets the send finish.
     */
    private static void say(Activity live, String text) {
        live.findViewById(R.id.tvLiveVideo2Input).performClick();
        ((EditText) live.findViewById(R.id.etDialogCommentInput)).setText(text);
        live.findViewById(R.id.tvDialogCommentOk).performClick();
        settle();
    }

    @Test
    public void chatInTheRoom() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity live = Steps.open(live());
        View screen = live.getWindow().getDecorView();
        // The room starts with the header and then the user's own entry line, shown as 我.
        assertTrue(texts(screen), texts(screen).startsWith("无锡观察\n300\n我：进入直播间\n"));
        say(live, "夜景真美");
        // A sent message appears in the room under the account's name, 锡城读者, not as 我.
        assertTrue(texts(screen), texts(screen).contains("我：进入直播间\n锡城读者：夜景真美\n"));
        // An emptied input sends what it shows, not the last message again.
        say(live, "");
        // What was said is kept, once: the room shows it to whoever comes in next.
        String room = texts(Steps.open(live()).getWindow().getDecorView());
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences. One occurrence gives 2 pieces, hence 1; a repeat after the empty
        // send would give 3 pieces, hence 2.
        assertEquals(room, 1, room.split("锡城读者：夜景真美\n", -1).length - 1);
    }

    @Test
    public void guestWatchesButMustLogInToSpeak() throws Exception {
        Activity live = Steps.open(live());
        // Watching as a guest shows no toast; login is asked for only when the guest speaks.
        assertNull(ShadowToast.getTextOfLatestToast());
        say(live, "你好");
        Intent login = nextStarted(live);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing loginBackCode fails the check.
        assertEquals(1003, login.getIntExtra("loginBackCode", 0));
    }
}
