/*
 * A bottom action bar for one content item. It inflates a layout with a comment input, a comment
 * count, a praise row and a share row, and sends taps on them to a user-interaction presenter, a
 * share helper or the comment list screen. Every action works on the item given to setNewsBean.
 * The presenter's replies come back through the handle callbacks, which update the praise icon,
 * the collection status and the comment count. Collection requests arrive as a DoCollectionEvent
 * on the default EventBus, which init registers for and onDestroy unregisters. Comments are typed
 * in a bottom dialog that is built once and then reused.
 */
package net.dravator.mobile.wxgc.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.event.DoCollectionEvent;
import com.dravator.xinhuasdk.event.SkipToFirstPositionEvent;
import com.dravator.xinhuasdk.util.share.BaseShareUtil;
import com.dravator.xinhuasdk.util.share.ShareInfoBean;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.PraiseResult;
import mobile.dravator.model.replay.RelpeyUserBean;
import mobile.dravator.model.replay.ReplayResult;
import mobile.dravator.model.subject.CollectSubjectResult;
import mobile.dravator.model.user.DelSubjectCollectionResult;

import net.dravator.mobile.presenter.user.UserInterActPresenter;
import net.dravator.mobile.presenter.user.UserInterActWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.live.CommentListActivity;
import net.dravator.mobile.wxgc.comm.AppBusinessConst;
import net.dravator.mobile.wxgc.util.DensityUtil;
import net.dravator.mobile.wxgc.util.KeyBoardUtil;
import net.dravator.mobile.wxgc.util.KeyboardManager;
import net.dravator.mobile.wxgc.util.LoginUtils;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener for its own rows and the ViewModel side of UserInterActWrapper, so
 * the presenter made in each constructor can deliver its results back here.
 */
public class BottomCommBarView extends RelativeLayout implements View.OnClickListener, UserInterActWrapper.ViewModel {

    private View parentView;
    /**
     * These bounds are handed to the dialog's content filter when the dialog is first built in
     * sendComment.
     */
    private static final int COMMENT_TXT_MAX_SIZE = 300;
    private static final int COMMENT_TXT_MIN_SIZE = 1;
    private ImageView iv_comment_icon;
    private ImageView iv_store_icon;
    private ImageView iv_share_icon;
    private LinearLayout iconsContainer;
    private RelativeLayout rl_comment;
    private RelativeLayout rl_share;
    private RelativeLayout mRlPraise;
    private TextView etComment;
    /**
     * The three visibility flags are set only through setBtnVisiablePropertys and are applied by
     * updateBtnStates.
     */
    private boolean isAddComment;
    private boolean isShowComment;
    private boolean isShowShare;
    private boolean isFromWebDetail = false;
    /**
     * When true, the comment row opens the comment list; when false it posts a
     * SkipToFirstPositionEvent instead.
     */
    private boolean openCommonListPage = true;
    private TextView praiseCount;
    private BaseShareUtil baseShareUtil;
    private View line_top_divider;
    /*是否已点赞*/
    private int praisedStatus = 0;
    /**
     * Never applied to a view here; it is only passed to the share helper to decide whether the
     * share panel offers collecting.
     */
    private boolean isShowStore = true;
    private IBottomBtnClickListener mBottomBtnClickListener;
    /**
     * The item every action acts on. It stays null until setNewsBean, and until then praise and
     * share only show a toast.
     */
    private GetContentListData newsBean;
    private View bar_line0;
    private View bar_line1;
    private View bar_line2;
    /**
     * Created lazily on the first sendComment and kept for reuse.
     */
    private CustomCommentEditAlertView commentAlertView;//输入对话框
    private TextView tv_comment_number;
    /**
     * A local counter: a successful comment or reply adds one to it without asking the server.
     */
    private int commentCount = 0;
    private UserInterActWrapper.Presenter presenter = null;
    /**
     * init sets this to the view's own context, and setActivity4Share replaces it; comment list
     * launches use whichever value was set last.
     */
    private Context mActivityContext = null;
    /**
     * Read into the dialog only when the dialog is created, so later calls to setHintTextView
     * change only the inline text.
     */
    private String hintCommentString = "说点什么吧...";
    /**
     * Set by reply2User and cleared only by a successful reply result.
     */
    private RelpeyUserBean relpeyUserBean = null;
    /**
     * Read when the send button is tapped, not when the dialog opens.
     */
    private String replyId;
    /**
     * Snapshot of the latest sendComment arguments, which the reused send listener reads.
     */
    private GetContentListData commentNewsBean;
    private int commentIsverif;


    public BottomCommBarView(Context context) {
        super(context);
        // The presenter gets this view as its ViewModel; setPresenter can replace it later.
        presenter = new UserInterActPresenter(context, this);
        init();
    }

    public BottomCommBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new UserInterActPresenter(context, this);
        init();
    }
    public void setFromWebDetail(boolean isFromWebDetail) {
        this.isFromWebDetail = isFromWebDetail;
    }

    public void setOpenCommonListPage(boolean openCommonListPage) {
        this.openCommonListPage = openCommonListPage;
    }

    /**
     * The praise state is drawn on iv_store_icon. Status 0 shows the empty icon and any other
     * value shows the filled one; the icon is also forced visible.
     */
    public void updatePraisedStatus(int status) {
        praisedStatus = status;
        iv_store_icon.setVisibility(View.VISIBLE);
        if (praisedStatus == 0) {
            iv_store_icon.setImageResource(R.mipmap.un_praised);
        } else {
            iv_store_icon.setImageResource(R.mipmap.praised);
        }
    }


    public RelativeLayout getShareLayout() {
        if (rl_share != null) {
            return rl_share;
        } else {
            return null;
        }
    }

    /**
     * Stays null until setActivity4Share receives a non-null activity.
     */
    public BaseShareUtil getBaseShareUtil() {
        if (baseShareUtil != null) {
            return baseShareUtil;
        } else {
            return null;
        }
    }


    /**
     * Unlike setPraiseCount, this always makes the count visible, even for "0".
     */
    private void changePraiseCount(String pCount) {
        praiseCount.setVisibility(View.VISIBLE);
        praiseCount.setText(pCount);
    }


    /**
     * Stores replyId for the send and runs the same checks as a tap on the input. The newsBean
     * passed in drives those checks and the send; this bar's own newsBean is left unchanged.
     */
    public void commentItem(GetContentListData newsBean, String replyId, View view) {
        this.replyId = replyId;
        userComment(newsBean, iv_comment_icon);
    }


    public void setPraiseTextColor(int color) {
        praiseCount.setTextColor(color);
    }

    /**
     * Switches the three separators to a fixed grey and hides the top divider.
     */
    public void setInputBg(int resID) {
        etComment.setBackgroundResource(resID);
        bar_line0.setBackgroundColor(Color.parseColor("#d0d0d0"));
        bar_line1.setBackgroundColor(Color.parseColor("#d0d0d0"));
        bar_line2.setBackgroundColor(Color.parseColor("#d0d0d0"));
        line_top_divider.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread. The store listener is told first, so it fires even when there is no
     * item or no user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doCollection(DoCollectionEvent doCollectionEvent) {
        if (mBottomBtnClickListener != null) {
            mBottomBtnClickListener.storeClick(iv_store_icon);
        }
        if (newsBean == null) {
            ToastView.showToast("新闻对象为空");
            return;
        }
        // An empty stored user_id counts as not logged in.
        if (TextUtils.isEmpty(SharedPreferencesBase.getInstance(getContext()).getStrParams("user_id", ""))){
            ToastUtils.showShort("请先登录");
            return;
        }
        // Types 0, 1 and 2 send the same requests, but 1 and 2 also need LoginUtils.isLogined. Any
        // other type does nothing.
        if (newsBean.fromClient == 0) {
            // The status works as a toggle: STORE_STATUS_NO sends a collect request, anything else
            // sends a removal. The result callbacks then flip the status.
            if (newsBean.stroeStatus == AppBusinessConst.STORE_STATUS_NO) {
                ToastView.showToast("收藏提交中...");
                presenter.doCollect(newsBean.id, getUserIdFromSp(getContext()), PhoneUtils.getPhoneIMEI(getContext()),1);
            } else {
                ToastView.showToast(  "提交中...");
                presenter.removeCollection(newsBean.id, getUserIdFromSp(getContext()), PhoneUtils.getPhoneIMEI(getContext()));
            }
        } else if (newsBean.fromClient == 1 || newsBean.fromClient == 2) {
            if (!LoginUtils.isLogined(getContext())) {
                return;
            }
            if (newsBean.stroeStatus == AppBusinessConst.STORE_STATUS_NO) {
                ToastView.showToast("收藏提交中...");
                presenter.doCollect(newsBean.id, getUserIdFromSp(getContext()), PhoneUtils.getPhoneIMEI(getContext()),1);
            } else {
                ToastView.showToast("提交中...");
                presenter.removeCollection(newsBean.id, getUserIdFromSp(getContext()), PhoneUtils.getPhoneIMEI(getContext()));
            }
        }
    }

    private String getUserIdFromSp(Context context) {
        return SharedPreferencesBase.getInstance(context).getStrParams("user_id", "");
    }

    /**
     * Unregistering here stops the EventBus from holding this view after the host is gone.
     */
    public void onDestroy() {
        if (baseShareUtil != null) {
            baseShareUtil.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Passing null leaves the previous context and share helper in place.
     */
    public void setActivity4Share(Activity activityContext) {
        this.mActivityContext = activityContext;
        if (mActivityContext != null) {
            baseShareUtil = new BaseShareUtil(mActivityContext);
        }

    }


    /**
     * The registration is guarded, so a second call to init does not register twice.
     */
    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        parentView = ((LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.include_commnet_share_bar, null, false);
        // The layout is inflated without a root and added as the only child. This is why the plain
        // findViewById calls below can also find views inside it.
        addView(parentView);
        iv_comment_icon = (ImageView) parentView.findViewById(R.id.iv_comment_icon);
        iv_store_icon = (ImageView) parentView.findViewById(R.id.iv_store_icon);
        iv_share_icon = (ImageView) parentView.findViewById(R.id.iv_share_icon);

        iconsContainer = (LinearLayout) findViewById(R.id.ll_action_ioncs);


        rl_comment = (RelativeLayout) parentView.findViewById(R.id.rl_comment);
        rl_comment.setOnClickListener(this);

        mRlPraise = (RelativeLayout) parentView.findViewById(R.id.rl_praise);
        mRlPraise.setOnClickListener(this);

        rl_share = (RelativeLayout) parentView.findViewById(R.id.rl_share);
        rl_share.setOnClickListener(this);


        etComment = (TextView) findViewById(R.id.ed_comment);

        praiseCount = (TextView) findViewById(R.id.praise_count);

        etComment.setOnClickListener(this);

        tv_comment_number = (TextView) parentView.findViewById(R.id.tv_comment_count);

        bar_line0 = findViewById(R.id.bar_line0);
        bar_line1 = findViewById(R.id.bar_line1);
        bar_line2 = findViewById(R.id.bar_line2);
        line_top_divider = parentView.findViewById(R.id.line_top_divider);

        // Starts the count at 0, which hides the count label.
        updateCommentNumValue(commentCount);
        // Default context for launching the comment list; setActivity4Share overrides it.
        mActivityContext = getContext();
    }


    /**
     * @param isAddComment  是否能够新增评论,输入框id:ed_comment
     * @param isShowComment 是否显示评论按钮 id:rl_comment
     * @param isShowStore   分享时是否显示收藏
     * @param isShowShare   是否显示分享按钮 id:rl_share
     */
    public void setBtnVisiablePropertys(boolean isAddComment, boolean isShowComment, boolean isShowStore, boolean isShowShare) {
        this.isAddComment = isAddComment;
        this.isShowComment = isShowComment;
        this.isShowStore = isShowStore;
        this.isShowShare = isShowShare;
        updateBtnStates();
    }

    /**
     * The label shows the number only when it is positive. For example, 0 hides the label and 3
     * shows "3".
     */
    public void updateCommentNumValue(int commentCount) {
        this.commentCount = commentCount;
        tv_comment_number.setText("" + this.commentCount);
        tv_comment_number.setVisibility(this.commentCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the text of the inline input, not its hint; getContent later returns this text.
     */
    public void setHintTextView(String hintString) {
        this.hintCommentString = hintString;
        etComment.setText(hintCommentString);
    }

    /**
     * onStart and onStop only forward the host's lifecycle to the presenter.
     */
    public void onStart() {
        presenter.start();
    }

    public void onStop() {
        presenter.stop();
    }


    private void updateBtnStates() {
        // The input uses INVISIBLE so it keeps its space in the row, while the comment and share
        // rows use GONE and collapse.
        etComment.setVisibility(isAddComment ? View.VISIBLE : View.INVISIBLE);
        rl_comment.setVisibility(isShowComment ? View.VISIBLE : View.GONE);
        rl_share.setVisibility(isShowShare ? View.VISIBLE : View.GONE);
    }

    /**
     * A positive count replaces the text without changing visibility; zero or a negative count
     * hides the label.
     */
    public void setPraiseCount(int praiseCount) {
        if (this.praiseCount != null && praiseCount > 0) {
            this.praiseCount.setText(String.valueOf(praiseCount));
            return;
        } else {
            this.praiseCount.setVisibility(View.GONE);
        }

    }


    /**
     * Heights of zero or less are ignored, so the layout's height stays.
     */
    public void setInputEditTextHeight(int height) {
        if (height > 0) {
            etComment.getLayoutParams().height = height;
            requestLayout();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_praise:
                if (newsBean == null) {
                    ToastView.showToast("新闻对象为空");
                    return;
                }
                // When the user is not logged in, the tap ends here and the row stays clickable.
                if (!LoginUtils.isLogined(getContext())) return;
                // The row stays disabled until handlePraisedResult or handleUnPraisedResult
                // re-enables it, so repeated taps cannot send overlapping requests. For item types
                // other than 0, 1 or 2 it is re-enabled at once.
                mRlPraise.setClickable(false);
                if (newsBean.fromClient == 0) {
                    // A praisedStatus of 0 sends a praise; any other value sends an unpraise.
                    if (praisedStatus == 0) {
                        presenter.praised(newsBean.id, getUserIdFromSp(getContext()), PhoneUtils.getPhoneIMEI(getContext()));
                    } else {
                        presenter.unPraised(newsBean.id, getUserIdFromSp(getContext()), PhoneUtils.getPhoneIMEI(getContext()));
                    }
                } else if (newsBean.fromClient == 1 || newsBean.fromClient == 2) {
                    if (praisedStatus == 0) {
                        presenter.praised(newsBean.id, getUserIdFromSp(getContext()), PhoneUtils.getPhoneIMEI(getContext()));
                    } else {
                        presenter.unPraised(newsBean.id, getUserIdFromSp(getContext()), PhoneUtils.getPhoneIMEI(getContext()));
                    }
                } else {
                    mRlPraise.setClickable(true);
                }
                break;
            case R.id.ed_comment:
                // Goes through the checks in userComment, which may open the comment list or the
                // input dialog.
                userComment(newsBean, view);
                break;
            case R.id.rl_comment:
                if (openCommonListPage) {
                    // The listener is notified before the item checks, so it fires even when
                    // newsBean is null.
                    if (mBottomBtnClickListener != null) {
                        mBottomBtnClickListener.commentClick(view);
                    }
                    if (newsBean != null) {
                        // isShield 0 opens the list and 1 shows a refusal; any other value does
                        // nothing.
                        if (newsBean.isShield == 0) {
                            Bundle b = new Bundle();
                            b.putString("newsId", newsBean.id);
                            b.putInt("content_type", newsBean.contentType);
                            b.putInt("isComment", newsBean.isComment);
                            HBaseActivity.launcher(mActivityContext, CommentListActivity.class, b);
                        } else if (newsBean.isShield == 1) {
                            ToastView.showToast("你不能查看评论列表");
                        }
                    }
                } else {
                    EventBus.getDefault().post(new SkipToFirstPositionEvent());
                }

                break;
            case R.id.rl_share:
                if (newsBean == null) {
                    ToastView.showToast("新闻对象为空");
                    return;
                }
                // The listener is told only after the null check. Without setActivity4Share no
                // share panel opens, but the listener has still been called.
                if (mBottomBtnClickListener != null) {
                    mBottomBtnClickListener.shareClick(view);
                }
                if (baseShareUtil != null) {
                    ShareInfoBean shareInfoBean = new ShareInfoBean();
                    // A missing title falls back to the app name and a missing description to an
                    // empty summary.
                    shareInfoBean.shareTitle = newsBean.title == null ? getResources().getString(R.string.app_name) : newsBean.title;
                    shareInfoBean.shareSummary = newsBean.description == null ? "" : newsBean.description;
                    shareInfoBean.shareUrl = newsBean.url;
                    shareInfoBean.sharePic = newsBean.mSharePic_s;
                    shareInfoBean.bitmap = BitmapFactory.decodeResource(mActivityContext.getResources(), R.mipmap.app_launcher);
                    // The current collection status goes to the share panel so it can show collect
                    // or uncollect.
                    shareInfoBean.isCollection = newsBean.stroeStatus;
                    // mActivityContext is cast to Activity. Here baseShareUtil exists, so
                    // setActivity4Share was called with a non-null activity and stored it.
                    baseShareUtil.initBottomShare((Activity) mActivityContext, shareInfoBean, isFromWebDetail, isShowStore);
                }
                break;

        }
    }

    private static Bitmap getBitmap(Context context, int drawableId) {
        Bitmap bitmap = null;
        if (Build.VERSION.SDK_INT <= 21) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        } else {
            Drawable drawable = context.getDrawable(drawableId);

            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }


    /**
     * A null item shows a toast and closes any open dialog.
     */
    private void userComment(GetContentListData newsBean, View commentView) {
        if (newsBean == null) {
            ToastView.showToast("新闻对象为空，无法评论");
            if (commentAlertView != null) {
                commentAlertView.dismiss();
            }
            return;
        }
        final int contentType = newsBean.contentType;
        if (contentType == 8 || contentType == 9 || contentType == 10) {
            //这几种内容类型直接打开评论列表
            Bundle b = new Bundle();
            // Carries the same three extras as the comment-row path in onClick.
            b.putString("newsId", newsBean.id);
            b.putInt("content_type", newsBean.contentType);
            b.putInt("isComment", newsBean.isComment);
            HBaseActivity.launcher(mActivityContext, CommentListActivity.class, b);
        } else {
            // Comments need isComment == 1. If islogin == 1 the user must also be logged in;
            // otherwise the tap ends silently. ischeck selects the isverif value: ischeck 1 passes
            // 0, and any other value passes 1.
            if (newsBean.isComment == 1) {
                if (newsBean.islogin == 1) {
                    if (LoginUtils.isLogined(mActivityContext)) {
                        if (newsBean.ischeck == 1) {
                            sendComment(newsBean, commentView, 0);
                        } else {
                            sendComment(newsBean, commentView, 1);
                        }
                    }
                } else {
                    if (newsBean.ischeck == 1) {
                        sendComment(newsBean, commentView, 0);
                    } else {
                        sendComment(newsBean, commentView, 1);
                    }
                }
            } else {
                ToastView.showToast("您无法评论");
            }

        }
    }

    private void sendComment(final GetContentListData newsBean, final View sendButton, final int isverif) {
        // The dialog and its send listener are built once and reused. The newsBean and isverif
        // of the latest call are the ones used for the send. replyId is read at
        // send time.
        commentNewsBean = newsBean;
        commentIsverif = isverif;
        // Setup runs only on first creation: the dialog sits at the bottom, is as wide as the
        // screen, and closes on a touch outside.
        if (commentAlertView == null) {
            commentAlertView = new CustomCommentEditAlertView(getContext());
            commentAlertView.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = commentAlertView.getWindow().getAttributes();
            int width = DensityUtil.getScreenWidth(getContext());
            lp.width = width;
            commentAlertView.getWindow().setAttributes(lp);
            commentAlertView.setContentFilter(COMMENT_TXT_MIN_SIZE, COMMENT_TXT_MAX_SIZE);
            commentAlertView.setInputHint(hintCommentString);
            commentAlertView.setCanceledOnTouchOutside(true);
            commentAlertView.setOnSendListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastView.showToast("评论提交中...");
                    // contentType 7 sends 2 as the second argument and every other type sends 1.
                    // The text is read from the dialog at the moment of sending.
                    presenter.doComment(commentNewsBean.id, commentNewsBean.contentType == 7 ? 2 : 1, commentAlertView.getEditTextContent(), commentIsverif, getUserIdFromSp(mActivityContext), replyId);
                }
            });

        }
        // The reply target set by reply2User replaces the dialog hint with the user's name.
        if (relpeyUserBean != null) {
            commentAlertView.setInputHint("回复：" + relpeyUserBean.getUsername());
        }
        commentAlertView.show();
    }

    public String getContent() {
        return etComment == null ? "" : etComment.getText().toString();
    }


    private void hidenKeyBoard() {
        KeyboardManager.getStance().hidenSoftKeyboard(getContext(), etComment.getWindowToken());

    }

    private void showKeyBoard() {
        KeyboardManager.getStance().showSoftKeyboard(getContext(), etComment.getWindowToken());
    }


    /**
     * Lets the presenter replace the one made in the constructor.
     */
    @Override
    public void setPresenter(UserInterActWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * On failure the dialog stays open with its text. On success the text is cleared, the dialog
     * and keyboard close, and the local count goes up by one, for example from 4 to 5. The message
     * depends on this bar's newsBean.ischeck.
     */
    @Override
    public void handleDoComment(AddCommentResult result) {
        if (result == null || !result.isSucc()) {
            ToastView.showToast(result != null && result.msg != null ? result.msg : "评论失败");
            return;
        }
        if (newsBean != null && newsBean.ischeck == 1) {
            ToastView.showToast("该评论进入待审核阶段");
        } else {
            ToastView.showToast("评论成功");
        }
        commentAlertView.setDefaultText("");
        commentAlertView.dismiss();
        KeyBoardUtil.closeKeybord(getContext());
        updateCommentNumValue(commentCount + 1);
        if (mBottomBtnClickListener != null) {
            mBottomBtnClickListener.addCommentSucc(this);
        }
    }


    /**
     * Marks the item as collected, so the next DoCollectionEvent sends a removal.
     */
    @Override
    public void handleCollectResult(BaseResponse response) {
        if (response == null || !response.isSucc()) {
            ToastView.showToast(response != null && response.msg != null ? response.msg : "收藏失败");
            return;
        }
        if (response != null && response.isSucc()) {
            ToastView.showToast("收藏成功");
        }
        newsBean.stroeStatus = AppBusinessConst.STORE_STATUS_YES;
    }

    /**
     * Marks the item as not collected and also re-enables the praise row.
     */
    @Override
    public void handleRemoveCollectionResult(BaseResponse response) {
        mRlPraise.setClickable(true);
        if (response == null || !response.isSucc()) {
            ToastView.showToast(response != null && response.msg != null ? response.msg : "取消失败");
            return;
        }

        ToastView.showToast("取消成功");
        newsBean.stroeStatus = AppBusinessConst.STORE_STATUS_NO;
    }

    /**
     * Success clears the dialog text, adds one to the count and drops the reply target. The dialog
     * itself stays open.
     */
    @Override
    public void handleReplyResult(ReplayResult result) {
        if (result == null || !result.isSucc()) {
            ToastView.showToast(result != null && result.msg != null ? result.msg : "回答失败");
            return;
        }
        ToastView.showToast("回答成功");
        commentAlertView.setDefaultText("");
        updateCommentNumValue(commentCount + 1);
        if (mBottomBtnClickListener != null) {
            mBottomBtnClickListener.addCommentSucc(this);
        }
        if (relpeyUserBean != null) {
            relpeyUserBean = null;
        }
    }

    /**
     * Subject variant of handleCollectResult, which also re-enables the praise row.
     */
    @Override
    public void handleCollectSubjectResult(CollectSubjectResult result) {
        mRlPraise.setClickable(true);
        if (result == null || !result.isSucc()) {
            ToastView.showToast(result != null && result.msg != null ? result.msg : "收藏失败");
            return;
        }
        if (result != null && result.isSucc()) {
            ToastView.showToast("收藏成功");
        }
        newsBean.stroeStatus = AppBusinessConst.STORE_STATUS_YES;
    }

    /**
     * Subject variant of handleRemoveCollectionResult.
     */
    @Override
    public void handleDelSubjectCollectResult(DelSubjectCollectionResult result) {
        mRlPraise.setClickable(true);
        if (result == null || !result.isSucc()) {
            ToastView.showToast(result != null && result.msg != null ? result.msg : "取消失败");
            return;
        }

        ToastView.showToast("取消成功");
        newsBean.stroeStatus = AppBusinessConst.STORE_STATUS_NO;
    }

    /**
     * On failure the icon goes back to not praised. On success it shows praised and the count the
     * server returned.
     */
    @Override
    public void handlePraisedResult(PraiseResult result) {
        mRlPraise.setClickable(true);
        if (result == null || !result.isSucc()) {
            updatePraisedStatus(0);
            return;
        }
        ToastUtils.showShort("点赞成功");
        updatePraisedStatus(1);
        changePraiseCount(String.valueOf(result.praiseCount));
    }

    /**
     * On failure the icon goes back to praised. On success it shows the returned count and the
     * not-praised icon.
     */
    @Override
    public void handleUnPraisedResult(PraiseResult result) {
        mRlPraise.setClickable(true);
        if (result == null || !result.isSucc()) {
            updatePraisedStatus(1);
            return;
        }
        changePraiseCount(String.valueOf(result.praiseCount));
        updatePraisedStatus(0);
    }

    public IBottomBtnClickListener getmBottomBtnClickListener() {
        return mBottomBtnClickListener;
    }

    public void setmBottomBtnClickListener(IBottomBtnClickListener mBottomBtnClickListener) {
        this.mBottomBtnClickListener = mBottomBtnClickListener;
    }

    public GetContentListData getNewsBean() {
        return newsBean;
    }

    /**
     * The item must be non-null, because its fields are read at once. The praise icon and the
     * visible count are set from it, so a count of 0 shows as "0".
     */
    public void setNewsBean(GetContentListData newsBean) {
        this.newsBean = newsBean;
        updatePraisedStatus(newsBean.isPraised);
        changePraiseCount(String.valueOf(newsBean.praiseCount));
    }

    /**
     * A colour value of 0 is ignored and the layout's divider colour stays.
     */
    public void setTopDividerColor(int bgColor) {
        if (bgColor != 0)
            line_top_divider.setBackgroundColor(bgColor);
    }

    /**
     * Hooks into the bar's taps. Each is called before the bar does its own work, and commentClick
     * only when openCommonListPage is true.
     */
    public interface IBottomBtnClickListener {

        void shareClick(View shareView);

        void commentClick(View commentView);

        void storeClick(View storeView);

        void addCommentSucc(View addSuccView);
    }

    /**
     * An empty id shows a toast, and a user who is not logged in stops the call. Otherwise the
     * target is stored and a click on the input is simulated, which runs userComment and then
     * sendComment, where the reply hint is applied.
     */
    public void reply2User(String userId, String username) {
        if (TextUtils.isEmpty(userId)) {
            ToastView.showToast("被评价人id为空");
            return;
        }
        if (!LoginUtils.isLogined(getContext())) return;
        relpeyUserBean = new RelpeyUserBean(userId, username);
        etComment.performClick();

    }
}
