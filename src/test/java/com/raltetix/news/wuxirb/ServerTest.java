package com.raltetix.news.wuxirb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import newsserver.NewsServer;

/**
 * Base of the tests that run the app against the stand-in news server: the server starts before the
 * Application is created, and the setting news.server points the app at it.
 */
public abstract class ServerTest {
    protected static NewsServer server;
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.start(0);
        System.setProperty("news.server", server.url());
    }

    /**
     * Closes the screens that the test opened, as the system would, so that none is left registered
     * for the events of later tests.
     */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("news.server");
        server.stop();
    }

    /**
     * ARouter stays started with the Application of the first test (its state is static); stopped
     * here, it starts again with the next test's Application, out of debug mode (which would scan
     * for route classes that a test has no dex files to hold) until the App turns it on again.
     */
    @After
    public void stopRouter() throws Exception {
        ARouter.getInstance().destroy();
        Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable");
        debuggable.setAccessible(true);
        debuggable.set(null, false);
    }

    /** Logs the user in on the server and stores the user as the login screen does. */
    public static void logIn(String mobile, String password) throws Exception {
        JsonObject user = post("/wxgc/user/bus/user/loginByPassword", "mobile=" + mobile + "&password=" + password);
        SharePreferenceUtils.putString(ShareKey.userBean, user.toString());
        SharePreferenceUtils.putString(ShareKey.userInfo, post("/wxgc/user/bus/user/getUserInfo",
                "userid=" + user.get("userId").getAsString()).toString());
    }

    private static JsonObject post(String path, String form) throws Exception {
        return JsonParser.parseString(UserActions.ask(path, form)).getAsJsonObject().getAsJsonObject("result");
    }

    /** Lets the requests, which run on other threads, come back and their results reach the screen. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts an activity as the system would for the intent, and lets it load. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        settle();
        return controller.get();
    }

    /** The next activity that the app started, or null. */
    public static Intent nextStarted(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
    }

    /** The texts that a screen shows, one per line, in the order of its views. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
