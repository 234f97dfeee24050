/*
 * Activity-scoped PresentForList for a reporter's question-and-answer screen.
 * listReporterDialogResult fetches page mPageNum with ten rows per page, gives the rows and that
 * page number to the view, and then passes them to the base handleResult; answerQuestion posts one
 * answer and reports the dialog id, row position and answer text back. mDatas is shared with the
 * view through getDataSource, and this class adds no rows to it itself.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.AskAnswerActivityContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * The questions asked to a reporter, page by page, and the reporter's answers. The view fills the
 * list returned by getDataSource itself, so finalShowResult only redraws.
 */
@ActivityScope
public class AskAnswerActivityPresenter extends PresentForList<AskAnswerActivityContract.Model, AskAnswerActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AskAnswerActivityPresenter(AskAnswerActivityContract.Model model, AskAnswerActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The view's adapter works on this list directly.
     */
    @Override
    public List<MyCommentsAskedReporterBean> getDataSource() {
        return mDatas;
    }

    @Override
    public void finalShowResult(List list) {
        // The list argument is ignored; whatever the view has put into the shared mDatas is what
        // gets drawn.
        mRootView.showData(mDatas);
    }

    /**
     * 记者问答列表
     *
     * @param pullToRefresh true 为刷新，false 为加载更多
     * @param reporterId    记者的用户id
     */
    public void listReporterDialogResult(boolean pullToRefresh, String reporterId) {
        // The page asked for goes back with the result: page 1 replaces the view's list.
        final int page = mPageNum;
        // Capturing mPageNum in a local before subscribing keeps the number sent and the number
        // reported back the same, even if mPageNum changes before the response arrives; page size
        // is fixed at 10.
        mModel.listReporterDialog(reporterId, page, 10)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> {
                    // Runs on success, error or cancel; exactly one of refresh or load-more is
                    // ended, e.g. pullToRefresh true ends the refresh only.
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyCommentsAskedReporterBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyCommentsAskedReporterBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("记者问答请求成功");
                            // The view is called before handleResult, so any change it makes to
                            // the shared list happens before the base class processes the page.
                            mRootView.listReporterDialogResult(response.getResult(), page);
                            handleResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("记者问答请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * position is not sent; it goes back to the view with the answer to redraw that row.
     */
    public void answerQuestion(String dialogId, String userId, String answer, int position) {
        // Uses the applySchedulers variant, unlike the list request; on success the server's
        // result is ignored and the view gets back the answer it sent.
        mModel.answerQuestion(dialogId, userId, answer)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("回答成功");
                            mRootView.answerQuestionResult(dialogId, position, answer);
                        } else {
                            Timber.tag(TAG).e("回答失败：%s", response.getMessage());
                            // As in the list call, code 050301 suppresses the on-screen message.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
