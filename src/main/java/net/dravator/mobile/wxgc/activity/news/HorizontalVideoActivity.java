/*
 * Shows one news item's video in a fragment, with a comment, praise and share bar under it that
 * follows article details fetched from a presenter. The item comes from the launch bundle.
 * initData puts the fragment into the body container, sets up the bar from the bundle's values,
 * then asks the presenter for details by item id, device IMEI and stored user id.
 * handleGetArticleDetails copies the response onto that same item object, refreshes the bar,
 * reloads the fragment and logs an analytics event. EventBus delivers comment events to the bar,
 * and key presses go first to the fragment's full-screen check.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetRelatedResult;

import net.dravator.mobile.presenter.news.NewsDetailPresenter;
import net.dravator.mobile.presenter.news.NewsDetailWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.news.HorizontalVideoFragment;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.BottomCommBarView;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 横向全屏视频播放详情
 */
public class HorizontalVideoActivity extends HBaseActivity implements NewsDetailWrapper.ViewModel, BottomCommBarView.IBottomBtnClickListener {
    /**
     * Created only when the bundle carried an item, so it stays null otherwise; onKeyDown and
     * addCommentSucc check for that.
     */
    private HorizontalVideoFragment detailFragment = null;
    /**
     * Item from the bundle; the same reference goes to the fragment and the bottom bar, and
     * handleGetArticleDetails overwrites its fields in place.
     */
    private GetContentListData newsBean = null;
    /**
     * Stays null when no item was supplied, which is why onStart and onStop check it before use.
     */
    private NewsDetailWrapper.Presenter presenter = null;
    private boolean isPush;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlTitleLayout)
    public RelativeLayout rlTitleLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_body_container)
    RelativeLayout rl_body_container;
    @BindView(R.id.rl_bottom_bar)
    BottomCommBarView rl_bottom_bar;
    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }
    @Override
    public void initWidget() {
        super.initWidget();
    }
    @Override
    public boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            isPush = bundle.getBoolean("isPush");
            newsBean = bundle.getParcelable("getContentListData");
        }
        return true;
    }
    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (newsBean != null) {
            detailFragment = HorizontalVideoFragment.getInstance(newsBean);
            getSupportFragmentManager().beginTransaction().replace(R.id.rl_body_container, detailFragment).commit();

            // The bar is told true for every content type except 4.
            rl_bottom_bar.setFromWebDetail(newsBean.contentType != 4);
            rl_bottom_bar.setActivity4Share(this);

            setBottomBar();

            // Must come before obtainDetails, which calls the presenter without a null check.
            presenter = new NewsDetailPresenter(this, this);
            obtainDetails();
        } else {
            ToastView.showToast("新闻对象为空，无法加载");
        }

    }
    @OnClick(R.id.ivLeft)
    void onViewClicked(View view) {
        if (view.getId() == R.id.ivLeft) {
            finishactivity(this);
        }
    }
    @Override
    protected void onDestroy() {
        if (rl_bottom_bar != null) {
            rl_bottom_bar.onDestroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the UMeng share SDK so share flows started from the bar can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.start();
        }

        // Bar lifecycle calls are forwarded only while the bar is visible.
        if (rl_bottom_bar.getVisibility() == View.VISIBLE) {
            rl_bottom_bar.onStart();
        }

    }
    @Override
    public void onStop() {
        super.onStop();

        if (presenter != null) {
            presenter.stop();
        }

        if (rl_bottom_bar.getVisibility() == View.VISIBLE) {
            rl_bottom_bar.onStop();
        }
    }
    /**
     * Needs both presenter and newsBean to be non-null; it runs once from initData and again after
     * each successful comment.
     */
    private void obtainDetails() {
        presenter.getArticalDetails(newsBean.id,
                PhoneUtils.getPhoneIMEI(this),
                SharedPreferencesBase.getInstance(this).getStrParams("user_id"));
    }
    @Override
    public void storeClick(View v) {
    }
    @Override
    public void setPresenter(NewsDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void handleGetArticleDetails(GetArticleDetailsResult mGetArticleDetails) {
        // On a null or failed result nothing changes, and the bar keeps the values that came in
        // the bundle.
        if (mGetArticleDetails != null && mGetArticleDetails.isSucc()) {
            newsBean.url = mGetArticleDetails.url;
            newsBean.description = mGetArticleDetails.shareSummary;
            newsBean.mSharePic_s = mGetArticleDetails.mSharePic_s;
            newsBean.title = mGetArticleDetails.title;
            newsBean.isComment = mGetArticleDetails.isComment;
            newsBean.isShield = mGetArticleDetails.isShield;
            newsBean.islogin = mGetArticleDetails.islogin;
            newsBean.ischeck = mGetArticleDetails.ischeck;
            newsBean.isPraised = mGetArticleDetails.isPraised;
            newsBean.channelCode = mGetArticleDetails.channelCode;
            newsBean.commentCount = mGetArticleDetails.commentCount;
            newsBean.praiseCount = mGetArticleDetails.praiseCount;
            newsBean.stroeStatus = mGetArticleDetails.stroeStatus;

            // The bar's button listener is set only here, so bar clicks reach this activity only
            // after one successful detail load.
            if (rl_bottom_bar != null) {
                setBottomBar();
                rl_bottom_bar.setmBottomBtnClickListener(this);
            }

            detailFragment.loadData(newsBean);

            // The analytics event is sent only when a channel code is present; the JSONException
            // catch is required by the checked signature of put.
            if (!TextUtils.isEmpty(newsBean.channelCode)) {
                JSONObject object = new JSONObject();
                try {
                    object.put("column", newsBean.channelCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MAgent.onEvent(this, "onNewsDetail", object, newsBean.url, newsBean.id, newsBean.title);
            }
        }

    }
    @Override
    public void handleCommentList(GetCommentListResult mGetCommentListResult) {
    }
    @Override
    public void handleDoComment(AddCommentResult mAddCommentResult) {
    }
    @Override
    public void handleRelatedContent(GetRelatedResult mGetRelatedResult) {
    }

    @Override
    public void shareClick(View v) {
    }
    @Override
    public void commentClick(View v) {
    }
    /**
     * Runs twice: with the bundle values in initData, then with the fetched ones. The praise count
     * is pushed only when positive, so if the bundle had 5 and the details return 0, the bar still
     * shows 5. The first two visibility flags follow isComment == 1 and the last two are always
     * true. The comment count is narrowed to int.
     */
    private void setBottomBar() {
        rl_bottom_bar.setNewsBean(newsBean);
        rl_bottom_bar.setOpenCommonListPage(false);
        rl_bottom_bar.setPraiseTextColor(getResources().getColor(R.color.black));
        if (newsBean.praiseCount > 0) {
            rl_bottom_bar.setPraiseCount(newsBean.praiseCount);
        }
        rl_bottom_bar.setBtnVisiablePropertys(newsBean.isComment == 1, newsBean.isComment == 1, true, true);
        rl_bottom_bar.updateCommentNumValue((int) newsBean.commentCount);
    }
    /**
     * Re-fetches details so the counts refresh, then reloads the fragment's comment list.
     */
    @Override
    public void addCommentSucc(View mv) {
        obtainDetails();
        if (detailFragment != null) {
            detailFragment.loadCommentList();
        }
    }
    /**
     * Runs on the main thread because it updates the bar's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommon(AddCommentEvent event) {
        rl_bottom_bar.commentItem(event.newsBean, event.id, event.mView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (detailFragment != null) {
            if (detailFragment.isCloseFullScreen()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
