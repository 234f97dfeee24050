/*
 * Shows a leader's name, position, photo and introduction, all taken from the detail record the
 * presenter returns, since only an "id" string extra is passed in. It shares
 * LeaderDetailActivity's presenter, contract and Dagger component. initData starts the same
 * getLeaderInfo request, and the reply lands in this class's getLeaderInfoResult.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.di.component.DaggerLeaderDetailComponent;
import com.raltetix.news.wuxirb.mvp.contract.LeaderDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelDetailBean;
import com.raltetix.news.wuxirb.mvp.presenter.LeaderDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LeaderDetailIntroAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class LeaderIntroduceActivity extends AbstractBaseActivity<LeaderDetailPresenter> implements LeaderDetailContract.View {

    @BindView(R.id.rv_introduce)
    RecyclerView rvIntroduce;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_jobs)
    TextView tvJobs;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    /**
     * Does nothing for a null record, leaving the layout's default contents.
     */
    @Override
    public void getLeaderInfoResult(PoliticsPersonnelDetailBean politicsPersonnelDetailBean) {
        if (politicsPersonnelDetailBean == null)return;

        tvName.setText(politicsPersonnelDetailBean.getName());
        tvJobs.setText(politicsPersonnelDetailBean.getPosition());
        // The photo goes through the app component's image loader with a corner radius of 2 and
        // the default_head placeholder, and the App.wifi flag is passed along.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, CommonImageConfigImpl.builder()
                .url(politicsPersonnelDetailBean.getHeadImg())
                .imageView(ivPhoto)
                .wifi(App.wifi)
                .imageRadius(2)
                .placeholder(R.mipmap.default_head)
                .build());

        // Uses the same paragraph rule as LeaderDetailActivity: split on newlines and keep only
        // lines that are not blank after trimming, each added untrimmed.
        if (!TextUtils.isEmpty(politicsPersonnelDetailBean.getIntro())) {

            String wholeLeaderIntro = politicsPersonnelDetailBean.getIntro();
            // 将段落字符串，按照换行符分成多份，并放入到List中
            List<String> tempList = Arrays.asList(wholeLeaderIntro.split("\\n"));
            List<String> dataList = new ArrayList<>();
            for (int i = 0; i < tempList.size(); i++) {
                if (!TextUtils.isEmpty(tempList.get(i).trim())) {
                    dataList.add(tempList.get(i));
                }
            }
            // A fresh manager and adapter are attached on each result.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            LeaderDetailIntroAdapter leaderDetailIntroAdapter = new LeaderDetailIntroAdapter(this);
            rvIntroduce.setLayoutManager(linearLayoutManager);
            rvIntroduce.setAdapter(leaderDetailIntroAdapter);
            leaderDetailIntroAdapter.setmData(dataList);
            leaderDetailIntroAdapter.notifyDataSetChanged();
        } else {
            // With no intro, the list is removed from the layout with GONE.
            rvIntroduce.setVisibility(View.GONE);
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the shared leader-detail component and injects this activity, which supplies
        // mPresenter.
        DaggerLeaderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_leader_introduce;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("履历介绍");

        // getStringExtra gives null when the extra is absent, and that null id is passed to the
        // presenter unchanged.
        String id = getIntent().getStringExtra("id");
        // Without an injected presenter, no request is made and the screen stays unfilled.
        if (mPresenter != null) {
            mPresenter.getLeaderInfo(id);
        }

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this screen directly.
                finish();
            }
        });
    }


}
