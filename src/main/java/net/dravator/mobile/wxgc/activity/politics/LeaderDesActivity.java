/*
 * Shows one leader's profile. initData builds a LeaderPresent with this activity as its view,
 * reads the "id" intent extra and asks the presenter for that leader's detail. The answer comes
 * back through handlerLeaderDetailResult, which fills the picture and text views. The presenter is
 * started and stopped with the activity's onStart and onStop. Tapping the report label passes the
 * same id to LeaderReportsActivity under the key "leaderId", and the left icon closes the screen.
 */
package net.dravator.mobile.wxgc.activity.politics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.fresco.HFresco;

import mobile.dravator.model.leader.LeaderContentResult;
import mobile.dravator.model.leader.LeaderDetailResult;
import mobile.dravator.model.leader.LeaderListResult;

import net.dravator.mobile.presenter.leader.LeaderPresent;
import net.dravator.mobile.presenter.leader.LeaderWrapper;
import net.dravator.mobile.wxgc.R;

/**
 * 领导人个人描述
 */

public class LeaderDesActivity extends HBaseActivity implements
        LeaderWrapper.ViewModel {
    /**
     * views
     */
    @BindView(R.id.rlTopTitleLayout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivLeaderPic)
    SimpleDraweeView ivLeaderPic;
    @BindView(R.id.tvLeaderName)
    TextView tvLeaderName;
    @BindView(R.id.tvLeaderLevel)
    TextView tvLeaderLevel;
    @BindView(R.id.tvLeaderReport)
    TextView tvLeaderReport;
    @BindView(R.id.tvLeaderPlace)
    TextView tvLeaderPlace;
    @BindView(R.id.tvLeaderNation)
    TextView tvLeaderNation;
    @BindView(R.id.tvLeaderBirth)
    TextView tvLeaderBirth;
    @BindView(R.id.tvLeaderJoinTime)
    TextView tvLeaderJoinTime;
    @BindView(R.id.tvLeaderGrature)
    TextView tvLeaderGrature;
    @BindView(R.id.tvLeaderDegree)
    TextView tvLeaderDegree;
    @BindView(R.id.tvLeaderWorkTime)
    TextView tvLeaderWorkTime;
    @BindView(R.id.tvLeaderDetailDes)
    TextView tvLeaderDetailDes;


    /**
     * presenter
     */
    private LeaderWrapper.Presenter presenter;
    /**
     * Holds the value of the "id" extra. It stays "" when the extra is absent, and it is handed to
     * the reports screen as is, even when empty.
     */
    private String leaderId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_leader_des;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // start() is called without a null check, so presenter must already be assigned by
        // initData before the activity first reaches onStart.
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the presenter whenever the activity leaves the foreground; onStart starts it again
        // when the activity returns.
        presenter.stop();
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        // Replaces the presenter that initData created; later start, stop and detail calls go to
        // whichever presenter was set last.
        this.presenter = presenter;
    }

    @Override
    public void handleLeaderListResult(LeaderListResult leaderListResult) {

    }

    @Override
    public void hanglerLeaderContentResult(LeaderContentResult leaderContentResult) {

    }

    /**
     * A null result, or one whose isSucc() is false, changes nothing on screen. Otherwise each
     * text field goes into its view, with null or empty written as "". For example, degree == null
     * gives tvLeaderDegree the text "".
     */
    @Override
    public void handlerLeaderDetailResult(LeaderDetailResult leaderDetailResult) {
        if (leaderDetailResult != null && leaderDetailResult.isSucc()) {
            // 设置头像
            HFresco.with(ivLeaderPic)
                    .load(leaderDetailResult.headimg);
            tvLeaderName.setText(TextUtils.isEmpty(leaderDetailResult.name) ? "" : leaderDetailResult.name);
            tvLeaderLevel.setText(TextUtils.isEmpty(leaderDetailResult.position) ? "" : leaderDetailResult.position);
            tvLeaderPlace.setText(TextUtils.isEmpty(leaderDetailResult.nativePlace) ? "" : leaderDetailResult.nativePlace);
            tvLeaderNation.setText(TextUtils.isEmpty(leaderDetailResult.nationality) ? "" : leaderDetailResult.nationality);
            tvLeaderBirth.setText(TextUtils.isEmpty(leaderDetailResult.birthday) ? "" : leaderDetailResult.birthday);
            tvLeaderJoinTime.setText(TextUtils.isEmpty(leaderDetailResult.partyTime) ? "" : leaderDetailResult.partyTime);
            tvLeaderGrature.setText(TextUtils.isEmpty(leaderDetailResult.graduateSchool) ? "" : leaderDetailResult.graduateSchool);
            tvLeaderDegree.setText(TextUtils.isEmpty(leaderDetailResult.degree) ? "" : leaderDetailResult.degree);
            tvLeaderWorkTime.setText(TextUtils.isEmpty(leaderDetailResult.workingTime) ? "" : leaderDetailResult.workingTime);
            tvLeaderDetailDes.setText(TextUtils.isEmpty(leaderDetailResult.intro) ? "" : leaderDetailResult.intro);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before the id is read because the detail request below is sent through it.
        presenter = new LeaderPresent(this, this);
        if (getIntent().hasExtra("id")) {
            leaderId = getIntent().getStringExtra("id");
            // An "id" extra that is present but empty sends no request, so the views keep whatever
            // the layout shows.
            if (!TextUtils.isEmpty(leaderId)) {
                presenter.getLeaderDetail(leaderId);
            }
        }
    }

    /**
     * Both clicks arrive through the binding class's debouncing listeners and are told apart by
     * view id.
     */
    @OnClick({R.id.ivLeft, R.id.tvLeaderReport})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
            case R.id.tvLeaderReport:
                Bundle bundle = new Bundle();
                // "leaderId" is the key LeaderReportsActivity.initData reads; the value may be ""
                // when no id reached this screen.
                bundle.putString("leaderId", leaderId);
                launcher(this, LeaderReportsActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
