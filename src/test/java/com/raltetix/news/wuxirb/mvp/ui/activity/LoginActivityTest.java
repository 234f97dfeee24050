/*
 * Drives the account screens with Robolectric as a user would, through public static helpers that
 * open a screen by its ARouter route, type into fields, tap, and run the main looper until a toast
 * or a newly started activity appears. Each test chains these helpers and reads the outcome from
 * the latest toast, from the user and user-info objects stored under ShareKey keys, and from the
 * activity the app starts next. open drains earlier started intents before it navigates, so that
 * next picks up only the intent the route produced. login and smsLogin rely on the phone, password
 * or sent code that the server answers for.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.UserActions;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The account: login by password and by SMS code, forgotten and changed password, binding
 * another phone, the invitation code and logging out, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    /** Forgets the activities that earlier screens started and that no test opened. */
    public static void forgetStarted() {
        // Pops started intents off the application's shadow until none is left. The body is empty
        // because getNextStartedActivity both reads and removes each intent. Without this, an
        // intent left from app start-up or an earlier step could be taken by next as if this route
        // had started it.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Opens the screen of a route as the app does, from a plain activity. */
    public static Activity open(String path) throws Exception {
        // Clears old intents first, so next below returns the route's own intent.
        forgetStarted();
        // A bare Activity, taken through its full lifecycle, serves only as the context ARouter
        // navigates from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path).navigation(from);
        // The wait in next is bounded, so a route that starts nothing reaches the assertion below
        // instead of blocking.
        Intent intent = next(from);
        assertNotNull(path + " opened no screen", intent);
        return launch(intent);
    }

    /** A tap; ButterKnife takes the next tap only once the main looper has run. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Also runs any work the click posted to the main thread before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the ten seconds. The condition is checked before each round, so
        // a condition that already holds returns at once. On timeout the loop just ends and leaves
        // the failure to the caller's assertion.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            // The sleep lets other threads make progress between idles of the main looper.
            Thread.sleep(50);
        }
    }

    /** Taps, waits for the toast that the tap brings and gives its text. */
    public static String toastAfter(Activity activity, int id) throws InterruptedException {
        // Counts toasts before the tap, so the wait ends on a new toast and not on one an earlier
        // step left. If no toast arrives in time, the text returned is that older toast's.
        int before = ShadowToast.shownToastCount();
        tap(activity, id);
        await(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the words shown, waits for the toast that the tap brings and gives its text. */
    public static String toastAfter(Activity activity, String text) throws InterruptedException {
        // Same counting as the id-based overload, for a control found by its visible text.
        int before = ShadowToast.shownToastCount();
        UserActions.tapText(activity, text);
        await(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the next activity that the app starts from this one, and gives its intent. */
    public static Intent next(Activity from) throws InterruptedException {
        // Looks at both the activity's and the application's record of started activities, since
        // the next screen may be started from either context. peek leaves the intent in place for
        // nextStarted to take.
        await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null
                || Shadows.shadowOf(from.getApplication()).peekNextStartedActivity() != null);
        return nextStarted(from);
    }

    /** Types into a field as a user does, with the field focused. */
    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Focusing before setText means a text watcher that checks focus sees the same state as
        // during real typing.
        field.requestFocus();
        field.setText(text);
    }

    /** Logs in by password on the login screen; the screen is returned. */
    public static LoginActivity login(String phone, String password) throws Exception {
        LoginActivity login = (LoginActivity) open("/app/LoginActivity");
        // The screen opens in code mode, as the first test shows with the code row visible and the
        // 验证码登录 switch, so this tap switches to password entry.
        UserActions.tapText(login, "密码登录");
        type(login, R.id.etLoginPhone, phone);
        type(login, R.id.etLoginPassword, password);
        UserActions.tapText(login, "我已阅读并同意");
        // Waits for whichever toast the login brings, success or the server's refusal, so that
        // callers can read its text.
        toastAfter(login, "登录");
        // settle runs before returning, so callers check storage and the next screen only after
        // the response has been handled.
        settle();
        return login;
    }

    @Test
    public void opensFromItsRouteAndRefusesAnEmptyPhone() throws Exception {
        LoginActivity login = (LoginActivity) open("/app/LoginActivity");
        assertEquals(View.VISIBLE, login.findViewById(R.id.etLoginPhone).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.llverificationcode).getVisibility());
        assertTrue(texts(login.getWindow().getDecorView()).contains("验证码登录"));
        // The toast is read at once, with no await, so the empty-phone refusal has to come
        // synchronously from the tap.
        UserActions.tapText(login, "登录");
        assertEquals(login.getString(R.string.phone_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginStoresTheUserAndAsksForAnInvitationCode() throws Exception {
        // Phone 13800000001 with wuxi1234 is the account the server holds as user 10001 with the
        // nickname checked below.
        LoginActivity login = login("13800000001", "wuxi1234");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10001", SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class).getUserId());
        assertEquals("锡城读者", SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class).getNickName());
        // A successful login here starts the invitation-code screen and finishes the login screen.
        assertEquals(EnterInvitationCodeActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity login = login("13800000001", "wuxi9999");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login stores nothing, so the user object stays null and the screen stays open.
        assertNull(SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class));
        assertFalse(login.isFinishing());
    }

    /** Logs in by SMS code on the login screen; an unknown phone gets a new account. */
    public static LoginActivity smsLogin(String phone) throws Exception {
        LoginActivity login = (LoginActivity) open("/app/LoginActivity");
        type(login, R.id.etLoginPhone, phone);
        UserActions.tapText(login, "我已阅读并同意");
        // Waits for the send toast before typing, so the server has issued the code that smsCode
        // reads.
        toastAfter(login, "获取验证码");
        type(login, R.id.etRegisterVerificationCode, server.smsCode(phone));
        toastAfter(login, "登录");
        settle();
        return login;
    }

    /** A six-digit code that is not the one sent. */
    private static String wrongCode(String phone) {
        // Returns 654321 when the sent code is 123456, and 123456 for any other code, so the
        // result never matches the one sent.
        return server.smsCode(phone).equals("123456") ? "654321" : "123456";
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndTakesTheSentOne() throws Exception {
        LoginActivity login = (LoginActivity) open("/app/LoginActivity");
        type(login, R.id.etLoginPhone, "13800000002");
        UserActions.tapText(login, "我已阅读并同意");
        assertEquals("验证码已发送", toastAfter(login, "获取验证码"));
        type(login, R.id.etRegisterVerificationCode, wrongCode("13800000002"));
        // The wrong code is refused with the server's message and the screen stays usable, so the
        // right code can be typed into the same field and sent again.
        assertEquals("验证码错误", toastAfter(login, "登录"));
        type(login, R.id.etRegisterVerificationCode, server.smsCode("13800000002"));
        assertEquals("登录成功", toastAfter(login, "登录"));
        // Phone 13800000002 belongs to user 10002.
        assertEquals("10002", SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class).getUserId());
    }

    @Test
    public void registeredPhoneGetsItsPasswordThroughForgotPassword() throws Exception {
        // Registers a phone the server does not yet know, then resets its password through the
        // forgot-password path and logs in with the new one.
        Activity register = open("/app/RegisterActivity");
        type(register, R.id.etRegisterPhone, "13700000001");
        toastAfter(register, "获取验证码");
        type(register, R.id.etRegisterVerificationCode, server.smsCode("13700000001"));
        UserActions.tapText(register, "我已阅读并同意");
        assertEquals("注册成功", toastAfter(register, "注册"));

        LoginActivity login = (LoginActivity) open("/app/LoginActivity");
        UserActions.tapText(login, "密码登录");
        UserActions.tapText(login, "找回密码");
        Activity forget = launch(next(login));
        type(forget, R.id.etForgetPasswordPhone, "13700000001");
        assertEquals("验证码已发送", toastAfter(forget, "获取验证码"));
        type(forget, R.id.etForgetPasswordCode, server.smsCode("13700000001"));
        // No toast is awaited here; next waits instead for the password screen that this step
        // starts.
        UserActions.tapText(forget, "下一步");
        Activity setting = launch(next(forget));
        type(setting, R.id.etnewPassword, "newpass88");
        type(setting, R.id.etSurePassword, "newpass88");
        // The setting screen finishing after the completion toast shows that the reset went
        // through.
        toastAfter(setting, "完成");
        assertTrue(setting.isFinishing());
        login("13700000001", "newpass88");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordChangeTakesTheOldPasswordFirst() throws Exception {
        login("13800000002", "wuxi5678");
        Activity setting = open("/app/SettingPasswordActivity");
        // The first field receives the current password wuxi5678 and the second the new one.
        // Afterwards the old password is refused and the new one accepted.
        type(setting, R.id.etnewPassword, "wuxi5678");
        type(setting, R.id.etSurePassword, "changed77");
        assertEquals("修改成功", toastAfter(setting, "完成"));
        login("13800000002", "wuxi5678");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        login("13800000002", "changed77");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherPhoneIsBoundFromTheSettingsWithItsCode() throws Exception {
        // An unknown phone gets a new account through code login, so binding starts from a fresh
        // user.
        smsLogin("13700000002");
        Activity settings = open("/app/SettingActivity");
        tap(settings, R.id.llSettingModifyPhone);
        Activity bind = launch(next(settings));
        type(bind, R.id.etBindPhonePhone, "13900000009");
        toastAfter(bind, "获取验证码");
        type(bind, R.id.etBindPhoneVerificationCode, wrongCode("13900000009"));
        assertEquals("验证码错误", toastAfter(bind, "绑定"));
        type(bind, R.id.etBindPhoneVerificationCode, server.smsCode("13900000009"));
        // toastAfter is not used here. Success is judged by the bind screen finishing, awaited
        // below, and then by the mobile number stored in the user info.
        UserActions.tapText(bind, "绑定");
        await(bind::isFinishing);
        assertEquals("13900000009", SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class).getMobile());
    }

    @Test
    public void invitationCodeIsEnteredAfterTheFirstLoginAndShownToTheInviter() throws Exception {
        // After code login with a new phone, the login screen's next start is the invitation-code
        // screen.
        LoginActivity login = smsLogin("13700000003");
        Activity enter = launch(next(login));
        // Confirming with an empty field is refused at once with a toast, read without waiting.
        UserActions.tapText(enter, "确定");
        assertEquals("请填写邀请码", ShadowToast.getTextOfLatestToast());
        type(enter, R.id.etInvitationCode, "WX10001");
        UserActions.tapText(enter, "确定");
        assertEquals(MainActivity.class.getName(), next(enter).getComponent().getClassName());
        // User 10001, whose code is WX10001, logs in again to see on its own page the invite just
        // made.
        login("13800000001", "wuxi1234");
        Activity mine = open("/app/MyInvitationCodeActivity");
        String shown = texts(mine.getWindow().getDecorView());
        assertTrue(shown, shown.contains("WX10001") && shown.contains("已成功邀请1人") && shown.contains("锡友0003"));
        // the inviter entered no code: the page offers the input, not the invited panel
        assertFalse(shown, shown.contains("已接受来自"));
    }

    @Test
    public void logoutFromTheSettingsForgetsTheUser() throws Exception {
        login("13800000001", "wuxi1234");
        Activity settings = open("/app/SettingActivity");
        tap(settings, R.id.tvSettingLogout);
        // Logout asks for confirmation. The latest dialog is the one this tap opened, and its OK
        // view is clicked directly.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.tvDialogBesureOk).performClick();
        // settle lets the logout finish before the stored user and user info are checked to be
        // gone.
        settle();
        assertNull(SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class));
        assertNull(SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void writeOffWithShortTermsIsConfirmedWithoutScrolling() throws Exception {
        smsLogin("13700000005");
        Activity settings = open("/app/SettingActivity");
        UserActions.tapText(settings, "账号注销");
        UserActions.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // await returns silently on timeout, so the assertion after it is what reports a failure.
        await(settings::isFinishing);
        assertTrue(settings.isFinishing());
        assertNull(SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class));
    }
}
