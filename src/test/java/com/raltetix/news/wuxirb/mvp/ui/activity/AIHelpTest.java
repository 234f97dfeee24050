package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.app.utils.SpeechTranscriber.AIHelpNativeBridge;
import com.raltetix.news.wuxirb.app.utils.SpeechTranscriber.NativeBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The AI help page and the AI chat page with its voice input. */
@RunWith(RobolectricTestRunner.class)
public class AIHelpTest extends ServerTest {

    /**
     * From the home tab's AI icon to the AI chat page; its voice input asks the recogniser, which is
     * not there, and hands the page an empty final result.
     */
    @Test
    public void voiceInputWithoutRecogniser() throws Exception {
        Steps.login("13800000001", "wuxi1234");
        Activity main = Steps.home();
        main.findViewById(R.id.public_toolbar_searchicon).performClick();
        settle();
        Activity help = launch(nextStarted(main));
        assertTrue(help instanceof AIHelpActivity);
        ((AIHelpNativeBridge) Shadows.shadowOf(Steps.first(help.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("AiHelpNativeBridge")).postMessage("jumpAi");
        settle();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Activity chat = launch(nextStarted(help));
        WebView page = Steps.first(chat.getWindow().getDecorView(), WebView.class);
        NativeBridge voice = (NativeBridge) Shadows.shadowOf(page).getJavascriptInterface("NativeBridge");
        voice.startVoice();
        voice.stopVoice();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("javascript:window.onVoiceResult('', true)", Shadows.shadowOf(page).getLastEvaluatedJavascript());
    }

    /** The AI icon needs a login: without one the login screen opens. */
    @Test
    public void aiHelpWithoutLoginOpensLogin() throws Exception {
        Activity main = Steps.home();
        main.findViewById(R.id.public_toolbar_searchicon).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
