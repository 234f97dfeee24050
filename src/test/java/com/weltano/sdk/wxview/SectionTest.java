package com.weltano.sdk.wxview;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Base of the tests of the service section's screens (com.weltano.sdk.wxview), whose own server
 * (the setting wxview.server) is the stand-in news server too.
 */
public abstract class SectionTest extends ServerTest {

    @BeforeClass
    public static void pointSection() {
        System.setProperty("wxview.server", server.url());
    }

    @AfterClass
    public static void unpointSection() {
        System.clearProperty("wxview.server");
    }

    /** MainActivity showing the service section; returns the section's view. */
    public static View openSection(Activity main) {
        Fragment host = (Fragment) ARouter.getInstance().build("/app/ServiceFragment").navigation();
        ((MainActivity) main).changeFragment(R.id.llMainContainer, host);
        settle();
        return host.getView();
    }

    /**
     * The section's home (/travel/index) as the logged-in user reaches it: the app's service tab
     * shows the section (WxViewSdk.startService), which takes the app's user, and the section's
     * service 文旅首页 opens its home.
     */
    protected static Activity home() throws Exception {
        logIn("13800000001", "wuxi1234");
        Activity main = Steps.home();
        GridView services = Steps.first(openSection(main), GridView.class);
        services.performItemClick(services.getChildAt(3), 3, 3);
        settle();
        return launch(nextStarted(main));
    }
}
