package com.raltetix.news.wuxirb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.raltetix.news.wuxirb.UserActions.ask;
import static com.raltetix.news.wuxirb.UserActions.press;
import static com.raltetix.news.wuxirb.UserActions.tap;
import static com.raltetix.news.wuxirb.UserActions.tapText;

import android.app.Activity;
import android.view.View;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Channel management: opened from the home tab, the user adds, removes and orders their
 * channels, and the server keeps the new order.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest extends ServerTest {

    @Test
    public void userAddsRemovesAndOrdersChannels() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity main = Steps.home();
        tap(main.findViewById(R.id.imgHomeRm));
        Activity channels = launch(nextStarted(main));
        View mine = channels.findViewById(R.id.autoRvChannelMove);
        View all = channels.findViewById(R.id.autoRvChannelAdd);
        assertEquals("无锡\n要闻\n直播\n视频\n民生\n推荐\n", texts(mine));

        tapText(channels.findViewById(R.id.tvChannelEdit), "编辑");
        tapText(all, "科技");
        tapText(all, "体育");
        assertEquals("无锡\n要闻\n直播\n视频\n民生\n推荐\n科技\n体育\n", texts(mine));
        // In my channels a tap takes away one that the user added, and not one that the site gives.
        press(mine, "科技", 50, null);
        press(mine, "视频", 50, null);
        // A long press and a drag puts one before another.
        press(mine, "体育", 1000, "民生");
        assertEquals("无锡\n要闻\n直播\n视频\n体育\n民生\n推荐\n", texts(mine));
        tapText(channels.findViewById(R.id.tvChannelEdit), "完成");

        String held = ask("/wxgc/content/mb_api/channel/listUserChannel", "userId=10001");
        assertTrue(held, held.matches(".*无锡.*要闻.*直播.*视频.*体育.*民生.*") && !held.contains("科技"));
    }
}
