package com.raltetix.news.wuxirb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What a user does in the tests: finds shown views by their text and taps them, and is logged in. */
public final class UserActs {
    private UserActs() {
    }

    /** The first shown text view whose text holds the given text, or null. */
    public static TextView text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text, or the nearest view around it that takes taps, and lets the app answer. */
    public static void click(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("No view shows " + text + " in:\n" + ServerTest.texts(root));
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ServerTest.settle();
    }

    /** The added fragment of that class, searched through the fragments of the fragments, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment)) {
                return (T) fragment;
            }
            T found = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), cls) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Logs the seed user 13800000001 in. */
    public static void login() throws IOException {
        login("13800000001", "wuxi1234");
    }

    /** Logs the user in at the server and stores the answers as the login screen stores them. */
    public static void login(String mobile, String password) throws IOException {
        JsonObject user = ask("/wxgc/user/bus/user/loginByPassword", "mobile=" + mobile + "&password=" + password);
        SharePreferenceUtils.putObject(ShareKey.userBean, new Gson().fromJson(user, UserBean.class));
        JsonObject info = ask("/wxgc/user/bus/user/getUserInfo", "userid=" + user.get("userId").getAsString());
        SharePreferenceUtils.putObject(ShareKey.userInfo, new Gson().fromJson(info, UserInfoBean.class));
    }

    /** The result of a form request to the stand-in server. */
    private static JsonObject ask(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerTest.server.url() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("result");
        }
    }

    /** Opens the screen of an ARouter path with its extras, as the app's own navigation does. */
    public static Activity open(Postcard postcard) throws ClassNotFoundException {
        postcard.navigation(RuntimeEnvironment.getApplication());
        ServerTest.settle();
        return ServerTest.launch(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
