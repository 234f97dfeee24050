/*
 * Data access for the invitation-code screen, using one UserService Retrofit proxy obtained in the
 * constructor. It lists the users a person has invited, reads that person's own invitation code,
 * and submits someone else's code. Every method forwards its arguments and returns the service's
 * Observable unchanged, so threading and error handling stay with the subscriber.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MyInvitationUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInvitationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyInvitationCodeModel extends BaseModel implements MyInvitationCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private UserService userService;

    @Inject
    public MyInvitationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Requires mRepositoryManager from the super call, so it cannot move above it.
        userService = mRepositoryManager.obtainRetrofitService(UserService.class);
    }


    @Override
    public Observable<BaseResponse<MyInvitationUserBean>> getMyInvitationList(String currentPage, int userId, int pageSize) {
        // Argument types differ from the other calls: currentPage is a String, while userId and
        // pageSize are ints; here userId is an int, whereas the other two methods take it as a
        // String.
        return userService.getMyInvitationList(currentPage, userId, pageSize);
    }

    @Override
    public Observable<BaseResponse<UserInvitationBean>> getUserInvitationCode(String userId) {
        // Returns the user's own code wrapped in a UserInvitationBean.
        return userService.getUserInvitationCode(userId);
    }

    @Override
    public Observable<BaseResponse<AddInvitationBean>> addInvitationCode(String invitation, String userId) {
        // Argument order is invitation first, then userId, the same order the service expects.
        return userService.addInvitationCode(invitation,userId);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after base cleanup; later reads see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
