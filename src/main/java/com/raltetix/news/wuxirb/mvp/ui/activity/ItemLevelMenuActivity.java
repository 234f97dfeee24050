/*
 * Shows a grid of column labels under a title whose left margin is worked out from the screen
 * width. initData offsets the title, fills the injected adapter with five locally built labels,
 * then attaches the injected grid layout manager and adapter to the recycler; the presenter is not
 * asked for data here.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerItemLevelMenuComponent;
import com.raltetix.news.wuxirb.mvp.contract.ItemLevelMenuContract;
import com.raltetix.news.wuxirb.mvp.model.bean.ItemLabelBean;
import com.raltetix.news.wuxirb.mvp.presenter.ItemLevelMenuPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ItemLabelAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.utils.PixelUtils;

/**
 * @Description: 分级栏目列表页面
 */
public class ItemLevelMenuActivity extends AbstractBaseActivity<ItemLevelMenuPresenter> implements ItemLevelMenuContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    GridLayoutManager gridLayoutManager;
    @Inject
    ItemLabelAdapter itemLabelAdapter;
    @BindView(R.id.tvItemLevelMenuTitle)
    TextView tvItemLevelMenuTitle;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true).statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_item_level_menu;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerItemLevelMenuComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");

        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) tvItemLevelMenuTitle.getLayoutParams();
        // Centres a 44dp-wide slot in a quarter of the screen with integer division, e.g. width
        // 1080 and dip2px(44) returning 132 give (270 - 132) / 2 = 69.
        int marginLeftAndRight = (ScreenUtils.getScreenWidth() / 4 - PixelUtils.dip2px(44)) / 2;
        // The top margin of 24 is in raw pixels, passed without dip2px.
        mLayoutParams.setMargins(marginLeftAndRight, 24, 0, 0);
        tvItemLevelMenuTitle.setLayoutParams(mLayoutParams);

        // Five placeholder labels, titled 时政0 to 时政4, are added straight to the adapter's list
        // before it is attached.
        for (int i = 0; i < 5; i++) {
            ItemLabelBean itemLabelBean = new ItemLabelBean();
            itemLabelBean.setTitle("时政" + i);
            itemLabelAdapter.getmData().add(itemLabelBean);
        }

        itemLabelAdapter.setCount(4);

        itemLabelAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<ItemLabelBean>() {
            @Override
            public void onItemClick(int position, ItemLabelBean bean, View view) {

            }
        });

        // Manager and adapter are attached last, so the first layout already sees the five labels.
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(itemLabelAdapter);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
