/*
 * Shows one report's details and its replies. initData fills kncokId from the intent, sets up the
 * photo grid and the reply list, then asks the presenter for the report. The report callback fills
 * the text views and photos and only then requests the replies, so replies always load after
 * details. The toolbar's finish button opens the add/edit screen with the loaded report under
 * request code 1005. A 1005 result from that screen is passed back to this screen's caller, and
 * this screen closes.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.photo.FullyGridLayoutManager;
import com.raltetix.news.wuxirb.di.component.DaggerKnockDetailComponent;
import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockReplyBean;
import com.raltetix.news.wuxirb.mvp.presenter.KnockDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ImageShowAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.KnockDetailReplyAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

public class KnockDetailActivity extends AbstractBaseActivity<KnockDetailPresenter> implements KnockDetailContract.View {

    /**
     * Set during setupActivityComponent by the members injector, together with the other four
     * injected fields below.
     */
    @Inject
    KnockDetailReplyAdapter knockDetailReplyAdapter;
    @Inject
    ImageShowAdapter imageShowAdapter;

    @Inject
    GridSpacingItemDecoration gridSpacingItemDecoration;
    @Inject
    FullyGridLayoutManager gridLayoutManager;

    @Inject
    LinearLayoutManager linearLayoutManagerReply;

    @BindView(R.id.tvToolbarFinish)
    TextView tvToolbarFinish;

    @BindView(R.id.tvKncokDetailTitle)
    TextView tvKncokDetailTitle;

    @BindView(R.id.tvKncokDetailContent)
    TextView tvKncokDetailContent;

    @BindView(R.id.rvKncokDetailPhoto)
    RecyclerView rvKncokDetailPhoto;

    @BindView(R.id.tvKncokDetailAdrress)
    TextView tvKncokDetailAdrress;

    @BindView(R.id.tvKncokDetailPhone)
    TextView tvKncokDetailPhone;

    @BindView(R.id.rvKncokDetailReply)
    RecyclerView rvKncokDetailReply;

    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;


    /**
     * Package-private so that the ARouter autowired class can assign it from the "kncokId" intent
     * extra.
     */
    String kncokId;

    /**
     * Null until getBurstInfoResult runs; until then the finish button does nothing.
     */
    private KnockOutBean knockOutBean;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_knock_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before getBurstInfo below, since it is what fills kncokId.
        ARouter.getInstance().inject(this);
        setTitle("报料详情");
        tvToolbarFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (knockOutBean != null) {
                    // Passes the loaded report as a Serializable extra; request code 1005 is
                    // matched in onActivityResult.
                    ARouter.getInstance().build("/app/KnockOutAddActivity").withSerializable("knockOutBean", knockOutBean).navigation(KnockDetailActivity.this, 1005);
                }
            }
        });
        rvKncokDetailPhoto.setLayoutManager(gridLayoutManager);
        rvKncokDetailPhoto.addItemDecoration(gridSpacingItemDecoration);
        rvKncokDetailPhoto.setAdapter(imageShowAdapter);
        rvKncokDetailReply.setLayoutManager(linearLayoutManagerReply);
        rvKncokDetailReply.setAdapter(knockDetailReplyAdapter);
        mPresenter.getBurstInfo(kncokId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1005; this screen then reports 1005 to
        // its own caller and closes, and any other result leaves it open.
        if (requestCode == 1005 && resultCode == 1005) {
            setResult(1005);
            killMyself();
        }
    }

    @Override
    public void getBurstInfoResult(KnockOutBean knockOutBean) {
        this.knockOutBean = knockOutBean;
        tvKncokDetailTitle.setText(knockOutBean.getTitle());
        tvKncokDetailContent.setText(knockOutBean.getContent());
        tvKncokDetailAdrress.setText(knockOutBean.getArea());
        tvKncokDetailPhone.setText(knockOutBean.getPhone());
        // Appends the report's image paths to the list the adapter already holds rather than
        // replacing it.
        imageShowAdapter.getmData().addAll(knockOutBean.getPath());
        imageShowAdapter.notifyDataSetChanged();
        // Replies are requested only after details arrive, which keeps the detail and reply
        // requests in sequence.
        mPresenter.myBurstReplyList(kncokId);
    }

    @Override
    public void myBurstReplyListResult(List<KnockReplyBean> list) {
        // An empty reply list leaves the adapter and its view untouched.
        if (!list.isEmpty()) {
            knockDetailReplyAdapter.getmData().addAll(list);
            knockDetailReplyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view; inject runs
        // KnockDetailActivity_MembersInjector, which sets the presenter and the five @Inject
        // fields.
        DaggerKnockDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
