/*
 * Drives the comment, like, collect, share-card and report flows through their screens on a tall
 * w360dp-h2000dp configuration. It checks the server's state afterwards with ask queries on the
 * comment and like endpoints. The comments screen is opened by its route with a content id and
 * comments allowed. Writing goes through the comment box, taken as the latest dialog, typed into
 * and sent with its 发布 button. Login is done per test where needed, and one test checks that
 * commenting without it leads to the login screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.raltetix.news.wuxirb.UserActions.ask;
import static com.raltetix.news.wuxirb.UserActions.tap;
import static com.raltetix.news.wuxirb.UserActions.tapText;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeNewsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Comments: reading, writing and replying on the comments screen, liking and collecting
 * an article, its share card and its report, with the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsCommentsTest extends ServerTest {

    /**
     * Comment-list endpoint that ask queries to read back what the server stored for an article.
     */
    private static final String COMMENTS = "/wxgc/content/mb_api/comment/listContentComment";

    /** The comments screen of the article, opened by its route (no screen of the app opens it now). */
    private static Activity comments(String contentId) throws Exception {
        // Passes contentId, plus allowComment set to 1, as the extras the screen is opened with.
        return Steps.open(ARouter.getInstance().build("/app/NewsCommentsActivity").withString("contentId", contentId).withInt("allowComment", 1));
    }

    /** Types the text into the comment box that is open and taps send. */
    private static Dialog write(String text) {
        // Assumes the comment box is the latest dialog shown.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.etDialogCommentInput)).setText(text);
        tapText(box.getWindow().getDecorView(), "发布");
        // The box is returned so a caller can check whether it stayed open.
        return box;
    }

    @Test
    public void userReadsWritesAndRepliesToComments() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity comments = comments("1001");
        String shown = texts(comments.findViewById(R.id.mRecyclerView));
        // The list shows a comment on its own and also as the quoted part under its reply, in the
        // form name：text.
        assertTrue(shown, shown.contains("希望早点开通\n太湖边：终于要通车了，期待！\n") && shown.contains("终于要通车了，期待！\n"));

        tap(comments.findViewById(R.id.tvCommentInput));
        write("家门口通地铁了");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Reads the list back from the server, so the comment is known to be stored and not just
        // shown.
        assertTrue(ask(COMMENTS, "contentId=1001").contains("家门口通地铁了"));

        // A tap on a comment answers it.
        tapText(comments.findViewById(R.id.mRecyclerView), "终于要通车了，期待！");
        // The reply box's hint names the author being answered.
        assertEquals("回复 太湖边：", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogCommentInput)).getHint().toString());
        write("同感");
        // The reply is stored under comment id 1.
        assertTrue(ask("/wxgc/content/mb_api/comment/listReplyComment", "commentId=1").contains("\"txt\":\"同感\""));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity comments = comments("1001");
        String before = ask(COMMENTS, "contentId=1001");
        tap(comments.findViewById(R.id.tvCommentInput));
        // The CommentEvent is taken from the dialog fragment's arguments before writing, so the
        // draft can be read from it after the box closes.
        CommentEvent event = (CommentEvent) ((FragmentActivity) comments).getSupportFragmentManager()
                .findFragmentByTag("CommentDialog").getArguments().getSerializable("commentEvent");
        Dialog box = write("");
        assertTrue(box.isShowing());
        // An empty send leaves the box open and the server's list identical to the one read
        // before.
        assertEquals(before, ask(COMMENTS, "contentId=1001"));
        // Text typed after that and closed with back comes back as the draft.
        ((EditText) box.findViewById(R.id.etDialogCommentInput)).setText("家门口通地铁了");
        box.onBackPressed();
        // settle lets the dismissal finish before the box's state and the draft are checked.
        settle();
        assertFalse(box.isShowing());
        assertEquals("家门口通地铁了", event.getComment());
    }

    @Test
    public void commentingNeedsALogin() throws Exception {
        Activity comments = comments("1001");
        tap(comments.findViewById(R.id.tvCommentInput));
        Intent next = nextStarted(comments);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 would show that the extra is missing; 1003 must be passed to the login
        // screen.
        assertEquals(1003, next.getIntExtra("loginBackCode", 0));
    }

    @Test
    public void articleIsLikedAndCollectedAndUncollected() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity main = Steps.home();
        tapText(HomeNewsTest.page(main), "无锡地铁5号线全线洞通，年底前将开通运营");
        Activity detail = launch(nextStarted(main));
        // Reports like and collect for one user and article, here user 10001 on content 1001.
        String state = "/wxgc/content/mb_api/like/queryLikeAndCollect";
        tap(detail.findViewById(R.id.imgCommentLike));
        tap(detail.findViewById(R.id.imgCommentCollection));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ask(state, "contentId=1001&userId=10001").contains("{\"like\":true,\"collect\":true}"));
        // A second tap takes the collection back.
        tap(detail.findViewById(R.id.imgCommentCollection));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(ask(state, "contentId=1001&userId=10001").contains("{\"like\":true,\"collect\":false}"));
    }

    @Test
    public void shareCardShowsTheArticle() throws Exception {
        Activity card = Steps.open(ARouter.getInstance().build("/app/ShareCardActivity")
                .withString("titleShareCard", "江阴长江大桥开展例行检测，部分时段限行")
                .withString("imgShareCardUrl", "http://127.0.0.1/img/news7.jpg")
                .withString("urlShareCard", server.url() + "/wxgc/page/1007"));
        assertTrue(texts(card.getWindow().getDecorView()).contains("江阴长江大桥开展例行检测，部分时段限行"));
        // The card carries the article's link as a QR code.
        assertNotNull(((ImageView) card.findViewById(R.id.imgShareCardScanCode)).getDrawable());
    }

    @Test
    public void articleIsReported() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity main = Steps.home();
        // Switches the home tabs to 无锡 so the article appears on that page.
        tapText(main.findViewById(R.id.stlHome), "无锡");
        tapText(HomeNewsTest.page(main), "江阴长江大桥开展例行检测，部分时段限行");
        Activity detail = launch(nextStarted(main));
        tap(detail.findViewById(R.id.ivShowMore));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Activity report = launch(nextStarted(detail));
        // Submit stays disabled until a reason is picked.
        assertFalse(report.findViewById(R.id.tvFeedBackCommit).isEnabled());
        tapText(report, "抄袭");
        ((EditText) report.findViewById(R.id.etContent)).setText("与其他媒体报道雷同");
        tapText(report, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }
}
