/*
 * Tests of event tracking that drive the app through Steps and then read what the test server
 * received, grouped by a kind name ("share", "log", "track"). Each check takes the newest record
 * of its kind, so records left by earlier steps in the same test do not matter. The share test
 * runs in a fixed order: log in, start the home screen, open the talk page, then share. It also
 * reads Robolectric's captured log for the analytics line under the MobclickAgent tag.
 */
package com.raltetix.news.wuxirb.app;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Event tracking and log upload. */
@RunWith(RobolectricTestRunner.class)
public class TrackEventTest extends ServerTest {

    /**
     * Sharing the talk page to WeChat: the share reports its result to the page, and the server
     * holds the tracked share and the uploaded log line.
     */
    @Test
    public void shareIsTrackedAndLogged() throws Exception {
        Steps.login("13800000001", "wuxi1234");
        // The home screen has to start before the talk page, since its home tab loads the page
        // templates that the detail page shows.
        Steps.home();
        Activity talk = Steps.open("/app/TalkDetailActivity", "contentId", "7001", "tplId", "2");
        talk.findViewById(R.id.imgCommentShare).performClick();
        settle();
        // The share dialog is the latest one shown; its WeChat row is found by the app's own
        // R.string.wx text, and Steps.tap matches on part of the text.
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), talk.getString(R.string.wx));
        List<JsonObject> shares = server.received("share");
        assertEquals(server.url() + "/wxgc/page/7001", shares.get(shares.size() - 1).get("shareUrl").getAsString());
        List<JsonObject> logs = server.received("log");
        JsonObject log = logs.get(logs.size() - 1);
        assertEquals("10001", log.get("userId").getAsString());
        // Only the start of the log line is fixed: the action, the content id and an empty field
        // after it, so what follows may vary.
        assertTrue(log.get("logs").getAsString().startsWith("share|7001||"));
        boolean reported = false;
        // The flag is OR-ed over every entry, so one matching line under the tag is enough,
        // whatever its order or count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            reported |= item.msg.startsWith("news_share {contentId=7001");
        }
        assertTrue(reported);
    }

    /** Opening a special topic tracks a view of it on the server. */
    @Test
    public void topicViewIsTracked() throws Exception {
        // There is no login here, so the view is tracked for a guest as well.
        Steps.open("/app/SpecialGroupActivity", "commonContentBeanId", "4004");
        List<JsonObject> tracks = server.received("track");
        JsonObject track = tracks.get(tracks.size() - 1);
        assertEquals("VIEW", track.get("event_type").getAsString());
        assertEquals("4004", track.get("content_id").getAsString());
    }
}
