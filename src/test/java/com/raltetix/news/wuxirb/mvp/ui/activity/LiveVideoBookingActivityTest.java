/*
 * Tests the live previews list opened by its route. A guest who taps 预约观看 is sent to login. A
 * logged-in user's booking shows as 已预约 and is still shown when the list is opened again as a new
 * activity, while the other preview keeps its button. The h2000dp qualifier keeps both cards laid
 * out.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The live previews' list, opened from the live list's preview card: booking a live. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveVideoBookingActivityTest extends ServerTest {

    @Test
    public void bookingNeedsLogin() throws Exception {
        Activity booking = Steps.open(ARouter.getInstance().build("/app/LiveVideoBookingActivity"));
        // Steps.tap takes the first shown view whose text contains 预约观看 (the first card) and
        // climbs to the nearest parent that takes taps.
        Steps.tap(booking.getWindow().getDecorView(), "预约观看");
        assertEquals(LoginActivity.class.getName(), nextStarted(booking).getComponent().getClassName());
    }

    @Test
    public void bookingIsKept() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity booking = Steps.open(ARouter.getInstance().build("/app/LiveVideoBookingActivity"));
        Steps.tap(booking.getWindow().getDecorView(), "预约观看");
        assertTrue(texts(booking.getWindow().getDecorView()).contains("江阴长江大桥检测现场\n直播时间：06-23 14:00\n已预约\n"));
        // Opened again, the list shows the booking that the server keeps.
        String shown = texts(Steps.open(ARouter.getInstance().build("/app/LiveVideoBookingActivity")).getWindow().getDecorView());
        // (?s) lets .* cross newlines, so the pattern fixes the order: the booked bridge card
        // first, then the job-fair card still showing 预约观看.
        assertTrue(shown, shown.matches("(?s).*江阴长江大桥检测现场\n直播时间：06-23 14:00\n已预约\n.*新吴区招聘会\n直播时间：06-23 14:00\n预约观看\n.*"));
    }
}
