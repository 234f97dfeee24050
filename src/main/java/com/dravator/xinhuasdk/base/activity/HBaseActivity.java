package com.dravator.xinhuasdk.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the screens. onCreate runs, in order: initWindow, initBundle (false closes the screen),
 * the content view of getContentView with its views bound, initWidget and initData.
 */
public abstract class HBaseActivity extends AppCompatActivity {

    private boolean mBackEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        if (!initBundle(getIntent().getExtras())) {
            finish();
            return;
        }
        setContentView(getContentView());
        ButterKnife.bind(this);
        initWidget();
        initData();
    }

    protected abstract int getContentView();

    protected void initWindow() {
    }

    /**
     * @return false when the screen can't be shown with these extras
     */
    protected boolean initBundle(Bundle bundle) {
        return true;
    }

    protected void initWidget() {
    }

    protected void initData() {
    }

    /**
     * Whether the back key may close this screen.
     */
    public void setBackEnable(boolean enable) {
        mBackEnable = enable;
    }

    @Override
    public void onBackPressed() {
        if (mBackEnable) {
            super.onBackPressed();
        }
    }

    /**
     * Closes the screen as a swipe back does.
     */
    public void scrollToFinishActivity() {
        finish();
    }

    protected void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    protected void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public static void launcher(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a screen for a result; the request code travels in the bundle as "requestCode".
     * context must be an Activity.
     */
    public static void launcherForResult(Context context, Class<?> clazz, Bundle bundle) {
        Activity activity = (Activity) context;
        Intent intent = new Intent(activity, clazz);
        int requestCode = 0;
        if (bundle != null) {
            intent.putExtras(bundle);
            requestCode = bundle.getInt("requestCode");
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launcherNoAnimation(Activity activity, Class<?> clazz, Bundle bundle) {
        launcher(activity, clazz, bundle);
        activity.overridePendingTransition(0, 0);
    }

    public static void finishactivity(Activity activity) {
        activity.finish();
    }
}
