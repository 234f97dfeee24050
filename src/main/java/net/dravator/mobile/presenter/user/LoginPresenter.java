/*
 * Builds three kinds of login request and routes each reply to the matching view model callback:
 * phone and password, third-party account, and car card. Each request method fills a Bundle with a
 * "requestCode" tag plus its fields and passes it to requestData. handleReply reads the tag and
 * chooses which result class to unparcel from "ret". The raw password and the car card secret are
 * never put into a Bundle; only MD5.getMD5 output is.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.xinhuamm.common.util.MD5;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.user.CarCardResult;
import mobile.dravator.model.user.LoginResult;
import mobile.dravator.model.user.ThirdPartLoginResult;

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * 类描述：登录Presenter
 *
 */
public class LoginPresenter extends BasePresenter implements LoginWrapper.Presenter {
    private LoginWrapper.ViewModel    viewModel;

    public LoginPresenter(Context context, LoginWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void start() {
        viewModel.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void login(String phone, String password) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "LOGIN");
        bundle.putString("phone", phone);
        // The password goes out in two forms, MD5.getMD5 of the password alone under "password"
        // and MD5.getMD5 of a fixed prefix joined to it under "saltPass"; ModifyPwdPresenter
        // builds the same pair for the old password.
        bundle.putString("password", MD5.getMD5(password));
        bundle.putString("saltPass", MD5.getMD5("SALT_PLACEHOLDER" + password));
        // Here appid is whatever PhoneUtils.getPhoneIMEI returns for the context, not a caller
        // argument; thirdLogin takes appid from its caller instead.
        bundle.putString("appid", PhoneUtils.getPhoneIMEI(context));
        requestData(bundle);
    }

    @Override
	public void thirdLogin(String openid, String type, String username,
			int sex, String appid, String headimg, String comment, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "THIRDLOGIN");
        bundle.putString("openid", openid);
        bundle.putString("type", type);
        bundle.putString("username", username);
        // sex is the only value stored with putInt, so whatever reads this request must use getInt
        // for it.
        bundle.putInt("sex", sex);
        bundle.putString("appid", appid);
        bundle.putString("headimg", headimg);
        bundle.putString("comment", comment);
        // This parameter is called phone here and number in LoginWrapper; either way it is stored
        // under the "phone" key.
        bundle.putString("phone", phone);
        requestData(bundle);
	}

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");
            // Each branch matches one tag set by a request method below; a reply with any other
            // tag is dropped without notice.
            if (requestCode.equals("LOGIN")) {
                LoginResult loginResult = (LoginResult) bundle.getParcelable("ret");
                viewModel.handleLoginResult(loginResult);
            } else if (requestCode.equals("THIRDLOGIN")) {
                ThirdPartLoginResult result = (ThirdPartLoginResult) bundle.getParcelable("ret");
                viewModel.handleThirdPartLoginResult(result);
            } else if (requestCode.equals("CARCARDLOGIN")) {
                CarCardResult cardMessage = (CarCardResult) bundle.getParcelable("ret");
                viewModel.handleCarCardLoginResult(cardMessage);
            }
        }
    }
    
	@Override
	public void CarCardLogin(String requester, String secret, String token,
			String nonce) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "CARCARDLOGIN");
        bundle.putString("requester", requester);
        // Only the upper-cased MD5.getMD5 output of secret is sent, under "sign"; the secret
        // itself never goes into the Bundle.
        bundle.putString("sign", MD5.getMD5(secret).toUpperCase());
        bundle.putString("token", token);
        bundle.putString("nonce", nonce);
        requestData(bundle);
	}
}
