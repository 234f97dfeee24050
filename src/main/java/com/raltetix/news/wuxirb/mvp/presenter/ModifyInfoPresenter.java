/*
 * Backs a profile screen: it loads the user's details, saves one changed field at a time, uploads
 * a picture, loads a city string, and fetches and completes points tasks. Each method sends one
 * request from the injected model through an RxUtils scheduler helper tied to the view, and routes
 * the parsed response to a matching view callback; stream errors go to mErrorHandler. The detail,
 * update, upload and city calls show failing messages except for code 050301, while the two
 * points-task calls report failure as a null result and show nothing. updateUserDetail works out
 * what it will report before the request goes out.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.contract.ModifyInfoContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 个人资料
 */
@ActivityScope
public class ModifyInfoPresenter extends BasePresenter<ModifyInfoContract.Model, ModifyInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ModifyInfoPresenter(ModifyInfoContract.Model model, ModifyInfoContract.View rootView) {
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
     * 我的个人详情
     */
    public void getUserInfo(String userId) {
        mModel.getUserInfo(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("查询用户信息成功");
                            // The success flag alone decides; a null result still reaches
                            // getUserInfoResult.
                            mRootView.getUserInfoResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("查询用户信息失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 更新个人信息. Only one value is set per call; its position gives the type the view gets back:
     * nickname 1, photo 2, gender 3, signature 4, birthday 5, hometown 6.
     */
    public void updateUserDetail(String userId, String nickName, String headPhoto, String gender, String birthday,
                                 String userSign, String marry, String hometown) {
        // type and content are fixed before the request, so the callback reports what was chosen
        // at call time. The checks run nickname, photo, gender, signature, birthday, and
        // everything else falls to 6.
        final int type;
        final String content;
        if (nickName != null) {
            type = 1;
            content = nickName;
        } else if (headPhoto != null) {
            type = 2;
            content = headPhoto;
        } else if (gender != null) {
            type = 3;
            content = gender;
        } else if (userSign != null) {
            type = 4;
            content = userSign;
        } else if (birthday != null) {
            type = 5;
            content = birthday;
        } else {
            type = 6;
            content = hometown;
        }
        // All eight values go to the model whichever one was picked. With nickName "a" and gender
        // "m" both set, the server gets both, but the view hears only type 1 with "a".
        mModel.updateUserDetail(userId, nickName, headPhoto, gender, birthday, userSign, marry, hometown)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("更新个人信息成功");
                            mRootView.updateUserDetailResult(type, content);
                        } else {
                            Timber.tag(TAG).e("更新个人信息失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 提交头像
     *
     * @param fileContent base64 of the picture
     * @param fileType    its extension
     */
    public void upload(String fileContent, String fileType) {
        // The picture goes up as a Base64 string plus its extension, and the result string goes to
        // uploadResult; this method does not itself call updateUserDetail.
        mModel.upload(fileContent, fileType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("上传头像成功");
                            mRootView.uploadResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("上传头像失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取城市
     */
    public void getCity() {
        // Takes no arguments, and the result is passed on as one string without parsing.
        mModel.getCity()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取城市成功");
                            mRootView.getCityResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取城市失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取积分任务列表. A failure reaches the view as null.
     */
    public void getlistPointsTask(String userId) {
        // Uses applySchedulersNoLoading, as setPointsEntry does. A failing response hands null to
        // the view with no message, and code 050301 gets no special case.
        mModel.listPointsTask(userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取积分任务成功");
                            mRootView.getJiFenTaskListResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取积分任务失败：%s", response.getMessage());
                            mRootView.getJiFenTaskListResult(null);
                        }
                    }
                });
    }

    /**
     * 完成积分任务
     */
    public void setPointsEntry(String userId, String taskId) {
        mModel.pointsEntry(userId, taskId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("积分获取成功");
                            JiFenTaskListBean.SignTasksBean result = response.getResult();
                            // The view gets the result first, null included. The toast follows
                            // only when both the result and its task rule are present, so a result
                            // with no taskRule updates the view but shows no toast.
                            mRootView.getPointEntityResult(result);
                            if (result != null && result.getTaskRule() != null) {
                                ToastForTask.show(result.getProductDesc(), result.getTaskRule().getIntegral());
                            }
                        } else {
                            Timber.tag(TAG).e("积分获取失败：%s", response.getMessage());
                            // A failing response gives the view null and shows no message, so the
                            // view cannot tell it from a success with a null result.
                            mRootView.getPointEntityResult(null);
                        }
                    }
                });
    }
}
