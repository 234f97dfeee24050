/*
 * Builds the message center once the presenter delivers the category outline. initData closes the
 * screen when no user profile is stored; otherwise it links the tabs and the pager to each other
 * and asks for the outline. showData adds one tab and one MessageFragment per category, and it
 * fills categories in the same order. Because of that shared order, the toolbar's read-all action
 * can turn the pager's current index into a category id. While App.playingVideo is set, Back is
 * passed to the player instead of closing the screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerNoticeComponent;
import com.raltetix.news.wuxirb.entity.KeyForVideoEvent;
import com.raltetix.news.wuxirb.mvp.contract.NoticeContract;
import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.NoticePresenter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MessageFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyFragmentPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;

import org.simple.eventbus.EventBus;

/**
 * 消息中心: one tab per message category, each page a MessageFragment for that category. The
 * toolbar action marks the shown category as read (一键阅读).
 */
public class NoticeActivity extends BaseListActivity<NoticePresenter> implements NoticeContract.View {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private UserInfoBean userInfoBean;
    /**
     * Same order as the tabs and pages, so the pager index picks the category; empty until
     * showData runs.
     */
    private final List<NotificationMessageBean> categories = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("消息中心");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        findViewById(R.id.public_toolbar_back).setOnClickListener(v -> killMyself());
        // Its user id is used for both the outline request and the read-all request.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // The route asks for a login first (flag 9999), so a user is stored here.
        if (userInfoBean == null) {
            killMyself();
            return;
        }
        TextView tvToolbarFinish = findViewById(R.id.tvToolbarFinish);
        tvToolbarFinish.setVisibility(View.VISIBLE);
        tvToolbarFinish.setText("一键阅读");
        tvToolbarFinish.setOnClickListener(v -> {
            // Before the outline arrives, categories is empty and a tap does nothing.
            if (!categories.isEmpty()) {
                mPresenter.readmessagebycategory(userInfoBean.getUserId(),
                        categories.get(viewPager.getCurrentItem()).getCategoryId());
            }
        });
        // The two listeners keep tab selection and page in step whether the user swipes or taps a
        // tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // No list type: the outline of every category.
        mPresenter.listusermsgoutline(true, userInfoBean.getUserId(), null);
    }

    /**
     * The categories; each gets its tab and its page.
     */
    @Override
    public void showData(List<?> list) {
        // Builds tabs only once; later deliveries and empty lists are ignored, so a reload doesn't
        // add duplicate tabs.
        if (viewPager.getAdapter() != null || list.isEmpty()) {
            return;
        }
        List<BaseFragment> fragments = new ArrayList<>();
        for (Object item : list) {
            // Every item is cast to NotificationMessageBean; any other type would throw here.
            NotificationMessageBean bean = (NotificationMessageBean) item;
            categories.add(bean);
            tabLayout.addTab(tabLayout.newTab().setText(bean.getCategoryName()));
            MessageFragment fragment = MessageFragment.newInstance();
            Bundle bundle = new Bundle();
            // The category bean is passed to its page as the "noteBean" argument.
            bundle.putSerializable("noteBean", bean);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), 1);
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
    }

    /**
     * Gets the server's answer, or its message when marking failed.
     */
    @Override
    public void readmessagebycategoryResult(String s) {
        // An empty or null answer shows nothing.
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.show(this, s);
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * While a message video plays, back goes to the player first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumed, so the screen stays open while the video handles the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && App.playingVideo) {
            EventBus.getDefault().post(new KeyForVideoEvent(), "onbackVideo");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
