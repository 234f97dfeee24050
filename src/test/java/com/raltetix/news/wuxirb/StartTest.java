/*
 * Drives the app's start flow through the helpers in ServerTest. It covers three cases: a first
 * start through the guide to MainActivity, a later start that declines privacy consent, and a
 * later start that accepts it. Screens are launched one at a time from the intent that the
 * previous screen started, and settle lets background requests finish. The consent cases check the
 * stored umengHint flag and whether PushHelper's status broadcast was sent.
 */
package com.raltetix.news.wuxirb;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.news.wuxirb.app.push.PushHelper;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.ui.activity.AdvertisementActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MainActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: the launcher's guide on a first start, the privacy consent on later starts, then the
 * main screen with the news server's news.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    private static Activity launcher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** A later start: the guide has been seen (its button stores the version). */
    private static Activity laterStartSplash() throws ClassNotFoundException {
        // Storing a version code makes the launcher screen treat the guide as already seen. The
        // two asserts then check that it finishes at once and that it starts SplashActivity.
        SharePreferenceUtils.putString(ShareKey.versioncode, "7.0.0");
        Activity welcome = launcher();
        assertTrue(welcome.isFinishing());
        Activity splash = launch(nextStarted(welcome));
        assertEquals(SplashActivity.class, splash.getClass());
        return splash;
    }

    private static void tapConsent(Activity splash, int button) {
        // The consent dialog is found by its "privacy" tag. requireView throws if the dialog has
        // no view yet.
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) splash).getSupportFragmentManager().findFragmentByTag("privacy");
        dialog.requireView().findViewById(button).performClick();
        settle();
    }

    /** Push registration ends in PushHelper's status broadcast. */
    private static boolean pushStarted() {
        // Looks through every broadcast that this test's application has sent so far and returns
        // true at the first one with PushHelper.UPDATE_STATUS_ACTION.
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (PushHelper.UPDATE_STATUS_ACTION.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstStartGoesThroughTheGuideToTheServersNews() throws Exception {
        Activity welcome = launcher();
        ViewPager guide = welcome.findViewById(R.id.vpWelcome);
        // The test jumps straight to the last guide page, because that page holds the tvExperience
        // button that is tapped next.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        welcome.findViewById(R.id.tvExperience).performClick();
        settle();
        // nextStarted checks the welcome activity first and then the application, so the test
        // finds the started intent whichever of them launched it.
        Activity main = launch(nextStarted(welcome));
        assertEquals(MainActivity.class, main.getClass());
        // texts gathers only visible, non-empty TextViews. The test therefore passes only if the
        // server's headline is actually shown once the main screen has loaded.
        assertTrue(texts(main.getWindow().getDecorView()).contains("无锡地铁5号线全线洞通，年底前将开通运营"));
    }

    @Test
    public void laterStartSkipsTheGuideAndDecliningConsentClosesWithoutPush() throws Exception {
        Activity splash = laterStartSplash();
        // Declining is expected to finish the splash screen and start nothing. Because getBoolean
        // is given false as its default, an unset umengHint also reads as false. No push status
        // broadcast may have been sent.
        tapConsent(splash, R.id.tvDialogBesureCancle);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
        assertFalse(SharePreferenceUtils.getBoolean(ShareKey.umengHint, false));
        assertFalse(pushStarted());
    }

    @Test
    public void acceptedConsentIsStoredStartsPushAndLeadsToTheMainScreen() throws Exception {
        Activity splash = laterStartSplash();
        tapConsent(splash, R.id.tvDialogBesureOk);
        // Accepting stores umengHint as true before the next screen is launched.
        assertTrue(SharePreferenceUtils.getBoolean(ShareKey.umengHint, false));
        Activity advert = launch(nextStarted(splash));
        assertEquals(AdvertisementActivity.class, advert.getClass());
        assertTrue(pushStarted());
        // After the advert screen, only the intent for MainActivity is checked; MainActivity
        // itself is not launched.
        assertEquals(MainActivity.class.getName(), nextStarted(advert).getComponent().getClassName());
        // Once accepted, the splash screen asks no more.
        Activity again = launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // SplashActivity is started directly, and umengHint is already true, so the next screen it
        // starts is AdvertisementActivity with no further consent tap.
        assertEquals(AdvertisementActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}
