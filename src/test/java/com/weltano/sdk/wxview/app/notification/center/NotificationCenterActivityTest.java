/*
 * Walks the home's unread badge through the notification centre. The badge starts at 2, and the
 * centre lists two categories, each with 1 unread after its newest message. Opening one category's
 * list clears that category's 1, and the badge then reads 1.
 */
package com.weltano.sdk.wxview.app.notification.center;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.raltetix.news.wuxirb.UserActions;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.SectionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The notification centre of the section's home: messages by category, and the unread count that reading lowers. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterActivityTest extends SectionTest {

    @Test
    public void readingACategorysMessagesLowersTheCount() throws Exception {
        Activity home = home();
        // The intent is kept so the same home can be launched again at the end and its badge read
        // afresh.
        Intent toHome = home.getIntent();
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_msg_all_count)).getText().toString());

        UserActions.tap(home.findViewById(R.id.iv_notification));
        Intent toCentre = nextStarted(home);
        Activity centre = launch(toCentre);
        // each category with its unread count and its newest message
        String shown = texts(centre.getWindow().getDecorView());
        // (?s) lets .* cross line breaks, so only the order of names, newest messages and counts
        // is pinned, and matches allows nothing after the final 1.
        assertTrue(shown, shown.matches("(?s)系统公告\n.*\n文旅服务周日凌晨维护两小时\n1\n精选活动\n.*\n鼋头渚樱花季本周六开幕\n1\n"));

        UserActions.tapText(centre, "精选活动");
        shown = texts(launch(nextStarted(centre)).getWindow().getDecorView());
        assertTrue(shown, shown.contains("精选活动\n") && shown.contains("樱花季开幕\n鼋头渚樱花季本周六开幕\n"));

        shown = texts(launch(toCentre).getWindow().getDecorView());
        // Launched again from the kept intent, the centre shows the read category with no trailing
        // 1, while the other category keeps its count.
        assertTrue(shown, shown.matches("(?s)系统公告\n.*\n文旅服务周日凌晨维护两小时\n1\n精选活动\n.*\n鼋头渚樱花季本周六开幕\n"));
        assertEquals("1", ((TextView) launch(toHome).findViewById(R.id.tv_msg_all_count)).getText().toString());
    }
}
