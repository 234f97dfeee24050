/*
 * Collects a reserved name and ID card number, checks them locally and passes them to a
 * BindXbCardPresent, which binds the card through the SSO service. processLogic reads the
 * "target_router" and "service_info" extras and creates the presenter, so the bind button only
 * works once it has run. When binding succeeds, the presenter calls close(), which finishes this
 * screen and then opens the H5 page or the route. onResume calls close() whenever the stored bind
 * flag is already set.
 */
package com.weltano.sdk.wxview.app.account.bindcard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.WxViewSdk;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.ServiceInfo;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.SoftKeyboardUtils;

import io.reactivex.disposables.Disposable;

public class BindScardActivity extends BaseActivity implements BindXbCardContract.View {
    private static final long serialVersionUID = 2378251647155171375L;

    // 最顶部消息提示文字
    private TextView mTopMsgView = null;

    // 表单输入框
    private EditText mEtYlCardName = null;
    private EditText mEtYlCardIdcard = null;
    // 绑定按钮
    private Button mBtnBind = null;

    // 最顶部消息提示动画
    private AnimationSet mTopTipsAnim = null;

    private Disposable mCountDownDisposable = null;

    /**
     * Route path that close() opens when no ServiceInfo was passed. It is also exposed to the
     * presenter through getTargetRouter().
     */
    private String targetRouter = null;

    // 绑定成功后如果需要跳转H5页面
    private ServiceInfo serviceInfo = null;

    /**
     * Stays null until processLogic runs.
     */
    private BindXbCardContract.Presenter mPresent = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_bind_scard);
    }

    @Override
    protected void bindViews() {
        mEtYlCardName = findViewById(R.id.et_yl_card_name);
        mEtYlCardIdcard = findViewById(R.id.et_yl_card_idcard);

        mBtnBind = findViewById(R.id.btn_bind);
        mTopMsgView = findViewById(R.id.tv_msg);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // 已绑定则直接关闭
        if (UserManager.getInstance().isBindScard(this)) {
            // finish() does not end this method, so the extras are still read and the presenter is
            // still created while the activity closes.
            finish();
        }

        targetRouter = getIntent().getStringExtra("target_router");
        serviceInfo = (ServiceInfo) getIntent().getSerializableExtra("service_info");

        mPresent = new BindXbCardPresent(this);
    }

    @Override
    public void showTips(String msg, boolean isError) {
        // 初始化提示动画
        if (mTopTipsAnim == null) {
            // The animation is loaded on the first tip and reused for every later tip.
            mTopTipsAnim = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.txws_top_tips_animation);
        }

        // 消息设置
        mTopMsgView.setText(msg);
        // Error tips and normal tips differ only in this background color.
        int bgColor = isError ?
                getResources().getColor(R.color.txws_travel_bg_top_msg_error) :
                getResources().getColor(R.color.txws_travel_bg_top_msg_normal);
        mTopMsgView.setBackgroundColor(bgColor);

        // 执行动画
        mTopMsgView.startAnimation(mTopTipsAnim);
    }

    /**
     * 关闭Activity
     */
    @Override
    public void close() {
        // The screen finishes before the next page is launched. A ServiceInfo takes priority over
        // targetRouter, and if neither is present the screen just closes.
        finish();
        if (serviceInfo != null) {
            WxViewSdk.startH5(
                    getViewContext(),
                    UserManager.getInstance().getWxgcUserId(),
                    "",
                    serviceInfo.getUri(),
                    serviceInfo);
        } else if (!TextUtils.isEmpty(targetRouter)) {
            ARouter.getInstance().build(targetRouter)
                    .withTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out)
                    .navigation(getViewContext());
        }
    }

    /**
     * Repeated taps that CommonUtils flags as fast double clicks are dropped, so a quick second
     * tap on the bind button does not send a second request.
     */
    public void onClick(View view) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();
        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.btn_bind == id) {
            doCommit();
        }
    }

    /**
     * Checks run in order: empty name, then empty ID, then ID format, and the first failure shows
     * a red tip and stops. For example, a name of "  " trims to "" and produces the name prompt
     * even when the ID is valid.
     */
    private void doCommit() {
        String name = mEtYlCardName.getText().toString().trim();
        String idCard = mEtYlCardIdcard.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showTips("请您输入预留姓名", true);
            return;
        }

        if (TextUtils.isEmpty(idCard)) {
            showTips("请您输入预留身份证", true);
            return;
        }

        if (!CommonUtils.isIdCardNumValid(idCard)) {
            showTips("您输入的身份证格式错误", true);
            return;
        }

        // The request is asynchronous, and its outcome arrives later through the presenter's
        // callbacks as showTips or close.
        mPresent.requestBindYlCard(name, idCard);
        SoftKeyboardUtils.hideSoftInput(this, mEtYlCardIdcard);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hides the keyboard through the name field when the screen goes to the background.
        SoftKeyboardUtils.hideSoftInput(getViewContext(), mEtYlCardName);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If the bind flag was already set when the screen returns to the foreground, close()
        // runs, which also forwards to the H5 page or the route.
        if (UserManager.getInstance().isBindScard(this)) {
            close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }

        // Stops any tip animation that is still running so it does not outlive the activity.
        if (mTopMsgView.getVisibility() != View.GONE) {
            mTopMsgView.clearAnimation();
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish() so that this pair of animations replaces the default exit
        // transition, including the exits started from close().
        overridePendingTransition(R.anim.txws_transition_silence_out, R.anim.txws_top_to_bottom);
    }

    @Override
    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    @Override
    public String getTargetRouter() {
        return targetRouter;
    }

    /**
     * The presenter uses this activity as the Context for network calls, toasts and dialogs.
     */
    @Override
    public Context getViewContext() {
        return this;
    }
}
