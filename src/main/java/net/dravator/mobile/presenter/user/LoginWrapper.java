/*
 * Ties the login presenter to its view. Each of the three requests has its own callback and result
 * type: login pairs with handleLoginResult, thirdLogin with handleThirdPartLoginResult, and
 * CarCardLogin with handleCarCardLoginResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.CarCardResult;
import mobile.dravator.model.user.LoginResult;
import mobile.dravator.model.user.ThirdPartLoginResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

/**
 * 类描述：登录wrapper
 *
 */
public interface LoginWrapper {
    interface Presenter extends IBasePresenter {
        public abstract void login(String phone, String password);

        /**
         * sex is the only int argument; the presenter stores it with putInt.
         */
        public abstract void thirdLogin(String openid, String type,
                                        String username, int sex, String appid, String headimg, String comment,
                                        String number);
        
        public abstract void CarCardLogin(String requester, String secret, String token, String nonce);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleLoginResult(LoginResult cixinResult);

        void handleThirdPartLoginResult(ThirdPartLoginResult cixinResult);
        
        void handleCarCardLoginResult(CarCardResult cardMessage);
    }
}
