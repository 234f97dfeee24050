/*
 * Shows one leader's profile in two stages. initData first injects the routed
 * PoliticsPersonnelBean and fills the photo, name and position from it. It then asks the presenter
 * for the detail record by the bean's id. The reply comes back through getLeaderInfoResult, which
 * fills the biography fields, shows or hides the related-reports link and lists the introduction
 * as paragraphs in a RecyclerView. The report link routes to the report screen with the same id.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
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
import com.raltetix.news.wuxirb.di.component.DaggerLeaderDetailComponent;
import com.raltetix.news.wuxirb.mvp.contract.LeaderDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelDetailBean;
import com.raltetix.news.wuxirb.mvp.presenter.LeaderDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LeaderDetailIntroAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

public class LeaderDetailActivity extends AbstractBaseActivity<LeaderDetailPresenter> implements LeaderDetailContract.View {

    /**
     * Set from the intent extra of the same name by ARouter.getInstance().inject in initData.
     * initData dereferences it at once, so opening this screen without that extra throws
     * NullPointerException.
     */
    @Autowired(name = "politicsPersonnelBean")
    PoliticsPersonnelBean politicsPersonnelBean;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.imgLeaderDetail)
    ImageView imgLeaderDetail;
    @BindView(R.id.tvLeaderDetailName)
    TextView tvLeaderDetailName;
    @BindView(R.id.tvLeaderDetailContent)
    TextView tvLeaderDetailContent;
    @BindView(R.id.llLeaderDetailReport)
    LinearLayout llLeaderDetailReport;

    @BindView(R.id.tvLeaderDetailNativePlaceContent)
    TextView tvLeaderDetailNativePlaceContent;
    @BindView(R.id.tvLeaderDetailNationContent)
    TextView tvLeaderDetailNationContent;
    @BindView(R.id.tvLeaderDetailbirthdayContent)
    TextView tvLeaderDetailbirthdayContent;
    @BindView(R.id.tvLeaderDetailJoinPartyTimeContent)
    TextView tvLeaderDetailJoinPartyTimeContent;
    @BindView(R.id.tvLeaderDetailUniversityContent)
    TextView tvLeaderDetailUniversityContent;
    @BindView(R.id.tvLeaderDetailAcademicDegreeContent)
    TextView tvLeaderDetailAcademicDegreeContent;
    @BindView(R.id.tvLeaderDetailWorkTimeContent)
    TextView tvLeaderDetailWorkTimeContent;
    @BindView(R.id.rvLeaderDetail)
    RecyclerView rvLeaderDetail;

    /**
     * Sets a white status bar with dark icons; titleBar tells ImmersionBar which toolbar to keep
     * clear of the status bar.
     */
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
        // Builds the leader-detail component from the app component and this view, then injects
        // this activity, which is where mPresenter comes from.
        DaggerLeaderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_leader_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come before any use of politicsPersonnelBean below, because the field is null until
        // this call fills it.
        ARouter.getInstance().inject(this);
        setTitle("领导人详情");
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                .load(politicsPersonnelBean.getHeadImg())
                .placeholder(R.mipmap.default_politics))
                .error(R.mipmap.default_politics))
                .into(imgLeaderDetail);
        // Name and position come straight from the routed bean, so they show before the detail
        // request answers. The photo request above falls back to default_politics while loading
        // and on error.
        tvLeaderDetailName.setText(politicsPersonnelBean.getName());

        tvLeaderDetailContent.setText(politicsPersonnelBean.getPosition());
        llLeaderDetailReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the leader's id as "leaderId" and uses this activity as the navigation
                // context.
                ARouter.getInstance().build("/app/AboutReportActivity")
                        .withString("leaderId", politicsPersonnelBean.getId())
                        .navigation(LeaderDetailActivity.this);
            }
        });
        // The detail record comes back through getLeaderInfoResult.
        mPresenter.getLeaderInfo(politicsPersonnelBean.getId());
    }

    /**
     * Ignores a null record. A relevantReports value of 1 shows the report link; 0 or any other
     * value hides it with GONE, so it takes no space.
     */
    @Override
    public void getLeaderInfoResult(PoliticsPersonnelDetailBean politicsPersonnelDetailBean) {
        if (politicsPersonnelDetailBean == null)return;
        llLeaderDetailReport.setVisibility(politicsPersonnelDetailBean.getRelevantReports() == 1 ? View.VISIBLE : View.GONE);


        // TextUtils.isEmpty is true for null as well as "", so each field shows an empty string
        // when the record has no value.
        tvLeaderDetailNativePlaceContent.setText(TextUtils.isEmpty(politicsPersonnelDetailBean.getNativePlace()) ? "" : politicsPersonnelDetailBean.getNativePlace());
        tvLeaderDetailNationContent.setText(TextUtils.isEmpty(politicsPersonnelDetailBean.getNationality()) ? "" : politicsPersonnelDetailBean.getNationality());
        tvLeaderDetailbirthdayContent.setText(TextUtils.isEmpty(politicsPersonnelDetailBean.getBirthday()) ? "" : politicsPersonnelDetailBean.getBirthday());
        tvLeaderDetailJoinPartyTimeContent.setText(TextUtils.isEmpty(politicsPersonnelDetailBean.getPartyTime()) ? "" : politicsPersonnelDetailBean.getPartyTime());
        tvLeaderDetailUniversityContent.setText(TextUtils.isEmpty(politicsPersonnelDetailBean.getGraduateSchool()) ? "" : politicsPersonnelDetailBean.getGraduateSchool());
        tvLeaderDetailAcademicDegreeContent.setText(TextUtils.isEmpty(politicsPersonnelDetailBean.getDegree()) ? "" : politicsPersonnelDetailBean.getDegree());
        tvLeaderDetailWorkTimeContent.setText(TextUtils.isEmpty(politicsPersonnelDetailBean.getWorkingTime()) ? "" : politicsPersonnelDetailBean.getWorkingTime());
        if (!TextUtils.isEmpty(politicsPersonnelDetailBean.getIntro())) {
            rvLeaderDetail.setVisibility(View.VISIBLE);
            String wholeLeaderIntro = politicsPersonnelDetailBean.getIntro();
            // 将段落字符串，按照换行符分成多份，并放入到List中
            List<String> tempList = Arrays.asList(wholeLeaderIntro.split("\\n"));
            // Splitting on newlines and then dropping entries that trim to empty gives one item
            // per non-blank line. For example, "A\n\n  \nB" splits to ["A", "", "  ", "B"] and
            // keeps ["A", "B"]. Kept lines are added untrimmed, so their own spaces stay.
            List<String> dataList = new ArrayList<>();
            for (int i = 0; i < tempList.size(); i++) {
                if (!TextUtils.isEmpty(tempList.get(i).trim())) {
                    dataList.add(tempList.get(i));
                }
            }
            // A new layout manager and adapter are made on every result, replacing whatever the
            // list showed before.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            LeaderDetailIntroAdapter leaderDetailIntroAdapter = new LeaderDetailIntroAdapter(this);
            rvLeaderDetail.setLayoutManager(linearLayoutManager);
            rvLeaderDetail.setAdapter(leaderDetailIntroAdapter);
            // The data is handed over after setAdapter and followed by notifyDataSetChanged so the
            // list redraws with it.
            leaderDetailIntroAdapter.setmData(dataList);
            leaderDetailIntroAdapter.notifyDataSetChanged();
        } else {
            rvLeaderDetail.setVisibility(View.GONE);
        }

    }

    /**
     * Sets text without a newline unchanged. Otherwise each "\n" becomes a blank line plus a
     * carriage return and four tabs, giving paragraph gaps and an indent; for example, "A\nB"
     * becomes "A\n\n\r\t\t\t\tB". A null string throws NullPointerException at contains.
     */
    public static void setParagraphSpacing(Context ctx, TextView textView, String string, int spacing, int style) {
        if (!string.contains("\n")) {
            textView.setText(string);
            return;
        }
        final String replace = string.replace("\n", "\n\n"+"\r\t\t\t\t");
        textView.setText(replace);
    }

}
