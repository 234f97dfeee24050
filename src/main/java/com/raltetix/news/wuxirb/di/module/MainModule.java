/*
 * Declares the main screen's bindings, each with activity scope, so one instance per activity
 * component is reused. It supplies the model behind MainContract.Model, the tab fragments,
 * broadcast receivers, share helpers and drawing objects. It also supplies three parallel int
 * arrays of tab icons and titles. Methods that take MainContract.View use its activity context, so
 * the view must be bound in the same component before these are requested.
 */
package com.raltetix.news.wuxirb.di.module;

import android.graphics.ColorMatrix;
import android.graphics.Paint;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.broadcast.NetStatusReceiver;
import com.raltetix.news.wuxirb.app.broadcast.ScreenStatusReceiver;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.contract.MainContract;
import com.raltetix.news.wuxirb.mvp.model.MainModel;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeWXGCFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.NewServiceFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.PoliticsFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.WXHNewFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.weltano.sdk.wxview.WxViewSdk;
import com.weltano.sdk.wxview.app.service.ServiceFragment;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@dagger.Module
public class MainModule {
    @ActivityScope
    @Provides
    public MainContract.Model provideMainModel(MainModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ArrayList<CustomTabEntity> provideCutomTabEntity() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    HomeWXGCFragment provideHomeFragment() {
        return HomeWXGCFragment.newInstance();
    }

    @ActivityScope
    @Provides
    NewServiceFragment provideServiceFragment() {
        return NewServiceFragment.newInstance();
    }

    @ActivityScope
    @Provides
    PoliticsFragment providePoliticsFragment() {
        return PoliticsFragment.newInstance();
    }

    @ActivityScope
    @Provides
    MyFragment provideMyFragment() {
        return MyFragment.newInstance();
    }

    @ActivityScope
    @Provides
    ServiceFragment provideService(MainContract.View view) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        return (ServiceFragment) WxViewSdk.startService(
                view.getAcContext(),
                userBean == null ? null : userBean.getUserId(),
                userBean == null ? null : userBean.getAccessToken());
    }

    @ActivityScope
    @Provides
    WXHNewFragment provideWXHNewFragment() {
        return WXHNewFragment.newInstance();
    }

    @ActivityScope
    @Provides
    NetStatusReceiver provideNetStatusReceiver() {
        return new NetStatusReceiver();
    }

    @ActivityScope
    @Provides
    ScreenStatusReceiver provideScreenStatusReceiver() {
        return new ScreenStatusReceiver();
    }

    @ActivityScope
    @Provides
    LocalBroadcastManager provideLocalBroadcastManager(MainContract.View view){
        // getInstance returns a process-wide shared manager, so the activity scope here only fixes
        // which reference this activity holds.
        return LocalBroadcastManager.getInstance(view.getAcContext());
    }

    @ActivityScope
    @Provides
    UserBean provideUserBean(){
        // Returns a fresh, unpopulated UserBean, unlike provideService, which reads the stored one
        // from preferences.
        return new UserBean();
    }

    @ActivityScope
    @Provides
    ShareBottomSheet provideShareBottomSheet(MainContract.View view) {
        return new ShareBottomSheet();
    }

    @ActivityScope
    @Provides
    List<BTShareBean> provideShareList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(MainContract.View view) {
        return DialogHelper.getProgresDialogLocal(view.getAcContext(), true);
    }

    @ActivityScope
    @Provides
    Paint providePaint(){
        return new Paint();
    }

    @ActivityScope
    @Provides
    ColorMatrix provideColorMatrix(){
        // A new ColorMatrix is the identity matrix, which leaves colours unchanged until it is
        // modified.
        return new ColorMatrix();
    }

    @ActivityScope
    @Provides
    @Named("mIconSelectIds")
    int[] provideIconSelectIds(){
        // Holds five selected-state icons in the order home, wuxihao, politics, service, my. Index
        // i here must match index i in mIconUnselectIds and menu, so that each tab pairs its two
        // icons with its title.
        return new int[]{
                R.mipmap.home_red,
                R.mipmap.wuxihao_red,
                R.mipmap.politics_red,
                R.mipmap.service_red,
                R.mipmap.my_red};
    }

    @ActivityScope
    @Provides
    @Named("mIconUnselectIds")
    int[] provideIconUnselectIds(){
        return new int[]{
                R.mipmap.home,
                R.mipmap.wuxihao,
                R.mipmap.politics,
                R.mipmap.service,
                R.mipmap.my
        };
    }

    @ActivityScope
    @Provides
    @Named("menu")
    int[]provideTitle(){
        // Holds title string ids in the same five-tab order as the two icon arrays. Adding a tab
        // means extending all three arrays together.
        return new int[]{
                R.string.home,
                R.string.wuxihao,
                R.string.politics,
                R.string.service,
                R.string.my};
    }

}
