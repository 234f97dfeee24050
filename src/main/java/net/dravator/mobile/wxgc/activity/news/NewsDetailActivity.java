/*
 * Shows one news item's detail screen. The list item passed in the bundle is used to request the
 * full article details from NewsDetailPresenter, and the answer is copied back onto that same
 * item. The item is then handed to the bottom comment bar and to one of three body fragments. The
 * empty layout covers the screen until a body is shown, and tapping it repeats the request.
 * initBundle must supply the item before initData runs, because the presenter is only created when
 * the item is present. Comment additions arrive through addCommentSucc or an AddCommentEvent on
 * EventBus, which is registered in initData and unregistered in onDestroy.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stonesun.android.MAgent;
import com.umeng.socialize.UMShareAPI;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.event.AddCommentEvent;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.EmptyLayout;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetRelatedResult;

import net.dravator.mobile.presenter.news.NewsDetailPresenter;
import net.dravator.mobile.presenter.news.NewsDetailWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.news.ActivityNewsDetailFragment;
import net.dravator.mobile.wxgc.fragment.news.NewsDetailFragment;
import net.dravator.mobile.wxgc.fragment.news.OtherNewsDetailFragment;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.BottomCommBarView;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailActivity extends HBaseActivity implements
        NewsDetailWrapper.ViewModel, BottomCommBarView.IBottomBtnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitleLayout)
    public RelativeLayout rlTitleLayout;
    @BindView(R.id.rl_body_container)
    RelativeLayout rl_body_container;
    @BindView(R.id.rl_bottom_bar)
    BottomCommBarView rl_bottom_bar;
    @BindView(R.id.empty_view)
    EmptyLayout mEmptyLayout;

    /**
     * Kept so that a successful retry reuses the fragment already attached and so that
     * addCommentSucc can reload its comments; the other two body fragments are rebuilt on every
     * success.
     */
    private NewsDetailFragment detailFragment = null;
    private OtherNewsDetailFragment otherNewsDetailFragment;
    private ActivityNewsDetailFragment mActivityNewsDetailFragment;
    /**
     * Comes from the launching bundle and is changed in place by convertToGetContentListData; the
     * same object is given to the bottom bar and to the body fragments.
     */
    private GetContentListData newsBean = null;
    private NewsDetailWrapper.Presenter presenter = null;

    // 详情是否已加载过，用于只统计一次阅读
    private boolean isLoad;

    /**
     * Runs on the main thread so the bottom bar can be changed directly; the event's item, id and
     * view are passed unchanged to commentItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommon(AddCommentEvent event) {
        rl_bottom_bar.commentItem(event.newsBean, event.id, event.mView);
    }

    /**
     * Both bound views share this handler. Tapping the empty layout retries the detail request,
     * which does nothing if the presenter or item was never set.
     */
    @OnClick({R.id.ivLeft, R.id.empty_view})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
            case R.id.empty_view:
                obtainDetails();
                break;
        }
    }


    @Override
    public boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            // Stays null if the key is missing; initData then only shows a toast and never creates
            // a presenter.
            newsBean = (GetContentListData) bundle.getParcelable("getContentListData");
        }
        return true;
    }


    @Override
    public void initData() {
        HFresco.init(this);
        super.initData();
        // The empty layout covers the body from the start and stays until a body replaces it or
        // setEmptyLayoutGone hides it.
        mEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (newsBean != null) {
            presenter = new NewsDetailPresenter(this, this);
            obtainDetails();
        } else {
            ToastView.showToast("新闻对象为空，无法加载");
        }
    }

    private void obtainDetails() {
        if (presenter != null && newsBean != null) {
            // Sets error type 2 on the empty layout before every request; a failed answer later
            // sets type 3.
            mEmptyLayout.setErrorType(2);
            // Sends the item id, the device IMEI from PhoneUtils and the stored user_id
            // preference; the answer comes back in handleGetArticleDetails.
            presenter.getArticalDetails(newsBean.id,
                    PhoneUtils.getPhoneIMEI(this),
                    SharedPreferencesBase.getInstance(this).getStrParams("user_id"));
        }
    }

    @Override
    public void handleGetArticleDetails(GetArticleDetailsResult result) {
        // A null or unsuccessful result sets the empty layout to type 3 and leaves it in place, so
        // the user can tap it to retry.
        if (result != null && result.isSucc()) {
            // contentType here still comes from the bundle item, because
            // convertToGetContentListData does not copy it; only type 4 passes false.
            rl_bottom_bar.setFromWebDetail(newsBean.contentType != 4);
            rl_bottom_bar.setActivity4Share(this);
            // Copied before setBottomBar and before the fragment choice, since both read the
            // refreshed linkType, counts and flags.
            convertToGetContentListData(result);
            if (rl_bottom_bar != null) {
                //设置newsBean给底部栏
                setBottomBar();
                rl_bottom_bar.setmBottomBtnClickListener(this);
            }

            // The body is chosen first by the result's contentType: 8, 9 and 10 get
            // ActivityNewsDetailFragment. Otherwise the refreshed linkType decides: nonzero gives
            // OtherNewsDetailFragment, and zero gives NewsDetailFragment.
            if (result.contentType == 8 || result.contentType == 9
                    || result.contentType == 10) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.rl_body_container, ActivityNewsDetailFragment.getInstance(newsBean)).commit();
            } else {
                if (newsBean.linkType != 0) {
                    otherNewsDetailFragment = OtherNewsDetailFragment.getInstance(newsBean);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.rl_body_container, otherNewsDetailFragment).commit();
                } else {
                    // NewsDetailFragment is created and attached only once; a later successful
                    // retry just hides the empty layout over the existing fragment.
                    if (detailFragment == null) {
                        detailFragment = NewsDetailFragment.getInstance(newsBean);
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.rl_body_container, detailFragment).commit();
                    } else {
                        setEmptyLayoutGone();
                    }
                }
            }

            // isLoad makes a second successful load skip the read count, so each screen counts at
            // most one read.
            if (!isLoad) {
                //加载新闻详情算一次阅读
                statistics();
            }
            isLoad = true;
        } else {
            mEmptyLayout.setErrorType(3);
        }
    }

    private void convertToGetContentListData(GetArticleDetailsResult result) {
        // Overwrites the list values on the shared item with the detail result's values; id and
        // contentType keep the values from the bundle.
        newsBean.url = result.url;
        newsBean.description = result.shareSummary;
        newsBean.mSharePic_s = result.mSharePic_s;
        newsBean.title = result.title;
        newsBean.isComment = result.isComment;
        newsBean.isShield = result.isShield;
        newsBean.islogin = result.islogin;
        newsBean.ischeck = result.ischeck;
        newsBean.isPraised = result.isPraised;
        newsBean.channelCode = result.channelCode;
        newsBean.commentCount = result.commentCount;
        newsBean.praiseCount = result.praiseCount;
        newsBean.stroeStatus = result.stroeStatus;
        newsBean.linkType = result.linkType;
    }

    private void setBottomBar() {
        rl_bottom_bar.setNewsBean(newsBean);
        // linkType 1 tells the bar to open a comment list page.
        rl_bottom_bar.setOpenCommonListPage(newsBean.linkType == 1);
        rl_bottom_bar.setPraiseTextColor(getResources().getColor(
                R.color.black));
        // A praise count of zero or less is not pushed, so the bar keeps its own default.
        if (newsBean.praiseCount > 0) {
            rl_bottom_bar.setPraiseCount(newsBean.praiseCount);
        }
        // The comment button and comment count show only when isComment is 1; favourite and share
        // always show.
        rl_bottom_bar.setBtnVisiablePropertys(
                newsBean.isComment == 1,// 评论
                newsBean.isComment == 1,// 评论数
                true,// 收藏
                true);// 分享

        rl_bottom_bar.updateCommentNumValue((int) newsBean.commentCount);
    }


    private void statistics() {
        // Nothing is reported when there is no channel code. Otherwise an onNewsDetail event goes
        // through MAgent with a JSON object that holds the code under column, plus the item's url,
        // id and title.
        if (!TextUtils.isEmpty(newsBean.channelCode)) {
            JSONObject jobj = new JSONObject();
            // 添加栏目参数
            try {
                jobj.put("column", newsBean.channelCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MAgent.onEvent(this, "onNewsDetail", jobj, newsBean.url,
                    newsBean.id, newsBean.title);
        }
    }

    /**
     * Within this class it is called only when a successful retry finds detailFragment already
     * attached.
     */
    public void setEmptyLayoutGone() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void storeClick(View aty) {

    }

    @Override
    public void setPresenter(NewsDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleCommentList(GetCommentListResult result) {

    }

    @Override
    public void handleDoComment(AddCommentResult result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also passed to UMShareAPI so the share SDK can complete share flows that
        // left the app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addCommentSucc(View aty) {
        // The count rises locally only when ischeck is 0; for example, commentCount 5 shows 6 at
        // once. The detail fragment, if it was created, reloads its comment list in either case.
        if (newsBean != null && newsBean.ischeck == 0) {
            newsBean.commentCount += 1;
            rl_bottom_bar.updateCommentNumValue((int) newsBean.commentCount);
        }
        if (detailFragment != null) {
            detailFragment.loadCommentList();
        }

    }

    @Override
    public void shareClick(View aty) {
    }

    @Override
    public void commentClick(View aty) {

    }

    @Override
    public void handleRelatedContent(GetRelatedResult result) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter stays null when no item was passed, so the lifecycle calls check for it.
        if (presenter != null) {
            presenter.start();
        }
        // The bar gets start and stop calls only while it is visible.
        if (rl_bottom_bar.getVisibility() == View.VISIBLE)
            rl_bottom_bar.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.stop();
        }
        if (rl_bottom_bar.getVisibility() == View.VISIBLE)
            rl_bottom_bar.onStop();
    }

    @Override
    protected void onDestroy() {
        // The bar is torn down before the base onDestroy, and EventBus unregistration comes last
        // to match the registration in initData.
        if (rl_bottom_bar != null)
            rl_bottom_bar.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


}
