/*
 * Opens the section's home as the logged-in user and opens an article to collect it. It then goes
 * through the home's 我的 tab to 我的收藏 and compares that screen's whole text with the article's
 * title, publisher and read count.
 */
package com.weltano.sdk.wxview.app.collection;

import android.app.Activity;
import android.view.View;

import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.SectionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** An article collected on its page is listed in my collections, reached from the home's 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionsActivityTest extends SectionTest {

    @Test
    public void aCollectedArticleIsListedInMyCollections() throws Exception {
        Activity home = home();
        View screen = home.getWindow().getDecorView();
        UserActions.tapText(screen, "鼋头渚樱花季开幕");
        Activity detail = launch(nextStarted(home));
        // The toast shows that the server accepted the collection.
        UserActions.tap(detail.findViewById(R.id.rl_group_collection));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // screen is still the home's view, so the tab is tapped on the home and not on the
        // article.
        Steps.tap(screen, "我的");
        UserActions.tapText(screen, "我的收藏");
        Activity collections = launch(nextStarted(home));
        // the article read once on its page
        assertEquals("鼋头渚樱花季开幕\n无锡文旅\n1\n", texts(collections.getWindow().getDecorView()));
    }
}
