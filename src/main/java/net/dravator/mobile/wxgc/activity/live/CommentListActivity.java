/*
 * Shows the paged comments of one news item and, when the intent enables it, lets a logged-in user
 * post a comment or a reply. initData reads the intent extras, builds the presenter and asks for
 * page 1 in pages of 10; the presenter answers through handleCommentList and handleDoComment.
 * pageIndex is shared by onPullDown, onLoadMore and handleCommentList, and list mirrors the
 * adapter's data so that onItemClick can turn a position into a comment. onResume reloads userId
 * every time, and replyId is set by an item tap and cleared when the keyboard hides.
 */
package net.dravator.mobile.wxgc.activity.live;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RefreshRecyclerView;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.LogUtils;
import mobile.dravator.model.CommentData;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetCommentListResult;

import net.dravator.mobile.presenter.live.CommentListPresenter;
import net.dravator.mobile.presenter.live.CommentListWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.user.LoginActivity;
import net.dravator.mobile.wxgc.adapter.live.LiveCommentAdapter;
import net.dravator.mobile.wxgc.util.KeyBoardUtil;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

public class CommentListActivity  extends HBaseRecyclerViewActivity implements CommentListWrapper.ViewModel,KeyBoardUtil.KeyboardChangeListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlTopTitleLayout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.refreshRecyclerView)
    RefreshRecyclerView refreshRecyclerView;
    @BindView(R.id.etCommentContent)
    EditText etCommentContent;
    @BindView(R.id.tvSendComment)
    TextView tvSendComment;
    @BindView(R.id.root_container)
    LinearLayout rootContainer;

    private boolean isRefresh = true;
    /**
     * 1-based page number; onLoadMore raises it before a request, and handleCommentList lowers it
     * again when a later page returns no list.
     */
    private int pageIndex = 1;
    private String newsId = "";
    private int contentType;
    private CommentListWrapper.Presenter presenter;
    /**
     * Only the value 1 shows the input bar and lets a tapped item become the reply target.
     */
    private int isComment = 0;
    @BindView(R.id.rlBottomLayout)
    RelativeLayout rlBottomLayout;
    /**
     * Copy of the adapter's rows, rebuilt after every response that carries a list, so onItemClick
     * positions index the same rows that are on screen.
     */
    private List<CommentData> list = new ArrayList<>();
    @BindView(R.id.flCommentsWrapper)
    FrameLayout flCommentsWrapper;
    private String userId;
    private KeyBoardUtil mKeyBoardUtil;

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected String getTitleName() {
        return null;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is built here, so every later call in this class uses this instance.
        presenter = new CommentListPresenter(this,this);
        tvTitle.setText("评论");
        // A null intent returns before the keyboard listener is set up, so mKeyBoardUtil stays
        // null in that case.
        if(getIntent()==null){return;}
        if(getIntent().hasExtra("isComment")){
            isComment = getIntent().getIntExtra("isComment",0);
        }
        if(getIntent().hasExtra("content_type")){
            // Without the extra, contentType stays 0, and that value is passed to doComment.
            contentType = getIntent().getIntExtra("content_type",1);
        }

        if (isComment == 1)
            rlBottomLayout.setVisibility(View.VISIBLE);
        else
            rlBottomLayout.setVisibility(View.GONE);

        if (getIntent().hasExtra("newsId")) {
            newsId = getIntent().getStringExtra("newsId");
            // With no network no request is sent, so the list stays empty until a pull-down.
            if (NetWork.getNetworkStatus()){
                mEmptyLayout.setErrorType(2);
                presenter.getCommentList(newsId,10,pageIndex);
            }
        }

        mKeyBoardUtil = new KeyBoardUtil(this);
        mKeyBoardUtil.setOnKeyboardChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so coming back from LoginActivity after logging in hides the
        // overlay without restarting the screen.
        userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
        if(TextUtils.isEmpty(userId)){
            flCommentsWrapper.setVisibility(View.VISIBLE);
            // While no user is stored, this overlay takes taps on the comment area and sends them
            // to the login screen.
            flCommentsWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastView.showToast("请先登录");
                    HBaseActivity.launcher(CommentListActivity.this, LoginActivity.class,null);
                }
            });
        }else {
            flCommentsWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        // Stops the presenter before the base class stops, so callbacks that arrive later do not
        // reach a stopped screen.
        if (presenter!=null)
            presenter.stop();
        super.onStop();
    }

    @Override
    public void handleDoComment(AddCommentResult result) {
        // A null result is ignored. On success the keyboard is closed, the draft is cleared and
        // onPullDown reloads from page 1 so the new comment shows.
        if(result!=null){
            if(result.isSucc()){
                ToastView.showToast(result.msg);
                KeyBoardUtil.closeKeybord(etCommentContent,this);
                etCommentContent.setText("");
                onPullDown();
            }else{
                ToastView.showToast(result.msg);
            }
        }
    }

    @Override
    public void handleCommentList(GetCommentListResult result) {
        mRefreshView.onRefreshCompleted();
        // The list branch runs for any non-null list except an empty page 1. For example, page 1
        // with 0 items goes to the empty state below, while page 3 with 0 items still enters here
        // and keeps pageIndex at 3.
        if (result != null && result.list != null
                && (pageIndex != 1 || result.list.size() >= 1)) {
            mEmptyLayout.setErrorType(4);

            if (result.isSucc()) {
                // The flag passed to addList is true only for page 1.
                mAdapter.addList(pageIndex == 1 ? true : false, result.list);
                mAdapter.notifyDataSetChanged();
            }

            // The mirror is rebuilt even when isSucc is false, so it always matches what the
            // adapter holds.
            list.clear();
            list.addAll(mAdapter.getDataList());
            return;
        }
        // For example, a null list on page 3 sets pageIndex back to 2, so the next onLoadMore asks
        // for page 3 again.
        if (pageIndex != 1) {
            // a later page gave no result: keep the current list and ask for this page again next time
            pageIndex--;
            return;
        }
        // no result, or an empty first page: show the empty state
        mEmptyLayout.setErrorType(3);
        mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_comment);
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // The adapter starts with no data, and rows arrive only through handleCommentList.
        mAdapter = new LiveCommentAdapter(this,null);
        return mAdapter;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(this, 1, getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    public void onPullDown() {
        // Page 1 makes handleCommentList pass true to addList and show the empty state if no
        // comments come back.
        pageIndex = 1;
        isRefresh = true;
        presenter.getCommentList(newsId,10,pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; handleCommentList undoes this when the page returns no
        // list.
        pageIndex++;
        isRefresh = false;
        presenter.getCommentList(newsId,10,pageIndex);

    }

    @OnClick({R.id.ivLeft,R.id.tvSendComment})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
            case R.id.tvSendComment:
                // Without a stored user, sending only opens the login screen.
                if(TextUtils.isEmpty(userId)) {
                    CommentListActivity.this.launcher(this, LoginActivity.class,null);
                }else{
                    // The text is trimmed, so input made only of whitespace counts as empty and is
                    // never sent.
                    if(TextUtils.isEmpty(etCommentContent.getText().toString().trim())){
                        ToastView.showToast("评论内容不能为空");
                    }else{
                        doComment();
                    }
                }
                break;
        }
    }

    private void doComment() {
        // replyId is null until an item is tapped and becomes "" after the keyboard hides; the
        // presenter receives either value as is.
        presenter.doComment(newsId,contentType,etCommentContent.getText().toString().trim(),1,userId,replyId);
    }

    private String replyId;
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        if(isComment==1){
            // position indexes list, which is kept in step with the adapter by handleCommentList.
            CommentData data = list.get(position);
            // The item's replyId is used when it is non-empty; otherwise the item's own id becomes
            // the reply target.
            replyId = TextUtils.isEmpty(data.replyId)?data.id:data.replyId;
            etCommentContent.requestFocus();
            KeyBoardUtil.openKeybord(etCommentContent,this);
        }
    }

    @Override
    public void onKeyboardShow(int keyboardSize) {
        LogUtils.debug(this, "Keyboard", "onKeyboardShow");
    }

    @Override
    public void onKeyboardHide() {
        // Hiding the keyboard drops both the reply target and the draft, so a later send without
        // tapping an item again posts a plain comment.
        replyId = "";
        etCommentContent.setText("");
        LogUtils.debug(this, "Keyboard", "onKeyboardHide");
    }
}
