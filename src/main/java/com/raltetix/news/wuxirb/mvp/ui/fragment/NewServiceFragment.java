/*
 * Builds a service hub screen: a 16:9 banner of service clients, a five-column "recent" grid that
 * can fold to five items, a five-column hot grid and a vertical list of service categories.
 * initData wires pull-to-refresh and the banner, then fetchData asks the presenter for all four
 * lists. Each result arrives through a NewServiceContract.View callback, which stops the refresh
 * animation and fills its adapter. Clicks on the banner and on the three lists share one login
 * gate before asking the presenter to verify; getVerifyResult then picks a route from the client
 * type and content type. userId is read from shared preferences in initData and again on every
 * onResume.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.DensityUtil;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerNewServiceComponent;
import com.raltetix.news.wuxirb.mvp.contract.NewServiceContract;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.NewServicePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.AllServiceAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LastServiceAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ServiceBannerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewServiceFragment extends BaseFragment<NewServicePresenter> implements NewServiceContract.View {

   @BindView(R.id.rv_last_service)
   RecyclerView rvLastService;
   @BindView(R.id.rv_hot_service)
   RecyclerView rvHotService;
   @BindView(R.id.rv_all_service)
   RecyclerView rvAllService;
    /**
     * An empty string means no stored user. The login gate and the recent row's visibility both
     * test it with TextUtils.isEmpty.
     */
    private String userId = "";
    @BindView(R.id.bvpBannerView)
    BannerViewPager<ServiceItemBean.Clients> bvpBannerView;
    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;
    private LastServiceAdapter mLastServiceAdapter;
    /**
     * The hot grid reuses the recent grid's adapter class and item layout, so both grids render
     * items the same way.
     */
    private LastServiceAdapter mHotServiceAdapter;
    private AllServiceAdapter mAllServiceAdapter;

    /**
     * showingClients holds the first five recent clients at most and is shown while folded;
     * foldClients holds the whole recent list and is shown when expanded. getListLastClientResult
     * replaces both, and the footer toggle switches between them.
     */
    private List<ServiceItemBean.Clients> showingClients = new ArrayList<>();
    private List<ServiceItemBean.Clients> foldClients = new ArrayList<>();


    /**
     * Injects mPresenter through the Dagger component with this fragment as the view; methods
     * below check mPresenter for null before using it.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewServiceComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    public static NewServiceFragment newInstance() {
        NewServiceFragment fragment = new NewServiceFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_service, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A pull reruns fetchData; the first result callback to arrive calls finishRefreshing and
        // stops the spinner.
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                fetchData();
            }
        });
        // With no stored user, userId stays empty and login-gated clients go to the login screen.
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);

        if (userBean != null) {
            userId = userBean.getUserId();
        } else {
            userId = "";
        }
        ServiceBannerAdapter bannerAdapter = new ServiceBannerAdapter();
        // Pages scroll over 600 ms and one page is kept off screen; the click handler reads the
        // client at the clicked position from the banner's current data.
        bvpBannerView.setScrollDuration(600)
            .setOffScreenPageLimit(1)
            .setAdapter(bannerAdapter)
            .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(View clickedView, int position) {

                    ServiceItemBean.Clients clientsBean = bvpBannerView.getData().get(position);
                    // needLogin 1 with no user opens login with the client as JSON under
                    // "clicked_service"; needLogin 0, or any stored user, asks the presenter to
                    // verify. With no user and a needLogin value other than 0 or 1, neither branch
                    // runs and the click does nothing.
                    if (clientsBean.getNeedLogin() == 1 && TextUtils.isEmpty(userId)) {
                        ARouter.getInstance().build("/app/LoginActivity").withString("clicked_service", GsonUtils.toJson(clientsBean)).navigation(mContext);
                    } else if ((clientsBean.getNeedLogin() == 0 || !TextUtils.isEmpty(userId))) {
                        if (mPresenter != null) {
                            mPresenter.getVerify(userId, clientsBean.getClientId(), clientsBean);
                        }
                    }
                }
            })
            .create();
        // Sizes the banner and lists before any data arrives.
        adapterBanner169();
        // The result callbacks fill mLastServiceAdapter, mHotServiceAdapter and
        // mAllServiceAdapter, which are assigned only by the two calls after this one.
        fetchData();
        initLastClientAdapter();
        initAdapter();
    }


    /**
     * Five-column grid with a titled header; item clicks go through the shared login gate in
     * doItemClick.
     */
    private void initLastClientAdapter() {
        mLastServiceAdapter = new LastServiceAdapter(R.layout.adapter_last_service_column);
        rvLastService.setLayoutManager(new GridLayoutManager(mContext, 5));
        addHeader(mLastServiceAdapter, "常用服务");

        rvLastService.setAdapter(mLastServiceAdapter);
        mLastServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                doItemClick(adapter, view, position);
            }
        });
    }

    /**
     * The hot grid is set up like the recent grid; the all-services list is a vertical list whose
     * adapter has its own listener type but calls the same doItemClick.
     */
    private void initAdapter() {
        mHotServiceAdapter = new LastServiceAdapter(R.layout.adapter_last_service_column);
        rvHotService.setLayoutManager(new GridLayoutManager(mContext, 5));
        addHeader(mHotServiceAdapter, "热门服务");
        rvHotService.setAdapter(mHotServiceAdapter);

        mHotServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                doItemClick(adapter, view, position);
            }
        });

        mAllServiceAdapter = new AllServiceAdapter(R.layout.adapter_all_service);
        rvAllService.setLayoutManager(new LinearLayoutManager(mContext));
        addHeader(mAllServiceAdapter, "全站服务");
        rvAllService.setAdapter(mAllServiceAdapter);
        mAllServiceAdapter.setOnItemClickListener(new AllServiceAdapter.ItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                doItemClick(adapter, view, position);
            }
        });

    }

    /**
     * Rereads the stored user so the gate reflects a login made elsewhere, then reloads the recent
     * list for that user. The visibility set here can be overridden later, when
     * getListLastClientResult shows or hides the row by list size.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (userBean != null) {
            userId = userBean.getUserId();
        } else {
            userId = "";
        }
        if (mPresenter != null) {
            mPresenter.serviceLastClient(userId);
        }
        if (!TextUtils.isEmpty(userId)) {
            rvLastService.setVisibility(View.VISIBLE);
        } else {
            rvLastService.setVisibility(View.GONE);
        }
    }

    /**
     * Casts the item at position in the clicked adapter's data to a client and skips null items.
     * It then applies the same login gate as the banner click handler.
     */
    private void doItemClick(BaseQuickAdapter adapter, View view, int position) {
        ServiceItemBean.Clients clientsBean = (ServiceItemBean.Clients) adapter.getData().get(position);
        if (clientsBean != null) {
            if (clientsBean.getNeedLogin() == 1 && TextUtils.isEmpty(userId)) {
                ARouter.getInstance().build("/app/LoginActivity").withString("clicked_service", GsonUtils.toJson(clientsBean)).navigation(mContext);
            } else if ((clientsBean.getNeedLogin() == 0 || !TextUtils.isEmpty(userId))) {
                if (mPresenter != null) {
                    mPresenter.getVerify(userId, clientsBean.getClientId(), clientsBean);
                }
            }
        }
    }

    /**
     * Width is the screen width minus 28 dp, and height is that width times 9/16 with integer
     * division. Example: a 1080 px screen at 3x density gives 1080 - 84 = 996 wide and 996 * 9 /
     * 16 = 560 high. The cast requires the banner's parent to be a LinearLayout. The three lists
     * get the same width so everything lines up.
     */
    private void adapterBanner169() {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bvpBannerView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(28);
        layoutParams.height = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(28)) * 9 / 16;
        rvLastService.getLayoutParams().width = layoutParams.width;
        rvHotService.getLayoutParams().width = layoutParams.width;
        rvAllService.getLayoutParams().width = layoutParams.width;

    }

    /**
     * Hides the recent row until its result arrives with items, then issues all four requests;
     * only the banner and recent requests depend on userId.
     */
    private void fetchData() {
        if (mPresenter != null) {
            rvLastService.setVisibility(View.GONE);
            mPresenter.serviceBanner(userId);
            mPresenter.serviceLastClient(userId);
            mPresenter.serviceHotClient();
            mPresenter.serviceAllCategoryClient();
        }
    }

    /**
     * The header is inflated without a parent; for an empty title the layout's own text is left in
     * place.
     */
    private void addHeader(BaseQuickAdapter adapter, String header) {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_adapter_service, null);
        TextView categoryName = headerView.findViewById(R.id.tv_service_title);
        if (!TextUtils.isEmpty(header)) {
            categoryName.setText(header);
        }
        adapter.addHeaderView(headerView);
    }

    /**
     * Removing existing footers first keeps repeated recent results from stacking footers. The
     * toggle only changes mLastServiceAdapter: expanding applies a diff update with the full list,
     * and folding resets to the first five.
     */
    private void addFooter(BaseQuickAdapter adapter) {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.footer_adapter_last_service, null);
        LinearLayout ll_more = headerView.findViewById(R.id.ll_more);
        ImageView iv_arrow = headerView.findViewById(R.id.iv_arrow);
        TextView tv_des = headerView.findViewById(R.id.tv_des);
        adapter.removeAllFooterView();
        adapter.addFooterView(headerView);
        ll_more.setOnClickListener(new View.OnClickListener() {
            // The flag lives in this listener instance, so each newly added footer starts in the
            // folded state.
            boolean isExpand = false;

            @Override
            public void onClick(View v) {
                if (isExpand) {
                    mLastServiceAdapter.setNewData(showingClients);
                    iv_arrow.setBackgroundResource(R.mipmap.down);
                    tv_des.setText("更多快捷服务");
                } else {
                    mLastServiceAdapter.setNewDiffData(new LastServiceAdapter.DiffCallBack(foldClients));
                    iv_arrow.setBackgroundResource(R.mipmap.up);
                    tv_des.setText("收起快捷服务");
                }
                isExpand = !isExpand;
            }
        });
    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void getListBannerResult(List<ServiceItemBean.Clients> list) {
        tkRefreshLayout.finishRefreshing();
        bvpBannerView.refreshData(list);
    }

    /**
     * Example: 7 items adds the footer and shows items 0 to 4, with all 7 kept for expansion; 3
     * items removes the footer and shows all 3. With 0 items the row is hidden and the method
     * returns early, so the adapter and both lists keep their previous contents.
     */
    @Override
    public void getListLastClientResult(List<ServiceItemBean.Clients> list) {

        if (list.size() <= 5) {
            mLastServiceAdapter.removeAllFooterView();
        } else {
            addFooter(mLastServiceAdapter);
        }
        rvLastService.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        tkRefreshLayout.finishRefreshing();
        if (list.size() == 0) {
            return;
        }
        // subList returns a view backed by list, so showingClients and foldClients share the same
        // elements.
        showingClients = list.subList(0, Math.min(list.size(), 5));
        foldClients = list;
        mLastServiceAdapter.setNewData(showingClients);
    }


    @Override
    public void getListHotClientResult(List<ServiceItemBean.Clients> list) {
        // The hot grid and the category list are filled even when empty; they are only hidden.
        rvHotService.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        tkRefreshLayout.finishRefreshing();
        mHotServiceAdapter.setNewData(list);
    }

    @Override
    public void getListAllCategoryClientResult(List<ServiceItemBean> list) {
        rvAllService.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        tkRefreshLayout.finishRefreshing();
        mAllServiceAdapter.setNewData(list);
    }


    /**
     * Client type 1 opens its attached content and stops if there is none. Type 2 opens the URL
     * returned by verification in a plain web view. Any other type does nothing.
     */
    @Override
    public void getVerifyResult(String webViewUrl, ServiceItemBean.Clients mClients) {

        if (mClients.getClientType() == 1) {
            CommonNewContentBean clients = mClients.getContent();
            if (clients == null) {
                return;
            }
            // h5Detail 2 opens the content's H5 link directly and passes its mourning mode; other
            // values route by content type below.
            if (clients.getH5Detail() == 2) {
                ARouter.getInstance().build("/app/H5WebviewActivity")
                    .withString("contentId", clients.getContentId())
                    .withString("contentTitle", clients.getTitle())
                    .withString("webviewUrl", clients.getH5Link())
                    .withInt("mourningMode", clients.getMourningMode())
                    .navigation(getContext());
            } else {

                // Content types 1, 2, 4, 6, 7, 8, 9 and 11 each open their own route with the ids
                // that screen reads. Type 8 opens only when live data is present, and any other
                // type falls to default and does nothing.
                switch (clients.getContentType()) {
                    case 1:
                        ARouter.getInstance().build("/app/NewsDetailActivity")
                            .withString("tplId", clients.getTplId())
                            .withString("contentId", clients.getContentId())
                            .withInt("contentType", clients.getContentType())
                            .withInt("listPattern", clients.getListPattern())
                            .navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/app/PicMoreActivity")
                            .withString("contentId", clients.getContentId())
                            .withString("contentTitle", clients.getTitle())
                            .withString("content_bean", GsonUtils.toJson(clients))
                            .navigation();
                        break;
                    case 4:
                        ARouter.getInstance().build("/app/VideoDetailActivity")
                            .withString("contentId", clients.getContentId())
                            .navigation(mContext);
                        break;
                    case 6:
                        ARouter.getInstance().build("/app/SpecialGroupActivity").withString("commonContentBeanId", clients.getContentId()).navigation();
                        break;
                    case 7:
                        ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                            .withString("tplId", clients.getTplId())
                            .withString("contentId", clients.getContentId())
                            .withString("topTitle", clients.getTitle())
                            .withString("activityId", clients.getActivity().getActivityId())
                            .navigation();
                        break;
                    case 8:
                        if (clients.getLive() != null) {
                            ARouter.getInstance().build("/app/LiveVideoActivity")
                                .withString("commonContentBeanId", clients.getContentId())
                                .navigation(mContext);
                        }
                        break;
                    case 9:
                        ARouter.getInstance().build("/app/TalkDetailActivity")
                            .withString("contentId", clients.getContentId())
                            .withInt("talkId", clients.getTalk().getTalkId())
                            .withString("tplId", clients.getTplId())
                            .withInt("contentType", clients.getContentType())
                            .withString("topTitle", clients.getTitle())
                            .withInt("listPattern", clients.getListPattern())
                            .withString("titleShareCard", clients.getTitle())
                            .withString("imgShareCardUrl", clients.getShareUrl())
                            .withString("imgShareCardPic", clients.getSharePic())
                            .withString("shareSummary", clients.getShareSummary())
                            .navigation();
                        break;
                    case 11:
                        // Passes a null URL when the content has no activity.
                        ARouter.getInstance().build("/app/WebviewShowActivity").withString("topTitle", clients.getTitle()).withString("contentType", "yunzhanbo")
                            .withString("commonContentBeanId", clients.getExhibitionBean().getExhibitId())
                            .withString("webviewUrl", clients.getActivity() == null ? null : clients.getActivity().getActivityUrl()).navigation();
                        break;
                    default:
                        break;
                }
            }
        } else if (mClients.getClientType() == 2) {

            ARouter
                .getInstance()
                .build("/app/WebviewOnlyShowActivity")
                .withString("webviewUrl", webViewUrl)
                .navigation();
        }
    }

    @Override
    public void getListLastClientMoreResult(List<ServiceItemBean.Clients> list) {

    }

    @Override
    public void showMessage(String message) {

    }
}
