/*
 * Shows the leaders of one category in a list, filled once from the presenter when the view is set
 * up. setCategoryId must be called before initData, which passes the id to the presenter. The
 * answer arrives in leaderListLeaderByCategoryResult, which copies label text into the adapter and
 * appends leaders to mList, the same list the adapter was built on. Tapping a row opens an
 * introduction screen when the leader has one, and tapping the more link in a row opens a reports
 * screen by route.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerPoliticsComponent;
import com.raltetix.news.wuxirb.mvp.contract.PoliticsContract;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderByCategoryBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderListCateGoryBean;
import com.raltetix.news.wuxirb.mvp.presenter.PoliticsPresenter;
import com.raltetix.news.wuxirb.mvp.ui.activity.LeaderIntroduceActivity;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PoliticsLeaderAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListFragment;

public class LeaderFragment extends BaseListFragment<PoliticsPresenter> implements PoliticsContract.View {
    /**
     * Set from outside through setCategoryId; it stays null if that is not called before initData.
     */
    private String categoryId;
    private PoliticsLeaderAdapter politicsLeaderAdapter;

    /**
     * Shared with the adapter, so appending here and notifying the adapter updates the screen; the
     * click handlers index it by adapter position.
     */
    private List<LeaderByCategoryBean.LeaderListVODTO> mList = new ArrayList<>();

    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;

    @Override
    public void leaderListCategoryResult(List<LeaderListCateGoryBean> data) {

    }

    /**
     * Appends instead of replacing, so a second result adds its leaders after the first. Null data
     * leaves everything unchanged, while the label text is set even when there are no leaders.
     */
    @Override
    public void leaderListLeaderByCategoryResult(LeaderByCategoryBean data) {
        if (data != null) {
            politicsLeaderAdapter.setIntroMoreWords(data.getIntroMoreWords());
            politicsLeaderAdapter.setReportsWords(data.getReportsWords());
            politicsLeaderAdapter.setReportsMoreWords(data.getReportsMoreWords());
            if (data.getLeaderListVO() != null && data.getLeaderListVO().size() > 0)
                mList.addAll(data.getLeaderListVO());
            politicsLeaderAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void loadViews(View view) {
        // Fills the inherited refresh layout field from this fragment's layout.
        tkRefreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.tkRefreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leader;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPoliticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        politicsLeaderAdapter = new PoliticsLeaderAdapter(R.layout.adapter_politics_leader, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Attaches the adapter to the list before the empty view is set below.
        politicsLeaderAdapter.bindToRecyclerView(recyclerView);


        // Empty view the adapter shows while mList has no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.public_recyclerview_empty_layout, null);
        ImageView ivNoDataImg = emptyView.findViewById(R.id.iv_no_data_img);
        TextView tvNoDataDesc = emptyView.findViewById(R.id.tv_no_data_desc);
        ivNoDataImg.setBackgroundResource(R.mipmap.publicnumber);

        tvNoDataDesc.setText("暂无数据");
        politicsLeaderAdapter.setEmptyView(emptyView);
        politicsLeaderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly.
                String id = mList.get(position).getId();
                switch (view.getId()) {

                    case R.id.ll_check_more:
                        // Opens the reports screen by route with the leader id passed as leaderId.
                        ARouter.getInstance().build("/app/AboutReportActivity").withString("leaderId", id).navigation(mContext);

                        break;

                }

            }


        });
        politicsLeaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaderByCategoryBean.LeaderListVODTO leaderListVODTO = mList.get(position);
                String id = leaderListVODTO.getId();
                // Only leaders whose intro state is 1 open the introduction screen; a tap on any
                // other row does nothing.
                if (leaderListVODTO.getIntroState() == 1) {
                    startActivity(new Intent(mContext, LeaderIntroduceActivity.class).putExtra("id", id));
                }

            }
        });
        // A single request with no paging; its result lands in leaderListLeaderByCategoryResult.
        if (mPresenter != null) {
            mPresenter.leaderListLeaderByCategory(categoryId);
        }


    }

    @Override
    public void addFooterDecoration(String desc) {

    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void initImmersionBar() {
    }

    /**
     * Must be called before the view is set up, since initData reads categoryId only once.
     */
    public void setCategoryId(String type) {
        this.categoryId = type;
    }

}
