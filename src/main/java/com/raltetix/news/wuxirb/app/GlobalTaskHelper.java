/*
 * Enters the points of a daily task for the logged-in user from anywhere in the app, through one
 * shared instance built on the app's arms component. getPointsBeforeGetList loads the task list
 * and stores it in App.jiFenTaskListBean. It then finds the daily task whose rule matches the
 * requested type and, only when that task is marked unfinished, calls pointsEntry, which shows the
 * awarded points in a toast. Both requests run on the io scheduler and deliver on the main thread,
 * and errors are only logged.
 */
package com.raltetix.news.wuxirb.app;

import android.content.Context;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Gives the points of a daily task (read, share, comment, watch videos) from any screen. The task
 * list is fetched first, so a task already done today is not entered again.
 */
public class GlobalTaskHelper {
    private static final String TAG = GlobalTaskHelper.class.getSimpleName();
    private static volatile GlobalTaskHelper sInstance;
    private final GlobalTaskModel mModel;

    /**
     * The daily tasks, by the taskType of their rule.
     */
    public enum TaskType {
        /**
         * Each constant carries the number that getPointsBeforeGetList compares with the task
         * rule's getTaskType, so it has to match the values the task list returns.
         */
        READ(1),
        SHARE(4),
        COMMENT(5),
        WATCH_VIDEOS(6);

        private final int taskType;

        TaskType(int taskType) {
            this.taskType = taskType;
        }
    }

    private GlobalTaskHelper(Context context) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        // The model is built by hand through the generated factory, from the component's
        // repository manager, Gson and application, rather than being injected.
        mModel = GlobalTaskModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get();
    }

    public static GlobalTaskHelper instance(Context context) {
        // Double-checked locking on the volatile field means only the first call builds the
        // helper. The helper keeps the application context, not the caller's.
        if (sInstance == null) {
            synchronized (GlobalTaskHelper.class) {
                if (sInstance == null) {
                    sInstance = new GlobalTaskHelper(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * For a logged-in user: reloads the task list into App.jiFenTaskListBean, then enters the
     * points of the first unfinished daily task of this type and shows them in a toast. Failures
     * are only logged.
     */
    public void getPointsBeforeGetList(TaskType type) {
        UserInfoBean userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // No stored user info means no one is logged in, and nothing is requested.
        if (userInfoBean == null) {
            return;
        }
        String userId = userInfoBean.getUserId();
        mModel.getJifenTaskList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccess() || response.getResult() == null) {
                        return;
                    }
                    App.jiFenTaskListBean = response.getResult();
                    if (App.jiFenTaskListBean.getDailyTasks() == null) {
                        return;
                    }
                    // Only the first daily task whose rule type matches is considered: the loop
                    // returns after it whether or not it was finished, so a second task of the
                    // same type is never entered. A task counts as unfinished only when isComplete
                    // is exactly "0".
                    for (JiFenTaskListBean.DailyTasksBean task : App.jiFenTaskListBean.getDailyTasks()) {
                        if (task.getTaskRule() != null && task.getTaskRule().getTaskType() == type.taskType) {
                            if ("0".equals(task.getIsComplete())) {
                                pointsEntry(userId, task.getId());
                            }
                            return;
                        }
                    }
                }, throwable -> Timber.tag(TAG).e(throwable));
    }

    private void pointsEntry(String userId, String taskId) {
        mModel.pointsEntry(userId, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JiFenTaskListBean.SignTasksBean signTasksBean = response.getResult();
                    // The toast shows only when the entry succeeded and returned a rule that
                    // carries the points.
                    if (response.isSuccess() && signTasksBean != null && signTasksBean.getTaskRule() != null) {
                        ToastForTask.show(signTasksBean.getProductDesc(), signTasksBean.getTaskRule().getIntegral());
                    }
                }, throwable -> Timber.tag(TAG).e(throwable));
    }
}
