package com.raltetix.news.wuxirb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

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
    private static final List<Activity> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.start(0);
        System.setProperty("news.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("news.server");
        server.stop();
    }

    /**
     * Robolectric makes a new Application for each test, while ARouter, started once in the test
     * run, keeps the first one: it is pointed at this test's, which a route without a context uses.
     */
    @Before
    public void pointRouterAtApplication() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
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
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        launched.add(activity);
        settle();
        return activity;
    }

    /**
     * Robolectric keeps the event bus from one test to the next: the screens that a test opened
     * and their fragments stop listening, so that they don't answer the events of the next test.
     */
    @After
    public void leaveScreens() {
        for (Activity activity : launched) {
            EventBus.getDefault().unregister(activity);
            if (activity instanceof FragmentActivity) {
                leave(((FragmentActivity) activity).getSupportFragmentManager());
            }
        }
        launched.clear();
    }

    private static void leave(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            EventBus.getDefault().unregister(fragment);
            leave(fragment.getChildFragmentManager());
        }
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
