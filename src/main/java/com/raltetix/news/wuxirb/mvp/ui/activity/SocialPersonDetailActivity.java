/*
 * Shows a person's page in the community, with a search icon, a text view and a refreshable list
 * of posts. The fields marked @BindView are set by the constructor of
 * SocialPersonDetailActivity_ViewBinding, which also sends search icon clicks to onClick. The
 * presenter and adapter come from the Dagger component built in setupActivityComponent. initData
 * sizes pictures for the adapter, adds five SocialPersonDetailBean rows and attaches the adapter
 * to a vertical list.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerSocialPersonDetailComponent;
import com.raltetix.news.wuxirb.mvp.contract.SocialPersonDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.SocialPersonDetailBean;
import com.raltetix.news.wuxirb.mvp.presenter.SocialPersonDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialPersonDetailAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.utils.PixelUtils;

@Route(path = "/app/SocialPersonDetailActivity")
public class SocialPersonDetailActivity extends AbstractBaseActivity<SocialPersonDetailPresenter> implements SocialPersonDetailContract.View {


    /**
     * Package-private so the view binding class in this package can assign it; the same view also
     * feeds onClick.
     */
    @BindView(R.id.imgSocialPersonDetailSearch)
    ImageView imgSocialPersonDetailSearch;
    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSocialPersonDetailContent)
    TextView tvSocialPersonDetailContent;

    /**
     * Injected by SocialPersonDetailActivity_MembersInjector. initData uses it, so injection must
     * come before initData.
     */
    @Inject
    SocialPersonDetailAdapter adapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark icons on a white status bar, with the toolbar kept clear of the bar by titleBar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a component from the app component and this view, then injects the presenter and
        // adapter into this activity.
        DaggerSocialPersonDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_social_person_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");
        SpannableStringBuilder style = new SpannableStringBuilder("全文");
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.c00A5EB));
        style.setSpan(foregroundColorSpan, 0, style.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The picture width is one third of what remains after dip2px(36) is taken from the screen
        // width. With a 720-pixel screen and dip2px(36) = 72, that is (720 - 72) / 3 = 216.
        int itemPicWidth = (ScreenUtils.getScreenWidth()-PixelUtils.dip2px(36))/3;
        adapter.setItemPicWidth(itemPicWidth);
        for (int i=0;i<5;i++){
            SocialPersonDetailBean socialPersonDetailBean = new SocialPersonDetailBean();
            adapter.getmData().add(socialPersonDetailBean);
            List<String> urls = new ArrayList<>();
            // Only the last of the five rows carries four image entries; the others get empty
            // lists, never null.
            if (i==4) {
                urls.add("1");
                urls.add("2");
                urls.add("3");
                urls.add("4");
            }
            socialPersonDetailBean.setImgs(urls);


        }
        // Vertical layout. The adapter is attached after its five rows are added, so no change
        // notification is needed.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * Returns the activity itself as the Context that the contract's view asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Receives clicks from the debouncing listener that the view binding installs on the search
     * icon, and branches on the clicked view's id.
     */
    @OnClick(R.id.imgSocialPersonDetailSearch)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgSocialPersonDetailSearch:

                break;

        }

    }


}
