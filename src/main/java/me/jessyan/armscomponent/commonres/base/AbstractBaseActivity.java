package me.jessyan.armscomponent.commonres.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

/**
 * Base of the app's screens: immersion status bar, loading dialog, toast messages, the title of
 * the public toolbar and Umeng page statistics.
 */
public abstract class AbstractBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    protected Context mContext;
    protected ProgresDialog mDialog;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When true, onResume and onPause report this screen as a page to Umeng. Screens that send
     * their own read events turn it off.
     */
    private boolean umengMob = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        // After super.onCreate, so the layout is set and subclasses can name their title bar.
        initImmersionBar();
    }

    /**
     * Subclasses call super first and then apply their own bar settings.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (umengMob) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (umengMob) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        super.onDestroy();
    }

    public void setUmengMob(boolean umengMob) {
        this.umengMob = umengMob;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The public toolbar shows the title when the layout has one.
        TextView titleView = findViewById(R.id.public_toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getText(titleId));
    }

    public Context getContext() {
        return this;
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        if (mDialog == null) {
            mDialog = DialogHelper.getProgresDialogLocal(this, true);
        }
        mDialog.show();
    }

    public void hideLoading() {
        if (mDialog != null) {
            mDialog.cancel();
            mDialog = null;
        }
    }

    public void killMyself() {
        finish();
    }

    /**
     * Closes this screen a moment later, after the screen it hands over to has opened.
     */
    public void delayKillSelf() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                killMyself();
            }
        }, 500);
    }
}
