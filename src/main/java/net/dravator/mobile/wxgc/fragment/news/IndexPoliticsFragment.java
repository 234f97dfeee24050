/*
 * Two-tab screen that switches a single FrameLayout between a LeadersFragment and a
 * LeadersReportsFragment. tabId holds the selected tab. Every change goes through
 * updateMenuStyleByState, which restyles the two tab headers, and then showFragment, which hides
 * both children and shows or adds the chosen one. initData always starts on the leaders tab, and
 * clicking the tab that is already selected does nothing.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.fragment.HBaseFragment;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.politics.LeadersFragment;
import net.dravator.mobile.wxgc.fragment.politics.LeadersReportsFragment;

public class IndexPoliticsFragment extends HBaseFragment{
    @BindView(R.id.vLeaders)
    View vLeaders;
    @BindView(R.id.tvLeaders)
    TextView tvLeaders;
    @BindView(R.id.llLeadersLayout)
    LinearLayout llLeadersLayout;
    @BindView(R.id.vLeaderReport)
    View vLeaderReport;
    @BindView(R.id.tvLeaderReport)
    TextView tvLeaderReport;
    @BindView(R.id.llLeaderReportLayout)
    LinearLayout llLeaderReportLayout;
    @BindView(R.id.flFragment)
    FrameLayout flFragment;

    /**
     * The two valid values of tabId. For any other value updateMenuStyleByState changes nothing
     * and showFragment hides both children.
     */
    public final static int TAB_ID_INDEX_LEADER = 0;
    public final static int TAB_ID_INDEX_LEADER_REPORT = 1;
    private int tabId = TAB_ID_INDEX_LEADER;

    /**
     * Cached child references, filled either on first selection or by tag lookup in showFragment.
     */
    private LeadersFragment leadersFragment;
    private LeadersReportsFragment leadersReportFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_politics;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reset here so that running initData again returns to the leaders tab even if the other
        // tab was selected.
        tabId = TAB_ID_INDEX_LEADER;
        updateMenuStyleByState(tabId);
        showFragment(tabId);
    }

    /**
     * Child fragments are created the first time their tab is selected and afterwards only shown
     * or hidden, so each keeps its state between switches. They are added through this fragment's
     * child fragment manager with the tags "leader" and "service". A tabId other than the two constants
     * hides everything and shows nothing.
     */
    private void showFragment(int tabId) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The tag lookup picks up children the child fragment manager already holds, for example
        // after restoration, so they are reused instead of being added a second time.
        if(leadersFragment == null){
            leadersFragment = (LeadersFragment) fragmentManager.findFragmentByTag("leader");
        }
        if(leadersReportFragment == null){
            leadersReportFragment = (LeadersReportsFragment) fragmentManager.findFragmentByTag("service");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding happens first in the same transaction so that only the chosen child ends up
        // visible; a child about to be created is still null here and is skipped.
        hideAllFragment(transaction);
        if(tabId == TAB_ID_INDEX_LEADER){
            if(leadersFragment == null){
                leadersFragment = new LeadersFragment();
                transaction.add(R.id.flFragment,leadersFragment,"leader");
            }else{
                transaction.show(leadersFragment);
            }
        }else if(tabId == TAB_ID_INDEX_LEADER_REPORT){
            if(leadersReportFragment == null){
                leadersReportFragment = new LeadersReportsFragment();
                transaction.add(R.id.flFragment,leadersReportFragment,"service");
            }else{
                transaction.show(leadersReportFragment);
            }
        }
        // commit is asynchronous, so the add, show and hide steps take effect after the current
        // call returns.
        transaction.commit();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        // Null references are skipped because a child exists only after its tab has been opened
        // once.
        if(leadersFragment != null){
            transaction.hide(leadersFragment);
        }

        if(leadersReportFragment != null){
            transaction.hide(leadersReportFragment);
        }
    }

    /**
     * Both tab headers share this handler. The view id picks the target tab, and the guard skips
     * the restyle and the transaction when that tab is already selected.
     */
    @OnClick({R.id.llLeaderReportLayout, R.id.llLeadersLayout})

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llLeaderReportLayout:
                if (tabId != TAB_ID_INDEX_LEADER_REPORT) {
                    tabId = TAB_ID_INDEX_LEADER_REPORT;
                    updateMenuStyleByState(tabId);
                    showFragment(tabId);
                }
                break;
            case R.id.llLeadersLayout:
                if (tabId != TAB_ID_INDEX_LEADER) {
                    tabId = TAB_ID_INDEX_LEADER;
                    updateMenuStyleByState(tabId);
                    showFragment(tabId);
                }
                break;
        }
    }

    /**
     * The selected tab gets a visible indicator view, a color_ffffff background and mainColor
     * text. The other tab gets a hidden indicator, a color_ebebeb background and color_333333
     * text.
     */
    private void updateMenuStyleByState(int tabId) {
        if (tabId == TAB_ID_INDEX_LEADER) {
            vLeaders.setVisibility(View.VISIBLE);
            vLeaderReport.setVisibility(View.GONE);
            llLeadersLayout.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            llLeaderReportLayout.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
            tvLeaders.setTextColor(getResources().getColor(R.color.mainColor));
            tvLeaderReport.setTextColor(getResources().getColor(R.color.color_333333));
        } else if (tabId == TAB_ID_INDEX_LEADER_REPORT) {
            vLeaders.setVisibility(View.GONE);
            vLeaderReport.setVisibility(View.VISIBLE);
            llLeadersLayout.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
            llLeaderReportLayout.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            tvLeaders.setTextColor(getResources().getColor(R.color.color_333333));
            tvLeaderReport.setTextColor(getResources().getColor(R.color.mainColor));
        }

    }
}
