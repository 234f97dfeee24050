/*
 * Exercises the tip-off screens while logged in as user 13800000001, with both storage permissions
 * granted before each test. Each test starts from the my-tip-offs list opened by its route and
 * reaches the add, detail and edit screens through the intents each screen starts. Results are
 * checked by result codes (1004 after adding, 1005 after editing), visible texts and adapter
 * counts. Picture picking and row taps reuse SocialCircleActivityTest's helpers, and the detail
 * and edit tests act on row 0 of the list.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.raltetix.news.wuxirb.mvp.ui.activity.SocialCircleActivityTest.pickPicture;
import static com.raltetix.news.wuxirb.mvp.ui.activity.SocialCircleActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tip-offs: submitting one with a picture or without, my tip-offs, a tip-off's detail and its edit. */
@RunWith(RobolectricTestRunner.class)
public class MyKnockOutActivityTest extends ServerTest {

    @Before
    public void logInWithStorage() throws Exception {
        logIn("13800000001", "wuxi1234");
        // Permissions are granted on the application shadow, so permission checks made by any
        // screen pass without a prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sets the text directly, without the focusing that LoginActivityTest.type does.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The add screen that my tip-offs opens. */
    private static Activity openAdd(Activity mine) throws Exception {
        // Taps the add entry by its visible text and launches the intent the list started.
        Steps.tap(mine.getWindow().getDecorView(), "我要报料");
        return launch(nextStarted(mine));
    }

    @Test
    public void aTipOffWithAPictureIsSentAndShown() throws Exception {
        Activity mine = Steps.open("/app/MyKnockOutActivity");
        assertTrue(texts(mine.findViewById(R.id.mRecyclerView)).contains("梁溪区某小区门口路灯连续一周不亮"));

        Activity add = openAdd(mine);
        type(add, R.id.etKnockOutAddTitle, "太湖大道积水");
        type(add, R.id.etKnockOutAddContent, "暴雨后太湖大道东段积水没过脚踝。");
        type(add, R.id.et_input_address, "江苏省-无锡市-滨湖区");
        // Taps the picture slot of the first cell in the add grid; pickPicture then supplies one
        // picture.
        tapRow(add.findViewById(R.id.rvKnockOutAdd), 0, R.id.fiv);
        pickPicture(add);
        // After a single picture the counter reads one of nine.
        assertEquals("（1/9）", ((TextView) add.findViewById(R.id.tv_add_pic_num)).getText().toString());
        Steps.tap(add.getWindow().getDecorView(), "提交");
        assertTrue(add.isFinishing());
        // 1004 is the result the add screen sets after sending.
        assertEquals(1004, Shadows.shadowOf(add).getResultCode());

        // Robolectric does not hand results back on its own, so the list receives the 1004 result
        // directly, with null data, as onActivityResult would.
        Shadows.shadowOf(mine).receiveResult(new Intent(mine, KnockOutAddActivity.class), 1004, null);
        settle();
        RecyclerView list = mine.findViewById(R.id.mRecyclerView);
        // The new tip-off now heads the list.
        assertTrue(texts(list), texts(list).startsWith("太湖大道积水"));
        tapRow(list, 0, R.id.llItemMyKnockout);
        Activity detail = launch(nextStarted(mine));
        String shown = texts(detail.getWindow().getDecorView());
        // The detail shows the title followed by the content, and the address followed by the full
        // phone number.
        assertTrue(shown, shown.contains("太湖大道积水\n暴雨后太湖大道东段积水没过脚踝。") && shown.contains("江苏省-无锡市-滨湖区\n13800000001"));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvKncokDetailPhoto)).getAdapter().getItemCount());
    }

    @Test
    public void aTipOffNeedsTitleContentPhoneAndAddress() throws Exception {
        Activity add = openAdd(Steps.open("/app/MyKnockOutActivity"));
        Button send = add.findViewById(R.id.btKnockOutAdd);
        type(add, R.id.etKnockOutAddTitle, "太湖大道积水");
        // Content of spaces only counts as empty, so submit stays disabled.
        type(add, R.id.etKnockOutAddContent, "   ");
        assertFalse(send.isEnabled());

        type(add, R.id.etKnockOutAddContent, "暴雨后积水");
        assertTrue(send.isEnabled());
        // With the address still empty, the tap is refused by a toast and the screen stays open.
        Steps.tap(add.getWindow().getDecorView(), "提交");
        assertEquals("地址信息为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** The detail of the newest of my tip-offs. */
    private static Activity newestDetail() throws Exception {
        Activity mine = Steps.open("/app/MyKnockOutActivity");
        // Row 0 is the newest, as the list order after an add in the first test shows.
        tapRow(mine.findViewById(R.id.mRecyclerView), 0, R.id.llItemMyKnockout);
        return launch(nextStarted(mine));
    }

    @Test
    public void aTipOffWithoutAPictureOpensItsDetail() throws Exception {
        Activity add = openAdd(Steps.open("/app/MyKnockOutActivity"));
        type(add, R.id.etKnockOutAddTitle, "路口信号灯不亮");
        type(add, R.id.etKnockOutAddContent, "清扬路路口的信号灯从早上起不亮。");
        type(add, R.id.et_input_address, "江苏省-无锡市-梁溪区");
        Steps.tap(add.getWindow().getDecorView(), "提交");
        assertEquals(1004, Shadows.shadowOf(add).getResultCode());

        Activity detail = newestDetail();
        assertEquals("路口信号灯不亮", ((TextView) detail.findViewById(R.id.tvKncokDetailTitle)).getText().toString());
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rvKncokDetailPhoto)).getAdapter().getItemCount());
        // The loading dialog must be closed once the detail has loaded.
        assertFalse("the detail is still loading", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTipOffShowsItsReplies() throws Exception {
        String shown = texts(newestDetail().getWindow().getDecorView());
        assertTrue(shown, shown.contains("已联系相关部门处理，感谢您的反映。"));
    }

    @Test
    public void anEditKeepsTheSentPictures() throws Exception {
        Activity detail = newestDetail();
        Steps.tap(detail.getWindow().getDecorView(), "编辑");
        Activity edit = launch(nextStarted(detail));
        assertEquals("小区门口路灯不亮", ((EditText) edit.findViewById(R.id.etKnockOutAddTitle)).getText().toString());
        type(edit, R.id.etKnockOutAddTitle, "小区门口路灯仍不亮");
        Steps.tap(edit.getWindow().getDecorView(), "提交");
        assertEquals(1005, Shadows.shadowOf(edit).getResultCode());

        detail = newestDetail();
        assertEquals("小区门口路灯仍不亮", ((TextView) detail.findViewById(R.id.tvKncokDetailTitle)).getText().toString());
        // The picture sent earlier is still there after an edit that changed only the title.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvKncokDetailPhoto)).getAdapter().getItemCount());
    }

    @Test
    public void anEditKeepsTheRealPhone() throws Exception {
        Activity detail = newestDetail();
        Steps.tap(detail.getWindow().getDecorView(), "编辑");
        Activity edit = launch(nextStarted(detail));
        // The edit form shows the phone masked. Submitting it unchanged must still keep the full
        // number, as the detail shown afterwards proves.
        assertEquals("138****0001", ((EditText) edit.findViewById(R.id.etKnockOutAddPhone)).getText().toString());
        Steps.tap(edit.getWindow().getDecorView(), "提交");
        assertEquals(1005, Shadows.shadowOf(edit).getResultCode());
        String shown = texts(newestDetail().getWindow().getDecorView());
        assertTrue(shown, shown.contains("\n13800000001"));
    }
}
