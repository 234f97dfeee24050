package com.raltetix.news.wuxirb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.mvp.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * What the tests do as a user would: open a page by its route, log in on the login screen,
 * start the main screen, tap a text, find a fragment.
 */
public final class Steps {
    private Steps() {
    }

    /** Opens the page of a route with string extras (name, value, ...), as the app navigates. */
    public static Activity open(String path, String... extras) throws ClassNotFoundException {
        Postcard postcard = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            postcard.withString(extras[i], extras[i + 1]);
        }
        return open(postcard);
    }

    /** Opens the page of an ARouter path with its extras, as the app's own navigation does. */
    public static Activity open(Postcard postcard) throws ClassNotFoundException {
        postcard.navigation(RuntimeEnvironment.getApplication());
        ServerTest.settle();
        return ServerTest.launch(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Logs in with the password on the login screen: taps its login type's switch, then 登录. */
    public static void login(String mobile, String password) throws ClassNotFoundException {
        Activity login = open("/app/LoginActivity");
        View screen = login.getWindow().getDecorView();
        UserActions.tapText(screen, "密码登录");
        ((EditText) login.findViewById(R.id.etLoginPhone)).setText(mobile);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        UserActions.tapText(screen, "登录");
    }

    /** Starts the main screen; its home tab downloads the page templates that detail pages show. */
    public static Activity home() throws ClassNotFoundException {
        return ServerTest.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Taps the first shown view whose text holds the text, or the nearest view around it that takes taps. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No view shows " + text + " in:\n" + ServerTest.texts(root));
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ServerTest.settle();
    }

    /** The first shown text view whose text holds the text, or null. */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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

    /** The first view of the class under the root, or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
