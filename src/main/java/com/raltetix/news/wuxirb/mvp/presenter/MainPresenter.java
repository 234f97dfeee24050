/*
 * Presents the main screen: each public method sends one request through the injected model,
 * applies a scheduler transformer from RxUtils bound to the view, and handles the BaseResponse in
 * an ErrorHandleSubscriber. A successful result is cached with SharePreferenceUtils under a
 * ShareKey entry, passed to a view callback, or both. Failed responses are logged and usually
 * shown as a message, though most calls only log code 050301. Transport errors go to the injected
 * RxErrorHandler. refreshToken is the only path that clears stored login state and announces
 * logout through a local broadcast.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.contract.MainContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AdvertBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Activity-scoped presenter. The four injected fields are assigned only after construction, so
 * they are still null inside the constructor.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
  /**
   * Each subscriber receives this handler, so network and parsing errors are handled in one place
   * rather than in each onNext.
   */
  @Inject RxErrorHandler mErrorHandler;
  @Inject Application mApplication;
  @Inject ImageLoader mImageLoader;
  @Inject AppManager mAppManager;

  @Inject
  public MainPresenter(MainContract.Model model, MainContract.View rootView) {
    super(model, rootView);
  }

  /**
   * Runs the base teardown first, then drops the injected references. Every request method builds
   * its subscriber with mErrorHandler, so start requests only before this runs.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  /**
   * Fetches the advert for a fixed identifier and keeps the local cache in step with it. The view
   * receives the result in every successful case, even when it is null. This call uses the
   * NoLoading scheduler variant.
   */
  public void getAdvertisement() {
      mModel.getAdvertisement("BDF761C7DFF141B486E34383312E1708").compose(RxUtils.applySchedulersNoLoading(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<AdvertBean>>(mErrorHandler) {
                  @Override
                  public void onNext(BaseResponse<AdvertBean> response) {
                      if(response.isSuccess()){
                          Timber.tag(TAG).d("广告缓存成功");
                          AdvertBean advertBean = response.getResult();
                          // A null result means there is no advert now, so the cached one is
                          // removed rather than kept.
                          if(advertBean==null){
                              SharePreferenceUtils.remove(ShareKey.ad);
                          }else {
                              SharePreferenceUtils.putObject(ShareKey.ad,advertBean);
                          }
                          mRootView.getAdvertisementResult(advertBean);
                      }else {
                          Timber.tag(TAG).e("广告缓存失败：%s", response.getMessage());
                          // Code 050301 is only logged; every other failure code is shown to the
                          // user.
                          if(!response.getCode().equals("050301")){
                              mRootView.showMessage(response.getMessage());
                          }
                      }
                  }
              });
  }

  /**
   * Exchanges the token and key for a fresh UserBean. On success the new user is stored before the
   * view's push hook is called, so the stored entry already exists when that hook runs.
   */
  public void refreshToken(String token, String key) {
      mModel.refreshtoken(token, key).compose(RxUtils.applySchedulersNoLoading(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                  @Override
                  public void onNext(BaseResponse<UserBean> response) {
                      if(response.isSuccess()){
                          Timber.tag(TAG).d("刷新token成功");
                          SharePreferenceUtils.putObject(ShareKey.userBean,response.getResult());
                          mRootView.umengPush();
                      }else {
                          Timber.tag(TAG).e("刷新token失败：%s", response.getMessage());
                          if(!response.getCode().equals("050301")){
                              mRootView.showMessage(response.getMessage());
                          }
                          // A failed refresh signs the user out locally. All three stored user
                          // entries are cleared first, and only then is the logout-result intent
                          // sent through LocalBroadcastManager, so receivers in this process find
                          // the state already cleared.
                          SharePreferenceUtils.remove(ShareKey.userBean);
                          SharePreferenceUtils.remove(ShareKey.userInfo);
                          SharePreferenceUtils.remove(ShareKey.deviceUserBean);
                          LocalBroadcastManager.getInstance(mRootView.getAcContext()).sendBroadcast(new Intent("com.weltano.sdk.logout.result"));
                      }
                  }
              });
  }

  /**
   * Signs in by device token and app credentials. The only effect of success is storing the
   * DeviceUserBean under ShareKey.deviceUserBean; nothing is passed back to the view.
   */
  public void getUserInfoByDeviceToken(String account_token, String platform_appid, String platform_app_sign) {
      mModel.getUserInfoByDeviceToken(account_token,platform_appid,platform_app_sign).compose(RxUtils.applySchedulersNoLoading(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceUserBean>>(mErrorHandler) {
                  @Override
                  public void onNext(BaseResponse<DeviceUserBean> response) {
                      if(response.isSuccess()){
                          Timber.tag(TAG).d("设备唯一码登录成功");
                          SharePreferenceUtils.putObject(ShareKey.deviceUserBean,response.getResult());
                      }else {
                          Timber.tag(TAG).e("设备唯一码登录失败：%s", response.getMessage());
                          if(!response.getCode().equals("050301")){
                              mRootView.showMessage(response.getMessage());
                          }
                      }
                  }
              });
  }

  /**
   * Uploads a log text for the user. The outcome is only logged, plus a message for failure codes
   * other than 050301. Uses applySchedulers rather than the NoLoading variant.
   */
  public void LogsUpload(String userId, String logContent) {
      mModel.logsUpload(userId,logContent).compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                  @Override
                  public void onNext(BaseResponse<String> response) {
                      if(response.isSuccess()){
                          Timber.tag(TAG).d("日志上传成功", "日志上传成功");
                      }else {
                          Timber.tag(TAG).e("日志上传失败：%s", response.getMessage());
                          if(!response.getCode().equals("050301")){
                              mRootView.showMessage(response.getMessage());
                          }
                      }
                  }

                  @Override
                  public void onError(Throwable t) {
                      super.onError(t);
                  }
              });
  }

  /**
   * Loads the points task list and hands the result to the view.
   */
  public void getlistPointsTask(String userId) {
      mModel.listPointsTask(userId).compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean>>(mErrorHandler) {
                  @Override
                  public void onNext(BaseResponse<JiFenTaskListBean> response) {
                      if(response.isSuccess()){
                          Timber.tag(TAG).d("获取积分任务成功");
                          mRootView.getJiFenTaskListResult(response.getResult());
                      }else {
                          Timber.tag(TAG).e("获取积分任务失败：%s", response.getMessage());
                          // Unlike most calls here, code 050301 still produces a view callback,
                          // this time with null, while any other failure code is shown as a
                          // message.
                          if(response.getCode().equals("050301")){
                              mRootView.getJiFenTaskListResult(null);
                          }else {
                              mRootView.showMessage(response.getMessage());
                          }
                      }
                  }

                  @Override
                  public void onError(Throwable t) {
                      super.onError(t);
                  }
              });
  }

  /**
   * Records a task for the user. On success the view gets the result first. A task toast with the
   * product description and the rule's integral value follows only when both the result and its
   * task rule are non-null. Every failure code, 050301 included, is shown as a message.
   */
  public void setPointsEntry(String userId, String taskId) {
      mModel.pointsEntry(userId,taskId).compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                  @Override
                  public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                      if(response.isSuccess()){
                          Timber.tag(TAG).d("积分获取成功");
                          mRootView.getPointEntityResult(response.getResult());
                          JiFenTaskListBean.SignTasksBean signTasksBean = response.getResult();
                          if(signTasksBean!=null&&signTasksBean.getTaskRule()!=null){
                              ToastForTask.show(signTasksBean.getProductDesc(),signTasksBean.getTaskRule().getIntegral());
                          }
                      }else {
                          Timber.tag(TAG).e("积分获取失败：%s", response.getMessage());
                          mRootView.showMessage(response.getMessage());
                      }
                  }
              });
  }

  /**
   * Requests the picture for the fixed ADVERTISEMENT key. Only a successful response reaches the
   * view; a failed response is dropped with no log and no message.
   */
  public void getAdvPicture() {
      mModel.getAdvPicture("ADVERTISEMENT").compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                  @Override
                  public void onNext(BaseResponse<String> response) {
                      if(response.isSuccess()){
                          mRootView.getAdvPictureResult(response.getResult());
                      }
                  }
              });
  }
}
