package com.raltetix.news.wuxirb.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.raltetix.news.wuxirb.UserActions.pull;
import static com.raltetix.news.wuxirb.UserActions.tapText;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.mvp.ui.activity.HourListActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SearchWXGCActivity;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HomeViewPagerAdapter;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Home news: the home tab's channels and the list of the channel shown, as the server
 * sends them; pulling down refreshes it and pulling up loads the next page; the flash news opens
 * the hour list; the search box's rolling text, the 24-hour titles, opens the search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeNewsTest extends ServerTest {

    @Test
    public void homeShowsChannelsAndTheirNews() throws Exception {
        Activity main = Steps.home();
        String tabs = texts(main.findViewById(R.id.stlHome));
        assertTrue(tabs, tabs.startsWith("无锡\n要闻\n直播\n视频\n民生\n"));

        // The page shown first is 要闻, the second channel: its top news, banner and flash news
        // above its news rows.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vpHome)).getCurrentItem());
        View page = page(main);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        String shown = texts(list);
        assertTrue(shown, shown.contains("无锡地铁5号线全线洞通，年底前将开通运营"));
        assertTrue(shown, shown.contains("·今日起无锡进入梅雨季"));
        assertTrue(shown, shown.contains("航拍无锡：一分钟看遍太湖湾"));
        int rows = list.getAdapter().getItemCount();

        // Pulling up at the end of the list appends the next page.
        list.scrollToPosition(rows - 1);
        settle();
        pull(page.findViewById(R.id.tkRefreshLayout), -400);
        assertTrue(list.getAdapter().getItemCount() > rows);

        // Pulling down loads the first page again.
        list.scrollToPosition(0);
        settle();
        pull(page.findViewById(R.id.tkRefreshLayout), 400);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void flashNewsOpensTheHourList() throws Exception {
        Activity main = Steps.home();
        tapText(page(main), "·今日起无锡进入梅雨季");
        Intent next = nextStarted(main);
        assertEquals(HourListActivity.class.getName(), next.getComponent().getClassName());
        String hours = texts(launch(next).getWindow().getDecorView());
        assertTrue(hours, hours.contains("今日起无锡进入梅雨季") && hours.contains("地铁1号线延长运营时间"));
    }

    @Test
    public void hourListLoadsAgainThePageThatFailedToLoad() throws Exception {
        Activity hours = Steps.open("/app/HourListActivity");
        RecyclerView list = hours.findViewById(R.id.mRecyclerView);
        int rows = list.getAdapter().getItemCount();
        list.scrollToPosition(rows - 1);
        settle();
        // The server is out of reach for one pull, then back.
        int port = server.port();
        server.stop();
        pull(hours.findViewById(R.id.tkRefreshLayout), -400);
        server = NewsServer.start(port);
        pull(hours.findViewById(R.id.tkRefreshLayout), -400);
        assertTrue(list.getAdapter().getItemCount() > rows);
    }

    @Test
    public void rollingTextOpensTheSearchWithTheTitleTapped() throws Exception {
        Activity main = Steps.home();
        tapText(main.findViewById(R.id.mqvhotSearch), "今日起无锡进入梅雨季");
        Intent next = nextStarted(main);
        assertEquals(SearchWXGCActivity.class.getName(), next.getComponent().getClassName());
        EditText input = launch(next).findViewById(R.id.etSearchInput);
        assertEquals("今日起无锡进入梅雨季", input.getHint().toString());
    }

    @Test
    public void refreshWithoutNetworkKeepsTheList() throws Exception {
        Activity main = Steps.home();
        View page = page(main);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        int rows = list.getAdapter().getItemCount();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pull(page.findViewById(R.id.tkRefreshLayout), 400);
        assertEquals("网络不给力，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void topTitlesScrollUntilTheHomeCloses() throws Exception {
        RecyclerView list = page(Steps.home()).findViewById(R.id.mRecyclerView);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The top rows leave the list and come back bound again; their scrolling goes on.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        list.scrollToPosition(0);
        settle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        assertTrue(scrollingThread() != null);

        closeScreens();
        Thread.sleep(500);
        assertEquals(null, scrollingThread());
    }

    /** A frame of the adapter's scrolling code on a running thread, or null. */
    private static String scrollingThread() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(CommonNewsAdapter.class.getName())) {
                    return frame.toString();
                }
            }
        }
        return null;
    }

    /** The view of the home channel shown. */
    public static View page(Activity main) {
        ViewPager pages = main.findViewById(R.id.vpHome);
        return ((HomeViewPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
    }
}
