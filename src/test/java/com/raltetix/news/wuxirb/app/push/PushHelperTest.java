package com.raltetix.news.wuxirb.app.push;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.ui.activity.AdvertisementActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.CommonPushActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SplashActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.TalkDetailActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Push registration and a tapped push message opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushHelperTest extends ServerTest {

    /**
     * Consent on the splash screen leads to the advert screen, which starts push, whose registration gives this device a token that
     * the app keeps; a tapped push about a talk then opens the talk page.
     */
    @Test
    public void registerAndOpenPushedTalk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.devicetokenUmeng = null;
        Activity splash = launch(new Intent(app, SplashActivity.class));
        Steps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent advert = nextStarted(splash);
        assertEquals(AdvertisementActivity.class.getName(), advert.getComponent().getClassName());
        launch(advert);
        assertTrue(App.devicetokenUmeng.matches("[0-9a-f]{32}"));

        JSONObject action = new JSONObject().put("contentType", "9").put("contentId", "7001").put("tplId", "2");
        JSONObject custom = new JSONObject().put("interActionType", "PUSH_CONTENT").put("interAction", action.toString());
        UMessage message = new UMessage(new JSONObject().put("body",
                new JSONObject().put("title", "对话市长").put("after_open", "go_custom").put("custom", custom.toString())));
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, message);
        settle();
        Intent next = nextStarted(splash);
        assertEquals(TalkDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("contentId"));
        assertEquals("2", next.getStringExtra("tplId"));
    }

    /**
     * A notification opened through a vendor channel keeps its message for the app and starts the
     * app at the splash screen; a body that is no message keeps none.
     */
    @Test
    public void vendorNotificationOpensSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String body = new JSONObject().put("body", new JSONObject().put("title", "对话市长").put("after_open", "go_app")).toString();
        Activity push = launch(new Intent(app, CommonPushActivity.class).putExtra("body", body));
        assertEquals("对话市长", App.umengTag.title);
        assertEquals(SplashActivity.class.getName(), nextStarted(push).getComponent().getClassName());
        assertTrue(push.isFinishing());

        push = launch(new Intent(app, CommonPushActivity.class).putExtra("body", "对话市长"));
        assertNull(App.umengTag);
        assertEquals(SplashActivity.class.getName(), nextStarted(push).getComponent().getClassName());
    }
}
