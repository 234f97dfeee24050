/*
 * Opens an article from the section's home, comments on it through the comment screen's dialog,
 * likes it and subscribes through the page's script bridge. It then launches the same intent again
 * to check what the server keeps, and cancels the subscription. callPage takes the object that the
 * screen registered on its WebView as jsBridgeObj and invokes a method with no arguments by
 * reflection, as the page's script would.
 */
package com.weltano.sdk.wxview.app.infodetail;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.SectionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An article of the section's home: its comments, like and the subscription to its publisher, kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailActivityTest extends SectionTest {

    /** What the article's page calls on the bridge that the screen gives it (subscribe, cancelSubscribe). */
    private static void callPage(Activity detail, String method) throws Exception {
        Object bridge = Shadows.shadowOf(Steps.first(detail.getWindow().getDecorView(), android.webkit.WebView.class))
                .getJavascriptInterface("jsBridgeObj");
        Method call = bridge.getClass().getMethod(method);
        // Making the method accessible lets the call go through even when the bridge's class is
        // not public.
        call.setAccessible(true);
        call.invoke(bridge);
        settle();
    }

    @Test
    public void anArticleTakesACommentALikeAndASubscription() throws Exception {
        Activity home = home();
        UserActions.tapText(home, "鼋头渚樱花季开幕");
        // The intent is kept so the same article can be opened again later.
        Intent article = nextStarted(home);
        Activity detail = launch(article);

        UserActions.tap(detail.findViewById(R.id.rl_group_comment));
        Activity comments = launch(nextStarted(detail));
        UserActions.tap(comments.findViewById(R.id.view_input));
        // The comment input is a dialog fragment tagged CommentDialog, and its views belong to the
        // dialog's window, not to the activity.
        DialogFragment input = (DialogFragment) ((FragmentActivity) comments).getSupportFragmentManager().findFragmentByTag("CommentDialog");
        ((EditText) input.getDialog().findViewById(R.id.et_comment)).setText("樱花开得正好");
        UserActions.tapText(input.getDialog().getWindow().getDecorView(), "提交");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(comments.getWindow().getDecorView()), texts(comments.getWindow().getDecorView()).contains("锡城读者\n"));

        UserActions.tap(detail.findViewById(R.id.rl_group_like));
        // The like count reads 1 right after the single like.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_like)).getText().toString());
        callPage(detail, "subscribe");
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());

        // the article opened again shows what the server holds
        detail = launch(article);
        String shown = texts(detail.getWindow().getDecorView());
        // the comment, then the counts of comments and likes
        assertTrue(shown, shown.contains("锡城读者\n") && shown.contains("樱花开得正好\n1\n1\n"));
        callPage(detail, "cancelSubscribe");
        assertEquals("取消订阅成功", ShadowToast.getTextOfLatestToast());
    }
}
