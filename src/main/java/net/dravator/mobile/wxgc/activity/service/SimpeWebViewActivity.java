/*
 * Shows a web page from the intent's url inside a DataReportFragment, with a title bar, back and
 * reload buttons and an optional share button. initData reads the launch extras; when showShare is
 * set it creates an ActionPresent and requests either article details or entry details, depending
 * on otherAction, and the matching handler stores a successful result. doShare later builds the
 * share from whichever stored result fits, so a share tapped before any result arrives does
 * nothing. Back navigation depends on the from extra: "indexService" or empty gives a normal back,
 * any other value opens MainActivity and closes this screen.
 */
package net.dravator.mobile.wxgc.activity.service;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.util.share.BaseShareUtil;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetEntryDetailResult;
import mobile.dravator.model.content.GetVoteDetailResult;

import net.dravator.mobile.presenter.service.ActionPresent;
import net.dravator.mobile.presenter.service.ActionWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.MainActivity;
import net.dravator.mobile.wxgc.fragment.news.DataReportFragment;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

public class SimpeWebViewActivity extends HBaseActivity implements ActionWrapper.ViewModel {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rlTitleLayout)
    public RelativeLayout rlTitleLayout;
    @BindView(R.id.rl_body_container)
    RelativeLayout rl_body_container;
    @BindView(R.id.rl_bottom_bar)
    RelativeLayout rlBottomLayout;
    @BindView(R.id.ivLeftBack)
    ImageView ivLeftBack;
    @BindView(R.id.ivRightReload)
    ImageView ivRightReload;
    private DataReportFragment dataReportFragment = null;


    /**
     * Empty defaults stand when an extra is absent; an empty from means a plain back press.
     */
    private String url = "";
    private String title = "";
    private String from = "";

    private BaseShareUtil baseShareUtil;

    private boolean showShare = false;
    private String entryId = "";
    /**
     * When true, the article-details path is used both for the request and for doShare; when
     * false, the entry-details path.
     */
    private boolean otherAction = false;

    private ActionWrapper.Presenter presenter = null;
    /**
     * Filled only by a successful handler call; while null, doShare has nothing from this source
     * to share.
     */
    private GetEntryDetailResult getEntryDetailResult = null;
    private GetArticleDetailsResult getArticleDetailsResult = null;

    private String userId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_simple_webview;
    }


    @Override
    public void initData() {
        super.initData();
        // Read first because both detail requests below send it.
        userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
        if (getIntent().hasExtra("url"))
            url = getIntent().getStringExtra("url");
        if (getIntent().hasExtra("title"))
            title = getIntent().getStringExtra("title");
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
            // "indexService" swaps the back icon for a close icon, and onBackPressed then behaves
            // as a normal back.
            if (from.equals("indexService"))
                ivLeft.setImageResource(R.mipmap.iv_close);
        }
        // contentId, entryId and otherAction are read only when the showShare extra exists;
        // otherwise contentId stays null and otherAction false.
        if (getIntent().hasExtra("showShare")) {
            showShare = getIntent().getBooleanExtra("showShare", false);
            contentId = getIntent().getStringExtra("contentId");
            entryId = getIntent().getStringExtra("entryId");
            otherAction = getIntent().getBooleanExtra("otherAction", false);

            // With showShare false no presenter is created, no request is sent and the share icon
            // is not made visible here.
            if (showShare) {
                presenter = new ActionPresent(this, this);
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(R.mipmap.ic_detail_share_normal);
                if (otherAction)
                    presenter.getArticalDetails(contentId, PhoneUtils.getIMEI(this), userId);
                else
                    presenter.getEteneryDetail(contentId, PhoneUtils.getIMEI(this), entryId, userId);
            }
        }

        baseShareUtil = new BaseShareUtil(this);

        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvTitle.setTextColor(getResources().getColor(R.color.red));
        if (!TextUtils.isEmpty(url)) {
            // The fragment is created only for a non-empty url; otherwise dataReportFragment stays
            // null, which the reload click checks.
            dataReportFragment = DataReportFragment.getInstance(url,showShare);
            getSupportFragmentManager().beginTransaction().replace(R.id.rl_body_container, dataReportFragment).commit();
        } else {
            ToastView.showToast("链接地址为空，无法加载");
        }
    }

    @Override
    public void setPresenter(ActionWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleGetContentListResult(GetContentListResult contentListResult) {

    }

    @Override
    public void handleGetEntryDetailResult(GetEntryDetailResult detailResult) {
        // A null or failed result keeps the earlier value, so the share stays unavailable.
        if (detailResult != null) {
            if (detailResult.isSucc()) {
                getEntryDetailResult = detailResult;
            }
        }
    }

    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult getDetailByCodeResult) {

    }

    @Override
    public void handleGetArticalDetails(GetArticleDetailsResult detailResult) {
        // Same rule as the entry handler: only a successful result replaces the stored article
        // details.
        if (detailResult != null) {
            if (detailResult.isSucc()) {
                getArticleDetailsResult = detailResult;
            }
        }
    }

    @Override
    public void handleGetVoteDetailResult(GetVoteDetailResult getVoteDetailResult) {

    }

    /**
     * ivLeft and ivLeftBack both go through onBackPressed, so the from-based navigation applies to
     * each.
     */
    @OnClick({R.id.ivLeft, R.id.ivRight, R.id.ivLeftBack, R.id.ivRightReload})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                onBackPressed();
                break;
            case R.id.ivRight:
                doShare(otherAction);
                break;
            case R.id.ivLeftBack:
                onBackPressed();
                break;
            case R.id.ivRightReload:
                if(dataReportFragment != null){
                    dataReportFragment.reload();
                }
                break;
        }
    }

    /**
     * Set in initData only when the showShare extra is present, and sent as the content id in
     * either detail request.
     */
    private String contentId;

    /**
     * With otherAction true and article details stored, those are shared; in every other case the
     * entry result is shared if one is stored, and with neither nothing happens.
     */
    private void doShare(boolean otherAction) {
        if (baseShareUtil != null) {
            if (otherAction && getArticleDetailsResult != null) {
                // A null title falls back to the app name and a null summary to an empty string;
                // url and picture pass through as stored, and both branches offer the same five
                // platforms.
                baseShareUtil.shareDefault(getArticleDetailsResult.title == null ? getResources().getString(R.string.app_name) : getArticleDetailsResult.title,
                        getArticleDetailsResult.shareSummary == null ? "" : getArticleDetailsResult.shareSummary,
                        getArticleDetailsResult.shareUrl,
                        getArticleDetailsResult.mSharePic_s,
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.SINA);

            } else {
                if (getEntryDetailResult != null) {

                    baseShareUtil.shareDefault(getEntryDetailResult.shareTitle == null ? getResources().getString(R.string.app_name) : getEntryDetailResult.shareTitle,
                            getEntryDetailResult.shareSummary == null ? "" : getEntryDetailResult.shareSummary,
                            getEntryDetailResult.shareUrl,
                            getEntryDetailResult.mSharePic_s,
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE,
                            SHARE_MEDIA.SINA);
                }

            }
        }

    }

    @Override
    public void onBackPressed() {
        // Example: from "indexService" or empty calls the normal back; from "notice" launches
        // MainActivity, then finish closes this screen.
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("indexService")) {
                super.onBackPressed();
            } else {
                launcher(this, MainActivity.class, null);
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }
}
