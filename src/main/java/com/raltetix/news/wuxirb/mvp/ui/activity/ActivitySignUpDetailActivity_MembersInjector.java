/*
 * Dagger members injector that fills an ActivitySignUpDetailActivity from ten providers given at
 * construction. injectMembers first sets the presenter through the base activity injector, then
 * assigns each field in a fixed order through static setters that write straight to the activity's
 * non-private fields. A value is fetched from its provider each time injectMembers runs. Whether
 * that value is new or shared depends on how the provider is bound.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VoteBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.ActivitySignUpBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.SignUpInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.ActivitySignUpDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class ActivitySignUpDetailActivity_MembersInjector implements MembersInjector<ActivitySignUpDetailActivity> {
  /**
   * Holds one provider per injected field, in the same order as the constructor parameters.
   */
  private final Provider<ActivitySignUpDetailPresenter> mPresenterProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  private final Provider<ActivitySignUpBean> activitySignUpBeanProvider;

  private final Provider<SignUpInfoBean> signUpInfoBeanProvider;

  private final Provider<WebView> wbNewsDetailProvider;

  private final Provider<VoteBean> voteBeanProvider;

  private final Provider<String> JS_OBJ_NAMEProvider;

  private final Provider<List<BTShareBean>> listProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<ProgresDialog> dialogProvider;

  public ActivitySignUpDetailActivity_MembersInjector(
      Provider<ActivitySignUpDetailPresenter> mPresenterProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<ActivitySignUpBean> activitySignUpBeanProvider,
      Provider<SignUpInfoBean> signUpInfoBeanProvider,
      Provider<WebView> wbNewsDetailProvider,
      Provider<VoteBean> voteBeanProvider,
      Provider<String> JS_OBJ_NAMEProvider,
      Provider<List<BTShareBean>> listProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ProgresDialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.activitySignUpBeanProvider = activitySignUpBeanProvider;
    this.signUpInfoBeanProvider = signUpInfoBeanProvider;
    this.wbNewsDetailProvider = wbNewsDetailProvider;
    this.voteBeanProvider = voteBeanProvider;
    this.JS_OBJ_NAMEProvider = JS_OBJ_NAMEProvider;
    this.listProvider = listProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Static factory that only forwards its providers to the constructor. The argument order must
   * match the constructor, because several providers share nothing but position.
   */
  public static MembersInjector<ActivitySignUpDetailActivity> create(
      Provider<ActivitySignUpDetailPresenter> mPresenterProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<ActivitySignUpBean> activitySignUpBeanProvider,
      Provider<SignUpInfoBean> signUpInfoBeanProvider,
      Provider<WebView> wbNewsDetailProvider,
      Provider<VoteBean> voteBeanProvider,
      Provider<String> JS_OBJ_NAMEProvider,
      Provider<List<BTShareBean>> listProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ProgresDialog> dialogProvider) {
    return new ActivitySignUpDetailActivity_MembersInjector(
      mPresenterProvider,
      userInfoBeanProvider,
      activitySignUpBeanProvider,
      signUpInfoBeanProvider,
      wbNewsDetailProvider,
      voteBeanProvider,
      JS_OBJ_NAMEProvider,
      listProvider,
      shareBottomSheetProvider,
      dialogProvider);
  }

  /**
   * The presenter is set through BaseActivity_MembersInjector, so the base class's field is filled
   * by the same path as for other activities.
   */
  @Override
  public void injectMembers(ActivitySignUpDetailActivity instance) {
    // Each get() is called here, at injection time, and not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectUserInfoBean(instance, userInfoBeanProvider.get());
    injectActivitySignUpBean(instance, activitySignUpBeanProvider.get());
    injectSignUpInfoBean(instance, signUpInfoBeanProvider.get());
    injectWbNewsDetail(instance, wbNewsDetailProvider.get());
    injectVoteBean(instance, voteBeanProvider.get());
    // Even the JS_OBJ_NAME string is supplied by a provider rather than declared as a constant in
    // the activity.
    injectJS_OBJ_NAME(instance, JS_OBJ_NAMEProvider.get());
    injectList(instance, listProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * The static injectX setters can also be called on their own to set a single field without
   * running the full injection.
   */
  public static void injectUserInfoBean(
      ActivitySignUpDetailActivity instance, UserInfoBean userInfoBean) {
    instance.userInfoBean = userInfoBean;
  }

  public static void injectActivitySignUpBean(
      ActivitySignUpDetailActivity instance, ActivitySignUpBean activitySignUpBean) {
    instance.activitySignUpBean = activitySignUpBean;
  }

  public static void injectSignUpInfoBean(
      ActivitySignUpDetailActivity instance, SignUpInfoBean signUpInfoBean) {
    instance.signUpInfoBean = signUpInfoBean;
  }

  public static void injectWbNewsDetail(
      ActivitySignUpDetailActivity instance, WebView wbNewsDetail) {
    instance.wbNewsDetail = wbNewsDetail;
  }

  public static void injectVoteBean(ActivitySignUpDetailActivity instance, VoteBean voteBean) {
    instance.voteBean = voteBean;
  }

  public static void injectJS_OBJ_NAME(ActivitySignUpDetailActivity instance, String JS_OBJ_NAME) {
    instance.JS_OBJ_NAME = JS_OBJ_NAME;
  }

  /**
   * The injected list is stored as given, with no copy made here.
   */
  public static void injectList(ActivitySignUpDetailActivity instance, List<BTShareBean> list) {
    instance.list = list;
  }

  public static void injectShareBottomSheet(
      ActivitySignUpDetailActivity instance, ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  public static void injectDialog(ActivitySignUpDetailActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }
}
