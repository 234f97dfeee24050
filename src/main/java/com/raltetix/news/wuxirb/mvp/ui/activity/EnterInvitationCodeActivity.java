/*
 * Lets a user enter a six-character invitation code, sends it through the presenter and then opens
 * the main screen. On start it reads the saved UserBean; if one exists it asks the presenter for
 * the user's info, and getUserInfoResult stores that under ShareKey.userInfo, which the password
 * reset screen reads. The code field's watcher enables the OK button only at six trimmed
 * characters, and the OK click submits the code together with the saved user id. Back and skip, a
 * successful submission and a point-entity result each route to /app/MainActivity in a new task.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerEnterInvitationCodeComponent;
import com.raltetix.news.wuxirb.mvp.contract.EnterInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.EnterInvitationCodePresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yunzhou.libcommon.utils.ToastUtils;

/**
 * 输入邀请码功能模块
 */
public class EnterInvitationCodeActivity  extends BaseActivity<EnterInvitationCodePresenter> implements
        EnterInvitationCodeContract.View,TextWatcher {


    @BindView(R.id.etInvitationCode)
    EditText etInvitationCode;//邀请码

    @BindView(R.id.btLoginOk)
    TextView btLoginOk;//确定按钮


    /**
     * Last non-null task list delivered by getJiFenTaskListResult; stays null until one arrives.
     */
    private JiFenTaskListBean jiFenTaskListBean;
    
    
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_enter_invitation_code;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEnterInvitationCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    private boolean isClose=false;
    /**
     * Logged-in user read from preferences in initData; null means no saved login, which blocks
     * submission and the jump home after success.
     */
    private   UserBean userBean =null;


    /**
     * Back and skip take the same path: open the main screen in a new task, whether or not a user
     * is saved; this activity is not finished here.
     */
    @OnClick({R.id.ll_back,R.id.tvSkip})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.ll_back://返回
            case R.id.tvSkip://跳过
                if (userBean==null){
                    //跳转主页
                    ARouter.getInstance().build("/app/MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
                }else{
                    //跳转主页
                    ARouter.getInstance().build("/app/MainActivity"). addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) .navigation(this);
                }
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //判断是否登录，已登录则获取用户信息
        userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        // Only a saved user has an id to query; the answer comes back through getUserInfoResult.
        if (userBean!=null) {
            mPresenter.getUserInfo(userBean.getUserId());
        }
        etInvitationCode.addTextChangedListener(this);
        btLoginOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inviteCode=etInvitationCode.getText().toString().trim();
                // Emptiness is checked after trimming, so a code made only of spaces gets the
                // toast; a non-empty code with no saved user is silently ignored.
                if (TextUtils.isEmpty(inviteCode)){
                    ToastUtils.show(EnterInvitationCodeActivity.this,"请填写邀请码");
                }else if (userBean!=null){
                    mPresenter.addInvitationCode(inviteCode,userBean.getUserId());
                }

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onInvitationStateResult(AddInvitationBean addInvitationBean) {
        // Navigates home only when a user is saved; otherwise a success result leaves the screen
        // as it is.
        if (userBean!=null){
            //跳转主页
            ARouter.getInstance().build("/app/MainActivity"). addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) .navigation(this);
        }
    }

    @Override
    public void onInvitationStateFail(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean) {
        //跳转主页
        ARouter.getInstance().build("/app/MainActivity"). addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) .navigation(this);
    }

    @Override
    public void getUserInfoResult(UserInfoBean bean) {
        // A null result is ignored, so any userInfo stored earlier is not overwritten.
        if (bean==null){
            return;
        }
        //保存用户信息
        SharePreferenceUtils.putObject(ShareKey.userInfo,bean);
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Exactly six characters after trimming enables OK: "ab12cd" enables it, while "ab12c" or
        // "ab12cde" disables it.
        if (s.toString().trim().length()==6){
            btLoginOk.setEnabled(true);
        }else{
            btLoginOk.setEnabled(false);
        }
    }


    @Override
    public void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean) {
        // Null results are dropped, keeping any list stored earlier.
        if (jiFenTaskListBean==null){
            return;
        }
        this.jiFenTaskListBean=jiFenTaskListBean;



    }
}
