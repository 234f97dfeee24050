/*
 * Shows the detail screen for one content item taken from the launch bundle. initData relies on
 * newsBean having been set by initBundle: it hands the item to an ActionDetailFragment in the body
 * container and to the bottom comment/share bar, then asks an ActionPresent for the item's vote
 * detail. A successful result comes back through handleGetVoteDetailResult, which copies share and
 * comment settings onto the same item object, refreshes the bar, reloads the fragment and reports
 * an analytics event. onStart and onStop pass through to the presenter and, while it is visible,
 * the bottom bar.
 */
package net.dravator.mobile.wxgc.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stonesun.android.MAgent;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetEntryDetailResult;
import mobile.dravator.model.content.GetVoteDetailResult;

import net.dravator.mobile.presenter.service.ActionPresent;
import net.dravator.mobile.presenter.service.ActionWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.service.ActionDetailFragment;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.BottomCommBarView;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionDetailActivity extends HBaseActivity implements ActionWrapper.ViewModel {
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
    private boolean isPush;

    private ActionDetailFragment detailFragment = null;
    /**
     * Item being shown, read from the bundle; it goes to the fragment and the bottom bar and is
     * later updated in place with the vote-detail fields.
     */
    private GetContentListData newsBean = null;
    /**
     * Stays null when no item was supplied, which is why onStart and onStop check it before
     * calling start or stop.
     */
    private ActionWrapper.Presenter presenter = null;

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public boolean initBundle(Bundle bundle) {
        // With a null bundle newsBean stays null, and initData then shows a toast instead of
        // loading.
        if (bundle != null) {
            isPush = bundle.getBoolean("isPush");
            newsBean = bundle.getParcelable("getContentListData");
        }
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initData() {
        super.initData();
        if (newsBean != null) {
            detailFragment = ActionDetailFragment.getInstance(newsBean);
            // detailFragment is assigned before the request is sent, since
            // handleGetVoteDetailResult calls loadData on it without a null check.
            getSupportFragmentManager().beginTransaction().replace(R.id.rl_body_container, detailFragment).commit();
            rl_bottom_bar.setNewsBean(newsBean);
            rl_bottom_bar.setActivity4Share(this);
            presenter = new ActionPresent(this, this);
            // The request is keyed by the item id, the device IMEI and the stored user id; its
            // answer arrives in handleGetVoteDetailResult.
            presenter.getVoteDetail(newsBean.id, PhoneUtils.getPhoneIMEI(this), SharedPreferencesBase.getInstance(this).getStrParams("user_id"));
        } else {
            ToastView.showToast("新闻对象为空，无法加载");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) presenter.start();
        // The bar is started and stopped only while visible, so a hidden bar receives neither
        // call.
        if (rl_bottom_bar.getVisibility() == View.VISIBLE) {
            rl_bottom_bar.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.stop();
        if (rl_bottom_bar.getVisibility() == View.VISIBLE) {
            rl_bottom_bar.onStop();
        }
    }

    @Override
    public void setPresenter(ActionWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Does nothing here; of all the result handlers, this screen acts only on vote-detail results.
     */
    @Override
    public void handleGetContentListResult(GetContentListResult contentListResult) {

    }

    @Override
    public void handleGetEntryDetailResult(GetEntryDetailResult detailResult) {

    }

    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult getDetailByCodeResult) {

    }

    @Override
    public void handleGetArticalDetails(GetArticleDetailsResult detailResult) {

    }

    @Override
    public void handleGetVoteDetailResult(GetVoteDetailResult detailResult) {
        // A null or failed result changes nothing, leaving the item and bar as initData set them.
        if (detailResult != null && detailResult.isSucc()) {

            // Server share fields overwrite the item's url, description, picture and title, so the
            // bar, the fragment and the analytics event below all see the server values.
            newsBean.url = detailResult.shareUrl;
            newsBean.description = detailResult.shareSummary;
            newsBean.mSharePic_s = detailResult.mSharePic_s;
            newsBean.title = detailResult.shareTitle;
            newsBean.isComment = detailResult.isComment;
            newsBean.isShield = detailResult.isShield;
            newsBean.islogin = detailResult.islogin;
            newsBean.ischeck = detailResult.ischeck;
            newsBean.channelCode = detailResult.channelCode;
            newsBean.ischeck = detailResult.ischeck;
            if (rl_bottom_bar != null) {
                rl_bottom_bar.updateCommentNumValue(detailResult.commentCount);
                rl_bottom_bar.setNewsBean(newsBean);
                // When comments are off (isComment is 0) the first flag passed to the bar is
                // false; what each flag controls is defined by BottomCommBarView.
                if (newsBean.isComment == 0) {
                    rl_bottom_bar.setBtnVisiablePropertys(false, true, true, true);
                }
            }

            detailFragment.loadData(newsBean);

            // The event is sent only when a channel code came back; the code goes in the "column"
            // field, and a JSONException just leaves the object without it.
            if (!TextUtils.isEmpty(newsBean.channelCode)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("column", newsBean.channelCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MAgent.onEvent(this, "onNewsDetail", jsonObject, newsBean.url, newsBean.id, newsBean.title);
            }
        }
    }

    @OnClick({R.id.ivLeft})
    void onViewClicked(View view) {
        // Only the back icon is bound to this handler.
        if (view.getId() == R.id.ivLeft) {
            finishactivity(this);
        }

    }
}
