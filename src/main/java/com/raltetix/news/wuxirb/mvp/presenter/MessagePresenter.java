/*
 * Presents a paged list of user messages in a fragment, plus two side requests. The paging state
 * mPageNum and the list mDatas are inherited from PresentForList. listusermsgbycategory moves the
 * page forward or back to 1, requests ten items and rolls the page back when a load-more fails.
 * finalShowResult appends list data to mDatas and shows the whole list. getVideoPlayAuth passes a
 * playback credential to the view, and LogsUpload only reports its outcome.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MessageContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@FragmentScope
public class MessagePresenter extends PresentForList<MessageContract.Model, MessageContract.View> {
  @Inject RxErrorHandler mErrorHandler;
  @Inject Application mApplication;
  @Inject ImageLoader mImageLoader;
  @Inject AppManager mAppManager;

  @Inject
  public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
    super(model, rootView);
  }

  /**
   * Clears the injected references after the base teardown. Each subscriber is built with
   * mErrorHandler, so start requests only before this runs.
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
   * Appends rather than replaces. A null list changes nothing, while a non-null list, even an
   * empty one, adds its items to mDatas and makes the view show the whole accumulated list.
   */
  @Override
  public void finalShowResult(List aListData) {
    if(aListData!=null){
      mDatas.addAll(aListData);
      mRootView.showData(mDatas);
    }
  }

  /**
   * A pull-to-refresh resets the page to 1, and any other call asks for the next page. For
   * example, after page 3 a load-more requests page 4 with page size 10, both sent as strings.
   */
  public void listusermsgbycategory(boolean aPullToRefresh, String userId, String mCatalogCode) {
    if(aPullToRefresh){
      mPageNum = 1;
    }else {
      mPageNum = mPageNum + 1;
    }
    setmPageNum(mPageNum);

    mModel.listusermsgbycategory(userId, mCatalogCode, mPageNum + "", "10").compose(RxUtils
        .applySchedulers(mRootView))
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
                  if(mRootView!=null){
                    mRootView.endRefreshOrLoadMore(aPullToRefresh,!aPullToRefresh);
                  }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<NotificationMessageBean.MsgUserMessageBean>>>(mErrorHandler) {

      @Override
      public void onNext(BaseResponse<List<NotificationMessageBean.MsgUserMessageBean>> response) {
        if(response.isSuccess()){
          Timber.tag(TAG).d("消息通知请求成功");
          mRootView.getlistusermsgoutlineResult(response.getResult());
        }else {
          Timber.tag(TAG).e("消息通知请求失败：%s", response.getMessage());
          // Undoes the increment so that a retried load-more asks for the same page again. For
          // example, if page 4 fails, mPageNum returns to 3. A refresh keeps page 1.
          if(!aPullToRefresh){
            mPageNum = mPageNum - 1;
          }
          if(!response.getCode().equals("050301")){
            mRootView.showMessage(response.getMessage());
          }
        }
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);
        // Same rollback as for a failed response, applied here to a transport error.
        if(!aPullToRefresh){
          mPageNum = mPageNum - 1;
        }
        // no network: show an empty result
        if (DeviceUtils.getNetworkType(mRootView.getViewContext()) == 0) {
          handleResult(new ArrayList<>());
        }
      }
    });
  }

  /**
   * Requests a play credential for the video id and passes it to the view on success. A failed
   * response is only logged and shows nothing to the user.
   */
  public void getVideoPlayAuth(String vid) {
    mModel.getVideoPlayAuth(vid).compose(RxUtils.applySchedulersNoLoading(mRootView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
              @Override
              public void onNext(BaseResponse<LiveVideoBean> response) {
                if(response.isSuccess()){
                  Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                  mRootView.getVideoPlayAuthResult(response.getResult());
                }else {
                  Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                }
              }
            }
        );
  }

  /**
   * Uploads a log text for the user. Only the outcome is logged, with a message for failure codes
   * other than 050301.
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
}
