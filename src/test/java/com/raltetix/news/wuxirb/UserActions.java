package com.raltetix.news.wuxirb;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** What a user does on a screen in the tests, and a look at what the stand-in server holds. */
public final class UserActions {

    private UserActions() {
    }

    /**
     * Taps the text shown, scrolling the list down to it first: the nearest view under the finger
     * that listens for taps gets it. The user waits a second before each tap, as the app ignores
     * a second tap within half a second.
     */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        while (view == null && scrollDown(root)) {
            view = find(root, text);
        }
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not shown:\n" + ServerTest.texts(root));
        }
        while (!tappable(view) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        pause();
        view.performClick();
        ServerTest.settle();
    }

    /** Taps the text shown on the screen, as tapText on its window does. */
    public static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    private static boolean tappable(View view) {
        return view.hasOnClickListeners() || view.isClickable();
    }

    /** Taps the view, a second after the last tap. */
    public static void tap(View view) {
        pause();
        view.performClick();
        ServerTest.settle();
    }

    /**
     * Puts a finger on the text shown in the list, holds it there for the time given (a long
     * press for a second or more) and lifts it over the second text, or where it went down.
     */
    public static void press(View list, String text, long holdMillis, String dropText) {
        float[] from = center(list, text);
        float[] to = dropText == null ? from : center(list, dropText);
        // A dragged view takes another's place once it goes a little past it.
        to = new float[] {to[0] + (to[0] - from[0]) / 5, to[1] + (to[1] - from[1]) / 5};
        pause();
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS);
        for (int i = 1; i <= 10 && dropText != null; i++) {
            time = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE,
                    from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10, 0));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, to[0], to[1], 0));
        pause();
        ServerTest.settle();
    }

    /** The middle of the text view that shows the text, in the coordinates of the view given. */
    private static float[] center(View view, String text) {
        TextView found = find(view, text);
        if (found == null) {
            throw new AssertionError("\"" + text + "\" is not shown:\n" + ServerTest.texts(view));
        }
        int[] outer = new int[2];
        int[] inner = new int[2];
        view.getLocationInWindow(outer);
        found.getLocationInWindow(inner);
        return new float[] {inner[0] - outer[0] + found.getWidth() / 2f, inner[1] - outer[1] + found.getHeight() / 2f};
    }

    /** A second passes. */
    public static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Scrolls the first list under the view that can go further down by half its height. */
    private static boolean scrollDown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof RecyclerView && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
            ShadowLooper.idleMainLooper();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrollDown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The visible text view that shows the text, or null. */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a finger down (dy > 0) or up over the view, as a user pulls a list, and lets it load. */
    public static void pull(View view, float dy) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        ServerTest.settle();
    }

    /** Taps a link to the url on the web page: true when the screen keeps the page from going there. */
    public static boolean linkKept(WebView page, String url) {
        return Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    /** Asks the server at the path with the form, as the app does, and gives the answer's JSON text. */
    public static String ask(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("news.server") + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
