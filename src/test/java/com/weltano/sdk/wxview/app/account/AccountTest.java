/*
 * Drives the section's account screens against its server and checks each change twice: once on
 * the screen (fields, messages, toasts, result codes) and once in what the server answers through
 * held or a direct request. Fields are filled with type and buttons are tapped by their labels.
 * smsLogin starts the authority screen for a result and asks for a code, and each SMS test then
 * reads the code the server issued for that number. Tests that open a section screen by its path
 * first log in and open the section, so the section knows its user.
 */
package com.weltano.sdk.wxview.app.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.UserActions;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.SectionTest;
import com.weltano.sdk.wxview.WxViewSdk;
import com.weltano.sdk.wxview.app.userinfo.phone.ChangePhoneFragment2;
import com.weltano.sdk.wxview.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The service section's account screens against its server: SMS login, binding and changing the
 * phone, binding a card by ID paper, and binding a card with the pay password that follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AccountTest extends SectionTest {

    /** What the section's server answers at the path for the user. */
    private static JsonElement held(String path, String form) throws Exception {
        // The whole answer must parse as a JSON object, or getAsJsonObject throws and the test
        // fails; only its data member is returned, which can be an object or a list.
        return JsonParser.parseString(UserActions.ask(path, form)).getAsJsonObject().get("data");
    }

    /**
     * A missing field id fails here with a null pointer, and a view that is not an EditText fails
     * with a cast error, before anything is typed.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** The SMS login that the section asks for, with the phone number; the code is requested on the screen. */
    private static Activity smsLogin(String mobile) throws Exception {
        Activity main = Steps.home();
        // Starting for a result with request code 1 and then settling lets the start be recorded,
        // so nextStarted can return the authority screen's intent.
        WxViewSdk.startAuthorityForResult(main, 1);
        settle();
        Activity authority = launch(nextStarted(main));
        type(authority, R.id.et_user_phone, mobile);
        // The code is issued by the server, not shown on the screen, so the tests read it with
        // server.smsCode for the same number.
        UserActions.tapText(authority, "获取验证码");
        return authority;
    }

    @Test
    public void anSmsLoginWithThePrintedCodeOpensANewAccount() throws Exception {
        Activity authority = smsLogin("13900000021");
        type(authority, R.id.et_verify_code, server.smsCode("13900000021"));
        UserActions.tapText(authority, "登录");
        // Checking that the result's token extra equals the token UserManager stored ties the
        // result handed back to the session that was saved.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(authority).getResultCode());
        assertEquals(UserManager.getInstance().getUser(authority).getAccessToken(),
                Shadows.shadowOf(authority).getResultIntent().getStringExtra("token"));

        // The expected user name ends in the phone number's last four digits, 0021.
        Activity home = Steps.open("/travel/index");
        Steps.tap(home.getWindow().getDecorView(), "我的");
        assertEquals("锡友0021", ((TextView) home.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        Activity authority = smsLogin("13900000023");
        // This picks a code that always differs from the issued one: 111111 when the server issued
        // 000000, otherwise 000000.
        type(authority, R.id.et_verify_code, server.smsCode("13900000023").equals("000000") ? "111111" : "000000");
        UserActions.tapText(authority, "登录");
        assertEquals("验证码错误", ((TextView) authority.findViewById(R.id.tv_msg)).getText().toString());
        // A refused login leaves the screen open and stores no user, so the user can try again.
        assertFalse(authority.isFinishing());
        assertNull(UserManager.getInstance().getUser(authority));
    }

    @Test
    public void aBoundPhoneIsKept() throws Exception {
        logIn("13800000002", "wuxi5678");
        openSection(Steps.home());
        Activity bind = Steps.open("/user/bindPhone");
        type(bind, R.id.et_user_phone, "13900000022");
        UserActions.tapText(bind, "获取验证码");
        type(bind, R.id.et_verify_code, server.smsCode("13900000022"));
        UserActions.tapText(bind, "立即绑定");
        assertTrue(bind.isFinishing());
        assertEquals("13900000022", UserManager.getInstance().getUser(bind).getMobile());
        // userid=10002 is the server id of the account logged in above.
        assertEquals("13900000022", held("/sso/bus/getWxgcUserInfo", "userid=10002").getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void aChangedPhoneIsKept() throws Exception {
        // Registering a fresh account through the server means the change of number touches only
        // this account, not the accounts the other tests log in with.
        UserActions.ask("/wxgc/user/bus/user/sendSingleSms", "mobile=13900000024");
        UserActions.ask("/wxgc/user/bus/user/register", "mobile=13900000024&password=wuxi2468&vercode=" + server.smsCode("13900000024"));
        logIn("13900000024", "wuxi2468");
        openSection(Steps.home());
        Activity home = Steps.open("/travel/index");
        Steps.tap(home.getWindow().getDecorView(), "我的");
        UserActions.tap(home.findViewById(R.id.rl_user_info_group));
        Activity info = launch(nextStarted(home));
        UserActions.tap(info.findViewById(R.id.rl_phone));
        Activity change = launch(nextStarted(info));
        type(change, R.id.et_phone, "13900000025");
        UserActions.tapText(change, "获取验证码");
        // The code step is a second fragment inside the same activity, so it is found through the
        // fragment manager rather than as a newly started screen.
        View codeStep = Steps.fragment(((FragmentActivity) change).getSupportFragmentManager(), ChangePhoneFragment2.class).getView();
        ((EditText) codeStep.findViewById(R.id.et_verify_code)).setText(server.smsCode("13900000025"));
        UserActions.tapText(codeStep, "确定");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        // Logging in by password with the new number proves that the server moved the account to
        // it.
        assertTrue(UserActions.ask("/wxgc/user/bus/user/loginByPassword", "mobile=13900000025&password=wuxi2468").contains("\"success\":true"));
    }

    @Test
    public void aCardIsBoundByTheIdPaperOfItsHolder() throws Exception {
        logIn("13800000001", "wuxi1234");
        openSection(Steps.home());
        Activity bind = Steps.open("/user/bindScard");
        type(bind, R.id.et_yl_card_name, "王小红");
        type(bind, R.id.et_yl_card_idcard, "320202198503152247");
        UserActions.tapText(bind, "立即绑定");
        // The first try has a holder name that does not match the ID number, so it is refused and
        // the screen stays open for the corrected name.
        assertEquals("卡号或身份信息不正确", ((TextView) bind.findViewById(R.id.tv_msg)).getText().toString());
        type(bind, R.id.et_yl_card_name, "王小明");
        UserActions.tapText(bind, "立即绑定");
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("王小明", held("/sso/bus/getUserDetailInfo", "userid=10001").getAsJsonObject().get("realName").getAsString());
        // The server now lists the card APP01 among the user's cards.
        assertTrue(held("/sso/bus/getMyCard", "userId=10001").toString().contains("APP01"));
    }

    @Test
    public void aBoundCardAsksForThePayPasswordThatIsThenSet() throws Exception {
        logIn("13800000001", "wuxi1234");
        openSection(Steps.home());
        Activity bind = Steps.open("/user/bindXbCard");
        type(bind, R.id.et_xb_card_no, "6210000000000001");
        type(bind, R.id.et_xb_card_password, "135790");
        UserActions.tapText(bind, "立即绑定");
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        assertTrue(held("/sso/bus/getMyCard", "userId=10001").toString().contains("APP02"));
        // After a successful binding the screen starts the pay password screen, which takes the
        // password twice, once to enter it and once to confirm it.
        Activity password = launch(nextStarted(bind));
        type(password, R.id.passwordView, "246810");
        type(password, R.id.passwordView, "246810");
        // Settling lets the second entry reach the server before the toast is read.
        settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isFinishing());
    }
}
