/*
 * Types a word into the search box, fires the keyboard's search action and checks the exact screen
 * that results.
 */
package com.weltano.sdk.wxview.app.search;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.raltetix.news.wuxirb.UserActions;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.SectionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The search of the section's home finds the articles by a word of their titles. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends SectionTest {

    @Test
    public void aSearchFindsAnArticleByAWordOfItsTitle() throws Exception {
        Activity home = home();
        UserActions.tapText(home, "搜索");
        Activity search = launch(nextStarted(home));
        EditText key = search.findViewById(R.id.et_search);
        key.setText("古镇");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The whole text is pinned: the query, the one hit's two lines and 取消. A second hit or a
        // missing line fails the check.
        assertEquals("古镇\n惠山古镇周末游\n无锡文旅\n取消\n", texts(search.getWindow().getDecorView()));
    }
}
