/*
 * Shows the user's invitation code, a picture loaded from a URL and a paged list of invited users,
 * and lets the user copy the code or share an invitation link. initData reads the code, share data
 * and picture URL from the fragment arguments, then sets up the list adapter and pull-to-refresh
 * and starts a refresh. The refresh and load-more callbacks ask the presenter for a page, and the
 * presenter answers through getMyInvitationListResult and endRefreshOrLoadMore. The isRefresh flag
 * is set in each callback before the request and tells the result handler whether to replace or
 * append rows. Copy and invite taps go through onViewClicked, and the share sheet is built on
 * first use.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.di.component.DaggerMyInvitationCodeComponent;
import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyInvitationUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInvitationBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyInvitationCodePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyInvitationUserAdapter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.armscomponent.commonres.base.AbstractBaseFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

/**
 * Acts as the View side of the invitation contract; only the list result and endRefreshOrLoadMore
 * change the screen.
 */
public class InvitationMineFragment extends AbstractBaseFragment<MyInvitationCodePresenter>
        implements MyInvitationCodeContract.View {

    @BindView(R.id.iv_code)
    ImageView ivCode;

    @BindView(R.id.tvInvitationNumber)
    TextView tvInvitationNumber;

    @BindView(R.id.mRecyclerView)
    EmptyRecyclerView mRecyclerView;

    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;

    @BindView(R.id.tv_invite)
    TextView tvInvite;

    @BindView(R.id.tvInvitationCode)
    TextView tvInvitationCode;

    @BindView(R.id.tvCopyCode)
    TextView tvCopyCode;

    /**
     * True when the latest request came from pull-to-refresh and false for load-more.
     * getMyInvitationListResult reads it to choose between replacing and appending rows, so it
     * must be set before each presenter call.
     */
    private boolean isRefresh;

    /**
     * Invitation code from the "invitation" argument, which the copy button puts on the clipboard;
     * it stays null when the arguments lack it.
     */
    private String myCode;

    /**
     * User read from preferences in initData; its user id goes with every list request.
     */
    private UserInfoBean userInfoBean;

    //分享
    private List<BTShareBean> shareList;
    private ShareBottomSheet shareBottomSheet;
    /**
     * Link, title, picture and summary used by the share sheet, taken from the "share" argument.
     */
    private ShareBean shareBean;
    /**
     * Progress dialog that every share callback closes.
     */
    private ProgresDialog dialog;

    /**
     * Builds the six share-sheet entries in display order. The copy entry carries the string type
     * "copy" instead of a platform, and the item click handler uses that type to branch away from
     * platform sharing.
     */
    private void initShareBean() {
        shareList = new ArrayList<>();
        BTShareBean weixin = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean wxcircle = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean sina = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qzone = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean copy = new BTShareBean(getResources().getString(R.string.copy_url), R.mipmap.icon_fenxianglianjie_108_share, "copy");
        shareList.add(weixin);
        shareList.add(wxcircle);
        shareList.add(sina);
        shareList.add(qq);
        shareList.add(copy);
        // The copy entry is added before this last platform entry, so it takes the fifth slot in
        // the sheet.
        shareList.add(qzone);
    }

    @Override
    public void onInvitationStateResult(AddInvitationBean addInvitationBean) {

    }

    @Override
    public void getUserInvitationCodeResult(UserInvitationBean userInvitationBean) {

    }

    private MyInvitationUserAdapter myInvitationUserAdapter;

    /**
     * Handles one page of invited users in three cases. A refresh with zero invitations and no
     * rows shows the empty view and a zero count. Any other page with no rows turns off load-more
     * and returns early. Otherwise rows replace the list on refresh or are appended on load-more,
     * and the count label is updated. Example: a refresh with count 3 and 3 rows sets the list to
     * those 3 and the label reads 已成功邀请3人; a following load-more with 0 rows disables load-more
     * and leaves list and label unchanged.
     */
    @Override
    public void getMyInvitationListResult(MyInvitationUserBean myInvitationUserBean, int listType) {
        if (myInvitationUserBean.getInvitationNum() == 0 && isRefresh && myInvitationUserBean.getMyInvitationListVOS().size() == 0) {
            //没有邀请记录
            mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_publicnumber);
            myInvitationUserAdapter.notifyDataSetChanged();
            tvInvitationNumber.setText("已成功邀请0人");
        } else {
            // Reached on load-more past the end, or on a refresh whose count is nonzero but whose
            // page is empty; the count label is not touched in this branch.
            if (myInvitationUserBean.getMyInvitationListVOS().size() <= 0) {
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
                myInvitationUserAdapter.notifyDataSetChanged();
                return;
            }
            if (myInvitationUserBean.getMyInvitationListVOS() != null && myInvitationUserBean.getMyInvitationListVOS().size() > 0) {
                // A refresh swaps in the new rows; load-more adds to the adapter's existing list
                // in place.
                if (isRefresh)
                    myInvitationUserAdapter.setmData(myInvitationUserBean.getMyInvitationListVOS());
                else
                    myInvitationUserAdapter.getmData().addAll(myInvitationUserBean.getMyInvitationListVOS());
                myInvitationUserAdapter.notifyDataSetChanged();

            }
            // Locale.CHINA fixes how the count is formatted whatever the device locale.
            tvInvitationNumber.setText(String.format(Locale.CHINA, "已成功邀请%d人", myInvitationUserBean.getInvitationNum()));

        }

    }

    @Override
    protected void loadViews(View view) {
        // Makes the status bar white with dark icons for this screen.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter with this fragment as the contract view; the refresh callbacks still
        // check mPresenter for null before use.
        DaggerMyInvitationCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation_mine;
    }


    @Override
    public void noInternet() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Loaded before the refresh listener is set, because both callbacks read its user id.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        initShareBean();
        if (bundle != null) {
            myCode = bundle.getString("invitation");
            shareBean = (ShareBean) bundle.getSerializable("share");
            if (!TextUtils.isEmpty(myCode)) {
                tvInvitationCode.setText(myCode);
            }
            // The "download" argument holds a picture URL that Glide loads into ivCode; nothing is
            // loaded when it is empty.
            String invitation = bundle.getString("download");
            if (!TextUtils.isEmpty(invitation)) {
                Glide.with(this).load(invitation).into(ivCode);
            }
        }
        dialog = DialogHelper.getProgresDialogLocal(getContext(), true);
        // The adapter must exist before startRefresh below, since the result handler notifies it.
        myInvitationUserAdapter = new MyInvitationUserAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(myInvitationUserAdapter);

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Set first so the result handler replaces rows instead of appending.
                isRefresh = true;
                // Re-enables load-more, which an earlier empty page may have turned off.
                refreshLayout.setEnableLoadmore(true);
                // Network type 0 is treated as no connection: the empty view shows a no-internet
                // picture and the refresh closes without any request.
                if (DeviceUtils.getNetworkType(getViewContext()) == 0) {//网络异常
                    mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet_toast);
                    refreshLayout.finishRefreshing();
                    return;
                }

                if (mPresenter != null) {
                    // The presenter's reset runs only before a refresh request, never before
                    // load-more; the true argument marks the request as a refresh.
                    mPresenter.reset();
                    mPresenter.getMyInvitationList(true, userInfoBean.getUserId());
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more skips the network check that refresh makes.
                isRefresh = false;
                if (mPresenter != null) {

                    mPresenter.getMyInvitationList(false, userInfoBean.getUserId());
                }
            }
        });
        // Fires onRefresh straight away so the first page loads as soon as the view is set up.
        tkRefreshLayout.startRefresh();
    }

    @Override
    public void addFooterDecoration() {

    }

    @Override
    public void addFooterDecoration(String info) {

    }

    @Override
    public void removeFooterDecoration() {

    }

    @Override
    public void enableRefresh(boolean enable) {

    }

    @Override
    public void enableLoadMore(boolean enable) {

    }

    /**
     * Called by the presenter to stop whichever indicator is running; both can be stopped in one
     * call.
     */
    @Override
    public void endRefreshOrLoadMore(boolean needRefresh, boolean needLoadMore) {
        if (needRefresh) {
            tkRefreshLayout.finishRefreshing();
        }
        if (needLoadMore) {
            tkRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public String getFooterDesc() {
        return null;
    }

    /**
     * The refresh callback passes this to the network check; Android returns null here once the
     * fragment is detached.
     */
    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Both views reach this through the bindings: the copy view copies the invitation code and the
     * invite view opens the share sheet.
     */
    @OnClick({R.id.tvCopyCode, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCopyCode:
                copy(myCode);
                break;
            case R.id.tv_invite:
                showShareDialog();
                break;
        }
    }

    /**
     * Puts the text on the system clipboard as plain text labelled 邀请码 and shows a toast; the copy
     * button and the sheet's copy entry both use it.
     */
    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("邀请码", content);
        cmb.setPrimaryClip(clip);
        ToastUtils.show(mContext, R.string.copy_hint);
    }

    /**
     * Creates the sheet and its click handler on the first call and reuses them afterwards, so
     * shareList must already be built by initShareBean.
     */
    private void showShareDialog() {
        if (shareBottomSheet == null) {
            shareBottomSheet = new ShareBottomSheet(getContext());
            shareBottomSheet.setData(shareList);
            shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
                @Override
                public void onItemClick(int i, BTShareBean bean, View view) {
                    // Entries without a string type are platform shares; the others are handled
                    // below by their type string.
                    if (TextUtils.isEmpty(bean.getOtherType())) {
                        if (bean == null) return;

                        // The web item is built from shareBean, and its thumbnail falls back to
                        // the app logo when no picture URL is given.
                        UMWeb web = new UMWeb(shareBean.getShareUrl());
                        web.setTitle(shareBean.getShareTitle());
                        if (!TextUtils.isEmpty(shareBean.getSharePic())) {
                            web.setThumb(new UMImage(getContext(), shareBean.getSharePic()));
                        } else {
                            web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                        }
                        web.setDescription(shareBean.getShareSummary());
                        ShareUtil.checkUMWeb(web);
                        // The sheet is closed before the installed-app check, so when the app is
                        // missing the toast shows with the sheet already gone.
                        shareBottomSheet.cancle();
                        // Each platform first checks that its app is installed. The two QQ-type
                        // entries share at once and return, while the other platforms break out
                        // and share after the switch.
                        switch (bean.getType()) {
                            case WEIXIN:
                            case WEIXIN_CIRCLE:
                                if (!CheckPackage.isWeixinAvilible(getContext())) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                            case SINA:
                                if (!CheckPackage.isWeiboIAvilible(getContext())) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                            case QQ:
                            case QZONE:
                                if (!CheckPackage.isQQClientAvailable(getContext())) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                } else {
                                    new ShareAction(InvitationMineFragment.this.getActivity())
                                            .withMedia(web)
                                            .setPlatform(bean.getType())
                                            .setCallback(shareListener)
                                            .share();
                                    return;
                                }
                        }
                        new ShareAction(getActivity())
                                .withMedia(web)
                                .setPlatform(bean.getType())
                                .setCallback(shareListener)
                                .share();
                    } else {
                        // "copy" puts the share link on the clipboard; "sharecard" only closes the
                        // sheet.
                        if (bean.getOtherType().equals("copy")) {
                            copy(shareBean.getShareUrl());
                            shareBottomSheet.cancle();
                        } else if ("sharecard".equals(bean.getOtherType())) {
                            shareBottomSheet.cancle();
                        }

                    }
                }
            });
        }
        shareBottomSheet.show(1);
    }

    /**
     * Every callback only closes the progress dialog, whatever the outcome.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
}
