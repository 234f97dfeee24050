package com.weltano.sdk.wxview.app.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.raltetix.news.wuxirb.app.push.PushHelper;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.SectionTest;
import com.youth.banner.Banner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The section's home, its discover tab and its article categories, opened by a push of the section's type;
 * its list when the banners answer after the hot events.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends SectionTest {

    @Test
    public void aPushOpensTheHomeWithTheServersBannersEventsThemesAndCategories() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // push runs once the user has accepted the privacy terms, as the advert screen starts it
        PushHelper.init(app);
        JSONObject custom = new JSONObject().put("interActionType", "PUSH_SERVICE")
                .put("interAction", new JSONObject().put("type", "14").toString());
        UMessage message = new UMessage(new JSONObject().put("body",
                new JSONObject().put("title", "精选活动").put("after_open", "go_custom").put("custom", custom.toString())));
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, message);
        settle();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Activity home = launch(next);
        View screen = home.getWindow().getDecorView();
        assertTrue(texts(screen), texts(screen).contains("鼋头渚樱花季开幕\n"));
        assertFalse(texts(screen), texts(screen).contains("惠山古镇周末游"));

        Banner banner = Steps.first(screen, Banner.class);
        UserActions.tap(Steps.first(banner, ImageView.class));
        assertEquals("鼋头渚樱花季", nextStarted(home).getStringExtra("information_title"));

        Steps.tap(screen, "发现");
        assertTrue(texts(screen), texts(screen).contains("惠山古镇周末游\n"));
        UserActions.tap(home.findViewById(R.id.iv_special));
        Activity theme = launch(nextStarted(home));
        assertTrue(texts(theme.getWindow().getDecorView()), texts(theme.getWindow().getDecorView()).contains("春日赏花\n鼋头渚樱花季开幕\n"));

        UserActions.tapText(screen, "资讯");
        // the tabs of the categories (no subscriptions when logged out), then the pages of the first two: 景点 and 游记
        assertEquals("景点\n游记\n鼋头渚樱花季开幕\n无锡文旅\n惠山古镇周末游\n无锡文旅\n环太湖骑行一日\n",
                texts(launch(nextStarted(home)).getWindow().getDecorView()));
    }

    /** The banners answering after the hot events, on a screen tall enough for both events. */
    @Test
    @Config(qualifiers = "h1280dp")
    public void theHotEventsAnsweringBeforeTheBannersAreEachShownOnce() throws Exception {
        server.hold("/info/bus/listBanners");
        Activity home = home();
        server.release("/info/bus/listBanners");
        settle();
        View list = home.findViewById(R.id.recyclerview);
        assertNotNull(Steps.first(list, Banner.class));
        assertEquals("鼋头渚樱花季开幕\n活动\n无锡文旅\n蠡园夜游灯会开幕\n活动\n无锡文旅\n", texts(list));
    }
}
