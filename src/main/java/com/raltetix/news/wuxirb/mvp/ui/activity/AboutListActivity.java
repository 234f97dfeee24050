/*
 * Lists the about entries: version details, user terms, privacy policy and back. A Dagger
 * component injects the presenter with this activity as its view. ButterKnife routes the four
 * rows' clicks to click(). The two agreement rows open a web page through ARouter and then log an
 * analytics event. initData fills the version text and loads the saved user, which the click
 * handler reads later.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerAboutListComponent;
import com.raltetix.news.wuxirb.mvp.contract.AboutListContract;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.AboutListPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

public class AboutListActivity extends AbstractBaseActivity<AboutListPresenter> implements AboutListContract.View {

    /**
     * Not annotated for binding; it is looked up by hand in initData, so it is null until then.
     */
    TextView tv_version_num;

    /**
     * Null when no user object is stored in preferences; the click handler checks for that before
     * reading the id.
     */
    private UserBean userBean;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before the presenter is used, because the presenter is only injected here.
        DaggerAboutListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.llMyFragmentVersion, R.id.llMyFragmentUserTerms, R.id.llMyFragmentPrivacyPolicy, R.id.ll_back})
    public void click(View view) {
        // Every id in the @OnClick list has a case, and any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.llMyFragmentVersion:
                ARouter.getInstance().build("/app/AboutActivity").navigation(this);
                break;
            case R.id.llMyFragmentUserTerms:
                ARouter.getInstance().build("/app/WebviewOnlyShowActivity")
                        .withString("webviewUrl", "https://app.newsportal.example/agreement/userAgreement.html")
                        .navigation(this);

                // Navigation is started first and the event is logged afterwards. For a signed-out
                // user the map holds only deviceToken; otherwise it also holds userId.
                Map<String, String> userTermsMap = new HashMap<>();
                if (userBean != null) {
                    userTermsMap.put("userId", userBean.getUserId());
                }
                // The token is put even when it is null, since HashMap accepts null values.
                userTermsMap.put("deviceToken", App.devicetokenUmeng);
                MobclickAgent.onEvent(AboutListActivity.this, "privacy_agreement", userTermsMap);
                break;
            case R.id.llMyFragmentPrivacyPolicy:
                ARouter.getInstance().build("/app/WebviewOnlyShowActivity")
                        .withString("webviewUrl", "https://app.newsportal.example/agreement/privacyAgreement.html")
                        .navigation(this);
                Map<String, String> privacyPolicyMap = new HashMap<>();
                if (userBean != null) {
                    privacyPolicyMap.put("userId", userBean.getUserId());
                }
                privacyPolicyMap.put("deviceToken", App.devicetokenUmeng);
                // Sent under the same event name as the user terms row, with the same key set.
                MobclickAgent.onEvent(AboutListActivity.this, "privacy_agreement", privacyPolicyMap);
                break;
            case R.id.ll_back:
                killMyself();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Must run before setText; this view has no generated binding.
        tv_version_num =  findViewById(R.id.tv_version_num);
        tv_version_num.setText("V7.0.0");

        // Read once per initData, so a login made elsewhere after this screen opens is not
        // reflected until it is recreated.
        userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        this.setTitle(R.string.about);
    }

}
