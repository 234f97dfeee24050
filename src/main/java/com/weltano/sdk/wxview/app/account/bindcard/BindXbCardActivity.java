/*
 * Collects a card number and password, checks them and asks a BindXbCardPresent to bind the card.
 * It also shows a full-screen preview of a sample card image. processLogic reads the
 * "target_router" and "service_info" extras, creates the presenter and creates the image watcher,
 * so bind, preview and back handling all depend on it having run. On success the presenter may
 * leave this screen open while it opens the pay-password page. Later, onResume sees the stored
 * bind flag and calls close(), which finishes the screen and forwards to the H5 page or the route.
 */
package com.weltano.sdk.wxview.app.account.bindcard;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.WxViewSdk;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.ServiceInfo;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.SimpleLoader;
import com.weltano.sdk.wxview.utils.SoftKeyboardUtils;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

public class BindXbCardActivity extends BaseActivity implements BindXbCardContract.View {
    private static final long serialVersionUID = 2378251647155171375L;

    // 最顶部消息提示文字
    private TextView mTopMsgView = null;

    // 表单输入框
    private EditText mEtXbCardNo = null;
    private EditText mEtXbCardPwd = null;
    // 绑定按钮
    private Button mBtnBind = null;

    // 最顶部消息提示动画
    private AnimationSet mTopTipsAnim = null;

    private Disposable mCountDownDisposable = null;

    /**
     * Route path that close() opens when no ServiceInfo is present. The presenter also forwards it
     * to the pay-password page.
     */
    private String targetRouter = null;

    // 绑定成功后如果需要跳转H5页面
    private ServiceInfo serviceInfo = null;

    /**
     * Created in processLogic and used both by the preview click and by onBackPressed.
     */
    private ImageWatcherHelper iwHelper = null;

    private BindXbCardContract.Presenter mPresent = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_bind_xb_card);
    }

    @Override
    protected void bindViews() {
        mEtXbCardNo = findViewById(R.id.et_xb_card_no);
        mEtXbCardPwd = findViewById(R.id.et_xb_card_password);

        mBtnBind = findViewById(R.id.btn_bind);
        mTopMsgView = findViewById(R.id.tv_msg);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // 已绑定则直接关闭
        if (UserManager.getInstance().isBindXbCard(this)) {
            // finish() does not stop the rest of this setup, so the extras, the presenter and the
            // image watcher are still initialised.
            finish();
        }

        targetRouter = getIntent().getStringExtra("target_router");
        serviceInfo = (ServiceInfo) getIntent().getSerializableExtra("service_info");

        mPresent = new BindXbCardPresent(this);

        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader());
    }

    @Override
    public void showTips(String msg, boolean isError) {
        // 初始化提示动画
        if (mTopTipsAnim == null) {
            // The animation is loaded on first use and then shared by all later tips.
            mTopTipsAnim = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.txws_top_tips_animation);
        }

        // 消息设置
        mTopMsgView.setText(msg);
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
        // The screen finishes first, and then a ServiceInfo takes priority over targetRouter. If
        // neither is set, nothing else is opened.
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

    public void onClick(View view) {
        // Taps flagged as fast double clicks are ignored for all three buttons.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();
        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.btn_bind == id) {
            doCommit();
        } else if (R.id.iv_card_preview == id) {
            // The watcher takes a position-to-view map and a URI list. Here both hold a single
            // entry at index 0, so the preview expands from the tapped thumbnail.
            ImageView imageView = findViewById(R.id.iv_card_preview);
            // init list data.
            SparseArray<ImageView> imageArray = new SparseArray<>();
            imageArray.put(0, imageView);
            List<Uri> uriList = Collections.singletonList(Uri.parse(
                    "https://assets.example/images/card_preview.jpg"));
            iwHelper.show(imageView, imageArray, uriList);
        }
    }

    /**
     * Validation order: empty card number, then card number format, then empty password. For
     * example, a blank number with a filled password shows only the card number prompt, and the
     * first failure always stops the submission.
     */
    private void doCommit() {
        String cardNo = mEtXbCardNo.getText().toString().trim();
        String cardPwd = mEtXbCardPwd.getText().toString().trim();

        if (TextUtils.isEmpty(cardNo)) {
            showTips("请您输入禧宝卡卡号", true);
            return;
        }

        if (!CommonUtils.isCardNumValid(cardNo)) {
            showTips("您输入禧宝卡卡号格式错误", true);
            return;
        }

        if (TextUtils.isEmpty(cardPwd)) {
            showTips("请您输入禧宝卡密码", true);
            return;
        }

        // The result arrives asynchronously through the presenter, which shows a tip, shows a
        // dialog or navigates.
        mPresent.requestBindXbCard(cardNo, cardPwd);
        SoftKeyboardUtils.hideSoftInput(this, mEtXbCardPwd);
    }

    @Override
    protected void onPause() {
        super.onPause();

        SoftKeyboardUtils.hideSoftInput(getViewContext(), mEtXbCardNo);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The presenter sets the bind flag and then may open the pay-password page without closing
        // this screen. Coming back here then reaches this check, and close() forwards the user on.
        if (UserManager.getInstance().isBindXbCard(this)) {
            close();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first goes to the image watcher. If it consumes the press, for example by closing
        // an open preview, the activity stays open.
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }

        if (mTopMsgView.getVisibility() != View.GONE) {
            // Clears a running tip animation before the view is torn down.
            mTopMsgView.clearAnimation();
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Set after super.finish() so this exit transition applies to every finish, including the
        // one in close().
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

    @Override
    public Context getViewContext() {
        return this;
    }
}
