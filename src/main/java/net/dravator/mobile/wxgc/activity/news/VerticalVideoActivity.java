/*
 * Shows one video item with its title, cover image and a bottom comment bar. initBundle takes the
 * item from the "getContentListData" extra, initWidget creates the player, and initData, which
 * needs both, fills the views and asks VerticalVideoPresenter for fresh article details.
 * handleGetArticalDetails copies those details into the same item, refreshes the bar and logs an
 * analytics event. Playback starts only when the play icon is tapped, which swaps the cover for
 * the player. The player is stopped in onStop and released in onDestroy.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.stonesun.android.MAgent;
import com.umeng.socialize.UMShareAPI;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetContentListData;

import net.dravator.mobile.presenter.news.VerticalVideoPresenter;
import net.dravator.mobile.presenter.news.VerticalVideoWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.BottomCommBarView;

import org.json.JSONException;
import org.json.JSONObject;

public class VerticalVideoActivity extends HBaseActivity implements BottomCommBarView.IBottomBtnClickListener, VerticalVideoWrapper.ViewModel {

    @BindView(R.id.video_replace_pic)
    ImageView mReplacePic;
    @BindView(R.id.iv_play_icon)
    ImageView mPlayIcon;
    @BindView(R.id.bottom_bar)
    BottomCommBarView mCommBarView;
    @BindView(R.id.video_container)
    RelativeLayout mVideoContainer;
    @BindView(R.id.video_title)
    TextView mTitle;

    private boolean isPush;
    private JCVideoPlayerStandard2 jcVideoPlayerStandard2;
    /**
     * Shared item: set in initBundle, shown in initData, then overwritten field by field in
     * handleGetArticalDetails. While it is null, initData does nothing.
     */
    private GetContentListData newsBean = null;
    private VerticalVideoWrapper.Presenter presenter = null;
    private int itemPosition = -1;

    @OnClick({R.id.iv_play_icon, R.id.iv_finish_view})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_play_icon:
                // Copies the cover's layout width and height, which may be the MATCH_PARENT or
                // WRAP_CONTENT constants rather than pixel sizes.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mReplacePic.getLayoutParams().width,
                        mReplacePic.getLayoutParams().height);
                jcVideoPlayerStandard2.setLayoutParams(params);
                // ACTION_BAR_EXIST is static, so this setting applies to every
                // JCVideoPlayerStandard2, not only this one.
                JCVideoPlayerStandard2.ACTION_BAR_EXIST = false;
                jcVideoPlayerStandard2.startButton.performClick();
                jcVideoPlayerStandard2.setShowControlView(false);
                jcVideoPlayerStandard2.progressBar.setVisibility(View.GONE);
                jcVideoPlayerStandard2.totalTimeTextView.setVisibility(View.GONE);
                jcVideoPlayerStandard2.currentTimeTextView.setVisibility(View.GONE);
                mPlayIcon.setVisibility(View.GONE);
                mReplacePic.setVisibility(View.GONE);
                // Hiding mPlayIcon keeps this branch to one run; adding the same player a second
                // time would throw because it already has a parent.
                mVideoContainer.addView(jcVideoPlayerStandard2);
                break;
            case R.id.iv_finish_view:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Returns true even for a null bundle, leaving newsBean null and initData a no-op.
     */
    @Override
    public boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            isPush = bundle.getBoolean("isPush");
            newsBean = bundle.getParcelable("getContentListData");
        }
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vertical_video;
    }

    @Override
    protected void onStop() {
        // The player exists only after initWidget, hence the null test.
        if (jcVideoPlayerStandard2 != null) {
            jcVideoPlayerStandard2.stopVideo();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (jcVideoPlayerStandard2 != null) {
            jcVideoPlayerStandard2.release();
        }
        if (mCommBarView != null) {
            mCommBarView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The player is created here but stays out of the layout until the play icon is tapped.
        jcVideoPlayerStandard2 = new JCVideoPlayerStandard2(this);
    }

    @Override
    protected void initData() {
        super.initData();
        if (newsBean == null) {
            return;
        }
        mCommBarView.setFromWebDetail(newsBean.contentType != 4);
        mCommBarView.setActivity4Share(this);
        setBottomBar();
        mTitle.setText(newsBean.title);
        // Prepares the player with the item's video path; nothing plays until click runs.
        jcVideoPlayerStandard2.setUp(newsBean.moVideoPath, 0, "");

        if (!TextUtils.isEmpty(newsBean.mCoverImg_s)) {
            Glide.with(this).load(newsBean.mCoverImg_s).into(mReplacePic);
        }

        // 先获取新的图文信息
        presenter = new VerticalVideoPresenter(this, this);
        // The response comes back through handleGetArticalDetails.
        presenter.getArticalDetails(newsBean.id, PhoneUtils.getPhoneIMEI(this),
                SharedPreferencesBase.getInstance(this).getStrParams("user_id"));
    }

    /**
     * The four bottom-bar callbacks (shareClick, commentClick, storeClick, addCommentSucc) do
     * nothing here.
     */
    @Override
    public void shareClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that a share started from the bottom bar can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void commentClick(View v) {

    }

    @Override
    public void storeClick(View v) {

    }

    @Override
    public void addCommentSucc(View v) {

    }

    @Override
    public void handleGetArticalDetails(GetArticleDetailsResult result) {
        // On a null or failed result the item keeps the values from the launching extra.
        if (result != null && result.isSucc()) {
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
            // The click listener is registered only after details load, so before that the bar's
            // buttons do not reach this activity.
            if (mCommBarView != null) {
                setBottomBar();
                mCommBarView.setmBottomBtnClickListener(this);
            }

            // The analytics event is sent only when a channel code came back, with it as the
            // "column" parameter.
            if (!TextUtils.isEmpty(newsBean.channelCode)) {
                JSONObject eventParams = new JSONObject();
                try {
                    eventParams.put("column", newsBean.channelCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                MAgent.onEvent(this, "onNewsDetail", eventParams, newsBean.url, newsBean.id, newsBean.title);
            }
        }
    }

    /**
     * For example, isComment 1 gives visibility flags (true, true, true, true) and isComment 0
     * gives (false, false, true, true). A praise count of 0 is never set, and commentCount is
     * narrowed to int.
     */
    private void setBottomBar() {
        mCommBarView.setNewsBean(newsBean);
        mCommBarView.setOpenCommonListPage(true);
        mCommBarView.setPraiseTextColor(getResources().getColor(R.color.white));
        if (newsBean.praiseCount > 0) {
            mCommBarView.setPraiseCount(newsBean.praiseCount);
        }
        mCommBarView.setBtnVisiablePropertys((newsBean.isComment == 1), (newsBean.isComment == 1), true, true);
        mCommBarView.updateCommentNumValue((int) newsBean.commentCount);
    }

    @Override
    public void setPresenter(VerticalVideoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
