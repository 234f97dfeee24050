/*
 * Shows a horizontally paging recommendation strip with a row of dot indicators, a vertical news
 * list, and two tabs for newly published and subscribed items. initData wires both RecyclerViews
 * once the bound views exist, then builds the dots from mData and paints the tab state. Scrolling
 * the strip moves the red dot through changeIndicator, and tab clicks change type and repaint
 * through selectType. The shared state is type, mCurrentItem, mData and mIndicators, and
 * mIndicators must hold one ImageView per mData entry. The presenter is injected through the
 * Dagger component in setupFragmentComponent.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerWuxihaoComponent;
import com.raltetix.news.wuxirb.mvp.contract.WuxihaoContract;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberGroupBean;
import com.raltetix.news.wuxirb.mvp.presenter.WuxihaoPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PublicRecommendAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WuxihaoAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseFragment;

@Deprecated
public class WuxihaoFragment extends AbstractBaseFragment<WuxihaoPresenter> implements WuxihaoContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llItemPublicNumberRecommendIndicator)
    LinearLayout llItemPublicNumberRecommendIndicator;
    @BindView(R.id.rvWuxihao)
    RecyclerView rvWuxihao;
    @BindView(R.id.tvWuxihaoNew)
    TextView tvWuxihaoNew;
    @BindView(R.id.tvWuxihaoNewLine)
    TextView tvWuxihaoNewLine;
    @BindView(R.id.tvWuxihaoSubscribe)
    TextView tvWuxihaoSubscribe;
    @BindView(R.id.tvWuxihaoSubscribeLine)
    TextView tvWuxihaoSubscribeLine;
    private PublicRecommendAdapter publicRecommendAdapter;
    private WuxihaoAdapter wuxihaoAdapter;
    /**
     * One dot per recommendation entry, in the same order as mData; initIndicator rebuilds it and
     * changeIndicator indexes into it.
     */
    private ArrayList<ImageView> mIndicators = new ArrayList<>();
    private List<PublicNumberGroupBean> mData = new ArrayList<>();
    /**
     * Index of the dot drawn red when initIndicator builds the row; nothing here changes it, so
     * the first dot starts highlighted.
     */
    private int mCurrentItem = 0;
    /**
     * Index 0 is the inactive dot and index 1 the active one; both indicator methods pick images
     * by that rule.
     */
    private int[] mIndicatorRes = new int[]{
            R.drawable.indicator_gray,
            R.drawable.indicator_red
    };
    /**
     * Only "0" and "1" are ever assigned, and selectType treats any value other than "0" as the
     * subscribed tab.
     */
    private String type = "0";// 0新发布  1已订阅

    public static WuxihaoFragment newInstance() {
        return new WuxihaoFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into this fragment.
        DaggerWuxihaoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wuxihao;
    }

    @Override
    protected void loadViews(View view) {

    }

    @OnClick({R.id.llWxhPublicNumber, R.id.rlWuxihaoNew, R.id.rlWuxihaoSubscribe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llWxhPublicNumber:
                // Opens the public number screen by its ARouter path rather than by class.
                ARouter.getInstance().build("/app/PublicNumberActivity").navigation(getContext());
                break;
            case R.id.rlWuxihaoNew:// 新发布
                // Clicking the tab that is already active returns early, so selectType only
                // repaints on a real change.
                if (type.equals("0")) {
                    return;
                }
                type = "0";
                selectType();
                break;
            case R.id.rlWuxihaoSubscribe:// 已订阅
                if (type.equals("1")) {
                    return;
                }
                type = "1";
                selectType();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        publicRecommendAdapter = new PublicRecommendAdapter(getContext());
        publicRecommendAdapter.setmData(mData);
        // Kept final so the anonymous scroll listener can read the first visible position from it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // PagerSnapHelper makes each fling settle on one item, so the first visible item can be
        // treated as the current page.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change, including idle after a snap; if no item is
                // visible, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1), no
                // index matches, and every dot turns gray.
                if (mRecyclerView != null && layoutManager != null) {
                    int position = layoutManager.findFirstVisibleItemPosition();//定位到第一个可见的item
                    changeIndicator(position);
                }
            }
        });
        mRecyclerView.setAdapter(publicRecommendAdapter);
        // Dots are built from mData as it stands now; with mData still empty, the indicator row
        // stays empty.
        initIndicator();
        wuxihaoAdapter = new WuxihaoAdapter(getContext());
        LinearLayoutManager wuxihaoLayoutManager = new LinearLayoutManager(getContext());
        rvWuxihao.setLayoutManager(wuxihaoLayoutManager);
        List<NewsBean> list = new ArrayList<>();
        // Fills the news list with ten NewsBean items, each with only its image URL set, before
        // the adapter is attached.
        for (int i = 0; i < 10; i++) {
            NewsBean newsBean = new NewsBean();
            newsBean.setImgUrl("");
            list.add(newsBean);
        }
        wuxihaoAdapter.getmData().addAll(list);
        rvWuxihao.setAdapter(wuxihaoAdapter);
        // Paints the tabs for the initial type "0", so the new tab starts black with its underline
        // shown.
        selectType();
    }

    //选择 舞象号新发布 or 已订阅
    private void selectType() {
        // The active tab gets black text and a visible underline; the other gets c888 text and its
        // underline set to GONE so it takes no space.
        if (type.equals("0")) {// 新发布
            tvWuxihaoNew.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            tvWuxihaoSubscribe.setTextColor(ContextCompat.getColor(getContext(), R.color.c888));
            tvWuxihaoNewLine.setVisibility(View.VISIBLE);
            tvWuxihaoSubscribeLine.setVisibility(View.GONE);
        } else {// 已订阅
            tvWuxihaoNew.setTextColor(ContextCompat.getColor(getContext(), R.color.c888));
            tvWuxihaoSubscribe.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            tvWuxihaoNewLine.setVisibility(View.GONE);
            tvWuxihaoSubscribeLine.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 初始化导航图像
     */
    private void initIndicator() {
        // Clears both the layout and the list first, so calling this again replaces the dots
        // instead of appending to them.
        llItemPublicNumberRecommendIndicator.removeAllViews();
        mIndicators.clear();
        //设置小的点
        for (int i = 0; i < mData.size(); i++) {
            ImageView mIndicator = new ImageView(getContext());
            // Padding is in pixels, six on the left and right, spacing the dots apart.
            mIndicator.setPadding(6, 0, 6, 0);
            // With mCurrentItem 0 and three entries, the dots come out red, gray, gray.
            if (i == mCurrentItem) {
                mIndicator.setImageResource(mIndicatorRes[1]);
            } else {
                mIndicator.setImageResource(mIndicatorRes[0]);
            }
            mIndicators.add(mIndicator);
            llItemPublicNumberRecommendIndicator.addView(mIndicator);
        }
    }

    /**
     * 滑动页面时调整 底部指示点坐标
     *
     * @param position 当前页的坐标  从0开始
     */
    private void changeIndicator(int position) {
        // Loops to mData.size(), so mIndicators needs at least that many entries; position 2 of
        // four entries gives gray, gray, red, gray.
        for (int i = 0; i < mData.size(); i++) {
            if (i == position) {
                mIndicators.get(i).setImageResource(mIndicatorRes[1]);
            } else {
                mIndicators.get(i).setImageResource(mIndicatorRes[0]);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initImmersionBar() {

    }
}
