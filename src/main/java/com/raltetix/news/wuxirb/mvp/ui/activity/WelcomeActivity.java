/*
 * Decides at launch, from a saved version marker, whether to show a three-page guide or go
 * straight to the splash screen. When the stored versioncode is not "7.0.0", initViewPager
 * inflates three guide pages into a ViewPager, plus a horizontal RecyclerView driven by
 * WelcomeAdapter with one item per page whose selection follows the pager. On the last page that
 * list is hidden and tvExperience is shown; tapping it stores the marker and opens the main
 * screen. Otherwise the activity routes to the splash screen and finishes. onDestroy releases the
 * pages and any dialog.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SplashViewPagerAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WelcomeAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

/**
 * 欢迎页
 **/
public class WelcomeActivity extends AbstractBaseActivity {
    //权限设置
    private static final int REQUEST_CODE_SETTING = 2;
    //引导页列表
    private List<View> views = new ArrayList<>();
    /**
     * Looked up only in initViewPager, so it stays null when the guide is skipped; onDestroy
     * checks for that.
     */
    private ViewPager vpWelcome;
    private SplashViewPagerAdapter adapter;
    @BindView(R.id.rvWelcomeTag)
    RecyclerView rvWelcomeTag;
    private WelcomeAdapter welcomeAdapter;
    /**
     * Page indices used as WelcomeAdapter's data; its size decides which page counts as the last.
     */
    private List<Integer> list = new ArrayList<>();
    private TextView tvExperience;
    private AlertDialog alertDialog;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.trans)
                .navigationBarColor(R.color.trans)
                .fullScreen(true)
                .init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!views.isEmpty()){
            views.clear();
        }
        // Null when initData went straight to the splash screen, because initViewPager never ran.
        if(vpWelcome!=null){
            vpWelcome.removeAllViews();
        }
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
            alertDialog = null;
        }
    }

    private void initViewPager() {
        vpWelcome = (ViewPager) findViewById(R.id.vpWelcome);
        View view1 = getLayoutInflater().inflate(R.layout.item_welcome1_layout, null);
        View view2 = getLayoutInflater().inflate(R.layout.item_welcome2_layout, null);
        View view3 = getLayoutInflater().inflate(R.layout.item_welcome3_layout, null);
        views.add(view1);
        views.add(view2);
        views.add(view3);
        tvExperience = (TextView) findViewById(R.id.tvExperience);
        adapter = new SplashViewPagerAdapter(views, this);
        vpWelcome.setAdapter(adapter);
        tvExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the marker before navigating means the next launch finds "7.0.0" in
                // initData and skips the guide.
                SharePreferenceUtils.putString(ShareKey.versioncode, "7.0.0");
                ARouter.getInstance().build("/app/MainActivity").navigation(WelcomeActivity.this);
                WelcomeActivity.this.finish();
            }
        });
        // With the three pages above, list becomes [0, 1, 2], one entry per page.
        for (int i = 0; i < views.size(); i++) {
            list.add(i);
        }
        welcomeAdapter = new WelcomeAdapter(this);
        welcomeAdapter.setmData(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvWelcomeTag.setLayoutManager(layoutManager);
        rvWelcomeTag.setAdapter(welcomeAdapter);
        vpWelcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                welcomeAdapter.setSelectPosition(position);
                welcomeAdapter.notifyDataSetChanged();
                // Example: the data size is 3, so position 2 is the last page; there the indicator
                // list is hidden and tvExperience shown, and going back to 0 or 1 reverses that.
                if (position == welcomeAdapter.getmData().size() - 1) {
                    rvWelcomeTag.setVisibility(View.GONE);
                    tvExperience.setVisibility(View.VISIBLE);
                } else {
                    rvWelcomeTag.setVisibility(View.VISIBLE);
                    tvExperience.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears the saved rongmei object on every launch, before either branch runs.
        SharePreferenceUtils.putObject(ShareKey.rongmei, null);
        // Any stored value other than exactly "7.0.0" shows the guide.
        if (!SharePreferenceUtils.getString(ShareKey.versioncode).equals("7.0.0")) {
            initViewPager();
        } else {
            ARouter.getInstance().build("/app/SplashActivity").navigation(this);
            // Finishing right after navigating keeps the welcome screen off the back stack.
            this.finish();
        }
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE_SETTING lead on to setting(); any other request code is
        // left to the superclass alone.
        if (requestCode == REQUEST_CODE_SETTING) {
            setting();
        }
    }


    private void setting() {
        requestPermission();
    }

    private void requestPermission() {
    }

    /**
     * 权限设置
     */
    private void setPermission() {
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
    }

}
