package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.dialog.PromptDialog;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

/**
 * 启动页
 * Asks once for consent to the user agreement and privacy policy; push starts only after it is
 * given (the advertisement page starts it, and App.onCreate on later launches). Then the
 * advertisement page opens, which goes on to the main screen.
 **/
public class SplashActivity extends AbstractBaseActivity {
    private PromptDialog promptDialog;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.trans)
                .fullScreen(true)
                .init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (SharePreferenceUtils.getBoolean(ShareKey.umengHint, false)) {
            intoAdvertisement();
            return;
        }
        // Refusing closes the app; nothing is started without consent.
        promptDialog = new PromptDialog.Builder()
                .setTitle(getString(R.string.string_privacy_title))
                .setContent(getString(R.string.register_msg))
                .setCancel(getString(R.string.cancel))
                .setOk(getString(R.string.confirm))
                .setOnCancelListener(() -> finish())
                .setOnOkListener(() -> {
                    SharePreferenceUtils.putBoolean(ShareKey.umengHint, true);
                    intoAdvertisement();
                })
                .build();
        promptDialog.setCancelable(false);
        promptDialog.show(getSupportFragmentManager(), "privacy");
    }

    private void intoAdvertisement() {
        ARouter.getInstance().build("/app/AdvertisementActivity").navigation(this);
        // Finishing removes the splash so Back does not return to it.
        finish();
    }
}
