/*
 * Hosts a LeaderReportsFragment for one leader inside flFragment. initData reads the "leaderId"
 * extra, keeping "" when it is absent, then builds the fragment from it and puts the fragment in
 * the container. The left icon closes the screen.
 */
package net.dravator.mobile.wxgc.activity.politics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.politics.LeaderReportsFragment;

public class LeaderReportsActivity extends HBaseActivity {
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
    @BindView(R.id.flFragment)
    FrameLayout flFragment;
    @BindView(R.id.root_container)
    LinearLayout rootContainer;
    private LeaderReportsFragment leaderReportsFragment;
    /**
     * This "" default reaches the fragment when the launching intent carries no "leaderId" extra.
     */
    private String leaderId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_leader_reports;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent().hasExtra("leaderId")) {
            leaderId = getIntent().getStringExtra("leaderId");
        }
        leaderReportsFragment = LeaderReportsFragment.newInstance(leaderId);
        // replace leaves only this fragment in the container, and commit schedules the change
        // rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, leaderReportsFragment).commit();
    }

    @OnClick(R.id.ivLeft)
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
            default:
                break;
        }
    }
}
