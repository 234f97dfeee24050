/*
 * Supplies the activity-scoped objects for the sign-up detail screen. These are a WebView, a share
 * sheet and a progress dialog built from the view's context, fresh empty beans, an empty share
 * list, the contract model, and a fixed String. Because every binding is scoped, each injection
 * point in one activity graph gets the same instance. Changes made through one reference are
 * therefore visible through the others.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;
import com.raltetix.news.wuxirb.mvp.model.ActivitySignUpDetailModel;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VoteBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.ActivitySignUpBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.SignUpInfoBean;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@dagger.Module
public class ActivitySignUpDetailModule {
    @ActivityScope
    @Provides
    WebView provideWebView(ActivitySignUpDetailContract.View view){
        // A WebView needs a Context, so the view binding must exist in the component before this
        // can run.
        return new WebView(view.getContext());
    }
    @ActivityScope
    @Provides
    UserInfoBean provideUserInfoBean(){
        // Starts as an empty bean. Since it is scoped, whatever one consumer writes into it is
        // seen by every other consumer in the same activity graph.
        return new UserInfoBean();
    }
    @ActivityScope
    @Provides
    ActivitySignUpBean provideActivitySignUpBean(){
        return new ActivitySignUpBean();
    }
    @ActivityScope
    @Provides
    SignUpInfoBean provideSignUpInfoBean(){
        return new SignUpInfoBean();
    }
    @ActivityScope
    @Provides
    VoteBean provideVoteBean(){
        return new VoteBean();
    }
    @ActivityScope
    @Provides
    List<BTShareBean> provideList() {
        // A new mutable ArrayList that starts empty and is shared within the activity graph like
        // the beans.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(ActivitySignUpDetailContract.View view){
        return new ShareBottomSheet(view.getContext());
    }
    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(ActivitySignUpDetailContract.View view){
        // Built through DialogHelper with the view's context rather than constructed directly; the
        // boolean is passed through unchanged.
        return DialogHelper.getProgresDialogLocal(view.getContext(),true);
    }
    @ActivityScope
    @Provides
    ActivitySignUpDetailContract.Model bindActivitySignUpDetailModel(ActivitySignUpDetailModel model){
       // Returns the injected model as is, so the contract type resolves to
       // ActivitySignUpDetailModel.
       return model;
    }
    @ActivityScope
    @Provides
    String provideStringJs() {
        // This String binding has no qualifier, so it is the value for every unqualified String
        // injected from this graph. Adding a second unqualified String provider would cause a
        // duplicate-binding error.
        return "jsBridgeObj";
    }
}
