/*
 * Exercises the section's mall as a logged-in user: the goods page, an order from booking to
 * deletion, comments, refunds, travellers and vouchers. Before each test, the user logs in and
 * opens the section. Helpers reach the goods page through an article's shop drawer, open the 我的
 * tab for the order counts, read the page on show in 我的订单, confirm dialogs, and hand a finished
 * screen's result back to the screen that started it. The tests expect the server to hold
 * beforehand one finished order, one refunded order and the vouchers. Screens are checked by their
 * text gathered with texts, in view order and joined by newlines.
 */
package com.weltano.sdk.wxview.app.goods;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.SectionTest;
import com.weltano.sdk.wxview.app.base.dialog.ConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The service section's mall as its user finds it after opening the section: a goods page from the
 * shop drawer of an article, an order with the travellers added on the way, 我的订单 and the order
 * counts of the section's 我的 tab, a refunded order's refund, an order's comment, the travellers and
 * the vouchers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MallTest extends SectionTest {

    /** The app's user opens the service section, which learns the user from its server. */
    @Before
    public void openSection() throws Exception {
        logIn("13800000001", "wuxi1234");
        // Logging in comes first because the section takes the app's user when it opens.
        openSection(Steps.home());
    }

    /** The goods page of the article 鼋头渚樱花季开幕 (its catalogue service), reached through the article's shop drawer. */
    private static Activity openGoods() throws Exception {
        // information_id 1 is the article whose shop drawer lists one store.
        Activity info = Steps.open(ARouter.getInstance().build("/travel/info").withInt("information_id", 1));
        View screen = info.getWindow().getDecorView();
        UserActions.tapText(screen, "适用门店（1）");
        // The drawer slides in as the screen is drawn, frame by frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // The loop gives 60 frames of 16 ms, about 0.96 s of clock, drawing after each step so the
        // drawer's animation advances until its items can be tapped.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            screen.draw(canvas);
        }
        UserActions.tapText(screen, "鼋头渚景区门票");
        // Tapping the store's goods starts the goods page, which is launched here and returned.
        return launch(nextStarted(info));
    }

    /** The section's own home on its 我的 tab, which shows the order counts. */
    private static Activity openMine() throws Exception {
        // The home is opened anew on each call, so its order counts show what the server holds at
        // that moment.
        Activity home = Steps.open("/travel/index");
        Steps.tap(home.getWindow().getDecorView(), "我的");
        return home;
    }

    /** The page of 我的订单 on show. */
    private static View shownOrders(Activity orders) {
        ViewPager pager = orders.findViewById(R.id.view_pager);
        // The pager's position is read on each call, so after another tab is tapped the same
        // helper returns the new page's view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Taps the button of the confirmation dialog that the screen shows. */
    private static void confirm(Activity screen) {
        ConfirmDialog dialog = Steps.fragment(((FragmentActivity) screen).getSupportFragmentManager(), ConfirmDialog.class);
        // tv_left is the button that these tests use to confirm cancelling and deleting.
        UserActions.tap(dialog.getView().findViewById(R.id.tv_left));
    }

    /** The screen that another started for a result has finished: its result goes back, as the system hands it. */
    private static void returnResult(Activity starter, Activity finished) {
        // Screens launched separately here do not hand results back by themselves, so the starter
        // is fed the finished screen's intent, result code and result data, as the system would
        // do.
        Shadows.shadowOf(starter).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        settle();
    }

    /** Adds a traveller on the traveller screen that the list opened. */
    private static void addTraveller(Activity list, String name, String idNumber) throws Exception {
        // The list must already have started the traveller screen, for example through 添加游客,
        // before this is called.
        Activity edit = launch(nextStarted(list));
        ((EditText) edit.findViewById(R.id.et_guider_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_guider_id)).setText(idNumber);
        UserActions.tapText(edit, "确认添加");
        returnResult(list, edit);
    }

    @Test
    public void aGoodsPageShowsItsDetailSpecsAndComments() throws Exception {
        String shown = texts(openGoods().getWindow().getDecorView());
        assertTrue(shown, shown.contains("鼋头渚（5A）\n1/2\n无锡市滨湖区\n门票\n"));
        assertTrue(shown, shown.contains("鼋头渚成人票\n90.00\n当日有效，每位游客一张\n预订须知\n立即预订\n鼋头渚儿童票\n45.00\n"));
        assertTrue(shown, shown.contains("商品评价\n"));
        assertTrue(shown, shown.contains("太湖边\n04-01 16:00\n樱花正好，扫码入园很快\n商家 回复 太湖边：感谢您的评价，欢迎再来"));
    }

    @Test
    public void anOrderForTwoNewTravellersStaysUnpaidUntilCancelledAndDeleted() throws Exception {
        Activity goods = openGoods();
        UserActions.tapText(goods, "立即预订");
        Activity order = launch(nextStarted(goods));
        // "+" raises the quantity from 1 to 2, one ticket for each traveller, so the total is 2 ×
        // 90.00 = 180.00.
        UserActions.tapText(order, "+");
        UserActions.tapText(order, "添加游客");
        // The traveller list has none yet and goes straight on to adding one.
        Activity travellers = launch(nextStarted(order));
        addTraveller(travellers, "张三", "320211199001011234");
        // With one traveller listed, the list no longer goes straight on to adding one, so the
        // second is opened by tapping.
        UserActions.tapText(travellers, "添加游客");
        addTraveller(travellers, "李四", "320213197807083310");
        UserActions.tapText(travellers, "张三");
        UserActions.tapText(travellers, "李四");
        UserActions.tapText(travellers, "确定");
        // The chosen travellers reach the order screen only through this result.
        returnResult(order, travellers);
        UserActions.tapText(order, "提交订单");
        Activity confirmation = launch(nextStarted(order));
        String shown = texts(confirmation.getWindow().getDecorView());
        assertTrue(shown, shown.contains("鼋头渚成人票\n游玩日期："));
        // The travellers appear in the reverse order of adding, followed by the user's phone and
        // the total of ¥180.00.
        assertTrue(shown, shown.contains("2\n李四\n320213197807083310\n张三\n320211199001011234\n13800000001\n¥180.00"));
        UserActions.tapText(confirmation, "去付款");
        Activity pay = launch(nextStarted(confirmation));
        shown = texts(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("¥180.00\n鼋头渚景区门票\n订单号："));
        assertTrue(shown, shown.contains("支付宝支付"));
        // The payment stand-in answers unpaid.
        UserActions.tap(pay.findViewById(R.id.ll_pay_commit));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        Activity mine = openMine();
        // The single unpaid order is the one just made.
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_orders_obligation_count)).getText().toString());
        UserActions.tapText(mine, "待付款");
        Activity orders = launch(nextStarted(mine));
        shown = texts(shownOrders(orders));
        // The order shows its unit price of 90.00 and the quantity x2.
        assertTrue(shown, shown.startsWith("待付款\n鼋头渚景区门票\n鼋头渚成人票\n¥90.00\nx2\n"));
        UserActions.tapText(shownOrders(orders), "取消订单");
        confirm(orders);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(shownOrders(orders)), texts(shownOrders(orders)).startsWith("已取消\n"));
        // After cancelling, the unpaid count is hidden rather than showing 0.
        assertEquals(View.GONE, openMine().findViewById(R.id.tv_orders_obligation_count).getVisibility());

        UserActions.tapText(shownOrders(orders), "删除订单");
        confirm(orders);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the deletion, the 全部 tab shows that the cancelled order is gone and that the
        // finished order for children's tickets is still there.
        Steps.tap(orders.getWindow().getDecorView(), "全部");
        shown = texts(shownOrders(orders));
        assertFalse(shown, shown.contains("鼋头渚成人票"));
        assertTrue(shown, shown.contains("已完成\n鼋头渚景区门票\n鼋头渚儿童票"));
    }

    @Test
    public void aFinishedOrdersCommentShowsOnItsGoodsPage() throws Exception {
        Activity mine = openMine();
        // The finished order from the server's data is the only one awaiting a comment.
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_orders_finished_count)).getText().toString());
        UserActions.tapText(mine, "已完成");
        Activity orders = launch(nextStarted(mine));
        UserActions.tapText(shownOrders(orders), "评价");
        Activity comment = launch(nextStarted(orders));
        ((EditText) comment.findViewById(R.id.et_goods_comment)).setText("带孩子来看樱花，很开心");
        UserActions.tapText(comment, "发布");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        String shown = texts(openGoods().getWindow().getDecorView());
        // The new comment is listed first, under the logged-in user's name, above the existing
        // comment.
        assertTrue(shown, shown.contains("商品评价\n锡城读者\n"));
        assertTrue(shown, shown.contains("带孩子来看樱花，很开心\n太湖边\n"));
        // Once commented, the finished order is no longer counted, and its count view is hidden.
        assertEquals(View.GONE, openMine().findViewById(R.id.tv_orders_finished_count).getVisibility());
    }

    @Test
    public void aRefundedOrderShowsItsRefundOnce() throws Exception {
        Activity mine = openMine();
        UserActions.tapText(mine, "全部");
        Activity orders = launch(nextStarted(mine));
        UserActions.tapText(shownOrders(orders), "已退款");
        String shown = texts(launch(nextStarted(orders)).getWindow().getDecorView());
        // The refunded order shows two children's tickets at 45.00, so the refund is 2 × 45.00 =
        // 90.00; the test expects this amount once.
        assertTrue(shown, shown.contains("¥90.00\n鼋头渚景区门票\n鼋头渚儿童票\n¥45.00\nx2\n退款金额：¥90.00\n"));
        assertTrue(shown, shown.contains("退款编号：TK240406000001"));
    }

    @Test
    public void travellersAreAddedChangedAndRemoved() throws Exception {
        Activity mine = openMine();
        UserActions.tapText(mine, "旅客信息");
        Activity travellers = launch(nextStarted(mine));
        UserActions.tapText(travellers, "添加游客");
        addTraveller(travellers, "王五", "320206199203045677");
        // Only the list's own view is read, so labels elsewhere on the screen cannot match.
        String shown = texts(travellers.findViewById(R.id.recyclerview));
        assertTrue(shown, shown.contains("王五\n320206199203045677\n"));

        UserActions.tapText(travellers, "王五");
        Activity edit = launch(nextStarted(travellers));
        ((EditText) edit.findViewById(R.id.et_guider_name)).setText("王五一");
        ((EditText) edit.findViewById(R.id.et_guider_phone)).setText("13900000005");
        UserActions.tapText(edit, "保存");
        // After saving, the list is opened again from 我的, so it shows what the server keeps and
        // not the old screen.
        returnResult(travellers, edit);
        UserActions.tapText(mine, "旅客信息");
        travellers = launch(nextStarted(mine));
        shown = texts(travellers.findViewById(R.id.recyclerview));
        assertTrue(shown, shown.contains("王五一\n320206199203045677\n"));

        UserActions.tapText(travellers, "王五一");
        edit = launch(nextStarted(travellers));
        // The phone added earlier is kept with the traveller and shown when it is edited again.
        assertEquals("13900000005", ((EditText) edit.findViewById(R.id.et_guider_phone)).getText().toString());
        UserActions.tapText(edit, "删除");
        confirm(edit);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        UserActions.tapText(mine, "旅客信息");
        shown = texts(launch(nextStarted(mine)).findViewById(R.id.recyclerview));
        assertFalse(shown, shown.contains("王五"));
    }

    @Test
    public void vouchersListByState() throws Exception {
        Activity mine = openMine();
        UserActions.tapText(mine, "优惠券");
        Activity usable = launch(nextStarted(mine));
        String shown = texts(usable.findViewById(R.id.recyclerview));
        assertTrue(shown, shown.startsWith("10\n满50元可用\n门票\n有效期至2099-12-31\n"));
        // The usable and unusable lists hold different vouchers, so neither test term may appear
        // in the other list.
        assertFalse(shown, shown.contains("游船") || shown.contains("樱花季"));
        UserActions.tapText(usable, "查看不可用代金券");
        shown = texts(launch(nextStarted(usable)).findViewById(R.id.recyclerview));
        assertTrue(shown, shown.contains("20\n满80元可用\n游船\n"));
        assertTrue(shown, shown.contains("30\n满100元可用\n樱花季\n有效期至2024-04-30\n"));
        assertFalse(shown, shown.contains("门票"));
    }
}
