/*
 * Drives the main screen's second bottom tab, WXHNewFragment. wuxihaoTab returns its view and
 * stores the main activity in main for nextStarted. The tests cover the 推荐 list and its load-more,
 * and the 关注 page with the accounts followed and their news. They also cover an account's page and
 * unfollowing it, the one-tap follow for a user who follows none, and the list of all accounts by
 * kind. A guest tapping 关注 is sent to LoginActivity.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.raltetix.news.wuxirb.UserActions.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Wuxihao tab: the accounts' news, the accounts followed, and an account's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class WXHNewFragmentTest extends ServerTest {

    /**
     * This is set by wuxihaoTab, which every test calls before using nextStarted(main).
     */
    private Activity main;

    private View wuxihaoTab() throws Exception {
        main = Steps.home();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabBottomView)).getChildAt(0)).getChildAt(1).performClick();
        // The tab switch is settled before WXHNewFragment is looked up.
        settle();
        return Steps.fragment(((FragmentActivity) main).getSupportFragmentManager(), WXHNewFragment.class).getView();
    }

    @Test
    public void followedAccountsAndAnAccountPage() throws Exception {
        logIn("13800000001", "wuxi1234");
        View tab = wuxihaoTab();
        assertTrue(texts(tab), texts(tab).contains("无锡地铁5号线全线洞通，年底前将开通运营"));
        Steps.tap(tab, "关注");
        // substring(0, 16) keeps the first three names with their newlines: 4+1 for 无锡发布, 4+1 for
        // 锡城美食 and 5+1 for 全部无锡号, 16 characters in all.
        assertEquals("无锡发布\n锡城美食\n全部无锡号\n", texts(tab.findViewById(R.id.ll_attention_list)).substring(0, 16));
        assertTrue(texts(tab), texts(tab.findViewById(R.id.rv_attention_newslist)).contains("地铁1号线延长运营时间"));

        Steps.tap(tab.findViewById(R.id.rv_my_attention_list), "锡城美食");
        Intent page = nextStarted(main);
        // The account's id, 5 for 锡城美食, is passed as the int extra maccId.
        assertEquals(5, page.getIntExtra("maccId", 0));
        View account = launch(page).getWindow().getDecorView();
        String shown = texts(account);
        // The header reads 分享, then the follow state, then three counts. The last count goes from
        // 1 to 0 when the account is unfollowed, as the next check shows.
        assertTrue(shown, shown.matches("(?s)分享\n已关注\n5\n0\n1\n锡城美食\n吃在无锡\n.*组图｜鼋头渚樱花盛开.*"));
        Steps.tap(account, "已关注");
        assertTrue(texts(account), texts(account).startsWith("分享\n+关注\n5\n0\n0\n"));
        // The server keeps it: the page opened again shows the account not followed.
        View again = Steps.open(ARouter.getInstance().build("/app/PublicNumberListActivity").withInt("maccId", 5)).getWindow().getDecorView();
        // The page is opened anew through ARouter by its path with maccId 5, so it reads the
        // follow state again.
        assertTrue(texts(again), texts(again).startsWith("分享\n+关注\n"));
    }

    @Test
    public void followTabNeedsLogin() throws Exception {
        View tab = wuxihaoTab();
        Steps.tap(tab, "关注");
        Intent login = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries loginBackCode 1003.
        assertEquals(1003, login.getIntExtra("loginBackCode", 0));
    }

    /** Back on 推荐 after the follow tab sent a guest to log in, pulling up adds the next page. */
    @Test
    public void loadMoreKeepsTheRecommendedPagesAfterTheFollowTab() throws Exception {
        View tab = wuxihaoTab();
        Steps.tap(tab, "关注");
        Steps.tap(tab, "推荐");
        RecyclerView list = tab.findViewById(R.id.mRecyclerView);
        int rows = list.getAdapter().getItemCount();
        // The list must start with the same item before and after the load-more, so the follow tab
        // did not replace the recommended pages.
        assertTrue(texts(list), texts(list).startsWith("航拍无锡：一分钟看遍太湖湾\n"));
        list.scrollToPosition(rows - 1);
        settle();
        // A pull of -400 is an upward pull at the end of the list, which asks for the next page.
        pull(tab.findViewById(R.id.tkRefreshLayout), -400);
        assertTrue(list.getAdapter().getItemCount() > rows);
        list.scrollToPosition(0);
        settle();
        assertTrue(texts(list), texts(list).startsWith("航拍无锡：一分钟看遍太湖湾\n"));
    }

    @Test
    public void oneTapFollowWhenNoneIsFollowed() throws Exception {
        logIn("13800000002", "wuxi5678");
        View tab = wuxihaoTab();
        Steps.tap(tab, "关注");
        // Accounts to choose from, all chosen at first; with none chosen the button is off.
        View choice = tab.findViewById(R.id.ll_attention_random);
        // Each tap clears one of the four accounts chosen at first.
        for (String name : new String[]{"无锡发布", "无锡交警", "滨湖发布", "锡城美食"}) {
            Steps.tap(choice, name);
        }
        // With none chosen, tv_to_attention is disabled.
        assertFalse(choice.findViewById(R.id.tv_to_attention).isEnabled());
        Steps.tap(choice, "无锡交警");
        Steps.tap(choice, "滨湖发布");
        // Only the two accounts chosen again are followed, and the followed list then begins with
        // them, ahead of 全部无锡号.
        Steps.tap(choice, "一键关注");
        assertEquals("一键关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(tab.findViewById(R.id.ll_attention_list)).startsWith("无锡交警\n滨湖发布\n全部无锡号\n"));
    }

    @Test
    public void allAccountsByKind() throws Exception {
        logIn("13800000001", "wuxi1234");
        View tab = wuxihaoTab();
        // The toolbar menu opens the screen of all accounts.
        tab.findViewById(R.id.public_toolbar_menu).performClick();
        settle();
        View screen = launch(nextStarted(main)).getWindow().getDecorView();
        // First the accounts followed ("我的"), then those of a kind, which can be followed from the list.
        assertTrue(texts(screen), texts(screen).matches("(?s)全部无锡号\n我的\n地区\n政务\n媒体\n生活\n.*无锡发布\n.*已关注\n.*"));
        Steps.tap(screen, "政务");
        // The check below shows that this tap turned 无锡交警 to 已关注, while 滨湖发布 keeps +关注.
        Steps.tap(screen, "+关注");
        String shown = texts(screen);
        // \\+ escapes the plus sign, which a regex would otherwise read as a quantifier.
        assertTrue(shown, shown.matches("(?s).*无锡发布\n.*已关注\n无锡交警\n.*已关注\n滨湖发布\n.*\\+关注\n.*"));
    }
}
