/*
 * Exercises the main screen's Me tab and the pages it opens, signing in through
 * LoginActivityTest's helpers. meTab brings the home screen to its fifth bottom tab, and menu
 * opens one entry of the Me menu. Most tests follow one chain: tap a view, take the intent just
 * started with next, launch it, and read its texts. Covered are the user shown, login first for a
 * guest, nickname and hometown edits that reach the server, and feedback. Also covered are
 * notices, sign-in points, settings and the advertising form.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivityTest.await;
import static com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivityTest.forgetStarted;
import static com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivityTest.login;
import static com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivityTest.next;
import static com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivityTest.toastAfter;
import static com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivityTest.open;
import static com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivityTest.tap;
import static com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Me tab (MyNewFragment) and the pages that it opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNewFragmentTest extends ServerTest {

    /** The main screen on its fifth tab, Me; what the login screens started is left behind. */
    private static Activity meTab() throws Exception {
        // This must run before the home screen is opened, so that next(main) later returns an
        // intent from the Me tab and not one left over from signing in.
        forgetStarted();
        Activity main = Steps.home();
        // The bottom bar's first child holds the tab buttons, and child 4 is the fifth tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabBottomView)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        settle();
        return main;
    }

    /** Taps an entry of the Me menu (收藏, 关注, 评论, 报名, 意见反馈, ...) and opens what it starts. */
    private static Activity menu(Activity main, int position) throws Exception {
        Thread.sleep(600); // the menu drops taps that follow each other within 500 ms
        RecyclerView menu = main.findViewById(R.id.rvMyNewMenu);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be a row on screen. The click goes to the row's clItemModuleBox, not to the item
        // view itself.
        menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.clItemModuleBox).performClick();
        return launch(next(main));
    }

    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void meTabShowsTheUserAndOpensTheirLists() throws Exception {
        // The user signs in before the tab opens, so the tab shows this account's data, such as
        // 锡城读者.
        login("13800000001", "wuxi1234");
        Activity main = meTab();
        String me = shown(main);
        assertTrue(me, me.contains("锡城读者"));
        // The array is indexed by menu position: entry 0 must show 太湖治理取得新进展, entry 1 无锡发布, entry
        // 2 希望早点开通 and entry 3 2024无锡市民摄影大赛.
        String[] expected = {"太湖治理取得新进展", "无锡发布", "希望早点开通", "2024无锡市民摄影大赛"};
        for (int i = 0; i < expected.length; i++) {
            // Every pass taps on the same main screen; the 600 ms pause inside menu keeps these
            // taps from being dropped.
            String page = shown(menu(main, i));
            assertTrue(page, page.contains(expected[i]));
        }
    }

    @Test
    public void loggedOutTheMePagesGoToLoginFirst() throws Exception {
        Activity main = meTab();
        assertTrue(shown(main).contains("您还未登录"));
        // For a guest, entry 0 launches LoginActivity instead of its list.
        assertEquals(LoginActivity.class, menu(main, 0).getClass());
        tap(main, R.id.imgMyNewMessage);
        // The message icon also leads to LoginActivity; only its intent is checked, without
        // launching it.
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        // feedback needs no login
        assertEquals("FeedBackActivity", menu(main, 4).getClass().getSimpleName());
    }

    @Test
    public void nicknameIsCheckedAndSaved() throws Exception {
        login("13800000002", "wuxi5678");
        Activity main = meTab();
        tap(main, R.id.tvUserInfo);
        Activity info = launch(next(main));
        UserActions.tapText(info, "昵称");
        Intent request = next(info);
        Activity detail = launch(request);
        // The name abc is refused with the hiti_nickname toast, and the screen stays open. The
        // second name is accepted and the screen finishes.
        type(detail, R.id.etModifyInfoDetailInputNickName, "abc");
        tap(detail, R.id.tvToolbarFinish);
        assertEquals(detail.getString(R.string.hiti_nickname), ShadowToast.getTextOfLatestToast());
        type(detail, R.id.etModifyInfoDetailInputNickName, "梁溪读书人");
        tap(detail, R.id.tvToolbarFinish);
        assertTrue(detail.isFinishing());
        // The finished screen's result code and intent are handed to info by hand, so info handles
        // them as a returned result.
        Shadows.shadowOf(info).receiveResult(request, Shadows.shadowOf(detail).getResultCode(), Shadows.shadowOf(detail).getResultIntent());
        settle();
        // the profile page of the Me tab, opened again, reads the user from the server
        main = meTab();
        tap(main, R.id.tvUserInfo);
        String page = shown(launch(next(main)));
        assertTrue(page, page.contains("梁溪读书人"));
    }

    /** Turns the wheel to the row, as a finger does: the wheel's listener, if it has one, hears of it. */
    private static void turn(NumberPicker wheel, int row) {
        // The old value is read before setValue, so the listener is told of the move from old to
        // row.
        int old = wheel.getValue();
        wheel.setValue(row);
        // NumberPicker.setValue does not notify the value-change listener, so the listener is
        // called here with the arguments a user's turn would produce.
        if (Shadows.shadowOf(wheel).getOnValueChangeListener() != null) {
            Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, row);
        }
    }

    @Test
    public void hometownIsPickedShownAndSaved() throws Exception {
        login("13800000002", "wuxi5678");
        Activity main = meTab();
        tap(main, R.id.tvUserInfo);
        Activity info = launch(next(main));
        UserActions.tapText(info, "家乡");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker found is used only to reach the parent that holds all three
        // wheels. The wheels are then taken by index 0, 1 and 2, in the order province, city,
        // district of the shown address.
        ViewGroup wheels = (ViewGroup) Steps.first(picker.getWindow().getDecorView(), NumberPicker.class).getParent();
        // the stored hometown, 江苏省 无锡市 滨湖区, is where the wheels open
        assertEquals(3, ((NumberPicker) wheels.getChildAt(2)).getValue());
        // Row 1 of the city wheel and then row 1 of the district wheel give 苏州市 and 吴中区, as the
        // assertion below expects.
        turn((NumberPicker) wheels.getChildAt(1), 1);
        turn((NumberPicker) wheels.getChildAt(2), 1);
        UserActions.tapText(picker.getWindow().getDecorView(), "确定");
        assertEquals("江苏省 苏州市 吴中区", ((TextView) info.findViewById(R.id.tvModifyInfoaddress)).getText().toString());
        // The server is asked directly, which shows the pick was stored for user 10002 and not
        // only shown on screen.
        String held = UserActions.ask("/wxgc/user/bus/user/getUserInfo", "userid=10002");
        assertTrue(held, held.contains("\"hometown\":\"江苏省 苏州市 吴中区\""));
    }

    @Test
    public void feedbackNeedsATypeAndIsSent() throws Exception {
        login("13800000001", "wuxi1234");
        Activity feedback = menu(meTab(), 4);
        type(feedback, R.id.etFeedBackContent, "希望增加夜间模式");
        UserActions.tapText(feedback, "提交");
        // Even with text typed, the submit is refused until a feedback type is chosen.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        RecyclerView types = feedback.findViewById(R.id.rv_types);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        UserActions.tapText(feedback, "提交");
        // The dialog is checked only after a wait until one exists.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noticesAreListedByCategoryAndMarkedRead() throws Exception {
        login("13800000001", "wuxi1234");
        Activity main = meTab();
        // The badge reads 3 here and 2 on a fresh Me tab after 已全部标为已读, so the server's count
        // still holds one notice after marking all as read.
        assertEquals("3", ((TextView) main.findViewById(R.id.tvNewMyMessageHint)).getText().toString());
        tap(main, R.id.imgMyNewMessage);
        Activity notices = launch(next(main));
        String page = shown(notices);
        assertTrue(page, page.contains("系统通知") && page.contains("欢迎使用无锡观察"));
        // The toast raised by the toolbar's finish button confirms the marking.
        assertEquals("已全部标为已读", toastAfter(notices, R.id.tvToolbarFinish));
        assertEquals("2", ((TextView) meTab().findViewById(R.id.tvNewMyMessageHint)).getText().toString());
    }

    @Test
    public void aSystemNoticeShowsItsDayAndTime() throws Exception {
        login("13800000001", "wuxi1234");
        Activity main = meTab();
        tap(main, R.id.imgMyNewMessage);
        String page = shown(launch(next(main)));
        // The notice's day and time are shown as MM-dd HH:mm, directly above its title.
        assertTrue(page, page.contains("06-18 09:00\n欢迎使用无锡观察"));
    }

    @Test
    public void signingInBooksPointsShownInThePointsCentre() throws Exception {
        login("13800000002", "wuxi5678");
        Activity main = meTab();
        // The tv_to_sign tap signs the user in and raises the toast; the points centre's record
        // list must then hold a 每日签到 entry.
        assertEquals("签到成功", toastAfter(main, R.id.tv_to_sign));
        tap(main, R.id.tv_look_sign);
        Activity centre = launch(next(main));
        UserActions.tapText(centre, "积分记录");
        String records = shown(launch(next(centre)));
        assertTrue(records, records.contains("每日签到"));
    }

    @Test
    public void settingsKeepTheFontSizeAndClearTheCache() throws Exception {
        // open reaches the settings by their route path, without the Me tab.
        Activity settings = open("/app/SettingActivity");
        UserActions.tapText(settings, "字体大小");
        Activity font = launch(next(settings));
        UserActions.tapText(font, "大");
        // Choosing 大 stores large under ShareKey.fontsize.
        assertEquals("large", SharePreferenceUtils.getString(ShareKey.fontsize));
        TextView cache = settings.findViewById(R.id.tvSettingCache);
        UserActions.tapText(settings, cache.getText().toString()); // the row shows the cache's size
        // tvDialogBesureOk confirms the clearing, after which the cache row shows the no_cache
        // string.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogBesureOk).performClick();
        settle();
        assertEquals(settings.getString(R.string.no_cache), cache.getText().toString());
    }

    @Test
    public void settingsKeepTheWifiPictureChoice() throws Exception {
        // The switch is toggled once, so the check below holds only if it starts unchecked.
        UserActions.tap(open("/app/SettingActivity").findViewById(R.id.switchSetting));
        // opened again, the settings show the choice and keep it
        assertTrue(((Switch) open("/app/SettingActivity").findViewById(R.id.switchSetting)).isChecked());
        assertTrue(SharePreferenceUtils.getBoolean(ShareKey.wifiloadImage, false));
    }

    @Test
    public void advertCooperationNeedsNameAndContact() throws Exception {
        Activity main = meTab();
        tap(main, R.id.llAdvertisingCooperation);
        Activity advert = launch(next(main));
        View commit = advert.findViewById(R.id.tvCommit);
        assertFalse(commit.isEnabled()); // the form opens empty
        // the server refuses an empty form too (a click that skips the disabled button)
        assertEquals("请填写公司名称和联系方式", toastAfter(advert, R.id.tvCommit));
        type(advert, R.id.etCompanyName, "无锡某某传媒有限公司");
        type(advert, R.id.etUserName, "张三");
        type(advert, R.id.etMobile, "13800000003");
        type(advert, R.id.etContent, "首页横幅");
        assertFalse(commit.isEnabled()); // the address is still to pick
        UserActions.tap(advert.findViewById(R.id.lyCompanyAddress)); // its hint asks for the address
        // Confirming the address dialog as it opens fills the last field and turns the button on.
        UserActions.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(commit.isEnabled());
        // This time the submit is tapped by its text 提交 rather than by its id.
        assertEquals("填写成功，期待与您的合作", toastAfter(advert, "提交"));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        Activity settings = open("/app/SettingActivity");
        UserActions.tapText(settings, "关于我们");
        Activity list = launch(next(settings));
        // The version row reads V7.0.0, and the page it opens must show 7.0.0.
        UserActions.tapText(list, "V7.0.0");
        String about = shown(launch(next(list)));
        assertTrue(about, about.contains("7.0.0"));
    }
}
