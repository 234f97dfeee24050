/*
 * Opens the main screen's third bottom tab, finds PoliticsFragment, and reads the pages of its
 * category ViewPager through the fragments of its FragmentPagerAdapter. It checks the leaders of
 * 市委 and 市政府. Then, from 市委, it taps a report, a leader and 更多报道, and checks each activity
 * started; for the last two it also checks what they show.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.mvp.ui.activity.AboutReportActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LeaderIntroduceActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The politics tab: the leaders of each category, a leader's introduction and reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PoliticsFragmentTest extends ServerTest {

    @Test
    public void leadersWithTheirIntroductionAndReports() throws Exception {
        Activity main = Steps.home();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabBottomView)).getChildAt(0)).getChildAt(2).performClick();
        settle();
        View tab = Steps.fragment(((FragmentActivity) main).getSupportFragmentManager(), PoliticsFragment.class).getView();
        ViewPager pager = tab.findViewById(R.id.viewpager);
        // Page 0 is 市委, and it is read before any category is tapped.
        String page = texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView());
        assertTrue(texts(tab), texts(tab).startsWith("市委\n市政府\n市人大\n"));
        // Each leader shows a name, a title, 相关报道 and 更多报道, followed by a report; 刘伟 comes after
        // 张明.
        assertTrue(page, page.matches("(?s).*张明\n市委书记\n相关报道\n更多报道\n无锡地铁5号线全线洞通，年底前将开通运营\n.*刘伟\n市委副书记\n.*"));

        Steps.tap(tab, "市政府");
        // Tapping 市政府 moves the pager to index 1.
        assertEquals(1, pager.getCurrentItem());
        page = texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView());
        // The 市政府 page must hold its own leaders and not 张明 from 市委.
        assertTrue(page, page.contains("赵阳\n市长\n") && page.contains("孙丽\n副市长\n") && !page.contains("张明"));

        // Turning back to 市委 makes the taps below reach its page.
        Steps.tap(tab, "市委");
        // A report opens the news; the leader opens the introduction; "more" opens all the leader's reports.
        Steps.tap(tab, "无锡地铁5号线全线洞通");
        Intent news = nextStarted(main);
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        // The report's id, 1001, is passed in contentId.
        assertEquals("1001", news.getStringExtra("contentId"));

        Steps.tap(tab, "张明");
        Intent intro = nextStarted(main);
        assertEquals(LeaderIntroduceActivity.class.getName(), intro.getComponent().getClassName());
        String introduction = texts(launch(intro).getWindow().getDecorView());
        // The introduction screen reads from its toolbar, through the profile text, down to the
        // name and title.
        assertTrue(introduction, introduction.startsWith("返回\n履历介绍\n   现任无锡市委书记，主持市委全面工作。\n张明\n市委书记\n"));

        Steps.tap(tab, "更多报道");
        Intent more = nextStarted(main);
        assertEquals(AboutReportActivity.class.getName(), more.getComponent().getClassName());
        String reports = texts(launch(more).getWindow().getDecorView());
        assertTrue(reports, reports.matches("(?s).*无锡地铁5号线全线洞通.*全市一季度经济运行稳中向好.*市民中心推出“一件事一次办”.*"));
        // Only reports linked to 张明 are listed, so 太湖治理 must be absent.
        assertFalse(reports, reports.contains("太湖治理"));
    }
}
