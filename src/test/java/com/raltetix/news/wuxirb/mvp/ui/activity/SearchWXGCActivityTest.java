package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.app.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.raltetix.news.wuxirb.UserActions.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search screen that the home tab's search bar opens, with the hot word it shows as hint. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchWXGCActivityTest extends ServerTest {

    private static Postcard searchScreen() {
        return ARouter.getInstance().build("/app/SearchWXGCActivity").withString("hot", "太湖");
    }

    /** Types the word and presses the keyboard's search key; returns the screen that opened, or null. */
    private static Intent search(Activity search, String word) {
        EditText input = search.findViewById(R.id.etSearchInput);
        input.setText(word);
        settle();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return nextStarted(search);
    }

    /** The page of the result screen's pager that is shown. */
    private static String shownPage(Activity result) {
        ViewPager pager = result.findViewById(R.id.vpSearchResult);
        return texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView());
    }

    @Test
    public void searchShowsResultsByTypeAndKeepsTheWord() throws Exception {
        Activity search = Steps.open(searchScreen());
        View screen = search.getWindow().getDecorView();
        assertEquals("太湖", ((EditText) search.findViewById(R.id.etSearchInput)).getHint().toString());
        assertTrue(texts(screen), texts(screen).contains("太湖\n地铁\n马拉松\n惠山古镇\n"));

        Activity result = launch(search(search, "地铁"));
        View resultScreen = result.getWindow().getDecorView();
        assertTrue(texts(resultScreen), texts(resultScreen).startsWith("地铁\n取消\n全部\n图文\n视频\n"));
        String all = shownPage(result);
        assertTrue(all, all.matches("(?s).*地铁1号线延长运营时间.*无锡地铁5号线全线洞通.*地铁5号线隧道里是什么样.*"));
        Steps.tap(resultScreen, "视频");
        String videos = shownPage(result);
        assertTrue(videos, videos.contains("地铁5号线隧道里是什么样") && !videos.contains("地铁1号线"));

        // The word is kept in the search records, which the next search screen shows.
        Activity again = Steps.open(searchScreen());
        TagFlowLayout records = again.findViewById(R.id.fl_search_records);
        assertEquals("地铁\n", texts(records));
    }

    /** After a pull-down without network, a pull-up once it is back adds the next results. */
    @Test
    public void loadMoreAfterAnOfflineRefreshAddsTheNextResults() throws Exception {
        Activity result = launch(search(Steps.open(searchScreen()), "无锡"));
        ViewPager pager = result.findViewById(R.id.vpSearchResult);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        int rows = list.getAdapter().getItemCount();
        ConnectivityManager connectivity = (ConnectivityManager) result.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pull(page.findViewById(R.id.tkRefreshLayout), 400);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        list.scrollToPosition(rows - 1);
        settle();
        pull(page.findViewById(R.id.tkRefreshLayout), -400);
        assertTrue(list.getAdapter().getItemCount() > rows);
    }

    @Test
    public void emptyWordSearchesTheHotWordOrNothing() throws Exception {
        Intent results = search(Steps.open(searchScreen()), "");
        assertEquals("太湖", results.getStringExtra("search"));
        // Opened without a hot word (as the AI help screen does), an empty search opens nothing.
        assertNull(search(Steps.open(ARouter.getInstance().build("/app/SearchWXGCActivity")), ""));
    }

    @Test
    public void recordsAreNewestFirstAndCanBeCleared() throws Exception {
        Activity search = Steps.open(searchScreen());
        search(search, "灵山");
        search(search, "地铁");
        // A hot word tapped is searched as such (type 2, with its id), and kept as a record too.
        Steps.tap(search.findViewById(R.id.mRecyclerViewHot), "马拉松");
        Intent hot = nextStarted(search);
        assertEquals("2", hot.getStringExtra("searchType"));
        assertEquals("3", hot.getStringExtra("eventId"));
        search(search, "灵山");

        Activity again = Steps.open(searchScreen());
        assertEquals("灵山\n马拉松\n地铁\n", texts(again.findViewById(R.id.fl_search_records)));
        again.findViewById(R.id.ivClearRecords).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogBesureOk).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.llSearchHistory).getVisibility());
        assertEquals(View.GONE, Steps.open(searchScreen()).findViewById(R.id.llSearchHistory).getVisibility());
    }

    /** A suggestion picked on the result screen is kept in front of the earlier records. */
    @Test
    public void suggestionPickedOnResultsKeepsTheRecords() throws Exception {
        Activity result = launch(search(Steps.open(searchScreen()), "灵山"));
        ((EditText) result.findViewById(R.id.etSearchInput)).setText("地铁5号线");
        settle();
        Steps.tap(result.findViewById(R.id.rvSearch), "无锡地铁5号线全线洞通");
        TagFlowLayout records = Steps.open(searchScreen()).findViewById(R.id.fl_search_records);
        assertTrue(texts(records), texts(records).matches("无锡地铁5号线全线洞通.*\n灵山\n"));
    }
}
